/*
 * Works out a hydraulic motor's volumetric efficiency from its theoretical and actual flow.
 * onCreate binds the two inputs, the button and the result view. The button's handler validates,
 * parses, divides and shows a labelled percentage in resultView. Invalid input raises an alert
 * instead and leaves any earlier result showing. onOptionsItemSelected closes the screen when the
 * up arrow is tapped.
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
 * Computes the motor volumetric efficiency ηv = qt/q*100, in %.
 */
public class mada_rongjixiaolv extends AppCompatActivity{
    Button calcButton;
    EditText theoryInput,actualInput;
    TextView resultView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mada_rongjixiaolv);

        // The keyboard stays hidden when the window gains focus and appears only when a field is
        // tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压马达的容积效率");
        }

        // These casts hold only if this screen's layout has these ids with these view types;
        // otherwise a later call on the null field throws.
        theoryInput=(EditText) findViewById(R.id.theory);
        actualInput=(EditText) findViewById(R.id.actual);
        calcButton=(Button) findViewById(R.id.calc);
        resultView=(TextView) findViewById(R.id.result);

        calcButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field stops here with an alert, while non-numeric text passes and fails
                // in the parse below.
                if ("".equals(theoryInput.getText().toString()) || "".equals(actualInput.getText().toString())) {
                    new AlertDialog.Builder(mada_rongjixiaolv.this)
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

                // Example: qt=50, q=62.5 gives 80 %.
                double efficiency;
                try {
                    // Evaluated left to right as (qt/q)*100, so both flows must share one unit. An
                    // actual flow of 0 is not rejected: the division gives Infinity, or NaN when
                    // qt is 0 too, and that value is formatted and shown.
                    efficiency=Double.parseDouble(theoryInput.getText().toString())/Double.parseDouble(actualInput.getText().toString())*100;
                } catch (NumberFormatException e) {
                    // The button has no listener, yet tapping it still dismisses the alert, as
                    // alert buttons always do.
                    new AlertDialog.Builder(mada_rongjixiaolv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
                    return;
                }

                // At most three decimals with trailing zeros removed, so 80.0 shows as 80 and
                // 83.33333 as 83.333.
                Format format = new DecimalFormat("0.###");//保留有效位
                String output=format.format(efficiency);

                String message="计算项目：液压马达的容积效率ηv\n" +
                        "计算公式：ηv=(qt/q)*100\n" +
                        "计算结果：容积效率ηv："+output+"(%)";
                resultView.setText(message);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing on the up arrow returns to the calling screen; other items fall through to
            // the default handling.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
