/*
 * Requires all four inputs and parses the module, the tooth count, the shift coefficient x and the
 * reduction Δy. It writes the pitch diameter, addendum, dedendum, whole depth, tip diameter and
 * root diameter to result1.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.view.View;

import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

/**
 * Profile-shifted spur gear (tab 1 of Wainiehebianwei), as Cal_WaiBianWei_ZhiChi: input1 = m, input2 = z, input3 = x, input4 = Δy.
 */
public class WainiehebianweiCalcListener1 implements View.OnClickListener {

	Wainiehebianwei activity;

	public WainiehebianweiCalcListener1(Wainiehebianwei activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String[] in = {activity.input1.getText().toString(), activity.input2.getText().toString(),
				activity.input3.getText().toString(), activity.input4.getText().toString()};
		for (String s : in) {
			if ("".equals(s)) {
				TastyToast.makeText(activity, "输入全部值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
				return;
			}
		}
		double m, d, x, dy;
		try {
			m = Double.parseDouble(in[0]);
			// d is formed inside the try block, so a bad tooth count gets the same toast as the
			// other fields.
			d = m * Double.parseDouble(in[1]);
			x = Double.parseDouble(in[2]);
			dy = Double.parseDouble(in[3]);
		} catch (NumberFormatException e) {
			TastyToast.makeText(activity, "输入全部值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
			return;
		}
		// For m 2, z 20, x 0.5 and Δy 0.1: ha = 2.8 and hf = 1.5, so h = 4.3, d = 40, da = 45.6
		// and df = 37.
		double ha = m * (1 + x - dy);
		double hf = m * (1.25 - x);
		DecimalFormat df = new DecimalFormat("0.####");
		activity.result1.setText("分度圆直径d：" + df.format(d) + "\n\n齿顶高ha：" + df.format(ha) + "\n\n齿根高hf：" + df.format(hf)
				+ "\n\n全齿高h：" + df.format(m * (2.25 - dy)) + "\n\n齿顶圆直径da：" + df.format(d + 2 * ha) + "\n\n齿根圆直径df：" + df.format(d - 2 * hf));
	}
}
