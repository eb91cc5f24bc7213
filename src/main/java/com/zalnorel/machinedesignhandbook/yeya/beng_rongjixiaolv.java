/*
 * Takes actual and theoretical flow, then on each tap rejects empty fields, parses both values and
 * writes the volumetric efficiency as a percentage, with its formula, into the result view. Both
 * inputs must use the same flow unit, because only their ratio is used. Invalid input shows an
 * error dialog, and the up arrow finishes the activity.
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
 * Screen for the pump volumetric efficiency ηv = q/qt*100, in %.
 */
public class beng_rongjixiaolv extends AppCompatActivity {

	/**
	 * Read again on every tap; only the ratio of the two values matters, so any common unit works.
	 */
	EditText actualFlow;
	EditText theoryFlow;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_rongjixiaolv_fragment);
		// Keeps the soft keyboard hidden whenever the window gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("液压泵的容积效率");
		}

		actualFlow = findViewById(R.id.yeya_rongjixiaolv_q);
		theoryFlow = findViewById(R.id.yeya_rongjixiaolv_qt);
		calculateButton = findViewById(R.id.yeya_rongjixiaolv_jisuan_btn);
		resultText = findViewById(R.id.yeya_rongjixiaolv_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Rejects only empty text; malformed numbers are left for the
				// NumberFormatException handler.
				if ("".equals(actualFlow.getText().toString()) || "".equals(theoryFlow.getText().toString())) {

					new AlertDialog.Builder(beng_rongjixiaolv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else try {
					// Example: q=13.5, qt=15 gives 90 %.
					double efficiency = Double.parseDouble(actualFlow.getText().toString()) / Double.parseDouble(theoryFlow.getText().toString()) * 100;
					// Shows up to four decimals without trailing zeros. A qt of 0 raises no error:
					// it gives Infinity, or NaN when q is also 0, and that value is formatted and
					// shown.
					DecimalFormat format = new DecimalFormat("0.####");
					String str = format.format(efficiency);
					// Replaces any previous result on each tap.
					resultText.setText("计算项目：液压泵的容积效率ηv" + "\n" + "计算公式：ηv=(q/qt)*100" + "\n" + "计算结果：容积效率ηv：" + str + "(%)");
				} catch (NumberFormatException e) {
					// Shown when a non-empty field cannot be parsed as a double; the null listener
					// just closes the dialog.
					new AlertDialog.Builder(beng_rongjixiaolv.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
				}
			}
		});

	}

	/**
	 * The up arrow closes this screen; other menu items go to the default handler.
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
