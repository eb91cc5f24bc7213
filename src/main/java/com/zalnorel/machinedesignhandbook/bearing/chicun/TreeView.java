/*
 * Holds every node in elements and the visible subset in shown, which is the same list handed to
 * the adapter; refresh rebuilds shown in the original order and notifies the adapter. initData
 * must run before any refresh or click, since both read elements and adapter. A tap on a parent
 * toggles its fold and refreshes; a tap on a leaf goes to the callback if one is set.
 */
package com.zalnorel.machinedesignhandbook.bearing.chicun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that shows the nodes whose parents are all unfolded. A click on a node with children
 * folds or unfolds it; a click on a last-level node goes to the callback.
 */
public class TreeView extends ListView implements AdapterView.OnItemClickListener {

	List<TreeElement> elements;
	List<TreeElement> shown = new ArrayList<TreeElement>();
	TreeViewAdapter adapter;
	TreeItemClickCallBack callBack;

	public TreeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener(this);
	}

	public void initData(Context context, List<TreeElement> elements) {
		this.elements = elements;
		adapter = new TreeViewAdapter(context, shown);
		setAdapter(adapter);
		refresh();
	}

	public void setLastLevelItemClickCallBack(TreeItemClickCallBack callBack) {
		this.callBack = callBack;
	}

	void refresh() {
		shown.clear();
		for (TreeElement element : elements) {
			// A node is visible only if no ancestor is folded: with A folded, AA22 stays hidden
			// even when AA itself is unfolded.
			if (parentsUnfolded(element)) {
				shown.add(element);
			}
		}
		adapter.notifyDataSetChanged();
	}

	boolean parentsUnfolded(TreeElement element) {
		while (element.isHasParent()) {
			element = find(element.getParentId());
			if (element.isFold()) {
				return false;
			}
		}
		return true;
	}

	TreeElement find(String id) {
		for (TreeElement element : elements) {
			if (element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position indexes shown, not elements, because the list displays only shown.
		TreeElement element = shown.get(position);
		if (element.isHasChild()) {
			element.setFold(!element.isFold());
			element.setChildShow(!element.isFold());
			refresh();
		} else if (callBack != null) {
			callBack.onLastLevelItemClick(element);
		}
	}
}
