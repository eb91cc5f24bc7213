package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 槽钢: lengthInput is the length (mm), priceInput the price per tonne. Weight = length × unit weight
 * (kg/m) / 1000; price = weight / 1000 × price, as in the current material.Material_CaoGang.
 */
public class UbarCalculateClickListener implements View.OnClickListener {
	Ubar activity;

	public UbarCalculateClickListener(Ubar activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Ubar a = activity;
		String price = a.priceInput.getText().toString();
		if ("".equals(a.lengthInput.getText().toString())) {
			ToastHelper.show(a, "输入长度值后进行计算", 0, 3);
			return;
		}
		try {
			a.length = Double.parseDouble(a.lengthInput.getText().toString());
			a.tonnePrice = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长度值后进行计算", 0, 3);
			return;
		}
		a.weight = a.unitWeight * a.length / 1000;
		a.price = a.weight * a.tonnePrice / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel1.setText("重量：" + f.format(a.weight) + "千克");
		a.resultLabel2.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.price) + "元");
	}
}
