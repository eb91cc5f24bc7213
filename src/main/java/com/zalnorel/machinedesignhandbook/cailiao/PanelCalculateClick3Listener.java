package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 扁豆花纹板: length and width in mm (lengthInput3, widthInput3), priceInput3 the price per tonne. Weight = length × width × unit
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
		String price = a.priceInput3.getText().toString();
		if ("".equals(a.lengthInput3.getText().toString()) || "".equals(a.widthInput3.getText().toString())) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		try {
			a.length3 = Double.parseDouble(a.lengthInput3.getText().toString());
			a.width3 = Double.parseDouble(a.widthInput3.getText().toString());
			a.tonnePrice3 = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		a.weight3 = a.length3 * a.width3 * a.unitWeight3 / 1000000 * a.density3 / 7.85;
		a.price3 = a.weight3 * a.tonnePrice3 / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel5.setText("重量：" + f.format(a.weight3) + "千克");
		a.resultLabel6.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.price3) + "元");
	}
}
