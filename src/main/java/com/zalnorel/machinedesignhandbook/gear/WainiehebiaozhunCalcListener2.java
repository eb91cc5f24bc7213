/*
 * The pitch diameter is mn/cosβ times z, and the heights use the normal module mn with
 * coefficients 1 and 1.25; the results go to result2.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.view.View;

import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

/**
 * Standard external helical gear (tab 2 of Wainiehebiaozhun): input3 = mn, input4 = z, input5 = β in degrees; d = mn/cosβ·z.
 */
public class WainiehebiaozhunCalcListener2 implements View.OnClickListener {

	Wainiehebiaozhun activity;

	public WainiehebiaozhunCalcListener2(Wainiehebiaozhun activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String[] in = {activity.input3.getText().toString(), activity.input4.getText().toString(), activity.input5.getText().toString()};
		if ("".equals(in[0]) || "".equals(in[1]) || "".equals(in[2])) {
			TastyToast.makeText(activity, "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
			return;
		}
		double m, d;
		try {
			m = Double.parseDouble(in[0]);
			// For mn 2, z 20 and β 15°: d ≈ 41.411, so da ≈ 45.411 and df ≈ 36.411. A parse
			// failure in any of the three fields shows the same toast.
			d = m / Math.cos(Double.parseDouble(in[2]) * Math.PI / 180) * Double.parseDouble(in[1]);
		} catch (NumberFormatException e) {
			TastyToast.makeText(activity, "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
			return;
		}
		DecimalFormat df = new DecimalFormat("0.####");
		// ha, hf and h depend only on mn, so they equal the spur tab's values for the same module.
		activity.result2.setText("分度圆直径d：" + df.format(d) + "\n\n齿顶高ha：" + df.format(m) + "\n\n齿根高hf：" + df.format(1.25 * m)
				+ "\n\n全齿高h：" + df.format(2.25 * m) + "\n\n齿顶圆直径da：" + df.format(d + 2 * m) + "\n\n齿根圆直径df：" + df.format(d - 2.5 * m));
	}
}
