package com.zalnorel.machinedesignhandbook.cailiao;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalnorel.machinedesignhandbook.material.Material_Bar;

/**
 * Opens the calculator of the tapped row of CailiaoMain, in the order of its menuTitles. The old
 * screens have no bar calculator, so the 棒材 row opens the current material.Material_Bar.
 */
public class CailiaoMenuClickListener implements AdapterView.OnItemClickListener {
	static final Class<?>[] SCREENS = {Material_Bar.class, Tubing.class, Panel.class, AngleIron.class, Ubar.class, Ibar.class};
	CailiaoMain activity;

	public CailiaoMenuClickListener(CailiaoMain activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.startActivity(new Intent(activity, SCREENS[position]));
	}
}
