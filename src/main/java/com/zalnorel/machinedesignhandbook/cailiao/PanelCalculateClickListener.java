/*
 * Takes three required dimensions and an optional price from the Panel screen, stores the parsed
 * values and results in its fields, and fills the first pair of result labels; the density comes
 * from PanelMaterialSelectListener.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 普通板材: thickness, length and width in mm, priceInput the price per tonne. Weight = thickness ×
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
		String price = a.priceInput.getText().toString();
		// All three fields must be non-empty before parsing; any one that is not a number gives
		// the same toast through the catch.
		if ("".equals(a.lengthInput.getText().toString()) || "".equals(a.widthInput.getText().toString()) || "".equals(a.thicknessInput.getText().toString())) {
			ToastHelper.show(a, "输入长度、宽度、厚度后进行计算", 0, 3);
			return;
		}
		try {
			a.thickness = Double.parseDouble(a.thicknessInput.getText().toString());
			a.length = Double.parseDouble(a.lengthInput.getText().toString());
			a.width = Double.parseDouble(a.widthInput.getText().toString());
			a.tonnePrice = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长度、宽度、厚度后进行计算", 0, 3);
			return;
		}
		// mm³ × g/cm³ / 1e6 yields kg: a 2 × 1000 × 500 mm plate of carbon steel at 7.85 gives
		// 7.85 kg, and at 6000 per tonne 47.1.
		a.weight = a.thickness * a.length * a.width * a.density / 1000000;
		a.price = a.weight * a.tonnePrice / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel1.setText("重量：" + f.format(a.weight) + "千克");
		a.resultLabel2.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.price) + "元");
	}
}
