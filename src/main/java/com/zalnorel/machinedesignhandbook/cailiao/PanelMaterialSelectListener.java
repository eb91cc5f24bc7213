package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;
import android.widget.AdapterView;

import java.text.DecimalFormat;

/**
 * 普通板材: the picked material (碳钢, 不锈钢, 铝, 黄铜, 紫铜, 塑料) sets its density in g/cm³,
 * the same values as the current calculators; the other material spinners use this table too.
 */
public class PanelMaterialSelectListener implements AdapterView.OnItemSelectedListener {
	static final double[] DENSITY = {7.85, 7.9, 2.7, 8.5, 8.9, 1.1};
	Panel activity;

	public PanelMaterialSelectListener(Panel activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.density = DENSITY[position];
		activity.materialLabel.setText(new DecimalFormat("0.###").format(DENSITY[position]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
