/*
 * Computes a local (fitting) pressure loss from a loss coefficient, a density and a flow velocity,
 * all typed in as text. onCreate inflates the layout, sets up the action bar, binds the three
 * inputs, the button and the result view to fields, and registers a click listener. Each click
 * reads the current text, validates it, evaluates ζ·ρ·v²/2 and writes the formula and the result
 * into the result view. Empty or unreadable input opens an error dialog instead.
 * onOptionsItemSelected closes the screen when the up arrow is pressed.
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

public class fuild_jubusunshi extends AppCompatActivity {

    /**
     * These views are bound once in onCreate and read again on every click, so each calculation
     * uses the text as it stands at that moment.
     */
    EditText zetaInput;
    EditText densityInput;
    EditText velocityInput;
    Button calcButton;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuild_jubusunshi);
        // Keeps the soft keyboard hidden when the screen opens; it appears only once a field is
        // tapped.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 显示ActionBar返回箭头（left top arrow）
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the arrow and
        // title are set only when a bar exists.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("局部阻力损失");
        }

        zetaInput = (EditText) this.findViewById(R.id.fuild_jubusunshi_zeta_input);
        densityInput = (EditText) this.findViewById(R.id.fuild_jubusunshi_delta_input);
        velocityInput = (EditText) this.findViewById(R.id.fuild_jubusunshi_velocity_input);
        calcButton = (Button) this.findViewById(R.id.fuild_jubusunshi_calc_button);
        resultText = (TextView) this.findViewById(R.id.fuild_jubusunshi_result_text);

        calcButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are refused here; text that Double.parseDouble cannot read gets
                // the same dialog.
                if (!("".equals(zetaInput.getText().toString()) || "".equals(densityInput.getText().toString()) || "".equals(velocityInput.getText().toString()))) {
                    double zeta,rho,velocity;
                    try {
                        // A field holding only spaces passes the empty check, but parseDouble
                        // trims it to nothing and throws, so that case also ends in the dialog.
                        zeta = Double.parseDouble(zetaInput.getText().toString());
                        rho = Double.parseDouble(densityInput.getText().toString());
                        velocity = Double.parseDouble(velocityInput.getText().toString());
                    } catch (NumberFormatException e) {
                        new AlertDialog.Builder(fuild_jubusunshi.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                        return;
                    }
                    // "0.####" rounds to at most four decimals and drops trailing zeros, so
                    // 1.23456 prints as 1.2346 and 900.0 prints as 900.
                    DecimalFormat df=new DecimalFormat("0.####");
                    // Example: ζ=0.5, ρ=900 and v=2 give 0.5·900·4/2 = 900, shown as "900Pa".
                    // Squaring v loses its sign, so -2 gives the same result.
                    String result= df.format(zeta*rho*velocity*velocity/2);
                    String text1 = "计算项目：局部阻力损失Δpr\n计算公式：Δpr=ζ*ρ*v^2/2\n";
                    String text2 = "计算结果：";
                    resultText.setText(text1+text2+"局部阻力损失Δpr:"+result+"Pa");
                }else{
                    // The explicit listener only dismisses the dialog. A positive button with a
                    // null listener, as in the catch branch, also closes the dialog.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(fuild_jubusunshi.this);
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
        // Returning true consumes the up-arrow press; any other item goes to the superclass
        // handling.
        if (id == android.R.id.home) {
            finish(); // 左上角返回按钮，关闭当前Activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
