package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 扁豆花纹板: length and width in mm (inputEight, inputTen), inputNine the price per tonne. Weight = length × width × unit
 * weight (kg/m², steel) / 1e6, scaled by the picked density / 7.85; price = weight / 1000 × price.
 * For 碳钢 this equals the current 扁豆 tab of material.Material_Ban.
 */
public class PanelCalculateClick3Listener implements View.OnClickListener {
	Panel activity;

	public PanelCalculateClick3Listener(Panel activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Panel a = activity;
		String price = a.inputNine.getText().toString();
		if ("".equals(a.inputEight.getText().toString()) || "".equals(a.inputTen.getText().toString())) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		try {
			a.valueC3 = Double.parseDouble(a.inputEight.getText().toString());
			a.valueD3 = Double.parseDouble(a.inputTen.getText().toString());
			a.valueE = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		a.valueF = a.valueC3 * a.valueD3 * a.valueB3 / 1000000 * a.valueA3 / 7.85;
		a.valueG3 = a.valueF * a.valueE / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel5.setText("重量：" + f.format(a.valueF) + "千克");
		a.resultLabel6.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.valueG3) + "元");
	}
}
