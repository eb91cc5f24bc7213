/*
 * Sets up one screen holding four separate calculators, each a group of EditText inputs, a button
 * and a result TextView. onCreate looks up each group's views by numeric id. It gives each button
 * its own listener class (GongfaCalcListener1 to 4), which receives this activity and so can reach
 * the package-visible input and result fields. Those fields are null until onCreate has run.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

public class Gongfaxianjisuan extends Activity{

	/**
	 * Field names do not follow group order: input1 to input3 form the first group, input4 to
	 * input7 the second, input8 to input11 the third and input12 to input16 the fourth.
	 */
	EditText input1,input2,input3,input5,input9,input10,input11,input13,input14,input15,input16,input6,input7,input4,input8,input12;
	Button calcButton1,calcButton2,calcButton3,calcButton4;
	TextView result1,result2,result3,result4;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// Keeps the soft keyboard hidden when the screen opens, even though the fields are
		// editable.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The layout must be set before the findViewById calls below, otherwise every lookup
		// returns null.
		setContentView(R.layout.gongfaxianjisuan);
		
				// Views are found by raw integer ids. Each id must match a view of the right type
				// in this layout; a wrong id gives null or a ClassCastException on the cast.
				input1=(EditText) findViewById(2131230923);
				input2=(EditText) findViewById(2131230924);
				input3=(EditText) findViewById(2131230925);
				calcButton1=(Button) findViewById(2131230926);
				result1=(TextView) findViewById(2131230927);
				calcButton1.setOnClickListener(new GongfaCalcListener1(this));

				// The second group has four inputs, with its button and result view.
				input4=(EditText) findViewById(2131230931);
				input5=(EditText) findViewById(2131230932);
				input6=(EditText) findViewById(2131230933);
				input7=(EditText) findViewById(2131230934);
				calcButton2=(Button) findViewById(2131230935);
				result2=(TextView) findViewById(2131230936);
				calcButton2.setOnClickListener(new GongfaCalcListener2(this));
				
				input8=(EditText) findViewById(2131230940);
				input9=(EditText) findViewById(2131230941);
				input10=(EditText) findViewById(2131230942);
				input11=(EditText) findViewById(2131230943);
				calcButton3=(Button) findViewById(2131230944);
				result3=(TextView) findViewById(2131230945);
				calcButton3.setOnClickListener(new GongfaCalcListener3(this));
				
				// The fourth group is the largest, with five inputs before its button and result
				// view.
				input12=(EditText) findViewById(2131230949);
				input13=(EditText) findViewById(2131230950);
				input14=(EditText) findViewById(2131230951);
				input15=(EditText) findViewById(2131230952);
				input16=(EditText) findViewById(2131230953);
				calcButton4=(Button) findViewById(2131230954);
				result4=(TextView) findViewById(2131230955);
				calcButton4.setOnClickListener(new GongfaCalcListener4(this));
	
	
	}
}
