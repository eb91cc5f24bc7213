/*
 * Shows a title-less screen that parses tree elements from the "treeview_elements" text resource.
 * It loads the whole list into the layout's TreeView and registers a callback, built with this
 * activity, for clicks on last-level items.
 */
package com.zalnorel.machinedesignhandbook.bearing.chicun;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.zalnorel.machinedesignhandbook.R;

import java.util.List;

public class TreeViewActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after content is
		// set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.treeview_activity);
		TreeView treeView = (TreeView) findViewById(R.id.tv_main);
		List<TreeElement> elements = TreeElementParser.getTreeElements(ResManager.loadTextRes("treeview_elements",  this));
		TreeItemClickCallBack cb = new TreeItemClickCallBack(this);
		//全部加载
		treeView.initData(this, elements);
		treeView.setLastLevelItemClickCallBack(cb);
	}
	
}
