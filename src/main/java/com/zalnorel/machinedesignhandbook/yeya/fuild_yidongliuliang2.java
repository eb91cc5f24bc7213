/*
 * Reads seven numbers from text fields, computes the gap flow qv = b·δ³·Δp/(12·μ·l·c) − b·δ·U/2
 * and writes the formula and the result into one TextView. A button click drives everything: blank
 * fields and text that is not a number both end in the same error dialog, and otherwise the result
 * is formatted and shown. The up arrow closes the screen.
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

/**
 * Screen for flow through a parallel gap with a moving wall when the wall moves against the
 * pressure flow: the pressure-driven term less the wall-drag term, reported in m3/s.
 */
public class fuild_yidongliuliang2 extends AppCompatActivity {

    EditText widthInput;
    EditText gapThicknessInput;
    EditText viscosityInput;
    EditText pressureDropInput;
    EditText lengthInput;
    EditText correctionInput;
    EditText velocityInput;
    Button calcButton;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuild_yidongliuliang2);
        // Keeps the soft keyboard closed when the screen opens, until a field is tapped.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 显示ActionBar返回箭头（left top arrow）
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("壁面移动的平行缝隙流动的流量（2）");
        }

        // Fields are read into b, delta, mu, dp, l, c and u in this order; the formula refers to
        // them by these symbols, not by field name.
        widthInput = (EditText) this.findViewById(R.id.fuild_yidongliuliang2_b_input);
        gapThicknessInput = (EditText) this.findViewById(R.id.fuild_yidongliuliang2_delta_input);
        viscosityInput = (EditText) this.findViewById(R.id.fuild_yidongliuliang2_viscosity_input);
        pressureDropInput = (EditText) this.findViewById(R.id.fuild_yidongliuliang2_pressure_input);
        lengthInput = (EditText) this.findViewById(R.id.fuild_yidongliuliang2_l_input);
        correctionInput = (EditText) this.findViewById(R.id.fuild_yidongliuliang2_c_input);
        velocityInput = (EditText) this.findViewById(R.id.fuild_yidongliuliang2_v_input);
        calcButton = (Button) this.findViewById(R.id.fuild_yidongliuliang2_calc_button);
        resultText = (TextView) this.findViewById(R.id.fuild_yidongliuliang2_result_text);

        calcButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only completely empty fields are caught here; text such as "-" or "." passes
                // this test and is rejected by the parse below instead.
                if (!("".equals(widthInput.getText().toString()) || "".equals(gapThicknessInput.getText().toString()) ||
                        "".equals(viscosityInput.getText().toString()) || "".equals(pressureDropInput.getText().toString()) || "".equals(lengthInput.getText().toString())
                        || "".equals(correctionInput.getText().toString()) || "".equals(velocityInput.getText().toString()))) {
                    // Values are doubles, so μ, l or c equal to zero gives Infinity or NaN rather
                    // than an exception, and that is what gets displayed.
                    double b,delta,mu,dp,l,c,u;
                    try {
                        b = Double.parseDouble(widthInput.getText().toString());
                        delta = Double.parseDouble(gapThicknessInput.getText().toString());
                        mu = Double.parseDouble(viscosityInput.getText().toString());
                        dp = Double.parseDouble(pressureDropInput.getText().toString());
                        l = Double.parseDouble(lengthInput.getText().toString());
                        c = Double.parseDouble(correctionInput.getText().toString());
                        u = Double.parseDouble(velocityInput.getText().toString());
                    } catch (NumberFormatException e) {
                        new AlertDialog.Builder(fuild_yidongliuliang2.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                        return;
                    }
                    // Flows in m3/s are often tiny, so the result keeps five significant digits in
                    // scientific notation.
                    DecimalFormat df=new DecimalFormat("0.####E0");
                    // Example: b=1, δ=0.01, μ=0.1, Δp=1.2e5, l=1, c=1, U=1 gives 0.1 - 0.005 = 0.095.
                    String result= df.format(b*delta*delta*delta*dp/(mu*12*l*c)-b*delta*u/2);
                    // The formula text is fixed, with ι standing for l; changing the calculation
                    // above does not change this text.
                    String text1 = "计算项目：壁面移动的平行缝隙流动的流量qv（2）\n计算公式：qv=b*(δ^3)*Δp/12/μ/ι/c-b*δ*U/2\n";
                    String text2 = "计算结果：";String text3="(m3/s)";
                    resultText.setText(text1+text2+"qv="+result+text3);
                }else{
                    // Reached when at least one of the seven fields is empty; no calculation is
                    // done and the old result stays on screen.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(fuild_yidongliuliang2.this);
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
        // This is the up arrow enabled in onCreate; other menu items go to the superclass.
        if (id == android.R.id.home) {
            finish(); // 左上角返回按钮，关闭当前Activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
