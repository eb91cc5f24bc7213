package com.zalnorel.machinedesignhandbook.gear;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the screen of the GearMain row that was tapped, in the order of GearMain.titles.
 */
public class GearMainItemClickListener implements AdapterView.OnItemClickListener {

	private static final Class[] screens = {Moshu.class, Wainiehebiaozhun.class, Wainiehebianwei.class, Gongfaxianjisuan.class};
	GearMain activity;

	public GearMainItemClickListener(GearMain activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.startActivity(new Intent(activity, screens[position]));
	}
}
