/*
 * Computes a hydraulic motor's total efficiency as output power over input power, expressed as a
 * percentage, and shows it with its formula. onCreate binds the output and input fields, the
 * button and the result view. The button's listener checks for empty text, parses both values,
 * divides and multiplies by 100, then formats to at most three decimals. The up arrow finishes the
 * screen.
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

public class mada_zongxiaolv extends AppCompatActivity {
    Button calcButton;
    EditText outputInput,inputInput;
    TextView resultView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mada_zongxiaolv);

        // The keyboard stays hidden when the screen opens, until a field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压马达的总效率");
        }

        // outputInput holds the numerator P0 and inputInput holds the denominator Pi, so swapping
        // these ids would invert the ratio.
        outputInput=(EditText) findViewById(R.id.output);
        inputInput=(EditText) findViewById(R.id.input);
        calcButton=(Button) findViewById(R.id.calc);
        resultView=(TextView) findViewById(R.id.result);

        calcButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty text is caught here. Unparsable text gets the same dialog from the catch
                // below.
                if ("".equals(outputInput.getText().toString()) || "".equals(inputInput.getText().toString())) {
                    // The only button closes the dialog; returning early keeps the previous result
                    // text unchanged.
                    new AlertDialog.Builder(mada_zongxiaolv.this)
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

                double efficiency;
                try {
                    // Example: output 8 and input 10 give 8 / 10 * 100 = 80, shown as 80. The
                    // division is on doubles, so an input of 0 produces an infinite value instead
                    // of an exception.
                    efficiency=Double.parseDouble(outputInput.getText().toString())/Double.parseDouble(inputInput.getText().toString())*100;
                } catch (NumberFormatException e) {
                    // With a null listener the button still dismisses the dialog, matching the
                    // empty-field case above.
                    new AlertDialog.Builder(mada_zongxiaolv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                    return;
                }

                // Up to three decimals with no trailing zeros; 83.33333 prints as 83.333.
                Format formatEfficiency = new DecimalFormat("0.###");//保留有效位
                String outputEfficiency=formatEfficiency.format(efficiency);

                String message="计算项目：液压马达的总效率ηt\n" +
                        "计算公式：ηt=(P0/Pi)*100\n" +
                        "计算结果：总效率ηt："+outputEfficiency+"(%)";
                resultView.setText(message);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen;
        // other items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
