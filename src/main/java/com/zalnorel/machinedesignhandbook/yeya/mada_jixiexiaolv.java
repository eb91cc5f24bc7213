/*
 * Reads actual torque, pressure difference and displacement, then on each button tap rejects empty
 * fields, parses the values and shows the motor's mechanical efficiency, with its formula, in the
 * result view. Validation returns early, so formatting runs only after all three values have
 * parsed. Empty and unparsable input show the same error dialog, and the up arrow finishes the
 * activity.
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
 * Computes the motor mechanical efficiency ηm = T/Tt*100 with the theoretical torque Tt =
 * Δp*V/(2π) (MPa times mL/r gives N·m), in %.
 */
public class mada_jixiexiaolv extends AppCompatActivity{
    /**
     * These views are assigned in onCreate and read by the click listener on every tap.
     */
    Button calcButton;
    /**
     * The three inputs are read in the order T, Δp, V inside the formula.
     */
    EditText torqueInput,pressureInput,displacementInput;
    TextView resultView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mada_jixiexiaolv);

        // Keeps the soft keyboard hidden whenever the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压马达的机械效率");
        }

        torqueInput=(EditText) findViewById(R.id.torque);
        pressureInput=(EditText) findViewById(R.id.pressure);
        displacementInput=(EditText) findViewById(R.id.displacement);
        calcButton=(Button) findViewById(R.id.calc);
        resultView=(TextView) findViewById(R.id.result);

        calcButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rejects only empty text; something like "-" passes here and fails in parseDouble
                // instead.
                if ("".equals(torqueInput.getText().toString()) || "".equals(pressureInput.getText().toString()) || "".equals(displacementInput.getText().toString())) {
                    new AlertDialog.Builder(mada_jixiexiaolv.this)
                            .setMessage("请输入值后再计算")
                            .setTitle("错误提示")
                            .setPositiveButton("返回", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    // Stops the handler so the calculation never runs on empty input.
                    return;
                }

                // Example: T=143.239 N·m, Δp=10 MPa, V=100 mL/r gives 90 %.
                double efficiency;
                // Only parsing can throw here. A Δp or V of 0 gives Infinity (or NaN when T is
                // also 0), and that value is formatted without a dialog.
                try {
                    // The parentheses put the whole product Δp*V in the denominator; without them
                    // the expression would divide by Δp alone and then multiply by V.
                    efficiency=Double.parseDouble(torqueInput.getText().toString())*2*Math.PI/(Double.parseDouble(pressureInput.getText().toString())*Double.parseDouble(displacementInput.getText().toString()))*100;
                } catch (NumberFormatException e) {
                    new AlertDialog.Builder(mada_jixiexiaolv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                    // Returning here skips formatting, so the previous result stays on screen.
                    return;
                }

                // This screen keeps three decimals, while the pump screens keep four; for example,
                // T=143.239 N·m, Δp=10 and V=100 give 89.9997, which prints as 90.
                Format format = new DecimalFormat("0.###");//保留有效位
                String output=format.format(efficiency);

                String message="计算项目：液压马达的机械效率ηm\n" +
                        "计算公式：ηm=2*π*T/(Δp*V)*100\n" +
                        "计算结果：机械效率ηm："+output+"(%)";
                // Replaces any earlier result in the view.
                resultView.setText(message);
            }
        });
    }
    /**
     * The up arrow closes this screen; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
