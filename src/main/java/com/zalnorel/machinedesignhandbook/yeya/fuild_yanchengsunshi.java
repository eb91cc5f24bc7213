/*
 * Computes a frictional (along-the-pipe) pressure loss from a friction factor, pipe length,
 * diameter, density and velocity entered as text. onCreate sets up the layout and action bar,
 * binds the five inputs, the button and the result view, and attaches a click listener. The
 * listener checks the fields, parses them, evaluates λ·L·ρ·v²/d/2 and writes the formula and the
 * value in Pa to the result view. Empty or unreadable input opens an error dialog.
 * onOptionsItemSelected ends the screen on the up arrow.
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

public class fuild_yanchengsunshi extends AppCompatActivity {

    EditText frictionFactorInput;
    EditText lengthInput;
    EditText diameterInput;
    EditText densityInput;
    EditText velocityInput;
    Button calcButton;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuild_yanchengsunshi);
        // Hides the soft keyboard when the window first opens, until a field is tapped.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 显示ActionBar返回箭头（left top arrow）
        ActionBar actionBar = getSupportActionBar();
        // Skipped when the theme has no action bar, because getSupportActionBar then returns null.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("沿程阻力损失");
        }

        // Fields map to lambda, L, d, rho and velocity in the order λ, L, d, ρ, v. d is the only
        // divisor, and velocity is squared.
        frictionFactorInput = (EditText) this.findViewById(R.id.fuild_yanchengsunshi_lambda_input);
        lengthInput = (EditText) this.findViewById(R.id.fuild_yanchengsunshi_l_input);
        diameterInput = (EditText) this.findViewById(R.id.fuild_yanchengsunshi_d_input);
        densityInput = (EditText) this.findViewById(R.id.fuild_yanchengsunshi_rou_input);
        velocityInput = (EditText) this.findViewById(R.id.fuild_yanchengsunshi_v_input);
        calcButton = (Button) this.findViewById(R.id.fuild_yanchengsunshi_calc_button);
        resultText = (TextView) this.findViewById(R.id.fuild_yanchengsunshi_result_text);

        calcButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five fields must be non-empty; text that does not parse gets the same
                // dialog.
                if (!("".equals(frictionFactorInput.getText().toString()) || "".equals(lengthInput.getText().toString())
                        || "".equals(diameterInput.getText().toString()) || "".equals(densityInput.getText().toString()) || "".equals(velocityInput.getText().toString()))) {
                    double lambda,L,d,rho,velocity;
                    try {
                        // Text of only spaces is not "" and so passes the check, but parseDouble
                        // trims it and throws, which leads to the dialog.
                        lambda = Double.parseDouble(frictionFactorInput.getText().toString());
                        L = Double.parseDouble(lengthInput.getText().toString());
                        d = Double.parseDouble(diameterInput.getText().toString());
                        rho = Double.parseDouble(densityInput.getText().toString());
                        velocity = Double.parseDouble(velocityInput.getText().toString());
                    } catch (NumberFormatException e) {
                        new AlertDialog.Builder(fuild_yanchengsunshi.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                        return;
                    }
                    // Rounds to at most four decimals and drops trailing zeros, so 27000.0 prints
                    // as "27000".
                    DecimalFormat df=new DecimalFormat("0.####");
                    // Example: λ=0.03, L=10, ρ=900, v=2 and d=0.02 give 0.03·10·900·4 = 1080, then
                    // /0.02 = 54000, then /2 = 27000, shown as "Δpe:27000(Pa)". d=0 gives
                    // infinity, or NaN if the numerator is 0 as well.
                    String result= df.format(lambda*L*rho*velocity*velocity/d/2);
                    // The displayed formula matches the order of the computation: the product is
                    // taken first, then divided by d and by 2.
                    String text1 = "计算项目：沿程阻力损失Δpe\n计算公式：Δpe=λ*L*ρ*v^2/d/2\n";
                    String text2 = "计算结果：";String text3="(Pa)";
                    resultText.setText(text1+text2+"Δpe:"+result+text3);
                }else{
                    // Reached only when a field is exactly "". The button only dismisses the
                    // dialog, and the previous result remains.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(fuild_yanchengsunshi.this);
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
        // Returning true consumes the up arrow; other items are passed to the superclass.
        if (id == android.R.id.home) {
            finish(); // 左上角返回按钮，关闭当前Activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
