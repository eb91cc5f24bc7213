/*
 * Computes the volume flow of a radial gap flow between parallel plates from six typed values:
 * gap, pressure drop, viscosity, a correction factor and two radii. onCreate inflates the layout,
 * configures the action bar, binds the six inputs, the button and the result view, and attaches a
 * click listener. Each click requires every field to be non-empty and parseable. It then evaluates
 * the logarithmic flow formula and prints the formula and the value in scientific notation with an
 * m3/s unit. Bad input produces an error dialog, and onOptionsItemSelected closes the screen on
 * the up arrow.
 */
package com.zalnorel.machinedesignhandbook.yeya;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

public class fuild_pingxingliuliang extends AppCompatActivity {

    EditText gapWidthInput;
    EditText pressureDropInput;
    EditText viscosityInput;
    EditText correctionInput;
    EditText innerRadiusInput;
    EditText outerRadiusInput;
    Button calcButton;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuild_pingxingliuliang);
        // Keeps the soft keyboard hidden on entry until the user taps one of the six inputs.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 显示ActionBar返回箭头（left top arrow）
        ActionBar actionBar = getSupportActionBar();
        // Null when the theme supplies no action bar; then neither the arrow nor the title is set.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("平行平板间的径向缝隙流动的流量");
        }

        // Fields are read into delta, dp, mu, ce, r1 and r2 in this order. The formula depends on
        // that order: delta is cubed, and r1 and r2 form the log ratio.
        gapWidthInput = (EditText) this.findViewById(R.id.fuild_pingxingliuliang_theta_input);
        // The parse step in the click handler decides which symbol a view feeds, not the view ID
        // suffix: the view whose ID ends in delta_input becomes dp.
        pressureDropInput = (EditText) this.findViewById(R.id.fuild_pingxingliuliang_delta_input);
        viscosityInput = (EditText) this.findViewById(R.id.fuild_pingxingliuliang_viscosity_input);
        correctionInput = (EditText) this.findViewById(R.id.fuild_pingxingliuliang_L_input);
        innerRadiusInput = (EditText) this.findViewById(R.id.fuild_pingxingliuliang_r1_input);
        outerRadiusInput = (EditText) this.findViewById(R.id.fuild_pingxingliuliang_r2_input);
        calcButton = (Button) this.findViewById(R.id.fuild_pingxingliuliang_calc_button);
        resultText = (TextView) this.findViewById(R.id.fuild_pingxingliuliang_result_text);

        calcButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any one of the six texts is exactly "", the whole calculation is skipped and
                // the else branch shows the dialog.
                if (!("".equals(gapWidthInput.getText().toString()) || "".equals(pressureDropInput.getText().toString()) ||
                        "".equals(viscosityInput.getText().toString()) || "".equals(correctionInput.getText().toString()) || "".equals(innerRadiusInput.getText().toString()) || "".equals(outerRadiusInput.getText().toString()))) {
                    double delta,dp,mu,ce,r1,r2;
                    try {
                        // A field of only spaces passes the check above, but parseDouble trims it
                        // to nothing and throws, which leads to the same dialog.
                        delta = Double.parseDouble(gapWidthInput.getText().toString());
                        dp = Double.parseDouble(pressureDropInput.getText().toString());
                        mu = Double.parseDouble(viscosityInput.getText().toString());
                        ce = Double.parseDouble(correctionInput.getText().toString());
                        r1 = Double.parseDouble(innerRadiusInput.getText().toString());
                        r2 = Double.parseDouble(outerRadiusInput.getText().toString());
                    } catch (NumberFormatException e) {
                        new AlertDialog.Builder(fuild_pingxingliuliang.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                        return;
                    }
                    // Flows in m3/s are often tiny, so the result keeps five significant digits in
                    // scientific notation.
                    DecimalFormat df=new DecimalFormat("0.####E0");
                    // The value is delta³·2π·dp, divided by 12, mu, ce and
                    // ln(r2/r1). Equal radii make the log zero and the result infinite,
                    // and r2 < r1 flips the sign. Example: 0.001, 1e6, 0.05, 1, radii 0.01
                    // and 0.02 give 0.0062832/12/0.05/0.6931 ≈ 0.0151.
                    String result= df.format(delta*delta*delta*(2*Math.PI)*dp/12/mu/ce/Math.log(r2/r1));
                    // With the pattern above, the worked value 0.015108 prints as "1.5108E-2". If
                    // r1 is 0 and r2 is positive, r2/r1 is infinite and so is its log, so the
                    // result is 0. Radii of opposite sign make the log NaN.
                    String text1 = "计算项目：平行平板间的径向缝隙流动的流量qv\n计算公式：qv=2*PI*(δ^3)*Δp/12/μ/ce/(ln(r2/r1))\n";
                    String text2 = "计算结果：";String text3="(m3/s)";
                    // The unit string is added after the formatted number, e.g.
                    // "qv=1.5108E-2(m3/s)".
                    resultText.setText(text1+text2+"qv="+result+text3);
                }else{
                    // Reached only for empty fields. The dialog's button just dismisses it, and
                    // any earlier result stays on screen.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(fuild_pingxingliuliang.this);
                    dialog.setMessage("请输入值后再计算");
                    dialog.setTitle("错误提示");
                    dialog.setPositiveButton("返回", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returning true consumes the up-arrow press; other menu items go to the superclass.
        if (id == android.R.id.home) {
            finish(); // 左上角返回按钮，关闭当前Activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
