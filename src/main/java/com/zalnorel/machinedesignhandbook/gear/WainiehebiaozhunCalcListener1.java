/*
 * From the module m and the tooth count z, writes d = mz and the heights and diameters with
 * addendum coefficient 1 and dedendum coefficient 1.25 to result1.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.view.View;

import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

/**
 * Standard external spur gear (tab 1 of Wainiehebiaozhun): input1 = m, input2 = z; d = mz, ha = m, hf = 1.25m.
 */
public class WainiehebiaozhunCalcListener1 implements View.OnClickListener {

	Wainiehebiaozhun activity;

	public WainiehebiaozhunCalcListener1(Wainiehebiaozhun activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String[] in = {activity.input1.getText().toString(), activity.input2.getText().toString()};
		// Only empty fields and parse errors are checked; any number, including zero, is used as
		// given.
		if ("".equals(in[0]) || "".equals(in[1])) {
			TastyToast.makeText(activity, "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
			return;
		}
		double m, d;
		try {
			m = Double.parseDouble(in[0]);
			d = m * Double.parseDouble(in[1]);
		} catch (NumberFormatException e) {
			TastyToast.makeText(activity, "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
			return;
		}
		DecimalFormat df = new DecimalFormat("0.####");
		// For m 2 and z 20: d 40, ha 2, hf 2.5, h 4.5, da 44, df 35. df subtracts 2 × 1.25m =
		// 2.5m.
		activity.result1.setText("分度圆直径d：" + df.format(d) + "\n\n齿顶高ha：" + df.format(m) + "\n\n齿根高hf：" + df.format(1.25 * m)
				+ "\n\n全齿高h：" + df.format(2.25 * m) + "\n\n齿顶圆直径da：" + df.format(d + 2 * m) + "\n\n齿根圆直径df：" + df.format(d - 2.5 * m));
	}
}
