/*
 * Sets up the input form for the chain wheel dimension calculation. It shows the layout without a
 * title bar and keeps the soft keyboard hidden at start. It looks up four inputs, the button and
 * the result view, then passes clicks to CalcButtonListener together with this activity.
 */
package com.zalnorel.machinedesignhandbook.chainwheel;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

public class Chainwheellianlunjisuan extends Activity {
	/**
	 * These fields are package-private, so other classes in this package that hold this activity
	 * can reach them.
	 */
	EditText pitchInput,rollerInput,teethInput,plateHeightInput;
	Button calcButton;
	TextView resultView;
    /** Called when the activity is first created. */
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      //去标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chainwheellianlunjisuan);
      //设置为不自动弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //获取各控件对象的引用
        pitchInput=(EditText)findViewById(R.id.chainwheellianlunjisuanpitchInput);
        rollerInput=(EditText)findViewById(R.id.chainwheellianlunjisuanrollerInput);
        // teethInput is bound to the id ending loadInput and plateHeightInput to the id ending
        // speedInput. Keep the layout ids and these fields in step when renaming either.
        teethInput=(EditText)findViewById(R.id.chainwheellianlunjisuanloadInput);
        plateHeightInput=(EditText)findViewById(R.id.chainwheellianlunjisuanspeedInput);

        calcButton=(Button)findViewById(R.id.chainwheellianlunjisuancalcButton);
        resultView=(TextView)findViewById(R.id.chainwheellianlunjisuanresultView);

        //为计算按钮添加监听器
        calcButton.setOnClickListener(new CalcButtonListener(this));
    }
}
