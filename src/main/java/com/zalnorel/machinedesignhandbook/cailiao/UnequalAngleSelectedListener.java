/*
 * Each pick reads a unit weight in kg/m from WEIGHTS by spinner position, stores it in the
 * AngleIron activity's weightValue for UnequalAngleCalculateListener to use, and shows it in
 * weightLabel2.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;
import android.widget.AdapterView;

import java.text.DecimalFormat;

/**
 * 不等边角钢: the picked size sets the unit weight in kg/m, the same values as the current
 * app.material.MaterialWeightFragment (same size list).
 */
public class UnequalAngleSelectedListener implements AdapterView.OnItemSelectedListener {
	/**
	 * There is one entry per spinner row, in row order, and the position is used directly as the
	 * index, so the size list and this array must keep the same count and order.
	 */
	static final double[] WEIGHTS = {
			0.912, 1.176, 1.171, 1.522, 1.484, 1.936, 1.687, 2.203, 1.908, 2.494, 2.153, 2.818, 3.466,
			3.185, 3.92, 4.638, 5.339, 3.57, 4.403, 5.218, 6.011, 4.808, 5.699, 7.431, 9.098, 5.005,
			5.935, 6.848, 7.745, 5.661, 6.717, 7.756, 8.779, 7.55, 8.722, 9.878, 12.142, 8.35, 9.656,
			10.946, 13.476, 8.35, 9.656, 10.946, 13.476, 11.066, 12.551, 15.474, 18.33, 14.16, 17.475,
			20.724, 23.908, 19.872, 23.592, 27.247, 30.835, 22.273, 26.464, 30.589, 34.649, 29.761,
			34.436, 39.045, 43.588};
	AngleIron activity;

	public UnequalAngleSelectedListener(AngleIron activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The spinner also reports its initial selection, so weightValue normally holds a size
		// before the first calculate click.
		activity.weightValue = WEIGHTS[position];
		activity.weightLabel2.setText(new DecimalFormat("0.###").format(WEIGHTS[position]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
