/*
 * Computes a Reynolds number from a velocity, a characteristic length and a kinematic viscosity
 * entered as text. onCreate sets up the layout and action bar, binds the inputs, button and result
 * view, and attaches a click listener. On each click the listener checks the three fields, parses
 * them, evaluates v·L/ν and shows the formula with the rounded result. Missing or unparsable
 * values open an error dialog. The up arrow finishes the screen through onOptionsItemSelected.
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

public class fuild_leinuo extends AppCompatActivity {

    EditText velocityInput;
    EditText lengthInput;
    EditText viscosityInput;
    Button calcButton;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuild_leinuo);
        // Suppresses the soft keyboard when the window first gains focus, so the form opens with
        // the keyboard hidden.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 显示ActionBar返回箭头（left top arrow）
        ActionBar actionBar = getSupportActionBar();
        // With a theme that has no action bar this is null, and the back arrow and title are
        // skipped.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("雷诺数Re");
        }

        velocityInput = (EditText) this.findViewById(R.id.fuild_leinuo_velocity_input);
        lengthInput = (EditText) this.findViewById(R.id.fuild_leinuo_length_input);
        viscosityInput = (EditText) this.findViewById(R.id.fuild_leinuo_viscosity_input);
        calcButton = (Button) this.findViewById(R.id.fuild_leinuo_calc_button);
        resultText = (TextView) this.findViewById(R.id.fuild_leinuo_result_text);

        calcButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are refused; text that does not parse gets the same dialog.
                if (!("".equals(velocityInput.getText().toString()) || "".equals(lengthInput.getText().toString()) || "".equals(viscosityInput.getText().toString()))) {
                    double velocity,L,nu;
                    try {
                        // Text of only spaces is not "" and so passes the first check, but
                        // parseDouble trims it and throws, which leads to the dialog.
                        velocity = Double.parseDouble(velocityInput.getText().toString());
                        L = Double.parseDouble(lengthInput.getText().toString());
                        nu = Double.parseDouble(viscosityInput.getText().toString());
                    } catch (NumberFormatException e) {
                        new AlertDialog.Builder(fuild_leinuo.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                        return;
                    }
                    // The pattern rounds to four decimals at most and omits trailing zeros, e.g.
                    // 1000.0 prints as "1000".
                    DecimalFormat df=new DecimalFormat("0.####");
                    // Example: v=2, L=0.02 and ν=4e-5 give 0.04/4e-5 = 1000. ν=0 yields infinity,
                    // or NaN when v·L is also 0. No unit is appended because Re is dimensionless.
                    String result= df.format(velocity*L/nu);
                    String text1 = "计算项目：雷诺数Re\n计算公式：Re=υ*L/ν\n";
                    String text2 = "计算结果：";
                    resultText.setText(text1+text2+"雷诺数Re:"+result);
                }else{
                    // Shown when any of the three fields is empty; its button only dismisses it,
                    // and the result view keeps its previous text.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(fuild_leinuo.this);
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
        // The home id is the up arrow; returning true marks it handled, and other items fall back
        // to the superclass.
        if (id == android.R.id.home) {
            finish(); // 左上角返回按钮，关闭当前Activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
