package com.zalnorel.machinedesignhandbook.gear;

import android.view.View;

/**
 * Group 2 of Gongfaxianjisuan, helical gear: input4 = α in degrees, input5 = z, input6 = m, input7 = β in degrees.
 */
public class GongfaCalcListener2 implements View.OnClickListener {

	Gongfaxianjisuan activity;

	public GongfaCalcListener2(Gongfaxianjisuan activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GongfaCalcListener1.show(activity, activity.result2, activity.input4, activity.input5, activity.input6, activity.input7, null);
	}
}
