package com.zalnorel.machinedesignhandbook.gear;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Row 0 opens the worm calculator; the other rows open the handbook page of their title, the same
 * worm pages that Worm_Main opens.
 */
public class WoGanMainItemClickListener implements AdapterView.OnItemClickListener {

	private static final String[] pages = {null, "worm/worm3", "worm/worm2", "worm/worm1"};
	WoGanMain activity;

	public WoGanMainItemClickListener(WoGanMain activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			activity.startActivity(new Intent(activity, WormActivity.class));
		} else {
			activity.jumpac(pages[position]);
		}
	}
}
