package com.zalnorel.machinedesignhandbook.tolerance;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * 公差带下拉框的监听: a zone pick puts the zone letter into toleranceGrade (bound to gcd) and fills
 * the second spinner with the grades that zone offers; a grade pick puts the grade into
 * fundamentalDeviation (bound to jd).
 */
public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

	Zhoukongjixian activity;

	public SpinnerSelectionListener(Zhoukongjixian activity) {
		this.activity = activity;
	}

	/** The grades offered per zone, as in GongCha_ZhouKong. */
	static String[] grades(String zone) {
		int from, to;
		switch (zone) {
		case "A": case "B": case "a": case "b": from = 9; to = 12; break;
		case "C": case "c": from = 8; to = 12; break;
		case "D": case "d": from = 7; to = 11; break;
		case "E": case "e": from = 7; to = 10; break;
		case "F": case "f": from = 6; to = 9; break;
		case "G": case "g": case "R": case "S": case "t": from = 5; to = 8; break;
		case "H": case "JS": case "h": case "js": from = 1; to = 13; break;
		case "J": case "T": case "j": from = 6; to = 8; break;
		case "N": case "P": from = 5; to = 9; break;
		default: from = 4; to = 8; break; // K M k m n p r s
		}
		String[] list = new String[to - from + 1];
		for (int i = 0; i < list.length; i++) {
			list[i] = String.valueOf(from + i);
		}
		return list;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.toleranceGrade = activity.toleranceZones[position];
		final String[] list = grades(activity.toleranceGrade);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
				android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		activity.secondSpinner.setAdapter(adapter);
		activity.secondSpinner.setPrompt("精度等级选择");
		activity.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				activity.fundamentalDeviation = list[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
