package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 菱形花纹板: length and width in mm (inputFive, inputSeven), inputSix the price per tonne. Weight = length × width × unit
 * weight (kg/m², steel) / 1e6, scaled by the picked density / 7.85; price = weight / 1000 × price.
 * For 碳钢 this equals the current 菱形 tab of material.Material_Ban.
 */
public class PanelCalculateClick2Listener implements View.OnClickListener {
	Panel activity;

	public PanelCalculateClick2Listener(Panel activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Panel a = activity;
		String price = a.inputSix.getText().toString();
		if ("".equals(a.inputFive.getText().toString()) || "".equals(a.inputSeven.getText().toString())) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		try {
			a.valueC2 = Double.parseDouble(a.inputFive.getText().toString());
			a.valueD2 = Double.parseDouble(a.inputSeven.getText().toString());
			a.valueE2 = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		a.valueF2 = a.valueC2 * a.valueD2 * a.valueB2 / 1000000 * a.valueA2 / 7.85;
		a.valueG2 = a.valueF2 * a.valueE2 / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel3.setText("重量：" + f.format(a.valueF2) + "千克");
		a.resultLabel4.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.valueG2) + "元");
	}
}
