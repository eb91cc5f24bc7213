/*
 * Computes the base tangent (common normal) length W and the span count k for gears on four
 * separate input cards: standard spur, standard helical, spur with profile shift x, and helical
 * with profile shift x. onCreate binds each card's fields, button and output TextView, then
 * attaches a click handler. The handler checks for blanks, parses the fields as doubles, converts
 * the pressure angle from degrees to radians, derives k and W, and writes both into that card's
 * TextView. The helical cards replace the tooth count with an equivalent count z_v, taken from the
 * ratio of the transverse and normal involutes. Each handler reads only its own card's views, and
 * the home button closes the screen.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

import static java.lang.Math.PI;
import static java.lang.Math.atan;
import static java.lang.Math.cos;
import static java.lang.Math.round;
import static java.lang.Math.sin;
import static java.lang.Math.tan;

/**
 * 公法线计算
 */
public class Cal_GongFaXian extends AppCompatActivity {
	/**
	 * Views for the first (standard spur) card: the angle, tooth count and scale inputs, the
	 * trigger button, and the output text.
	 */
	EditText edit_a,edit_b,edit_c;
	Button button1;
	TextView text1;
	/**
	 * Second (helical) card: angle, tooth count, module and helix angle β in degrees.
	 */
	EditText edit_alpha,edit_z,edit_m,edit_beta;
	Button button2;
	TextView text2;
	/**
	 * Third card: spur with a profile shift coefficient x as the fourth input.
	 */
	EditText edit_alpha3,edit_z3,edit_m3,edit_x3;
	Button button3;
	TextView text3;
	/**
	 * Fourth card: helical with x; it has five inputs.
	 */
	EditText edit_alpha4,edit_z4,edit_m4,edit_beta4,edit_x4;
	Button button4;
	TextView text4;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard closed when the window gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_cal_gongfaxian);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("公法线计算");
		}
		//直齿
		edit_a= (EditText) this.findViewById(R.id.edit_a);
		edit_b= (EditText) this.findViewById(R.id.edit_b);
		edit_c= (EditText) this.findViewById(R.id.edit_c);
		button1= (Button) this.findViewById(R.id.cal_gear_button1);
		text1= (TextView) this.findViewById(R.id.text_out_gongfaxian1);
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A blank field shows a toast and skips the calculation. Non-numeric text makes
				// parseDouble throw NumberFormatException, which also shows a toast.
				if ("".equals(edit_a.getText().toString())||"".equals(edit_b.getText().toString())|
						"".equals(edit_c.getText().toString())){
					ToastHelper.show(Cal_GongFaXian.this,"输入全部数值后进行计算", Toast.LENGTH_SHORT, 3);
				}else try {
					int k ;
					double real_alpha ,inv_alpha,theta,result;
					double degree = Double.parseDouble(edit_a.getText().toString());
					double Zn = Double.parseDouble(edit_b.getText().toString());
					double m = Double.parseDouble(edit_c.getText().toString());
					// Span count is round(α/180·z + 0.5), with α in degrees. Math.round returns a
					// long, hence the int cast. Example: α=20, z=30 gives 3.833, so k=4.
					k = (int)Math.round(((degree / 180) * Zn + 0.5));
					// Degrees to radians, then the involute inv α = tan α − α. For α=20° this is
					// 0.3639702 − 0.3490659 = 0.0149043.
					real_alpha = degree * PI / 180;
					inv_alpha = tan(real_alpha) - real_alpha;
					theta = Zn * inv_alpha + (k - 0.5) * PI;
					// W = ((k − 0.5)π + z·inv α)·cos α, scaled by the third field. Example: z=30,
					// k=4, scale 1 gives 11.44269 × 0.939693 = 10.7526.
					result = theta * cos(real_alpha) * m;
					// The pattern 0.#### prints at most four decimals and drops trailing zeros;
					// every card uses the same format.
					DecimalFormat df = new DecimalFormat("0.####");//显示格式化
					String s_result = df.format(result);
					// k prints as an integer. The text in parentheses says that for an internal
					// gear k counts tooth spaces.
					text1.setText("公法线跨齿数："+k+ "(内齿轮为跨齿槽数)"+"\n公法线长度"+s_result);
				} catch (NumberFormatException e) {
					ToastHelper.show(Cal_GongFaXian.this,"请输入有效数值", Toast.LENGTH_SHORT, 3);
				}
			}
		});
		//斜齿
		edit_alpha= (EditText) this.findViewById(R.id.edit_m);
		edit_z= (EditText) this.findViewById(R.id.edit_aerf);
		edit_m= (EditText) this.findViewById(R.id.edit_beita);
		edit_beta= (EditText) this.findViewById(R.id.edit_thetab);
		button2= (Button) this.findViewById(R.id.cal_gear_button2);
		text2= (TextView) this.findViewById(R.id.text_out_gongfaxian2);
		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if ("".equals(edit_alpha.getText().toString())||"".equals(edit_z.getText().toString())|
						"".equals(edit_m.getText().toString())|"".equals(edit_beta.getText().toString())){
					ToastHelper.show(Cal_GongFaXian.this,"输入全部数值后进行计算", Toast.LENGTH_SHORT, 3);
				}else try {
					int k ;
					double aerf,z,m,cos_beita,real_aerf,alpha_t,inv_alpha_t,inv_alpha,z_v,result;
					// View ids do not match the fields: R.id.edit_m is the angle in degrees,
					// R.id.edit_aerf is z, R.id.edit_beita is m, and R.id.edit_thetab is β in degrees.
					aerf = Double.parseDouble(edit_alpha.getText().toString());
					z = Double.parseDouble(edit_z.getText().toString());
					m = Double.parseDouble(edit_m.getText().toString());
					// Only the cosine of β is kept. With β=0, cos β is 1, so αt = α and z_v = z,
					// and this card gives the same result as the first.
					cos_beita = cos(Double.parseDouble(edit_beta.getText().toString()) * PI / 180);
					real_aerf = aerf * PI / 180;
					// Transverse pressure angle αt = atan(tan α / cos β) and its involute.
					// Example: α=20°, β=15° gives tan αt ≈ 0.37681, αt ≈ 0.36036 rad and inv αt ≈
					// 0.01645.
					alpha_t = atan(tan(real_aerf) / cos_beita);
					inv_alpha_t = tan(real_aerf) / cos_beita - alpha_t;
					inv_alpha = tan(real_aerf) - real_aerf;
					//当量齿数
					z_v = z * inv_alpha_t / inv_alpha;
					// Same span rule as the spur card, but driven by z_v. k is an integer, while
					// z_v may be fractional.
					k = (int)round(aerf / 180 * z_v + 0.5);
					// The length keeps the normal angle α and inv α; only z is replaced by z_v.
					// Example: z=30, β=15° gives z_v ≈ 30·0.01645/0.01490 ≈ 33.1 and k =
					// round(3.68 + 0.5) = 4, so W ≈ (3.5π + 33.1·0.0149)·0.9397 ≈ 10.80 per unit
					// of m.
					result = ((k - 0.5) * PI + z_v * inv_alpha) * cos(real_aerf) * m;
					DecimalFormat df = new DecimalFormat("0.####");//显示格式化
					String s_result = df.format(result);
					text2.setText("公法线跨齿数："+k+ "(内齿轮为跨齿槽数)"+"\n公法线长度"+s_result);
				} catch (NumberFormatException e) {
					ToastHelper.show(Cal_GongFaXian.this,"请输入有效数值", Toast.LENGTH_SHORT, 3);
				}

			}
		});
		//直齿（含x项）
		edit_alpha3= (EditText) this.findViewById(R.id.edit_m3);
		edit_z3= (EditText) this.findViewById(R.id.edit_aerf3);
		edit_m3= (EditText) this.findViewById(R.id.edit_beita3);
		edit_x3= (EditText) this.findViewById(R.id.edit_B3);
		button3= (Button) this.findViewById(R.id.cal_gear_button3);
		text3= (TextView) this.findViewById(R.id.text_out_gongfaxian3);
		button3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if ("".equals(edit_alpha3.getText().toString())||"".equals(edit_z3.getText().toString())|
						"".equals(edit_m3.getText().toString())|"".equals(edit_x3.getText().toString())){
					ToastHelper.show(Cal_GongFaXian.this,"输入全部数值后进行计算", Toast.LENGTH_SHORT, 3);
				}else try {
					int k ;
					double aerf,z,m,x,real_aerf,result;
					aerf = Double.parseDouble(edit_alpha3.getText().toString());
					z = Double.parseDouble(edit_z3.getText().toString());
					m = Double.parseDouble(edit_m3.getText().toString());
					x = Double.parseDouble(edit_x3.getText().toString());
					// Example: α=20°, z=30, x=0.5 gives cot α·2x/π = 2.7475/π ≈ 0.8746, so k =
					// round(3.333 + 0.5 + 0.8746) = round(4.708) = 5.
					real_aerf = aerf * PI / 180;
					// The 2x·cot α / π term raises the span count as x grows. With x=0 this
					// reduces to the first card's rule.
					k = (int)round(aerf / 180 * z + 0.5 + 1 / tan(real_aerf) * 2 * x / PI);
					// Adds 2x·sin α inside the bracket before scaling by m. With x=0 the result
					// matches the first formula.
					result = (((k - 0.5) * PI + z * (tan(real_aerf) - real_aerf)) * cos(real_aerf) + sin(real_aerf) * 2 * x) * m;
					DecimalFormat df = new DecimalFormat("0.####");//显示格式化
					String s_result = df.format(result);
					text3.setText("公法线跨齿数："+k+ "(内齿轮为跨齿槽数)"+"\n公法线长度"+s_result);
				} catch (NumberFormatException e) {
					ToastHelper.show(Cal_GongFaXian.this,"请输入有效数值", Toast.LENGTH_SHORT, 3);
				}

			}
		});
		//斜齿（含x项）
		edit_alpha4= (EditText) this.findViewById(R.id.edit_m4);
		edit_z4= (EditText) this.findViewById(R.id.edit_aerf4);
		edit_m4= (EditText) this.findViewById(R.id.edit_beita4);
		edit_beta4= (EditText) this.findViewById(R.id.edit_thetab4);
		edit_x4= (EditText) this.findViewById(R.id.edit_B4);
		button4= (Button) this.findViewById(R.id.cal_gear_button4);
		text4= (TextView) this.findViewById(R.id.text_out_gongfaxian4);
		button4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if ("".equals(edit_alpha4.getText().toString())||"".equals(edit_z4.getText().toString())|
						"".equals(edit_m4.getText().toString())|"".equals(edit_beta4.getText().toString())|
						"".equals(edit_x4.getText().toString())){
					ToastHelper.show(Cal_GongFaXian.this,"输入全部数值后进行计算", Toast.LENGTH_SHORT, 3);
				}else try {
					int k ;
					double aerf,z,m,beita,x,cos_beita,real_aerf,alpha_t,inv_alpha_t,inv_alpha,z_v,result;
					aerf = Double.parseDouble(edit_alpha4.getText().toString());
					z = Double.parseDouble(edit_z4.getText().toString());
					m = Double.parseDouble(edit_m4.getText().toString());
					beita = Double.parseDouble(edit_beta4.getText().toString());
					x = Double.parseDouble(edit_x4.getText().toString());
					// β and α are converted to radians as on the second card, and αt, inv αt and
					// z_v follow the same steps.
					cos_beita = cos(beita * PI / 180);
					real_aerf = aerf * PI / 180;
					alpha_t = atan(tan(real_aerf) / cos_beita);
					inv_alpha_t = tan(real_aerf) / cos_beita - alpha_t;
					inv_alpha = tan(real_aerf) - real_aerf;
					//当量齿数
					z_v = z * inv_alpha_t / inv_alpha;
					// Helical version of the x-term span rule. It uses z_v in place of z.
					k = (int)round(aerf / 180 * z_v + 0.5 + 1 / tan(real_aerf) * 2 * x / PI);
					// With x=0, this card gives the same k and W as the second card for equal α,
					// β, z and m.
					result = (((k - 0.5) * PI + z_v * inv_alpha) * cos(real_aerf) + sin(real_aerf) * 2 * x) * m;
					DecimalFormat df = new DecimalFormat("0.####");//显示格式化
					String s_result = df.format(result);
					text4.setText("公法线跨齿数："+k+ "(内齿轮为跨齿槽数)"+"\n公法线长度"+s_result);
				} catch (NumberFormatException e) {
					ToastHelper.show(Cal_GongFaXian.this,"请输入有效数值", Toast.LENGTH_SHORT, 3);
				}

			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// The action bar's up arrow closes the screen; any other item goes to the default
		// handling.
		if (item.getItemId()== android.R.id.home){
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
