/*
 * Maps a tapped row position of BearingMain to an activity class and starts it with an explicit
 * Intent from that activity.
 */
package com.zalnorel.machinedesignhandbook.bearing;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalnorel.machinedesignhandbook.bearing.chicun.TreeViewActivity;

/**
 * Rows of BearingMain: 0 前置代号, 1 新旧代号对照, 3 基本尺寸 tree. Row 2 (结构与特性) names no screen and
 * does nothing.
 */
public class BearingItemClickListener implements AdapterView.OnItemClickListener {

	BearingMain activity;

	public BearingItemClickListener(BearingMain activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Class<?> target = null;
		switch (position) {
		case 0:
			target = Bearing_qianzhidaihao.class;
			break;
		case 1:
			target = Bearing_xinjiuduizhao.class;
			break;
		case 3:
			target = TreeViewActivity.class;
			break;
		default:
			break;
		}
		// Any position other than 0, 1 and 3 leaves target null, so nothing starts and no
		// exception is thrown.
		if (target != null) {
			activity.startActivity(new Intent(activity, target));
		}
	}
}
