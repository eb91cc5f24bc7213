/*
 * Shows two tabs, each holding a calculator: the first has four inputs and the second five, each
 * with a button and a result view. onCreate sets the layout and finds most views by numeric id. It
 * builds the tabs and gives each button a listener class that receives this activity, so the
 * listener can reach the input and result fields.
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

public class Wainiehebianwei extends Activity{

	EditText input1,input2,input3,input4,input5,input6,input7,input8,input9;
	Button calcButton1,calcButton2;
	TextView result1, result2;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// The layout is set by a raw id. It must contain TabHost01, g1, g2 and every numeric id
		// looked up below, or the lookups return null.
		setContentView(2130903131);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		TabHost tabhost=(TabHost)findViewById(R.id.TabHost01);
		// setup() must come before addTab when the TabHost is taken from a layout instead of a
		// TabActivity; without it addTab fails.
		tabhost.setup();
		// Each tab's content is a view already in the layout (g1, g2), shown when that tab's
		// indicator is picked.
		tabhost.addTab(tabhost.newTabSpec("tab1").setIndicator("直齿轮").setContent(R.id.g1));
		tabhost.addTab(tabhost.newTabSpec("tab2").setIndicator("斜齿（人字齿）轮").setContent(R.id.g2));
		
		// These are the first calculator's four inputs, button and result view, wired to
		// WainiehebianweiCalcListener1.
		input1=(EditText) findViewById(2131231208);
		input2=(EditText) findViewById(2131231209);
		input3=(EditText) findViewById(2131231210);
		input4=(EditText) findViewById(2131231211);
		calcButton1=(Button) findViewById(2131231214);
		result1=(TextView) findViewById(2131231215);
		calcButton1.setOnClickListener(new WainiehebianweiCalcListener1(this));
		
		// These are the second calculator's five inputs, button and result view, wired to
		// WainiehebianweiCalcListener2.
		input5=(EditText) findViewById(2131231218);
		input6=(EditText) findViewById(2131231219);
		input7=(EditText) findViewById(2131231220);
		input8=(EditText) findViewById(2131231221);
		input9=(EditText) findViewById(2131231222);
		calcButton2=(Button) findViewById(2131231224);
		result2=(TextView) findViewById(2131231225);
		calcButton2.setOnClickListener(new WainiehebianweiCalcListener2(this));
	}
}
