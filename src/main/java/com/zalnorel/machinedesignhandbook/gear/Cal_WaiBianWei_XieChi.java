/*
 * Computes the geometry of an external profile-shifted helical gear from the module m, tooth count
 * z, helix angle β in degrees, shift coefficient x and Δy. The click handler checks for blanks,
 * parses the five fields, and derives the pitch diameter d = m·z/cos β along with the addendum,
 * dedendum and total depth. It then gets the tip and root diameters from d and writes all six
 * values into one TextView. The home button closes the screen.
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
import static java.lang.Math.cos;

public class Cal_WaiBianWei_XieChi extends AppCompatActivity {
	EditText edit_m,edit_aerf,edit_beita,edit_x,edit_z;
	Button button;
	TextView text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cal_waibianwei_xiechi);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("外啮合变位斜齿（人字齿）圆柱齿轮几何参数计算");
		}
		edit_m= (EditText) this.findViewById(R.id.xiechi_edit_m);
		edit_aerf= (EditText) this.findViewById(R.id.xiechi_edit_aerf);
		edit_beita= (EditText) this.findViewById(R.id.xiechi_edit_beita);
		edit_x= (EditText) this.findViewById(R.id.xiechi_edit_x);
		edit_z= (EditText) this.findViewById(R.id.xiechi_edit_z);
		button= (Button) this.findViewById(R.id.xiechi_cal_gear_button);
		text= (TextView) this.findViewById(R.id.text_out_xiechiwaibianwei);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
				// A blank field shows a toast and skips the calculation. Non-numeric text throws
				// from parseDouble, which shows the same toast.
				if ("".equals(edit_m.getText().toString())||"".equals(edit_aerf.getText().toString())||
						"".equals(edit_beita.getText().toString())||"".equals(edit_x.getText().toString())|
						"".equals(edit_z.getText().toString())){
					ToastHelper.show(Cal_WaiBianWei_XieChi.this,"请输入全部值后进行计算", Toast.LENGTH_SHORT, 3);
				}else try {
					// A new formatter is built on each click; 0.#### prints at most four decimals.
					DecimalFormat df = new DecimalFormat("0.####");

					double ha, hf, h, m, z, beita, x, deltaY, d_result, da_result, df_result;
					String d_s, ha_s, hf_s, h_s, da_s, df_s;
					m = Double.parseDouble(edit_m.getText().toString());
					// Field names and the values they hold differ: the aerf view holds z, and the
					// z view holds Δy.
					z = Double.parseDouble(edit_aerf.getText().toString());
					beita = Double.parseDouble(edit_beita.getText().toString());
					x = Double.parseDouble(edit_x.getText().toString());
					deltaY = Double.parseDouble(edit_z.getText().toString());
					// Example: m=2, z=20, β=15°, x=0.5, Δy=0 gives d = 2/0.965926·20 ≈ 41.411,
					// ha=3, hf=1.5, h=4.5, da ≈ 47.411 and df ≈ 38.411.
					d_result = m / cos(beita * PI / 180) * z;
					d_s = df.format(d_result);
					// The heights use m directly; only d carries the 1/cos β factor.
					ha = m * (1 + x - deltaY);
					ha_s = df.format(ha);
					hf = m * (1.25 - x);
					hf_s = df.format(hf);
					// h equals ha + hf, since (1 + x − Δy) + (1.25 − x) = 2.25 − Δy, so x cancels
					// out of the total depth.
					h = m * (2.25 - deltaY);
					h_s = df.format(h);
					da_result = d_result + (2 * ha);
					da_s = df.format(da_result);
					df_result = d_result - (2 * hf);
					df_s = df.format(df_result);

					// Each value is shown as its formatted string, with a blank line between
					// entries.
					text.setText("分度圆直径d：" + d_s + "\n\n齿顶高ha：" + ha_s + "\n\n齿根高hf：" + hf_s + "\n\n全齿高h：" + h_s + "\n\n齿顶圆直径da：" + da_s + "\n\n齿根圆直径df：" + df_s);
				} catch (NumberFormatException e) {
					ToastHelper.show(Cal_WaiBianWei_XieChi.this,"请输入全部值后进行计算", Toast.LENGTH_SHORT, 3);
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
