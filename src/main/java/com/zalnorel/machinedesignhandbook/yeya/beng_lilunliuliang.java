/*
 * Takes displacement and rotational speed, then on each tap rejects empty input, parses both
 * values and shows the theoretical flow with its formula in the result view. Empty fields and
 * parse failures show the same error dialog. The up arrow in the action bar finishes the activity.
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
 * Screen for the theoretical pump flow qt = V*n/1000, in L/min from V in mL/r and n in r/min.
 */
public class beng_lilunliuliang extends AppCompatActivity {

	/**
	 * Looked up once in onCreate and read fresh on every tap; the activity keeps no computed
	 * state.
	 */
	EditText displacement;
	EditText speed;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_lilunliuliang_fragment);
		// Keeps the soft keyboard hidden whenever the window gains focus, until the user taps a
		// field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("液压泵的理论流量");
		}

		displacement = findViewById(R.id.yeya_lilunliuliang_v);
		speed = findViewById(R.id.yeya_lilunliuliang_n);
		calculateButton = findViewById(R.id.yeya_lilunliuliang_jisuan_btn);
		resultText = findViewById(R.id.yeya_lilunliuliang_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Catches only empty text; input like "." passes this check and fails later in
				// parseDouble, which leads to the catch block.
				if ("".equals(displacement.getText().toString()) || "".equals(speed.getText().toString())) {

					new AlertDialog.Builder(beng_lilunliuliang.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else try {
					// Example: V=10 mL/r, n=1500 r/min gives 15 L/min.
					double theoryFlow = Double.parseDouble(displacement.getText().toString()) * Double.parseDouble(speed.getText().toString()) / 1000;
					// Shows at most four decimals with trailing zeros removed, so 15.0 prints as
					// 15 and 0.12345 prints as 0.1234 under DecimalFormat's default half-even
					// rounding.
					DecimalFormat format = new DecimalFormat("0.####");
					String str = format.format(theoryFlow);
					// Overwrites any earlier result on each tap.
					resultText.setText("计算项目：液压泵的理论流量qt" + "\n" + "计算公式：qt=V*n/1000" + "\n" + "计算结果：理论流量qt：" + str + "(L/min)");
				} catch (NumberFormatException e) {
					// Handles non-empty text that is not a number; a null listener still lets the
					// button dismiss the dialog.
					new AlertDialog.Builder(beng_lilunliuliang.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
				}
			}
		});

	}

	/**
	 * The up arrow finishes the activity and reports the event as handled.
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
