/*
 * Android screen that computes the flow through a thin-walled orifice from area, discharge
 * coefficient, pressure drop and density. A press of the calculate button checks that all four
 * fields are non-empty and parses them in order. It then evaluates μ·A·sqrt(2Δp/ρ) and writes the
 * result in scientific notation with m3/s as the unit. Blank or non-numeric input produces the
 * same error dialog, and the Up arrow closes the screen.
 */
package com.zalnorel.machinedesignhandbook.yeya;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

public class fuild_baobikongkou extends AppCompatActivity {

	EditText area;
	EditText dischargeCoefficient;
	EditText pressureDrop;
	EditText density;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_baobikongkou_fragment);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("薄壁孔口流量");
		}

		area = (EditText) findViewById(R.id.yeya_baobikongkou_a);
		dischargeCoefficient = (EditText) findViewById(R.id.yeya_baobikongkou_miu);
		pressureDrop = (EditText) findViewById(R.id.yeya_baobikongkou_dp);
		density = (EditText) findViewById(R.id.yeya_baobikongkou_density);
		calculateButton = (Button) findViewById(R.id.yeya_baobikongkou_jisuan_btn);
		resultText = (TextView) findViewById(R.id.yeya_baobikongkou_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Any one empty field is enough to show the dialog; the four values are not read
				// until all of them pass.
				if ("".equals(area.getText().toString()) || "".equals(dischargeCoefficient.getText().toString()) || "".equals(pressureDrop.getText().toString()) || "".equals(density.getText().toString())) {

					new AlertDialog.Builder(fuild_baobikongkou.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else try {
					// A parse failure in any of these four lines jumps to the catch, so no partial
					// result is shown.
					double valueArea = Double.parseDouble(area.getText().toString());
					double valueDischargeCoefficient = Double.parseDouble(dischargeCoefficient.getText().toString());

					double valuePressureDrop = Double.parseDouble(pressureDrop.getText().toString());
					double valueDensity = Double.parseDouble(density.getText().toString());

					// Example: Δp 450000, density 900, area 1e-5 and coefficient 0.62 give sqrt(2
					// * 450000 / 900) = sqrt(1000) ≈ 31.6228, times 1e-5 times 0.62 ≈ 1.9606E-4. A
					// negative pressure drop makes the square root NaN.
					double calcRes = Math.sqrt(valuePressureDrop * 2L / valueDensity) * valueArea * valueDischargeCoefficient;

					// Scientific notation with up to four mantissa decimals, so small flows stay visible.
					DecimalFormat format = new DecimalFormat("0.####E0");
					String str = format.format(calcRes);
					resultText.setText("计算项目：薄壁孔口流量qv" + "\n" + "计算公式：qv=μ*A*sqrt(2*Δp/ρ)" + "\n" + "计算结果：qv:" + str + "(m3/s)");
				} catch (NumberFormatException e) {
					new AlertDialog.Builder(fuild_baobikongkou.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
				}
			}
		});

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Up closes the screen and consumes the event; other items go to the superclass.
		if (id == android.R.id.home) {
			finish();
			return true;
		}


		return super.onOptionsItemSelected(item);
	}
}
