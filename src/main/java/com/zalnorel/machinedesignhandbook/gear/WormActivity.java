/*
 * When its one button is pressed, the activity reads five numbers as m, z1, Z2, d1 and x. From
 * them it writes worm dimensions to result1 and wheel dimensions to result2. The activity is its
 * own click listener. An empty field, or text that cannot be parsed, shows an error dialog instead
 * of results; the dialog's button listener receives this activity.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

public class WormActivity extends Activity implements View.OnClickListener {

	Button calcButton;
	EditText input1,input2,input3,input4,input5;
	TextView result1, result2;

	@Override
	public void onClick(View v) {
		// Only Button views are handled, and of those only the calc button's id.
		if (v instanceof Button) {
			switch (((Button)v).getId()) {
			case R.id.calcButton:
				// Only empty fields are rejected here. Text that is not a number, such as ".", makes
				// parseDouble throw NumberFormatException, which is caught below.
				if(!"".equals(input1.getText().toString())&&
						!"".equals(input2.getText().toString())&&
						!"".equals(input3.getText().toString())&&
						!"".equals(input4.getText().toString())&&
						!"".equals(input5.getText().toString())){
					
				try{
				double m=Double.parseDouble(input1.getText().toString());
				double z1=Double.parseDouble(input2.getText().toString());
				double Z2=Double.parseDouble(input3.getText().toString());
				double d1=Double.parseDouble(input4.getText().toString());
				double x=Double.parseDouble(input5.getText().toString());
				
				// For example, m=2 gives Px ≈ 6.283, and the thickness shown is half of that.
				double Px=Math.PI*m;
				// r is in radians and is shown converted to degrees. For example, z1=10, m=2, d1=40
				// gives atan(0.5) ≈ 0.4636 rad ≈ 26.57°.
				double r=Math.atan(z1*m/d1);
				// With m=2, d1=40, Z2=40 and x=0, this gives d2=80 and da1=44. With cos(r) ≈
				// 0.8944, da2 = (40+1.789)·2 ≈ 83.58.
				double d2=Z2*m;
				double da1=2.0*m+d1;
				double da2=(Z2+2.0*Math.cos(r)+2.0*x)*m;
				// Values are printed with Java's default double formatting, such as
				// 26.56505117707799 for r. A zero m or d1 does not throw, because the divisions
				// give Infinity or NaN, and those are printed.
				result1.setText(
						"蜗杆直径系数(q)："+"\n"+(d1/m)+"\n"+
						"蜗杆轴向齿距(Px)："+"\n"+Px+"\n"+
						"蜗杆齿厚(S)："+"\n"+(0.5*Px)+"\n"+
						"蜗杆导程角(r)："+"\n"+(180.0*r/Math.PI)+"\n"+
						"蜗杆节圆(d')："+"\n"+((2.0*m*x)+d1)+"\n"+
						"蜗杆齿顶圆直径(da1)："+"\n"+da1+"\n"+
						"蜗杆齿根圆直径(df1)："+"\n"+(d1-2.4*m)+"\n"+
						"蜗杆齿顶高(df1)："+"\n"+(m)+"\n"+
						"蜗杆齿根高(df1)："+"\n"+(1.2*m)+"\n"+
						"蜗杆齿宽(b1)："+"\n"+((12.5+0.1*Z2)*m)+"\n"+
						"（取优先整数磨齿）");
				
				// Continuing the example, the center distance is (40+80)/2 = 60, df2 ≈ 80 −
				// 1.0944·4 ≈ 75.62, and b2 = 0.7·44 = 30.8.
				result2.setText(
						"蜗轮分度圆直径(d2):"+"\n"+d2+"\n"+
						"蜗轮喉圆直径(da2):"+"\n"+da2+"\n"+
						"蜗轮齿根圆直径(df2):"+"\n"+(d2-(0.2+Math.cos(r))*2.0*m+2.0*m*x)+"\n"+
						"蜗轮最大齿顶圆直径(de2):"+"\n"+(1.5*m+da2)+"\n"+
						"蜗轮齿宽(b2):"+"\n"+(0.7*da1)+"\n"+
						"蜗轮齿顶高(ha2):"+"\n"+((Math.cos(r)+x)*m)+"\n"+
						"蜗轮齿根高(hf2):"+"\n"+((Math.cos(r)+0.2-x)*m)+"\n"+
						"中心距(a):"+"\n"+((d1+d2+2.0*m*x)/2.0)+"\n");
				}catch(NumberFormatException e){
					// Every parse happens before either setText call, so a bad value leaves the
					// earlier results unchanged.
					new AlertDialog.Builder(this).setMessage("输入值无效，无法计算！").setTitle("错误提示")
					.setPositiveButton("返回", new WormErrorDialogListener(this))
					.show();
				}
				
				}else{
					new AlertDialog.Builder(this).setMessage("有值为空，无法计算！").setTitle("错误提示")
					.setPositiveButton("返回", new WormErrorDialogListener(this))
					.show();
				}
				break;
				default:
					break;
			}
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.worm);
		
		// Inputs and results are found by raw ids, while the button uses its R constant, the same
		// id onClick checks.
		input1=(EditText) findViewById(2131230980);
		input2=(EditText) findViewById(2131230985);
		input3=(EditText) findViewById(2131231245);
		input4=(EditText) findViewById(2131231246);
		input5=(EditText) findViewById(2131231247);
		result1=(TextView) findViewById(2131231249);
		result2=(TextView) findViewById(2131231250);
		calcButton = (Button) findViewById(R.id.calcButton);
		// The activity itself is the listener, so clicks go to onClick above.
		calcButton.setOnClickListener(this);
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		
	}

	public void onClickAd(){
	}
	public void onDisplayAd(){
	}
}
