/*
 * Sets up the I-beam weight and price calculator, with a spinner of section specs, length and
 * unit-price inputs, a calculate button and three result labels. onCreate binds the views and
 * fills the spinner. It then hands this activity to the selection and click listeners, which can
 * reach its package-visible widget and value fields.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

/**
 * 工字钢计算
 */
public class Ibar extends Activity {
	Spinner sectionSpinner;
	TextView weightLabel;
	TextView priceLabel;
	TextView totalLabel;
	EditText lengthInput;
	EditText priceInput;
	Button calculateButton;
	//保存数据
	Double weightValue;
	Double unitPriceValue;
	Double lengthValue;
	Double totalValue;
	Double totalPriceValue;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cailiao_ibar);
		// Keeps the keyboard closed when the screen opens, despite its two edit fields.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		//sp
		sectionSpinner = (Spinner) findViewById(R.id.spinner_ibar);
		//textView
		weightLabel = (TextView) findViewById(R.id.tv_weightLabel);
		priceLabel = (TextView) findViewById(R.id.tv_priceLabel);
		totalLabel = (TextView) findViewById(R.id.tv_totalLabel);
		//editText
		lengthInput = (EditText) findViewById(R.id.et_lengthInput);
		priceInput = (EditText) findViewById(R.id.et_priceInput);
		//button
		calculateButton = (Button) findViewById(R.id.btn_calculateButton);
		// 使用数组形式操作
		String[] sectionSpec = new String[] {
		"10","12.6","14", "16", "18", "20a", "20b", "22a", "22b", "25a",
		"25b", "28a", "28b", "32a","32b","32c","36a","36b","36c",
		"40a","40b","40c","45a","45b","45c","50a","50b","50c",
		"56a","56b","56c","63a","63b","63c"};
		//SP钢材型号(Adapter)
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, sectionSpec);
		// Section numbers, some with a letter suffix as in 20a and 20b. The spinner shows them in
		// array order, so positions depend on this order.
		spinnerAdapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		// 将适配器放置到spinner上
		sectionSpinner.setAdapter(spinnerAdapter);
		sectionSpinner.setPrompt("工字钢型号选择");// 设置下拉菜单提示信息
		//设置选项响应方法
		sectionSpinner.setOnItemSelectedListener(new IbarSelectedListener(this));
		//按钮响应方法
		calculateButton.setOnClickListener(new IbarCalculateListener(this));
	}
	public void onClickAd(){
	}
	public void onDisplayAd(){
	}
}
