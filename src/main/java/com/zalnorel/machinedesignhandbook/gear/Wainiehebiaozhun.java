/*
 * Same tabbed pattern as the shifted-gear screen. Two tabs each hold a calculator: the first has
 * two inputs and the second three, each with a button and a result view. Each button gets a
 * listener class that receives this activity, so it can read the inputs and write the result.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

public class Wainiehebiaozhun extends Activity{

	EditText input1,input2,input3,input4,input5;
	Button calcButton1,calcButton2;
	TextView result1, result2;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.waiginhebiaozhun);
		// The keyboard mode is set after setContentView; it keeps the soft keyboard hidden on
		// entry.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		TabHost tabhost=(TabHost)findViewById(R.id.TabHost01);
		// setup() has to run before addTab for a TabHost found in a layout.
		tabhost.setup();
		tabhost.addTab(tabhost.newTabSpec("tab1").setIndicator("直齿圆柱齿轮").setContent(R.id.g1));
		tabhost.addTab(tabhost.newTabSpec("tab2").setIndicator("斜齿（人字齿）圆柱齿轮").setContent(R.id.g2));
		// These are the first calculator's two inputs, found by raw id, wired to
		// WainiehebiaozhunCalcListener1.
		input1=(EditText) findViewById(2131231230);
		input2=(EditText) findViewById(2131231231);
		calcButton1=(Button) findViewById(2131231233);
		result1=(TextView) findViewById(2131231234);
		calcButton1.setOnClickListener(new WainiehebiaozhunCalcListener1(this));
		
		// These are the second calculator's three inputs, wired to WainiehebiaozhunCalcListener2.
		input3=(EditText) findViewById(2131231237);
		input4=(EditText) findViewById(2131231238);
		input5=(EditText) findViewById(2131231239);
		calcButton2=(Button) findViewById(2131231241);
		result2=(TextView) findViewById(2131231242);
		calcButton2.setOnClickListener(new WainiehebiaozhunCalcListener2(this));
	}
}
