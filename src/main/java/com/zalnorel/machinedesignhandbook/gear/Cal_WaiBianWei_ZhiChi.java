/*
 * Computes the geometry of an external profile-shifted spur gear from the module m, tooth count z,
 * shift coefficient x and Δy. onCreate fills a fixed note about the inputs. The click handler
 * checks for blanks, parses the four fields, and derives d = m·z, the addendum, dedendum and total
 * depth, and the tip and root diameters. It shows all six in one TextView. The formulas match the
 * helical screen with β = 0.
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

public class Cal_WaiBianWei_ZhiChi extends AppCompatActivity {
	/**
	 * Input views. As the handler reads them, the aerf view holds z and the z view holds Δy.
	 */
	EditText edit_m,edit_aerf,edit_x,edit_z;
	Button button;
	TextView note,text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cal_waibianwei_zhichi);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("外啮合变位直齿圆柱齿轮几何参数计算");
		}
		note=(TextView)this.findViewById(R.id.note_xiicon_waibianwei_zhichi);
		edit_m= (EditText) this.findViewById(R.id.zhichi_edit_m);
		edit_aerf= (EditText) this.findViewById(R.id.zhichi_edit_aerf);
		edit_x= (EditText) this.findViewById(R.id.zhichi_edit_x);
		edit_z= (EditText) this.findViewById(R.id.zhichi_edit_z);
		button= (Button) this.findViewById(R.id.zhichi_cal_gear_button);
		text= (TextView) this.findViewById(R.id.text_out_zhichiwaibianwei);
		// The note says x keeps its sign, Δy is always positive, Δy is 0 for height-modified
		// gears, and 0 may be entered when Δy is unknown.
		note.setText("1.变位系数x本身应带正负号，Δy永为正号；\n2.计算高度变位圆柱齿轮时，Δy应为0；\n3.不知道Δy的情况下可用0代替。");
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A blank field shows a toast and skips the calculation. Non-numeric text throws
				// from parseDouble, which shows the same toast.
				if ("".equals(edit_m.getText().toString())||"".equals(edit_aerf.getText().toString())||
						"".equals(edit_x.getText().toString())||"".equals(edit_z.getText().toString())){
					ToastHelper.show(Cal_WaiBianWei_ZhiChi.this,"输入全部值后进行计算", Toast.LENGTH_SHORT, 3);
				}else try {
					// 0.#### prints at most four decimals. The result is named df_ because df
					// already names the formatter.
					DecimalFormat df = new DecimalFormat("0.####");
					double d,ha,hf,h,da,df_,m,z,x,deltaY;
					String d_s,ha_s,hf_s,h_s,da_s,df_s;
					m= Double.parseDouble(edit_m.getText().toString());
					z= Double.parseDouble(edit_aerf.getText().toString());
					x= Double.parseDouble(edit_x.getText().toString());
					deltaY= Double.parseDouble(edit_z.getText().toString());
					// Example: m=3, z=20, x=0.2, Δy=0.1 gives d=60, ha=3.3, hf=3.15, h=6.45,
					// da=66.6 and df=53.7.
					d = m * z;
					d_s=df.format(d);
					ha = m * (1 + x - deltaY);
					ha_s=df.format(ha);
					hf = m * (1.25 - x);
					hf_s=df.format(hf);
					// h = ha + hf because x cancels; in the example, 3.3 + 3.15 = 6.45.
					h = m * (2.25 - deltaY);
					h_s=df.format(h);
					da = d + (2 * ha);
					da_s=df.format(da);
					df_ = d - (2 * hf);
					df_s=df.format(df_);

					// Each value is shown as its formatted string, with a blank line between
					// entries.
					text.setText("分度圆直径d："+d_s +"\n\n齿顶高ha："+ ha_s +"\n\n齿根高hf："+ hf_s +"\n\n全齿高h："+ h_s +"\n\n齿顶圆直径da："+da_s +"\n\n齿根圆直径df："+df_s);

				} catch (NumberFormatException e) {
					ToastHelper.show(Cal_WaiBianWei_ZhiChi.this,"输入全部值后进行计算", Toast.LENGTH_SHORT, 3);
				}

			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		if (item.getItemId()== android.R.id.home){
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
