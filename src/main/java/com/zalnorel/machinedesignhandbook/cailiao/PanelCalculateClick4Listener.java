package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 圆豆花纹板: length and width in mm (inputEleven, inputThirteen), inputTwelve the price per tonne. Weight = length × width × unit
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
		String price = a.inputTwelve.getText().toString();
		if ("".equals(a.inputEleven.getText().toString()) || "".equals(a.inputThirteen.getText().toString())) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		try {
			a.valueI = Double.parseDouble(a.inputEleven.getText().toString());
			a.valueJ = Double.parseDouble(a.inputThirteen.getText().toString());
			a.valueK = "".equals(price) ? 1.0 : Double.parseDouble(price);
		} catch (NumberFormatException e) {
			ToastHelper.show(a, "输入长宽后继续计算", 0, 3);
			return;
		}
		a.valueL = a.valueI * a.valueJ * a.valueH / 1000000 * a.valueG / 7.85;
		a.valueM = a.valueL * a.valueK / 1000;
		DecimalFormat f = new DecimalFormat("0.###");
		a.resultLabel7.setText("重量：" + f.format(a.valueL) + "千克");
		a.resultLabel8.setText("".equals(price) ? "价格：" : "价格：" + f.format(a.valueM) + "元");
	}
}
