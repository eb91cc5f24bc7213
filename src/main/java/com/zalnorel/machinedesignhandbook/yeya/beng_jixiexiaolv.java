/*
 * Reads pressure difference, displacement and actual torque, then on each button tap checks that
 * no field is empty, parses the values and writes the computed mechanical efficiency, with its
 * formula, into the result view. Empty fields and unparsable numbers both lead to the same error
 * dialog. The action bar's up arrow finishes the activity.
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
 * Screen for the pump mechanical efficiency ηm = Tt/T*100 with the theoretical torque Tt =
 * Δp*V/(2π) (MPa times mL/r gives N·m), in %.
 */
public class beng_jixiexiaolv extends AppCompatActivity {

	/**
	 * Bound once in onCreate; the click handler reads their current text on every tap, so no value
	 * is cached between calculations.
	 */
	EditText pressure;
	EditText displacement;
	EditText torque;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_jixiexiaolv_fragment);
		// Keeps the soft keyboard hidden whenever the window gains focus, so it appears only after
		// the user taps a field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("液压泵的机械效率");
		}

		pressure = findViewById(R.id.yeya_jixiexiaolv_dp);
		displacement = findViewById(R.id.yeya_jixiexiaolv_v);
		torque = findViewById(R.id.yeya_jixiexiaolv_t);
		calculateButton = findViewById(R.id.yeya_jixiexiaolv_jisuan_btn);
		resultText = findViewById(R.id.yeya_jixiexiaolv_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Only the empty string is rejected here; text such as "." or "-" passes this
				// check and is caught by the NumberFormatException handler below.
				if ("".equals(pressure.getText().toString()) || "".equals(displacement.getText().toString()) || "".equals(torque.getText().toString())) {

					new AlertDialog.Builder(beng_jixiexiaolv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else try {
					// Example: Δp=10 MPa, V=100 mL/r, T=200 N·m gives 1000/(400π)*100 = 79.5775 %.
					double efficiency = Double.parseDouble(pressure.getText().toString()) * Double.parseDouble(displacement.getText().toString()) / (2 * Math.PI * Double.parseDouble(torque.getText().toString())) * 100;
					// Keeps up to four decimals and drops trailing zeros, so 79.57747 prints as
					// 79.5775 and 80.0 prints as 80. A torque of 0 throws nothing: the double
					// division gives Infinity, and that is formatted and shown.
					DecimalFormat format = new DecimalFormat("0.####");
					String str = format.format(efficiency);
					// Each tap replaces the previous result text rather than appending to it.
					resultText.setText("计算项目：液压泵的机械效率ηm" + "\n" + "计算公式：ηm=Δp*V/(2*π*T)*100" + "\n" + "计算结果：机械效率ηm：" + str + "(%)");
				} catch (NumberFormatException e) {
					// Reached when a non-empty field still fails to parse; with a null listener,
					// the button simply closes the dialog.
					new AlertDialog.Builder(beng_jixiexiaolv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
				}
			}
		});

	}

	/**
	 * The up arrow closes this screen; every other item falls through to the default handling.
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
