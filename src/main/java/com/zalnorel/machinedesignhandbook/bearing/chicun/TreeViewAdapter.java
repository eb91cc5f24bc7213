/*
 * Turns a flat list of tree elements into list rows, each an indented icon plus a title. Row views
 * are reused through a ViewHolder kept in the view's tag. The icon is worked out again on every
 * bind from the element's child and fold flags.
 */
package com.zalnorel.machinedesignhandbook.bearing.chicun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

import java.util.List;

public class TreeViewAdapter extends BaseAdapter {
	Context context;//通过构造器传入
	List<TreeElement> treeElements;//数据源
	LayoutInflater inflater;//布局服充器
	/**
	 * Shared across getView calls and overwritten on each one, so it only points at the holder of
	 * the row being bound right now.
	 */
	ViewHolder viewHolder;//条目布局对象
	public TreeViewAdapter(Context context, List<TreeElement> treeElements) {
		super();
		this.context = context;
		this.treeElements = treeElements;
	}
	@Override
	public int getCount() {
		return treeElements.size();
	}

	@Override
	public Object getItem(int position) {
		return treeElements.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	//复用convertView，通过viewHolder保存条目控件
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			//初始化布局服充器
			if(inflater == null){
				inflater = LayoutInflater.from(context);
			}
			viewHolder = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.treeview_item, null);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
			viewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
			convertView.setTag(viewHolder);//与布局文件相绑定
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		/*根据特定规则呈现不同的条目*/
		/*
		 * 1.节点有子节点
		 * 2.1节点是展开状态
		 * 2.2节点是折叠状态
		 * 3.节点没有子节点
		 * 
		 */
		if(treeElements.get(position).isHasChild()){
			//有子节点，两种情况
			if(treeElements.get(position).isFold()){
				viewHolder.icon.setImageResource(R.drawable.close);
			}else if(!treeElements.get(position).isFold()){
				viewHolder.icon.setImageResource(R.drawable.minus);
			}
			viewHolder.icon.setVisibility(View.VISIBLE);
		}else{
			// A row without children keeps an invisible icon so it still takes up space, which
			// keeps its title in line with sibling rows that show an icon. Both branches set the
			// image and visibility because a reused view still carries the previous row's state.
			viewHolder.icon.setImageResource(R.drawable.minus);
			viewHolder.icon.setVisibility(View.INVISIBLE);
		}
		// Indentation grows by 25 pixels per level; for example, level 2 gives 50 px of left
		// padding. The padding is in raw pixels, not dp.
		viewHolder.icon.setPadding(25 * treeElements.get(position).getLevel(), 0, 0, 0);
		viewHolder.title.setText(treeElements.get(position).getTitle());
		return convertView;
	}
	
	
	
	

}
