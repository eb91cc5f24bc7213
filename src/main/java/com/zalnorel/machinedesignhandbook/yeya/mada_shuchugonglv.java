/*
 * Works out a hydraulic motor's output power from its torque and speed. onCreate wires the two
 * inputs, the button and the result view. Each click checks that both fields hold text, parses
 * them, applies the power formula and writes a formatted, labelled result to resultView. Any empty
 * or unparsable field shows an alert and leaves the earlier result untouched. The up arrow in the
 * action bar finishes the screen.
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
 * Computes the motor output power P0 = 2π*T*n/60000, in kW from T in N·m and n in r/min.
 */
public class mada_shuchugonglv extends AppCompatActivity{
    Button calcButton;
    EditText torqueInput,speedInput;
    TextView resultView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mada_shuchugonglv);

        // The keyboard is kept hidden when the window takes focus, appearing only on a tap into a
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压马达的输出功率");
        }

        // The casts rely on this screen's layout defining torque, speed, calc and result with
        // these view types; a missing id leaves null for a later call to trip over.
        torqueInput=(EditText) findViewById(R.id.torque);
        speedInput=(EditText) findViewById(R.id.speed);
        calcButton=(Button) findViewById(R.id.calc);
        resultView=(TextView) findViewById(R.id.result);

        calcButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only exactly empty text is rejected here; anything else goes on to the parse.
                if ("".equals(torqueInput.getText().toString()) || "".equals(speedInput.getText().toString())) {
                    new AlertDialog.Builder(mada_shuchugonglv.this)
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

                // Example: T=100 N·m, n=1000 r/min gives 10.472 kW.
                double power;
                try {
                    // 2π·T·n/60 is watts because n counts revolutions per minute, and the further
                    // factor 1000 turns watts into kW, hence 60000 = 60*1000.
                    power=2*Math.PI*Double.parseDouble(torqueInput.getText().toString())*Double.parseDouble(speedInput.getText().toString())/60000;
                } catch (NumberFormatException e) {
                    // A non-numeric field lands here; the alert's button has no listener but still
                    // dismisses it.
                    new AlertDialog.Builder(mada_shuchugonglv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                    return;
                }

                // At most three decimals, half-even rounding, no trailing zeros: 10.4719755 shows
                // as 10.472 and 5.0 as 5.
                Format format = new DecimalFormat("0.###");//保留有效位
                String output=format.format(power);

                String message="计算项目：液压马达的输出功率P0\n" +
                        "计算公式：P0=2*π*T*n/60000\n" +
                        "计算结果：输出功率P0："+output+"(Kw)";
                resultView.setText(message);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // android.R.id.home is the up arrow; finishing returns to the previous screen and true
            // consumes the event.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
