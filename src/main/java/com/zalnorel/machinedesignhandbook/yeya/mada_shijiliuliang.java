/*
 * Works out the actual flow a hydraulic motor takes in, from its displacement, speed and
 * volumetric efficiency. onCreate binds three inputs, the button and the result view. The click
 * handler requires all three fields, parses them in one expression and formats the quotient. It
 * then shows the formula and the result in resultView. Empty or unparsable input shows an alert
 * and leaves the old result; the up arrow finishes the screen.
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

/**
 * Computes the actual flow a motor takes in, q = V*n/(1000*ηv), in L/min; ηv is entered as
 * a fraction.
 */
public class mada_shijiliuliang extends AppCompatActivity{
    Button calcButton;
    EditText displacementInput,speedInput,efficiencyInput;
    TextView resultView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mada_shijiliuliang);

        // Hides the soft keyboard on window focus so the form is visible before any field is
        // tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压马达的实际流量");
        }

        // Each cast expects the matching view type under that id in this screen's layout; a
        // missing id leaves null and a later call throws.
        displacementInput=(EditText) findViewById(R.id.displacement);
        speedInput=(EditText) findViewById(R.id.speed);
        efficiencyInput=(EditText) findViewById(R.id.efficiency);
        calcButton=(Button) findViewById(R.id.calc);
        resultView=(TextView) findViewById(R.id.result);

        calcButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // All three fields must be non-empty; the check is on exact empty text, so blanks
                // reach the parse and fail there.
                if ("".equals(displacementInput.getText().toString()) || "".equals(speedInput.getText().toString()) || "".equals(efficiencyInput.getText().toString())) {
                    new AlertDialog.Builder(mada_shijiliuliang.this)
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

                // Example: V=100 mL/r, n=500 r/min, ηv=0.8 gives 62.5 L/min.
                double flow;
                try {
                    // Divides by 1000 first and then by ηv, which equals V*n/(1000*ηv). ηv must be
                    // a fraction, so 80 entered instead of 0.8 gives a result 100 times smaller,
                    // and an ηv of 0 yields Infinity, which is shown.
                    flow=Double.parseDouble(displacementInput.getText().toString())*Double.parseDouble(speedInput.getText().toString())/1000/Double.parseDouble(efficiencyInput.getText().toString());
                } catch (NumberFormatException e) {
                    // Any of the three parses failing lands here, with the same message as for
                    // empty fields; a null button listener still dismisses the alert.
                    new AlertDialog.Builder(mada_shijiliuliang.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                    return;
                }

                // Rounds half-even to at most three decimals without trailing zeros: 62.5 stays
                // 62.5 and 66.66667 shows as 66.667.
                Format format = new DecimalFormat("0.###");//保留有效位
                String output=format.format(flow);

                String message="计算项目：液压马达的实际流量q\n" +
                        "计算公式：q=V*n/(1000*ηv)\n" +
                        "计算结果：实际流量q："+output+"(L/min)";
                resultView.setText(message);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action bar's up arrow is delivered as android.R.id.home and closes this screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
