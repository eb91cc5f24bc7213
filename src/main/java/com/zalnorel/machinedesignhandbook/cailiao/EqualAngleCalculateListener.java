/*
 * Reads length and an optional price from the AngleIron screen, stores the parsed values and
 * results in its fields, and writes the weight and price labels.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 等边角钢: weight = length (mm) × unit weight (kg/m) / 1000; price = weight / 1000 × price per
 * tonne. An empty price shows "价格：" alone, as in the current app.material.CalculatorFragment.
 */
public class EqualAngleCalculateListener implements View.OnClickListener {
	AngleIron activity;

	public EqualAngleCalculateListener(AngleIron activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AngleIron a = activity;
		String price = a.priceInput.getText().toString();
		if ("".equals(a.lengthInput.getText().toString())) {
			ToastHelper.show(a, "输入长度继续计算", 0, 3);
			return;
		}
		try {
			a.length = Double.parseDouble(a.lengthInput.getText().toString());
			// The 1.0 is only a placeholder so the arithmetic can run.
			a.unitPrice = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长度继续计算", 0, 3);
			return;
		}
		// specWeight comes from EqualAngleSelectedListener; 2000 mm of 4-4 at 2.422 kg/m gives
		// 4.844 kg, and at 5000 per tonne 24.22.
		a.totalWeight = a.length * a.specWeight / 1000;
		a.totalPrice = a.totalWeight * a.unitPrice / 1000;
		// 0.### keeps up to three decimals and drops trailing zeros.
		DecimalFormat f = new DecimalFormat("0.###");
		a.totalLabel.setText("重量：" + f.format(a.totalWeight) + "千克");
		a.priceLabel.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.totalPrice) + "元");
	}
}
