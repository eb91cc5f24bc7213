package com.zalnorel.machinedesignhandbook.coupling;

/** Opens the page of a last-level coupling node through the activity's jumpac, keyed by the node id. */
public class LastLevelClickListener {

	Lzq_TreeViewActivity activity;

	public LastLevelClickListener(Lzq_TreeViewActivity activity) {
		this.activity = activity;
	}

	public void onLastLevelItemClick(Lzq_TreeElement element) {
		activity.jumpac(element.getId());
	}
}
