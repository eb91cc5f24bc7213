/*
 * Each pick stores the density at the same index of PanelMaterialSelectListener.DENSITY on the
 * Tubing activity and shows it to at most three decimals.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;
import android.widget.AdapterView;

import java.text.DecimalFormat;

/**
 * 管材: the picked material sets its density (g/cm³).
 */
public class TubingMaterialSelectListener implements AdapterView.OnItemSelectedListener {
	Tubing activity;

	public TubingMaterialSelectListener(Tubing activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The spinner position indexes the shared table directly, so the spinner's rows must keep
		// DENSITY's order and count.
		activity.density = PanelMaterialSelectListener.DENSITY[position];
		activity.materialLabel.setText(new DecimalFormat("0.###").format(PanelMaterialSelectListener.DENSITY[position]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
