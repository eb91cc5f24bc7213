package com.zalnorel.machinedesignhandbook.coupling;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one tree row, kept on the row by Lzq_TreeViewAdapter. */
public class ViewHolder {
	ImageView icon;
	TextView title;

	public ViewHolder(Lzq_TreeViewAdapter adapter) {
	}
}
