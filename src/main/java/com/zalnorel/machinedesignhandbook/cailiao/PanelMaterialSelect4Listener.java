/*
 * Stores the density for the 圆豆 tab on the Panel screen.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;
import android.widget.AdapterView;

import java.text.DecimalFormat;

/**
 * 圆豆花纹板: the picked material sets its density (g/cm³).
 */
public class PanelMaterialSelect4Listener implements AdapterView.OnItemSelectedListener {
	Panel activity;

	public PanelMaterialSelect4Listener(Panel activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Indexes the shared DENSITY table by position, so this spinner must list materials in
		// that table's order; position 2 gives 2.7, which PanelCalculateClick4Listener applies as
		// 2.7 / 7.85.
		activity.density4 = PanelMaterialSelectListener.DENSITY[position];
		activity.materialLabel4.setText(new DecimalFormat("0.###").format(PanelMaterialSelectListener.DENSITY[position]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
