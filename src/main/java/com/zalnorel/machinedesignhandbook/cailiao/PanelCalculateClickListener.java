package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 普通板材: thickness, length and width in mm, inputTwo the price per tonne. Weight = thickness ×
 * length × width × density / 1e6 kg; price = weight / 1000 × price, as in the current
 * app.material.MetalPlateWeightFragment.
 */
public class PanelCalculateClickListener implements View.OnClickListener {
	Panel activity;

	public PanelCalculateClickListener(Panel activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Panel a = activity;
		String price = a.inputTwo.getText().toString();
		if ("".equals(a.inputThree.getText().toString()) || "".equals(a.inputFour.getText().toString()) || "".equals(a.inputOne.getText().toString())) {
			ToastHelper.show(a, "输入长度、宽度、厚度后进行计算", 0, 3);
			return;
		}
		try {
			a.valueB = Double.parseDouble(a.inputOne.getText().toString());
			a.valueC = Double.parseDouble(a.inputThree.getText().toString());
			a.valueD = Double.parseDouble(a.inputFour.getText().toString());
			a.valueE1 = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长度、宽度、厚度后进行计算", 0, 3);
			return;
		}
		a.valueF1 = a.valueB * a.valueC * a.valueD * a.valueA / 1000000;
		a.valueG1 = a.valueF1 * a.valueE1 / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel1.setText("重量：" + f.format(a.valueF1) + "千克");
		a.resultLabel2.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.valueG1) + "元");
	}
}
