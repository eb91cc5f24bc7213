package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;
import android.widget.AdapterView;

import java.text.DecimalFormat;

/**
 * 槽钢: the picked size sets the unit weight in kg/m, the same values as the current
 * material.Material_CaoGang (same size list).
 */
public class UbarSectionSelectListener implements AdapterView.OnItemSelectedListener {
	static final double[] WEIGHTS = {
			5.438, 6.634, 8.046, 10.007, 12.059, 14.535, 16.733, 17.240, 19.752, 20.174, 23, 22.637,
			25.777, 24.999, 28.453, 27.410, 31.335, 35.260, 31.427, 35.823, 40.219, 34.463, 39.173,
			43.883, 38.083, 43.107, 48.131, 47.814, 53.466, 59.118, 58.928, 65.208, 71.488};
	Ubar activity;

	public UbarSectionSelectListener(Ubar activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.unitWeight = WEIGHTS[position];
		activity.sectionLabel.setText(new DecimalFormat("0.###").format(WEIGHTS[position]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
