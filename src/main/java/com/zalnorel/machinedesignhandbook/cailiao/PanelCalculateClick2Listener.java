package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 菱形花纹板: length and width in mm (lengthInput2, widthInput2), priceInput2 the price per tonne. Weight = length × width × unit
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
		String price = a.priceInput2.getText().toString();
		if ("".equals(a.lengthInput2.getText().toString()) || "".equals(a.widthInput2.getText().toString())) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		try {
			a.length2 = Double.parseDouble(a.lengthInput2.getText().toString());
			a.width2 = Double.parseDouble(a.widthInput2.getText().toString());
			a.tonnePrice2 = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		a.weight2 = a.length2 * a.width2 * a.unitWeight2 / 1000000 * a.density2 / 7.85;
		a.price2 = a.weight2 * a.tonnePrice2 / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel3.setText("重量：" + f.format(a.weight2) + "千克");
		a.resultLabel4.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.price2) + "元");
	}
}
