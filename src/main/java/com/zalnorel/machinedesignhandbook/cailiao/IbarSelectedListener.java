package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;
import android.widget.AdapterView;

import java.text.DecimalFormat;

/**
 * 工字钢: the picked size sets the unit weight in kg/m, the same values as the current
 * material.Material_GongZiGang (same size list).
 */
public class IbarSelectedListener implements AdapterView.OnItemSelectedListener {
	static final double[] WEIGHTS = {
			11.261, 14.223, 16.890, 20.513, 24.143, 27.929, 31.069, 33.070, 36.524, 38.105, 42.030,
			43.492, 47.888, 52.717, 57.741, 62.765, 60.037, 65.689, 71.341, 67.598, 73.878, 80.158,
			80.420, 87.485, 94.550, 93.654, 101.504, 109.354, 106.316, 115.108, 123.900, 121.407,
			131.298, 141.189};
	Ibar activity;

	public IbarSelectedListener(Ibar activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.weightValue = WEIGHTS[position];
		activity.weightLabel.setText(new DecimalFormat("0.###").format(WEIGHTS[position]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
