/*
 * Reads the length and the tonne price from the AngleIron inputs, combines them with the unit
 * weight left by the size spinner, and writes the weight and price labels.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 不等边角钢: weight = length (mm) × unit weight (kg/m) / 1000; price = weight / 1000 × price per
 * tonne, as in the current app.material.MaterialWeightFragment.
 */
public class UnequalAngleCalculateListener implements View.OnClickListener {
	AngleIron activity;

	public UnequalAngleCalculateListener(AngleIron activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AngleIron a = activity;
		String price = a.priceInput2.getText().toString();
		if ("".equals(a.lengthInput2.getText().toString())) {
			ToastHelper.show(a, "输入长度继续计算", 0, 3);
			return;
		}
		try {
			a.lengthValue = Double.parseDouble(a.lengthInput2.getText().toString());
			// An empty price field makes the tonne price 1.0 so the arithmetic still runs; the
			// price label then shows no figure.
			a.priceValue = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长度继续计算", 0, 3);
			return;
		}
		// mm × kg/m ÷ 1000 gives kg, so 2000 mm at 3.466 kg/m gives 6.932 kg.
		a.totalWeight = a.lengthValue * a.weightValue / 1000;
		// kg ÷ 1000 gives tonnes, so 6.932 kg at 5000 per tonne gives 34.66.
		a.totalPrice = a.totalWeight * a.priceValue / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.totalLabel2.setText("重量：" + f.format(a.totalWeight) + "千克");
		a.priceLabel2.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.totalPrice) + "元");
	}
}
