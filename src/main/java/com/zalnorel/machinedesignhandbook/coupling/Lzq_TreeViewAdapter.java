/*
 * Binds a list of Lzq_TreeElement nodes to lzq_tree_item rows, one row per entry in list order.
 * Each row is derived from the node at its position: nodes with children show a fold or expand
 * icon, and both the indent and the font size come from the node's level.
 */
package com.zalnorel.machinedesignhandbook.coupling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

import java.util.List;

public class Lzq_TreeViewAdapter extends BaseAdapter{

	LayoutInflater inflater;
	Context context;
	/**
	 * This is a raw list held by reference, and getView casts every entry to Lzq_TreeElement, so
	 * an entry of any other type throws ClassCastException.
	 */
	List items;
	/**
	 * A single shared field that each getView call overwrites; it only refers to the holder of the
	 * row being bound at that moment.
	 */
	ViewHolder holder;
	
	
	public Lzq_TreeViewAdapter(Context context,List items) {
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		
		return items.size();
	}
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		if(convertView == null){
			if(inflater==null){
				inflater = LayoutInflater.from(context);
			}
			// A holder is created only when a fresh row is inflated; recycled rows get theirs back
			// from the view tag set below.
			holder = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.lzq_tree_item, null);
			holder.icon = (ImageView)convertView.findViewById(R.id.item_img);
			holder.title = (TextView)convertView.findViewById(R.id.item_txt);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		//hasChild=true，则继续采用这里的图片
		if(((Lzq_TreeElement)items.get(position)).isHasChild()){
			if(((Lzq_TreeElement)items.get(position)).isFold()){
				holder.icon.setImageResource(R.drawable.lzq_treeview_fold);
			}else if(!((Lzq_TreeElement)items.get(position)).isFold()){
				holder.icon.setImageResource(R.drawable.lzq_treeview_expand);
			}
			holder.icon.setVisibility(ImageView.VISIBLE);
		}else{
			//否则，隐藏图标但保留其占位
			holder.icon.setImageResource(R.drawable.lzq_treeview_expand);
			holder.icon.setVisibility(ImageView.INVISIBLE);
		}
		
		// The indent grows by 25 px per level, so a level 2 node gets 50 px of left padding before
		// its icon.
		holder.icon.setPadding(25*((Lzq_TreeElement)items.get(position)).getLevel(), 0, 0, 0);
		// The title comes straight from the node, and the size set after it drops by 2 sp per
		// level: level 0 gives 23 sp and level 3 gives 17 sp.
		holder.title.setText(((Lzq_TreeElement)items.get(position)).getTitle());
		//字体大小
		holder.title.setTextSize(23-((Lzq_TreeElement)items.get(position)).getLevel()*2);
		return convertView;
	}
}
