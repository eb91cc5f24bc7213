/*
 * Android screen that computes the propagation speed of a pressure shock wave in a pipe. It uses
 * the fluid's bulk modulus and density and the pipe's diameter, wall thickness and elastic
 * modulus. Each press checks the five fields for emptiness, parses them and evaluates sqrt(K/ρ) /
 * sqrt(1 + D·K/δ/E). The speed is written in m/s to at most four decimals. Empty or unparsable
 * input shows an error dialog instead, and the Up arrow closes the screen.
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

public class fuild_chongjibo extends AppCompatActivity {

	EditText bulkModulus;
	EditText density;
	EditText diameter;
	EditText wallThickness;
	EditText elasticModulus;
	Button calculateButton;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yeya_chongjibo_fragment);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("冲击波的传播速度");
		}

		bulkModulus = (EditText) findViewById(R.id.yeya_chongjibo_k);
		density = (EditText) findViewById(R.id.yeya_chongjibo_density);
		diameter = (EditText) findViewById(R.id.yeya_chongjibo_D);
		wallThickness = (EditText) findViewById(R.id.yeya_chongjibo_q);
		elasticModulus = (EditText) findViewById(R.id.yeya_chongjibo_e);
		calculateButton = (Button) findViewById(R.id.yeya_chongjibo_jisuan_btn);
		resultText = (TextView) findViewById(R.id.yeya_chongjibo_result);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// All five fields must be non-empty; one blank field is enough for the dialog.
				if ("".equals(bulkModulus.getText().toString()) || "".equals(density.getText().toString()) || "".equals(diameter.getText().toString()) ||"".equals(wallThickness.getText().toString())||"".equals(elasticModulus.getText().toString())) {

					new AlertDialog.Builder(fuild_chongjibo.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();//消除对话框
						}
					}).show();

				} else try {
					// Any unparsable field aborts at its own line and jumps to the catch.
					double valueBulkModulus = Double.parseDouble(bulkModulus.getText().toString());
					double valueDensity = Double.parseDouble(density.getText().toString());
					double valueDiameter = Double.parseDouble(diameter.getText().toString());
					double valueWallThickness = Double.parseDouble(wallThickness.getText().toString());
					double valueElasticModulus = Double.parseDouble(elasticModulus.getText().toString());

					// The first root depends only on the fluid; the second grows with D*K/(δ*E),
					// since the divisions run left to right as ((D*K)/δ)/E. Example: K 1.4e9, ρ
					// 875, D 0.05, δ 0.005 and E 2.1e11 give sqrt(1.6e6) / sqrt(1 + 0.0667) =
					// sqrt(1.5e6) ≈ 1224.7449.
					double calcRes = Math.sqrt(valueBulkModulus / valueDensity) / Math.sqrt(valueDiameter * valueBulkModulus / valueWallThickness / valueElasticModulus + 1);

					DecimalFormat format = new DecimalFormat("0.####");
					String str = format.format(calcRes);
					resultText.setText("计算项目：冲击波的传播速度c" + "\n" + "计算公式：c=sqrt(K/ρ)/sqrt(1+D*K/δ/E)" + "\n" + "计算结果：c:" + str + "(m/s)");
				} catch (NumberFormatException e) {
					new AlertDialog.Builder(fuild_chongjibo.this).setMessage("请输入值后再计算").setTitle("错误提示").setPositiveButton("返回", null).show();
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
