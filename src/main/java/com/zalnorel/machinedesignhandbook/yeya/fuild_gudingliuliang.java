/*
 * Android screen that computes the flow through a parallel gap with fixed walls. Its inputs are
 * gap width, gap height, viscosity, pressure drop, length and a correction factor. A press of the
 * calculate button checks all six fields for emptiness, parses them and evaluates b·δ³·Δp /
 * (12·μ·l·c). The result is written in scientific notation in m3/s. Blank or non-numeric input
 * shows an error dialog, and the Up arrow closes the screen.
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

public class fuild_gudingliuliang extends AppCompatActivity {

	EditText width;
	EditText gapHeight;
	EditText viscosity;
	EditText pressureDrop;
	EditText length;
	EditText correction;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_gudingliuliang_fragment);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("壁面固定的平行缝隙流动的流量");
		}

		width = (EditText) findViewById(R.id.yeya_gudingliuliang_b);
		gapHeight = (EditText) findViewById(R.id.yeya_gudingliuliang_kesai);
		viscosity = (EditText) findViewById(R.id.yeya_gudingliuliang_miu);
		pressureDrop = (EditText) findViewById(R.id.yeya_gudingliuliang_dp);
		length = (EditText) findViewById(R.id.yeya_gudingliuliang_yita);
		correction = (EditText) findViewById(R.id.yeya_gudingliuliang_c);
		calculateButton = (Button) findViewById(R.id.yeya_gudingliuliang_jisuan_btn);
		resultText = (TextView) findViewById(R.id.yeya_gudingliuliang_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Any one blank field of the six triggers the dialog before anything is parsed.
				if ("".equals(width.getText().toString()) || "".equals(gapHeight.getText().toString()) || "".equals(viscosity.getText().toString()) || "".equals(pressureDrop.getText().toString()) || "".equals(length.getText().toString()) || "".equals(correction.getText().toString())) {

					new AlertDialog.Builder(fuild_gudingliuliang.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else try {
					// Each parse can throw; the first failing field sends control to the catch,
					// and the old result stays.
					double valueWidth = Double.parseDouble(width.getText().toString());
					double valueGapHeight = Double.parseDouble(gapHeight.getText().toString());
					double valueViscosity = Double.parseDouble(viscosity.getText().toString());

					double valuePressureDrop = Double.parseDouble(pressureDrop.getText().toString());
					double valueLength = Double.parseDouble(length.getText().toString());
					double valueCorrection = Double.parseDouble(correction.getText().toString());

					// The gap height is cubed by repeated multiplication, and the whole
					// denominator is bracketed so the numerator is divided by its product.
					// Example: b 0.01, δ 1e-4, Δp 1e6, μ 0.01, l 0.01 and c 1 give 0.01 * 1e-12 *
					// 1e6 / (12 * 0.01 * 0.01 * 1) = 1e-8 / 0.0012 ≈ 8.3333E-6. A zero in the
					// denominator gives Infinity or NaN, not an exception.
					double calcRes = valueWidth * valueGapHeight * valueGapHeight * valueGapHeight * valuePressureDrop / (valueViscosity * 12L * valueLength * valueCorrection);
					// Scientific notation with up to four mantissa decimals, so tiny gap flows stay visible.
					DecimalFormat format = new DecimalFormat("0.####E0");
					String str = format.format(calcRes);
					resultText.setText("计算项目：壁面固定的平行缝隙流动的流量qw" + "\n" + "计算公式：qw=b*(δ^3)*Δp/12/μ/ι/c" + "\n" + "计算结果：qw=" + str + "(m3/s)");

				} catch (NumberFormatException e) {
					new AlertDialog.Builder(fuild_gudingliuliang.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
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
