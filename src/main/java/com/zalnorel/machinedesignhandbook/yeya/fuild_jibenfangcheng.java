/*
 * Android screen that evaluates the basic hydrostatic pressure equation, the pressure at depth h
 * below a surface at pressure p0. A press of the calculate button checks the four fields and
 * parses surface pressure, density, gravitational acceleration and height. It computes ρ·g·h + p0
 * and writes the pressure in Pa to at most four decimals. Blank or unparsable input shows an error
 * dialog instead, and the Up arrow closes the screen.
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

public class fuild_jibenfangcheng extends AppCompatActivity {

	EditText surfacePressure;
	EditText density;
	EditText gravity;
	EditText height;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_jibenfangcheng_fragment);
		// Keeps the soft keyboard hidden when the screen opens; it appears once a field is tapped.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("静压力基本方程式");
		}


		surfacePressure = (EditText) findViewById(R.id.yeya_jibenfangcheng_p0);
		density = (EditText) findViewById(R.id.yeya_jibenfangcheng_rou);
		gravity = (EditText) findViewById(R.id.yeya_jibenfangcheng_g);
		height = (EditText) findViewById(R.id.yeya_jibenfangcheng_h);
		calculateButton = (Button) findViewById(R.id.yeya_jibenfangcheng_jisuan_btn);
		resultText = (TextView) findViewById(R.id.yeya_jibenfangcheng_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Any one of the four fields left empty shows the dialog without parsing the
				// others.
				if ("".equals(surfacePressure.getText().toString()) || "".equals(density.getText().toString()) || "".equals(gravity.getText().toString()) || "".equals(height.getText().toString())) {

					new AlertDialog.Builder(fuild_jibenfangcheng.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else try {

					double valueSurfacePressure = Double.parseDouble(surfacePressure.getText().toString());
					double valueDensity = Double.parseDouble(density.getText().toString());
					double valueGravity = Double.parseDouble(gravity.getText().toString());

					double valueHeight = Double.parseDouble(height.getText().toString());

					// Gravity is an input, not a constant, so the user supplies its value.
					// Example: density 900, g 9.8, h 10 and surface pressure 101325 give 88200 +
					// 101325 = 189525.
					double calcRes = valueDensity * valueGravity * valueHeight + valueSurfacePressure;
					DecimalFormat format = new DecimalFormat("0.####");
					String str = format.format(calcRes);
					resultText.setText("计算项目：静压力基本方程式" + "\n" + "计算公式：p=p0+ρ*g*h" + "\n" + "计算结果：p：" + str + "(Pa)");

				} catch (NumberFormatException e) {
					new AlertDialog.Builder(fuild_jibenfangcheng.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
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
