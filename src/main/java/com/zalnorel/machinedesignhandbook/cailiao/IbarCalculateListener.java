/*
 * Validates and parses length and an optional price from the Ibar screen, computes the weight from
 * the unit weight that IbarSelectedListener stored, and writes both result labels.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 工字钢: weight = length (mm) × unit weight (kg/m) / 1000; price = weight / 1000 × price per
 * tonne, as in the current material.Material_GongZiGang.
 */
public class IbarCalculateListener implements View.OnClickListener {
	Ibar activity;

	public IbarCalculateListener(Ibar activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Ibar a = activity;
		String price = a.priceInput.getText().toString();
		// Only an empty length is checked here; text that fails to parse is caught below with the
		// same toast.
		if ("".equals(a.lengthInput.getText().toString())) {
			ToastHelper.show(a, "输入长度值后进行计算", 0, 3);
			return;
		}
		try {
			a.lengthValue = Double.parseDouble(a.lengthInput.getText().toString());
			a.unitPriceValue = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长度值后进行计算", 0, 3);
			return;
		}
		// The first size, at 11.261 kg/m over 6000 mm, gives 67.566 kg; at 4000 per tonne the
		// price is 270.264.
		a.totalValue = a.weightValue * a.lengthValue / 1000;
		a.totalPriceValue = a.totalValue * a.unitPriceValue / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.totalLabel.setText("重量：" + f.format(a.totalValue) + "千克");
		a.priceLabel.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.totalPriceValue) + "元");
	}
}
