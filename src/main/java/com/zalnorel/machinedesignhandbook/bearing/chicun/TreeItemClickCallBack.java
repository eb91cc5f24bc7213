package com.zalnorel.machinedesignhandbook.bearing.chicun;

import android.content.Intent;

import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

/**
 * Opens the page of a last-level bearing node. The nodes A…I and their children are groups 1-9
 * of the bearing pages and their children in order (AA22 → zhoucheng_new/zc1_1.html).
 */
public class TreeItemClickCallBack {

	TreeViewActivity activity;

	public TreeItemClickCallBack(TreeViewActivity activity) {
		this.activity = activity;
	}

	public void onLastLevelItemClick(TreeElement element) {
		String id = element.getId();
		Intent intent = new Intent(activity, WebView_S.class);
		intent.putExtra("url", URLText.url + "zhoucheng_new/zc" + (id.charAt(0) - 'A' + 1) + "_" + (id.charAt(2) - '1') + ".html");
		intent.putExtra("title", element.getTitle());
		activity.startActivity(intent);
	}
}
