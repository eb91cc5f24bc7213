/*
 * Computes a hydraulic motor's input power from two typed values and shows the formula with the
 * result as text. onCreate binds the two input fields, the button and the result view, then
 * attaches a click listener. The listener reads both fields, multiplies them, divides by 61.2 and
 * formats the answer to at most three decimals. The up arrow in the action bar closes the screen.
 */
package com.zalnorel.machinedesignhandbook.yeya;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;
import java.text.Format;

public class mada_shurugonglv extends AppCompatActivity{
    Button calcButton;
    EditText pressureInput,flowInput;
    TextView resultView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mada_shurugonglv);

        // Keeps the soft keyboard closed when the window takes focus; it opens only once the user
        // taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压马达的输入功率");
        }

        // These lookups must follow setContentView, because the ids resolve against the layout it
        // inflates.
        pressureInput=(EditText) findViewById(R.id.pressure);
        flowInput=(EditText) findViewById(R.id.flow);
        calcButton=(Button) findViewById(R.id.calc);
        resultView=(TextView) findViewById(R.id.result);

        calcButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty fields are rejected here. Text that Double.parseDouble cannot read,
                // such as a lone ".", gets the same dialog from the catch below.
                if ("".equals(pressureInput.getText().toString()) || "".equals(flowInput.getText().toString())) {
                    // The dialog's single button dismisses it, and the return below leaves the
                    // result view showing whatever it held before.
                    new AlertDialog.Builder(mada_shurugonglv.this)
                            .setMessage("请输入值后再计算")
                            .setTitle("错误提示")
                            .setPositiveButton("返回", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    return;
                }

                double power;
                try {
                    // Example: pressure 10 and flow 30 give 300 / 61.2 = 4.90196..., which the
                    // format below prints as 4.902.
                    power=Double.parseDouble(pressureInput.getText().toString())*Double.parseDouble(flowInput.getText().toString())/61.2;
                } catch (NumberFormatException e) {
                    // A null listener still closes the dialog when the button is tapped, so this
                    // dialog behaves like the one for empty fields.
                    new AlertDialog.Builder(mada_shurugonglv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                    return;
                }

                // "0.###" keeps at most three decimals and drops trailing zeros, so 5.0 prints as
                // 5 and 4.90196 prints as 4.902.
                Format formatPower = new DecimalFormat("0.###");//保留有效位
                String outputPower=formatPower.format(power);

                String message="计算项目：液压马达的输入功率Pi\n" +
                        "计算公式：Pi=Δp*q/61.2\n" +
                        "计算结果：输入功率Pi："+outputPower+"(Kw)";
                resultView.setText(message);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id belongs to the up arrow enabled in onCreate; finishing returns to the
        // previous screen, and any other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
