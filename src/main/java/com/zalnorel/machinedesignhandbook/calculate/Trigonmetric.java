/*
 * Sets up a one-input angle calculator: onCreate finds the angle field, the calculate button and
 * the result label, then gives TrigonmetricCalculateClickListener this activity, through which it
 * can reach those package-private fields. This class itself does no computation.
 */
package com.zalnorel.machinedesignhandbook.calculate;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

public class Trigonmetric extends Activity {
    EditText angleInput;
    Button calculateButton;
    TextView resultLabel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, or Android rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.caculate_trigonmetric);
        ///////////////设置输入法默认不主动打开
       getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        angleInput=(EditText)findViewById(R.id.msci_angle);
        calculateButton=(Button)findViewById(R.id.msci_calculate);
        resultLabel=(TextView)findViewById(R.id.msci_result);
        //统一的点按计算设置监听的方法
        calculateButton.setOnClickListener(new TrigonmetricCalculateClickListener(this));


    }

}
