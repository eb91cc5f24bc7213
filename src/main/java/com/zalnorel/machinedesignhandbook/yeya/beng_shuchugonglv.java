/*
 * Android screen that computes a hydraulic pump's output power from a pressure and a flow.
 * onCreate binds the views and sets a click listener. Each press shows an error dialog if either
 * field is blank. Otherwise it multiplies the two parsed numbers, divides by 60 and writes a
 * three-line result. The action bar's Up arrow closes the screen.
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

public class beng_shuchugonglv extends AppCompatActivity {

	EditText pressure;
	EditText flow;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_shuchugonglv_fragment);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("液压泵的输出功率");
		}

		pressure = findViewById(R.id.yeya_shuchugonglv_pressure);
		flow = findViewById(R.id.yeya_shuchugonglv_qv);
		calculateButton = findViewById(R.id.yeya_shuchugonglv_jisuan_btn);
		resultText = findViewById(R.id.yeya_shuchugonglv_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Only exactly empty text is caught here; input like a lone minus sign passes and
				// fails in the parse below.
				if ("".equals(pressure.getText().toString()) || "".equals(flow.getText().toString())) {

					new AlertDialog.Builder(beng_shuchugonglv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else {
					double calcOutputPower;
					try {
						// Example: pressure 10 and flow 60 give 10 * 60 / 60 = 10.
						calcOutputPower = (Double.parseDouble(pressure.getText().toString())) * (Double.parseDouble(flow.getText().toString())) / 60L;
					} catch (NumberFormatException e) {
						new AlertDialog.Builder(beng_shuchugonglv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
						// Stops here, so the previous result text stays unchanged.
						return;
					}
					// At most four decimals with trailing zeros dropped: 10.0 shows as 10, one
					// third as 0.3333.
					DecimalFormat format = new DecimalFormat("0.####");
					String str = format.format(calcOutputPower);
					resultText.setText("计算项目：液压泵的输出功率P0" + "\n" + "计算公式：Pi=p*q/60" + "\n" + "计算结果：输出功率P0：" + str + "(KW)");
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
