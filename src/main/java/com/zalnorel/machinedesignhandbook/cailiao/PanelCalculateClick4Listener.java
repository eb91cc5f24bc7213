package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 圆豆花纹板: length and width in mm (lengthInput4, widthInput4), priceInput4 the price per tonne. Weight = length × width × unit
 * weight (kg/m², steel) / 1e6, scaled by the picked density / 7.85; price = weight / 1000 × price.
 * For 碳钢 this equals the current 圆豆 tab of material.Material_Ban.
 */
public class PanelCalculateClick4Listener implements View.OnClickListener {
	Panel activity;

	public PanelCalculateClick4Listener(Panel activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Panel a = activity;
		String price = a.priceInput4.getText().toString();
		if ("".equals(a.lengthInput4.getText().toString()) || "".equals(a.widthInput4.getText().toString())) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		try {
			a.length4 = Double.parseDouble(a.lengthInput4.getText().toString());
			a.width4 = Double.parseDouble(a.widthInput4.getText().toString());
			a.tonnePrice4 = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		a.weight4 = a.length4 * a.width4 * a.unitWeight4 / 1000000 * a.density4 / 7.85;
		a.price4 = a.weight4 * a.tonnePrice4 / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel7.setText("重量：" + f.format(a.weight4) + "千克");
		a.resultLabel8.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.price4) + "元");
	}
}
