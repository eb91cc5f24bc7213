package com.zalnorel.machinedesignhandbook.bearing.chicun;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one tree row, kept on the row by TreeViewAdapter. */
public class ViewHolder {
	ImageView icon;
	TextView title;

	public ViewHolder(TreeViewAdapter adapter) {
	}
}
