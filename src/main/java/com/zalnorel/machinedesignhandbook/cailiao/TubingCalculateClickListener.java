package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 管材: outer and inner diameter and length in mm, inputTwo the price per tonne. Weight =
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
		String price = a.inputTwo.getText().toString();
		if ("".equals(a.inputOne.getText().toString()) || "".equals(a.inputFour.getText().toString()) || "".equals(a.inputThree.getText().toString())) {
			ToastHelper.show(a, "请输入外径、内径、长度后进行计算", 0, 3);
			return;
		}
		try {
			a.valueM = Double.parseDouble(a.inputOne.getText().toString());
			a.valueN = Double.parseDouble(a.inputFour.getText().toString());
			a.valueO = Double.parseDouble(a.inputThree.getText().toString());
			a.valueP = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "请输入外径、内径、长度后进行计算", 0, 3);
			return;
		}
		a.valueQ = (a.valueM * a.valueM - a.valueN * a.valueN) / 4 * Math.PI * a.valueO * a.valueL / 1000000;
		a.valueR = a.valueQ * a.valueP / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel1.setText("重量：" + f.format(a.valueQ) + "千克");
		a.resultLabel2.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.valueR) + "元");
	}
}
