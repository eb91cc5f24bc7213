package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;
import android.widget.AdapterView;

import java.text.DecimalFormat;

/**
 * 圆豆花纹板: the picked base thickness sets the unit weight (kg/m², steel), the same values as
 * the current app.material.TubeWeightFragment.
 */
public class PanelThicknessSelect4Listener implements AdapterView.OnItemSelectedListener {
	static final double[] WEIGHTS = {21.1, 24.3, 28.3, 32.3, 36.2, 40.2, 44.1, 48.1, 52.4, 56.2};
	Panel activity;

	public PanelThicknessSelect4Listener(Panel activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.unitWeight4 = WEIGHTS[position];
		activity.thicknessLabel4.setText(new DecimalFormat("0.###").format(WEIGHTS[position]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
