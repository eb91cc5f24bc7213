/*
 * Shows a title-less list of four bearing topics through a SimpleAdapter. Each row pairs a title
 * with the same bearing_right drawable. Clicks go to BearingItemClickListener along with this
 * activity.
 */
package com.zalnorel.machinedesignhandbook.bearing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zalnorel.machinedesignhandbook.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BearingMain extends Activity{

	
	ListView listView;
	
	String[] titles = {"轴承常用前置代号解释","新旧轴承代号对照表","通用滚动轴承的结构与特性","常用滚动轴承的基本尺寸与数据"};
	
	/**
	 * Row positions follow the titles array order, 0 to 3. Each map uses the title and img keys
	 * that the adapter binds to R.id.title and R.id.img.
	 */
	private ArrayList buildItems(){
		ArrayList items = new ArrayList();
		for(int i=0;i<titles.length;i++){
			HashMap item = new HashMap();
			item.put("title", titles[i]);
			item.put("img", R.drawable.bearing_right);
			items.add(item);
		}	
		return items;
	}
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bearing_main);
		listView = (ListView) findViewById(R.id.list);
		
		SimpleAdapter adapter = new SimpleAdapter(
			this,buildItems(),
			R.layout.bearing_item,
			new String[]{"title","img"},new int[]{R.id.title,R.id.img}
		);
		
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new BearingItemClickListener(this));
			
	}
				
}
