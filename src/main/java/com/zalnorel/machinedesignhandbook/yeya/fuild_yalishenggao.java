/*
 * Computes the peak pressure rise of a hydraulic shock from a fluid density, a sound speed and a
 * flow velocity, all entered as text. onCreate sets up the layout and action bar, binds the three
 * inputs, the button and the result view, and registers a click listener. Each click multiplies
 * the three parsed values and writes the formula and the result into the result view. An empty
 * field opens an error dialog, while text that cannot be parsed replaces the result view's content
 * with a message. onOptionsItemSelected closes the screen from the up arrow.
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

public class fuild_yalishenggao extends AppCompatActivity {

    EditText densityInput;
    EditText soundSpeedInput;
    EditText velocityInput;
    Button calcButton;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuild_yalishenggao);
        // Keeps the soft keyboard closed when the screen opens; tapping a field brings it up.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 显示ActionBar返回箭头（left top arrow）
        ActionBar actionBar = getSupportActionBar();
        // A theme without an action bar makes this null, so the arrow and title are set only when
        // a bar exists.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压冲击引起的压力升高的最大值");
        }

        densityInput = (EditText) this.findViewById(R.id.fuild_yalishenggao_density_input);
        soundSpeedInput = (EditText) this.findViewById(R.id.fuild_yalishenggao_shengsu_input);
        velocityInput = (EditText) this.findViewById(R.id.fuild_yalishenggao_velocity_input);
        calcButton = (Button) this.findViewById(R.id.fuild_yalishenggao_calc_button);
        resultText = (TextView) this.findViewById(R.id.fuild_yalishenggao_result_text);

        calcButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are refused here; text that Double.parseDouble cannot read is
                // reported in the result text.
                if (!("".equals(densityInput.getText().toString()) || "".equals(soundSpeedInput.getText().toString()) || "".equals(velocityInput.getText().toString()))) {
                    double rho,c,velocity;
                    try {
                        // A whitespace-only field passes the empty check, but parseDouble trims it
                        // and throws, so the message overwrites any earlier result.
                        rho = Double.parseDouble(densityInput.getText().toString());
                        c = Double.parseDouble(soundSpeedInput.getText().toString());
                        velocity = Double.parseDouble(velocityInput.getText().toString());
                    } catch (NumberFormatException e) {
                        resultText.setText("请输入有效数值后再计算");
                        return;
                    }
                    // Rounds to at most four decimals and adds no grouping separators.
                    DecimalFormat df=new DecimalFormat("0.####");
                    // Example: ρ=900, c=1200 and v=3 give 3240000, printed as "3240000" with no
                    // unit. A negative velocity gives a negative Δp.
                    String result= df.format(rho*c*velocity);
                    String text1 = "计算项目：液压冲击引起的压力升高的最大值Δp\n计算公式：Δp=ρ*c*υ\n";
                    String text2 = "计算结果：";
                    resultText.setText(text1+text2+"Δp:"+result);
                }else{
                    // Reached only when a field is exactly "". The dialog's button just closes it,
                    // leaving the result view unchanged.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(fuild_yalishenggao.this);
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
        // The up-arrow press is consumed by returning true; other items fall through to the
        // superclass.
        if (id == android.R.id.home) {
            finish(); // 左上角返回按钮，关闭当前Activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
