package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;
import android.widget.AdapterView;

import java.text.DecimalFormat;

/**
 * 菱形花纹板: the picked base thickness sets the unit weight (kg/m², steel), the same values as
 * the current app.material.SteelThicknessWeightFragment.
 */
public class PanelThicknessSelectListener implements AdapterView.OnItemSelectedListener {
	static final double[] WEIGHTS = {21.6, 25.6, 29.5, 33.4, 37.3, 42.3, 46.2, 50.1, 59, 66.8};
	Panel activity;

	public PanelThicknessSelectListener(Panel activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.unitWeight2 = WEIGHTS[position];
		activity.thicknessLabel.setText(new DecimalFormat("0.###").format(WEIGHTS[position]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
