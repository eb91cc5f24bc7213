/*
 * Shows a menu of gear calculation topics. buildItems turns each entry of titles into a row map, a
 * SimpleAdapter binds those rows into the MyListView, and GearMainItemClickListener handles clicks
 * on the list. That listener is given this activity.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.SimpleAdapter;

import com.zalnorel.machinedesignhandbook.MyListView;
import com.zalnorel.machinedesignhandbook.R;

import java.util.ArrayList;
import java.util.HashMap;

public class GearMain extends Activity{

	MyListView listView;
	/**
	 * Rows appear in this array's order, so the first entry is at list position 0; reordering it
	 * changes which topic each position shows.
	 */
	String[] titles={
		"渐开线圆柱齿轮模数",
		"外齿轮标准直齿、斜齿（人字齿）圆柱齿轮几何参数",
		"外齿轮变位直齿、斜齿（人字齿）圆柱齿轮几何参数",
		"公法线长度计算"
	};

	private ArrayList buildItems(){
	 	ArrayList items=new ArrayList();
	 	for(int i=0;i<titles.length;i++){
	 		HashMap map=new HashMap();
	 		map.put("title", titles[i]);
	 		// Every row gets the same drawable. The "title" and "img" keys must match the
	 		// from-array passed to SimpleAdapter in onCreate, or that part of the row stays
	 		// unbound.
	 		map.put("img", R.drawable.other);
	 		items.add(map);
	 	}
	 	return items;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; Android throws if it comes after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.gearmain);
		listView=(MyListView) findViewById(R.id.listView);
		SimpleAdapter adapter = new SimpleAdapter(this,
				buildItems(),R.layout.singeltext, new String[]{"title","img"},
				new int[]{R.id.gearTitle,R.id.gearImg});
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new GearMainItemClickListener(this));
	}
}
