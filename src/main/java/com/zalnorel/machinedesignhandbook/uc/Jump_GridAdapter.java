/*
 * Builds each cell as a single centered TextView with the icon drawn above the text. name and
 * iconarray are parallel arrays. The count comes from name, so iconarray needs at least as many
 * entries.
 */
package com.zalnorel.machinedesignhandbook.uc;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** One grid cell per unit group: its icon above its name. */
public class Jump_GridAdapter extends BaseAdapter{

	Context context;
	String[] name;
	int[] iconarray;

	public Jump_GridAdapter(Context context,String[] name,int[] iconarray)
	{
		this.context=context;
		this.name=name;
		this.iconarray=iconarray;
	}

	@Override
	public int getCount() {
		return name.length;
	}

	@Override
	public Object getItem(int position) {
		return name[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views are cast straight to TextView, which holds because this adapter only ever
		// creates TextViews.
		TextView tv=convertView==null?new TextView(context):(TextView) convertView;
		tv.setGravity(Gravity.CENTER);
		tv.setText(name[position]);
		tv.setCompoundDrawablesWithIntrinsicBounds(0,iconarray[position],0,0);
		return tv;
	}
}
