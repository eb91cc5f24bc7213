/*
 * Works like the spur tab, except that the pitch diameter uses the transverse module mn/cosβ,
 * while the addendum, dedendum and whole depth come from the normal module and the normal
 * coefficients; the results go to result2.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.view.View;

import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

/**
 * Profile-shifted helical gear (tab 2 of Wainiehebianwei), as Cal_WaiBianWei_XieChi: input5 = mn, input6 = z, input7 = β in degrees, input8 = xn, input9 = Δyn.
 */
public class WainiehebianweiCalcListener2 implements View.OnClickListener {

	Wainiehebianwei activity;

	public WainiehebianweiCalcListener2(Wainiehebianwei activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String[] in = {activity.input5.getText().toString(), activity.input6.getText().toString(), activity.input7.getText().toString(),
				activity.input8.getText().toString(), activity.input9.getText().toString()};
		for (String s : in) {
			if ("".equals(s)) {
				TastyToast.makeText(activity, "输入全部值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
				return;
			}
		}
		double m, d, x, dy;
		try {
			m = Double.parseDouble(in[0]);
			// β is converted from degrees. For mn 2, z 20 and β 15°, d = 2 ÷ 0.96593 × 20 ≈
			// 41.411; as β nears 90° the diameter grows without bound.
			d = m / Math.cos(Double.parseDouble(in[2]) * Math.PI / 180) * Double.parseDouble(in[1]);
			x = Double.parseDouble(in[3]);
			dy = Double.parseDouble(in[4]);
		} catch (NumberFormatException e) {
			TastyToast.makeText(activity, "输入全部值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
			return;
		}
		// The heights use mn, not the transverse module, so for mn 2, xn 0.5 and Δyn 0.1 they
		// match the spur tab: ha 2.8, hf 1.5.
		double ha = m * (1 + x - dy);
		double hf = m * (1.25 - x);
		DecimalFormat df = new DecimalFormat("0.####");
		activity.result2.setText("分度圆直径d：" + df.format(d) + "\n\n齿顶高ha：" + df.format(ha) + "\n\n齿根高hf：" + df.format(hf)
				+ "\n\n全齿高h：" + df.format(m * (2.25 - dy)) + "\n\n齿顶圆直径da：" + df.format(d + 2 * ha) + "\n\n齿根圆直径df：" + df.format(d - 2 * hf));
	}
}
