package com.zalnorel.machinedesignhandbook.chainwheel;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the screen of the Chainwheelmain row that was tapped, in the order of its titles.
 */
public class MainItemClickListener implements AdapterView.OnItemClickListener {

	private static final Class[] screens = {Chainwheelchangyong.class, Chinawheelgunziliantiao.class,
			Chainwheellianlunjisuan.class, Chainwheellianluncailiao.class};
	Chainwheelmain activity;

	public MainItemClickListener(Chainwheelmain activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.startActivity(new Intent(activity, screens[position]));
	}
}
