package com.zalnorel.machinedesignhandbook.chainwheel;

import android.view.View;

import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

/**
 * "滚子链轮主要尺寸的计算": the main sizes of a roller-chain sprocket from pitch p (pitchInput),
 * roller diameter d1 (rollerInput), tooth count z (teethInput) and inner plate height h2
 * (plateHeightInput): d = p/sin(180°/z), da = d + (1 − 1.6/z)p − d1 … d + 1.25p − d1, df = d − d1,
 * dg = p·cot(180°/z) − 1.04h2 − 0.76.
 */
public class CalcButtonListener implements View.OnClickListener {

	Chainwheellianlunjisuan activity;

	public CalcButtonListener(Chainwheellianlunjisuan activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String[] in = {activity.pitchInput.getText().toString(), activity.rollerInput.getText().toString(),
				activity.teethInput.getText().toString(), activity.plateHeightInput.getText().toString()};
		for (String s : in) {
			if ("".equals(s)) {
				TastyToast.makeText(activity, "输入全部值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
				return;
			}
		}
		double p, d1, z, h2;
		try {
			p = Double.parseDouble(in[0]);
			d1 = Double.parseDouble(in[1]);
			z = Double.parseDouble(in[2]);
			h2 = Double.parseDouble(in[3]);
		} catch (NumberFormatException e) {
			TastyToast.makeText(activity, "输入全部值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
			return;
		}
		double d = p / Math.sin(Math.PI / z);
		DecimalFormat df = new DecimalFormat("0.###");
		activity.resultView.setText("分度圆直径d：" + df.format(d)
				+ "\n齿顶圆直径da：" + df.format(d + (1 - 1.6 / z) * p - d1) + "~" + df.format(d + 1.25 * p - d1)
				+ "\n齿根圆直径df：" + df.format(d - d1)
				+ "\n齿侧凸缘直径dg：" + df.format(p / Math.tan(Math.PI / z) - 1.04 * h2 - 0.76));
	}
}
