package com.zalnorel.machinedesignhandbook.gear;

import android.view.View;

/**
 * Group 3 of Gongfaxianjisuan, spur gear with the shift term: input8 = α in degrees, input9 = z, input10 = m, input11 = B.
 */
public class GongfaCalcListener3 implements View.OnClickListener {

	Gongfaxianjisuan activity;

	public GongfaCalcListener3(Gongfaxianjisuan activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GongfaCalcListener1.show(activity, activity.result3, activity.input8, activity.input9, activity.input10, null, activity.input11);
	}
}
