package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 管材: outer and inner diameter and length in mm, priceInput the price per tonne. Weight =
 * (D² - d²) / 4 × π × length × density / 1e6 kg; price = weight / 1000 × price, as in the current
 * material.Material_Guan (which takes the wall thickness instead of the inner diameter).
 */
public class TubingCalculateClickListener implements View.OnClickListener {
	Tubing activity;

	public TubingCalculateClickListener(Tubing activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Tubing a = activity;
		String price = a.priceInput.getText().toString();
		if ("".equals(a.outerDiameterInput.getText().toString()) || "".equals(a.innerDiameterInput.getText().toString()) || "".equals(a.lengthInput.getText().toString())) {
			ToastHelper.show(a, "请输入外径、内径、长度后进行计算", 0, 3);
			return;
		}
		try {
			a.outerDiameter = Double.parseDouble(a.outerDiameterInput.getText().toString());
			a.innerDiameter = Double.parseDouble(a.innerDiameterInput.getText().toString());
			a.length = Double.parseDouble(a.lengthInput.getText().toString());
			a.tonnePrice = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "请输入外径、内径、长度后进行计算", 0, 3);
			return;
		}
		a.weight = (a.outerDiameter * a.outerDiameter - a.innerDiameter * a.innerDiameter) / 4 * Math.PI * a.length * a.density / 1000000;
		a.price = a.weight * a.tonnePrice / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel1.setText("重量：" + f.format(a.weight) + "千克");
		a.resultLabel2.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.price) + "元");
	}
}
