package com.zalnorel.machinedesignhandbook.gear;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

/**
 * Group 1 of Gongfaxianjisuan, spur gear: input1 = α in degrees, input2 = z, input3 = m. The same
 * rule as the cards of Cal_GongFaXian; groups 2-4 call {@link #show} with β and the shift term B.
 */
public class GongfaCalcListener1 implements View.OnClickListener {

	Gongfaxianjisuan activity;

	public GongfaCalcListener1(Gongfaxianjisuan activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		show(activity, activity.result1, activity.input1, activity.input2, activity.input3, null, null);
	}

	/**
	 * Span count k and span length W; a null β or B field counts as 0. With β, z is replaced by
	 * the equivalent tooth count zv = z·inv αt / inv α.
	 */
	static void show(Gongfaxianjisuan activity, TextView result, EditText... inputs) {
		double[] val = new double[5];
		for (int i = 0; i < inputs.length; i++) {
			if (inputs[i] == null) {
				continue;
			}
			if ("".equals(inputs[i].getText().toString())) {
				TastyToast.makeText(activity, "输入全部数值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
				return;
			}
			try {
				val[i] = Double.parseDouble(inputs[i].getText().toString());
			} catch (NumberFormatException e) {
				TastyToast.makeText(activity, "输入全部数值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
				return;
			}
		}
		double alpha = val[0] * Math.PI / 180;
		double cosBeta = Math.cos(val[3] * Math.PI / 180);
		double alphaT = Math.atan(Math.tan(alpha) / cosBeta);
		double invAlpha = Math.tan(alpha) - alpha;
		double zv = val[1] * (Math.tan(alpha) / cosBeta - alphaT) / invAlpha;
		long k = Math.round(val[0] / 180 * zv + 0.5 + 1 / Math.tan(alpha) * 2 * val[4] / Math.PI);
		double w = (((k - 0.5) * Math.PI + zv * invAlpha) * Math.cos(alpha) + Math.sin(alpha) * 2 * val[4]) * val[2];
		result.setText("公法线跨齿数：" + k + "(内齿轮为跨齿槽数)" + "\n公法线长度" + new DecimalFormat("0.####").format(w));
	}
}
