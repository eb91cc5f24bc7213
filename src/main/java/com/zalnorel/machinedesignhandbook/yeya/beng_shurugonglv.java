/*
 * Android screen that computes a hydraulic pump's input power from torque and rotational speed.
 * Each press of the calculate button shows an error dialog if either field is blank. Otherwise it
 * computes 2π·T·n/600, formats the value to at most four decimals and writes a three-line result.
 * A parse failure anywhere in the try block shows the same error dialog and leaves the old result
 * in place. The Up arrow closes the screen.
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

public class beng_shurugonglv extends AppCompatActivity {

	EditText torque;
	EditText speed;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_shurugonglv_fragment);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("液压泵的输入功率");
		}

		torque = findViewById(R.id.yeya_shurugonglv_torque);
		speed = findViewById(R.id.yeya_shurugonglv_rpm);
		calculateButton = findViewById(R.id.yeya_shurugonglv_jisuan_btn);
		resultText = findViewById(R.id.yeya_shurugonglv_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Whitespace-only or non-numeric text passes this check and is caught as a
				// NumberFormatException below.
				if ("".equals(torque.getText().toString()) || "".equals(speed.getText().toString())) {

					new AlertDialog.Builder(beng_shurugonglv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else try {
					// Example: torque 100 and speed 1500 give 2π * 100 * 1500 / 600 = 1570.796...,
					// shown as 1570.7963.
					double calcInputPower = 2L * Math.PI * (Double.parseDouble(torque.getText().toString())) * (Double.parseDouble(speed.getText().toString())) / 600L;
					DecimalFormat format = new DecimalFormat("0.####");
					String str = format.format(calcInputPower);
					resultText.setText("计算项目：液压泵的输入功率Pi" + "\n" + "计算公式：Pi=2*π*T*n/600" + "\n" + "计算结果：输入功率Pi：" + str + "(KW)");
				} catch (NumberFormatException e) {
					new AlertDialog.Builder(beng_shurugonglv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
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
