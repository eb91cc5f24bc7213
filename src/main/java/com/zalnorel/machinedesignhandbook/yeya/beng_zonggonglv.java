/*
 * Android screen that computes a hydraulic pump's overall efficiency as a percentage of output
 * power over input power. A press of the calculate button shows an error dialog when either field
 * is blank or does not parse as a number. Otherwise the ratio times 100 is formatted to at most
 * four decimals and written as a three-line result. The Up arrow closes the screen.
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

public class beng_zonggonglv extends AppCompatActivity {

	EditText outputPower;
	EditText inputPower;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_beng_zonggonglv_fragment);
		// Hides the soft keyboard on entry; it opens when a field is tapped.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("液压泵的总效率");
		}

		outputPower = findViewById(R.id.yeya_beng_zonggonglv_outputpower);
		inputPower = findViewById(R.id.yeya_beng_zonggonglv_inputpower);
		calculateButton = findViewById(R.id.yeya_beng_zonggonglv_jisuan_btn);
		resultText = findViewById(R.id.yeya_beng_zonggonglv_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if ("".equals(outputPower.getText().toString()) || "".equals(inputPower.getText().toString())) {

					new AlertDialog.Builder(beng_zonggonglv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else try {
					// Divides first, then scales by 100: output 9 and input 10 give 0.9 * 100 =
					// 90. An input power of 0 yields Infinity or NaN rather than an exception, so
					// no dialog appears for it.
					double calcPowerEff = (Double.parseDouble(outputPower.getText().toString())) / (Double.parseDouble(inputPower.getText().toString())) * 100L;
					DecimalFormat format = new DecimalFormat("0.####");
					String str = format.format(calcPowerEff);
					resultText.setText("计算项目：液压泵的总效率η" + "\n" + "计算公式：η=(P0/Pi)*100" + "\n" + "计算结果：总效率η：" + str + "(%)");
				} catch (NumberFormatException e) {
					new AlertDialog.Builder(beng_zonggonglv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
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
