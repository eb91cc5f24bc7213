/*
 * Lists four worm-gear topics using the same layouts as the gear menu and passes clicks to
 * WoGanMainItemClickListener. jumpac opens showwebview_heng with a string stored under the extra
 * key "aaa". It is public so the listener, which is given this activity, can call it.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.SimpleAdapter;

import com.zalnorel.machinedesignhandbook.MyListView;
import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.web.showwebview_heng;

import java.util.ArrayList;
import java.util.HashMap;

public class WoGanMain extends Activity{

	MyListView listView;
	String[] titles={
		"蜗轮蜗杆几何尺寸计算",
		"蜗杆的基本尺寸和参数",
		"蜗杆、蜗轮的参数匹配",
		"常用蜗杆的种类、加工原理和特点"
	};

	private ArrayList buildItems(){
	 	ArrayList items=new ArrayList();
	 	for(int i=0;i<titles.length;i++){
	 		HashMap map=new HashMap();
	 		map.put("title", titles[i]);
	 		// Every row shares one drawable; the keys must match the from-array given to
	 		// SimpleAdapter below.
	 		map.put("img", R.drawable.other);
	 		items.add(map);
	 	}
	 	return items;
	}
	/**
	 * The receiving activity has to read the same key "aaa" to get num back.
	 */
	public void jumpac(String num){
		Intent intent=new Intent(this,showwebview_heng.class);
		intent.putExtra("aaa", num);
		startActivity(intent);

	}
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// Reuses the gearmain layout, so the ids listView, gearTitle and gearImg are the same as
		// in GearMain.
		setContentView(R.layout.gearmain);
		
		listView=(MyListView) findViewById(R.id.listView);
		SimpleAdapter adapter = new SimpleAdapter(this,
				buildItems(),R.layout.singeltext, new String[]{"title","img"},
				new int[]{R.id.gearTitle,R.id.gearImg});
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new WoGanMainItemClickListener(this));
	}
}
