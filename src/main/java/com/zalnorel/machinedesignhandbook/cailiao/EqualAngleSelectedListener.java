/*
 * The parallel arrays SIZES and WEIGHTS, 82 entries each, pair each size text with its weight by
 * index. On a selection, the spinner item's text is looked up in SIZES, and the matching weight is
 * stored on the AngleIron screen and shown in its label.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.view.View;
import android.widget.AdapterView;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * 等边角钢: the picked size (边宽-边厚) sets the unit weight in kg/m, the same values as the current
 * app.material.CalculatorFragment. Looked up by the size text, as the screen lists "12.5-12" twice.
 */
public class EqualAngleSelectedListener implements AdapterView.OnItemSelectedListener {
	/**
	 * The order must match WEIGHTS entry for entry; inserting a size means inserting its weight at
	 * the same index.
	 */
	static final String[] SIZES = {
			"2-3", "2-4", "2.5-3", "2.5-4", "3.0-3", "3.0-4", "3.6-3", "3.6-4", "3.6-5", "4-3", "4-4",
			"4-5", "4.5-3", "4.5-4", "4.5-5", "4.5-6", "5-3", "5-4", "5-5", "5-6", "5.6-3", "5.6-4",
			"5.6-5", "5.6-8", "6.3-4", "6.3-5", "6.3-6", "6.3-8", "6.3-10", "7-4", "7-5", "7-6", "7-7",
			"7-8", "7.5-5", "7.5-6", "7.5-7", "7.5-8", "7.5-10", "8-5", "8-6", "8-7", "8-8", "8-10",
			"9-6", "9-7", "9-8", "9-10", "9-12", "10-6", "10-7", "10-8", "10-10", "10-12", "10-14",
			"10-16", "11-7", "11-8", "11-10", "11-12", "11-14", "12.5-8", "12.5-10", "12.5-12",
			"12.5-14", "14-10", "14-12", "14-14", "14-16", "16-10", "16-12", "16-14", "16-16", "18-12",
			"18-14", "18-16", "18-18", "20-14", "20-16", "20-18", "20-20", "20-24"};
	static final double[] WEIGHTS = {
			0.889, 1.145, 1.124, 1.459, 1.373, 1.786, 1.656, 2.163, 2.654, 1.852, 2.422, 2.976, 2.088,
			2.736, 3.369, 3.985, 2.332, 3.059, 3.77, 4.465, 2.624, 3.446, 4.251, 6.568, 3.907, 4.822,
			5.721, 7.469, 9.151, 4.372, 5.397, 6.406, 7.398, 8.373, 5.818, 6.905, 7.976, 9.03, 11.089,
			6.211, 7.376, 8.525, 9.658, 11.874, 8.35, 9.656, 10.946, 13.476, 15.94, 9.366, 10.83, 12.276,
			15.12, 17.898, 20.611, 23.257, 11.928, 13.532, 16.69, 19.782, 22.809, 15.504, 19.133, 22.696,
			26.193, 21.488, 25.522, 29.49, 33.393, 24.729, 29.391, 33.987, 38.518, 33.159, 38.383,
			43.542, 48.634, 42.894, 48.68, 54.401, 60.056, 71.168};
	AngleIron activity;

	public EqualAngleSelectedListener(AngleIron activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Matching by text rather than position makes the spinner order independent of this table;
		// indexOf returns the first match, so two spinner rows with the same text map to the same
		// weight. For example, "4-4" is index 10 and gives 2.422.
		int i = Arrays.asList(SIZES).indexOf(parent.getItemAtPosition(position).toString());
		activity.specWeight = WEIGHTS[i];
		activity.weightLabel.setText(new DecimalFormat("0.###").format(WEIGHTS[i]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
