/*
 * Takes displacement, speed and volumetric efficiency, then on each tap rejects empty input,
 * parses all three values and shows the actual flow with its formula in the result view. Parse
 * failures show the same error dialog as empty fields. The up arrow in the action bar finishes the
 * activity.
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

/**
 * Screen for the actual pump flow q = V*n*ηv/1000, in L/min; ηv is entered as a fraction.
 */
public class beng_shijiliuliang extends AppCompatActivity {

	/**
	 * Bound in onCreate and read on each tap; nothing is cached between calculations.
	 */
	EditText displacement;
	EditText speed;
	/**
	 * Holds ηv as a fraction: entering 90 instead of 0.9 makes the result 100 times too large, and
	 * nothing here checks the range.
	 */
	EditText efficiency;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_shijiliuliang_fragment);
		// Keeps the soft keyboard hidden whenever the window gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("液压泵的实际流量");
		}

		displacement = findViewById(R.id.yeya_shijiliuliang_v);
		speed = findViewById(R.id.yeya_shijiliuliang_n);
		efficiency = findViewById(R.id.yeya_shijiliuliang_eta);
		calculateButton = findViewById(R.id.yeya_shijiliuliang_jisuan_btn);
		resultText = findViewById(R.id.yeya_shijiliuliang_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// All three fields must be non-empty; text that is present but not a number is
				// handled by the catch block below.
				if ("".equals(displacement.getText().toString()) || "".equals(speed.getText().toString()) || "".equals(efficiency.getText().toString())) {

					new AlertDialog.Builder(beng_shijiliuliang.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else try {
					// Example: V=10 mL/r, n=1500 r/min, ηv=0.9 gives 13.5 L/min.
					double actualFlow = Double.parseDouble(displacement.getText().toString()) * Double.parseDouble(speed.getText().toString()) * Double.parseDouble(efficiency.getText().toString()) / 1000;
					// Shows up to four decimals with trailing zeros dropped, so 13.5 stays 13.5
					// and 15.0 prints as 15.
					DecimalFormat format = new DecimalFormat("0.####");
					String str = format.format(actualFlow);
					// Each tap overwrites the previous result text.
					resultText.setText("计算项目：液压泵的实际流量q" + "\n" + "计算公式：q=V*n*ηv/1000" + "\n" + "计算结果：实际流量q：" + str + "(L/min)");
				} catch (NumberFormatException e) {
					// Reached when non-empty text fails parseDouble; the button closes the dialog
					// because the listener is null.
					new AlertDialog.Builder(beng_shijiliuliang.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
				}
			}
		});

	}

	/**
	 * The up arrow finishes the activity and consumes the event.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
