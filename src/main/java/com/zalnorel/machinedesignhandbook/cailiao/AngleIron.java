/*
 * Computes the weight and price of hot-rolled angle steel on a two-tab screen, with one tab for
 * equal-leg sections and one for unequal-leg sections. Each tab has a spec spinner, length and
 * unit-price inputs, a calculate button and three result labels. onCreate binds those views, fills
 * each spinner from a spec array, and attaches selection and click listeners that receive this
 * activity, so they can reach its package-visible fields. The two tabs use separate widgets and
 * listeners and share no state in the shown code.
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
import android.widget.TabHost;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

/**
 * 角钢
 */
public class AngleIron extends Activity {
	//热轧等边角钢
	Double thickness;//边厚
	/**
	 * Boxed Double fields start as null, so unboxing one before it is assigned throws
	 * NullPointerException.
	 */
	Double width;//边宽
	Double length;//长度
	Double specWeight;//比重
	Double unitPrice;//单价
	Double totalWeight;//总重
	Double totalPrice;//总价
	Double weightValue;
	Double priceValue;
	Double lengthValue;
	//控件变量
	Spinner specSpinner;
	EditText lengthInput;
	EditText priceInput;
	Button calculateButton;
	TextView weightLabel;
	TextView priceLabel;
	TextView totalLabel;
	//热轧不等边角钢计算用变量
	Spinner specSpinner2;
	EditText lengthInput2;
	EditText priceInput2;
	Button calculateButton2;
	TextView weightLabel2;
	TextView priceLabel2;
	TextView totalLabel2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cailiao_anglesteel);
		// Keeps the soft keyboard from opening by itself when the screen gains focus, even though
		// both tabs contain edit fields.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		//载入标签控件
		TabHost tabHost = (TabHost) findViewById(R.id.tabhost2);
		// Required before addTab when the TabHost comes from findViewById rather than from a
		// TabActivity; without this call, adding tabs fails.
		tabHost.setup();
		//加载标签页
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("热轧等边角钢")
				.setContent(R.id.scrollView1));
		// The tags tab1 and tab2 identify the tabs, and each content id must name a view inside
		// this layout.
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("热轧不等边角钢")
				.setContent(R.id.scrollView2));
		//获得标签页上的控件
		//等边角钢
		specSpinner = (Spinner) findViewById(R.id.spinner1);
		// These are the equal-leg tab's widgets; the unequal-leg tab uses the fields suffixed with
		// 2, bound below.
		lengthInput = (EditText) findViewById(R.id.et1);
		priceInput = (EditText) findViewById(R.id.et2);
		calculateButton = (Button) findViewById(R.id.bt1);
		weightLabel = (TextView) findViewById(R.id.tv2);
		priceLabel = (TextView) findViewById(R.id.tv3);
		totalLabel = (TextView) findViewById(R.id.tv4);
		//不等边角钢
		specSpinner2 = (Spinner) findViewById(R.id.spinner2);
		lengthInput2 = (EditText) findViewById(R.id.et_edtiText1);
		priceInput2 = (EditText) findViewById(R.id.et_edtiText2);
		calculateButton2 = (Button) findViewById(R.id.bt2);
		weightLabel2 = (TextView) findViewById(R.id.tv_textView2);
		priceLabel2 = (TextView) findViewById(R.id.tv_textView3);
		totalLabel2 = (TextView) findViewById(R.id.tv_textView4);
		//热轧等边角钢型号
		String[] weightSpec = new String[] { "2-3", "2-4",	//边宽－厚
				"2.5-3", "2.5-4",
				"3.0-3", "3.0-4",
				"3.6-3", "3.6-4","3.6-5",
				"4-3", "4-4", "4-5",
				"4.5-3", "4.5-4", "4.5-5","4.5-6",
				"5-3", "5-4", "5-5","5-6",
				"5.6-3", "5.6-4", "5.6-5","5.6-8",
				"6.3-4", "6.3-5", "6.3-6","6.3-8","6.3-10",
				"7-4", "7-5", "7-6","7-7","7-8",
				"7.5-5", "7.5-6", "7.5-7","7.5-8","7.5-10",
				"8-5", "8-6", "8-7","8-8","8-10",
				"9-6", "9-7", "9-8","9-10","9-12",
				"10-6", "10-7", "10-8","10-10","10-12","10-14","10-16",
				"11-7", "11-8", "11-10","11-12","11-14",
				"12.5-8", "12.5-10", "12.5-12","12.5-12","12.5-14",
				"14-10", "14-12", "14-14","14-16",
				"16-10", "16-12", "16-14","16-16",
				"18-12", "18-14", "18-16","18-18",
				"20-14", "20-16", "20-18","20-20","20-24"};
		//热轧等边角钢Adapter
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, weightSpec);
		// Spec strings are shown as they are, each being the width, a hyphen, then the thickness;
		// for example, "5.6-8" is width 5.6 with thickness 8. Spinner positions follow array
		// order, so any code that maps a position to section data depends on this order.
		spinnerAdapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		// 将适配器放置到spinner上
		specSpinner.setAdapter(spinnerAdapter);
		specSpinner.setPrompt("角钢型号选择");// 设置下拉菜单提示信息
		//设置选项响应方法
		specSpinner.setOnItemSelectedListener(new EqualAngleSelectedListener(this));
		//等边角钢计算按钮响应方法
		calculateButton.setOnClickListener(new EqualAngleCalculateListener(this));
		//不等边角钢型号
		String[] weightSpec2 = new String[] { 
				"2.5/1.6-3", "2.5/1.6-4",
				"3.2/2-3", "3.2/2-4",
				"4/2.5-3", "4/2.5-4",
				"4.5/2.8-3", "4.5/2.8-4",
				"5/3.2-3","5/3.2-4",
				"5.6/3.6-3", "5.6/3.6-4", "5.6/3.6-5",
				"6.3/4-4", "6.3/4-5", "6.3/4-6","6.3/4-7",
				"7/4.5-4", "7/4.5-5", "7/4.5-6","7/4.5-7",
				"7.5/5-5", "7.5/5-6", "7.5/5-8","7.5/5-10",
				"8/5-5", "8/5-6", "8/5-7","8/5-8",
				"9/5.6-5", "9/5.6-6", "9/5.6-7","9/5.6-8",
				"10/6.3-6", "10/6.3-7", "10/6.3-8","10/6.3-10",
				"10/8-6", "10/8-7", "10/8-8","10/8-10",
				"11/7-6", "11/7-7", "11/7-8","11/7-10",
				"12.5/8-7", "12.5/8-8", "12.5/8-10","12.5/8-12",
				"14/9-8", "14/9-10", "14/9-12","14/9-14",
				"16/10-10", "16/10-12", "16/10-14","16/10-16",
				"18/11-10", "18/11-12", "18/11-14","18/11-16",
				"20/12.5-12", "20/12.5-14", "20/12.5-16","20/12.5-18"};
		// Unequal-leg specs put two widths around a slash before the hyphen and thickness, as in
		// "10/6.3-8". As with the first list, a value's place in the array is its spinner
		// position.
		ArrayAdapter<String> spinnerAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, weightSpec2);
		spinnerAdapter2.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		// 将适配器放置到spinner上
		specSpinner2.setAdapter(spinnerAdapter2);
		specSpinner2.setPrompt("角钢型号选择");// 设置下拉菜单提示信息
		//设置选项响应方法
		specSpinner2.setOnItemSelectedListener(new UnequalAngleSelectedListener(this));
		//不等边角钢计算按钮响应方法
		calculateButton2.setOnClickListener(new UnequalAngleCalculateListener(this));
	}
	public void onClickAd(){
	}
	public void onDisplayAd(){
	}
}
