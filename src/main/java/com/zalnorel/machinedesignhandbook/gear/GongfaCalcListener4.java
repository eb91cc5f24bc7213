package com.zalnorel.machinedesignhandbook.gear;

import android.view.View;

/**
 * Group 4 of Gongfaxianjisuan, helical gear with the shift term: input12 = α in degrees, input13 = z, input14 = m, input15 = β in degrees, input16 = B.
 */
public class GongfaCalcListener4 implements View.OnClickListener {

	Gongfaxianjisuan activity;

	public GongfaCalcListener4(Gongfaxianjisuan activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GongfaCalcListener1.show(activity, activity.result4, activity.input12, activity.input13, activity.input14, activity.input15, activity.input16);
	}
}
