/*
 * Works out a hydraulic motor's output torque from pressure difference, displacement and
 * mechanical efficiency. onCreate binds three inputs, the button and the result view. The button's
 * handler requires all three fields, parses them in one expression, divides by 2π and shows the
 * formatted torque with its formula in resultView. Empty or unparsable input shows an alert and
 * leaves the earlier result. The up arrow finishes the screen.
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
 * Computes the motor output torque T = Δp*V*ηm/(2π), in N·m from Δp in MPa and V in mL/r.
 */
public class mada_shuchuzhuanju extends AppCompatActivity{
    Button calcButton;
    EditText pressureInput,displacementInput,efficiencyInput;
    TextView resultView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mada_shuchuzhuanju);

        // The soft keyboard stays hidden on window focus until a field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压马达的输出转矩");
        }

        // These ids must exist in this screen's layout with these view types, or the null field
        // throws when first used.
        pressureInput=(EditText) findViewById(R.id.pressure);
        displacementInput=(EditText) findViewById(R.id.displacement);
        efficiencyInput=(EditText) findViewById(R.id.efficiency);
        calcButton=(Button) findViewById(R.id.calc);
        resultView=(TextView) findViewById(R.id.result);

        calcButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // All three fields must be non-empty before any parsing; blank text passes this
                // check and fails in the parse.
                if ("".equals(pressureInput.getText().toString()) || "".equals(displacementInput.getText().toString()) || "".equals(efficiencyInput.getText().toString())) {
                    new AlertDialog.Builder(mada_shuchuzhuanju.this)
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

                // Example: Δp=10 MPa, V=100 mL/r, ηm=0.9 gives 900/(2π) = 143.239 N·m.
                double torque;
                try {
                    // MPa times mL is 10^6 Pa times 10^-6 m³, which is joules per revolution, so
                    // no scaling factor is needed; dividing by 2π turns work per revolution into
                    // torque. ηm is a fraction here, as in the example, so 90 instead of 0.9 gives
                    // a value 100 times larger.
                    torque=Double.parseDouble(pressureInput.getText().toString())*Double.parseDouble(displacementInput.getText().toString())*Double.parseDouble(efficiencyInput.getText().toString())/(2*Math.PI);
                } catch (NumberFormatException e) {
                    // Any failed parse lands here with the same message as for empty input; a null
                    // button listener still closes the alert.
                    new AlertDialog.Builder(mada_shuchuzhuanju.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                    return;
                }

                // Half-even rounding to at most three decimals with trailing zeros dropped:
                // 143.2394 shows as 143.239.
                Format format = new DecimalFormat("0.###");//保留有效位
                String output=format.format(torque);

                String message="计算项目：液压马达的输出转矩T\n" +
                        "计算公式：T=Δp*V*ηm/(2*π)\n" +
                        "计算结果：输出转矩T："+output+"(N·m)";
                resultView.setText(message);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reaches this as android.R.id.home and closes the screen; other items go to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
