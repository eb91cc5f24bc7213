package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;
import android.widget.AdapterView;

import java.text.DecimalFormat;

/**
 * 扁豆花纹板: the picked base thickness sets the unit weight (kg/m², steel), the same values as
 * the current app.material.SteelThicknessWeightAltFragment.
 */
public class PanelThicknessSelect3Listener implements AdapterView.OnItemSelectedListener {
	static final double[] WEIGHTS = {21.3, 24.4, 28.4, 32.4, 36.4, 40.5, 44.3, 48.4, 52.6, 56.4};
	Panel activity;

	public PanelThicknessSelect3Listener(Panel activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.unitWeight3 = WEIGHTS[position];
		activity.thicknessLabel3.setText(new DecimalFormat("0.###").format(WEIGHTS[position]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
