/*
 * Shows a list menu of six material weight and price calculators. Each row is a title with the
 * same arrow icon, and clicks go to a listener that is given this activity.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zalnorel.machinedesignhandbook.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CailiaoMain extends Activity {
	ListView listView;
	//菜单标题
	String[] menuTitles = new String[] { 
			"棒材重量价格计算",
			"管材重量价格计算",
			"板材重量价格计算",
			"角钢重量价格计算",
			"槽钢重量价格计算",
			"工字钢重量价格计算"};
	//菜单数据集合
	private ArrayList buildMenuItems() {
		// Builds one map per title, in title order, so a clicked list position is the index into
		// menuTitles. The keys "title" and "img" must match the from array passed to
		// SimpleAdapter.
		ArrayList menuItems = new ArrayList();
		for (int i = 0; i < menuTitles.length; i++) {
			HashMap map = new HashMap();
			map.put("title", menuTitles[i]);//标题
			map.put("img", R.drawable.arrow);//图标
			menuItems.add(map);
		}
		return menuItems;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cailiao_main);
		//获得ListView对象
		listView = (ListView) findViewById(R.id.lv_spl);
		SimpleAdapter adapter = new SimpleAdapter(this, buildMenuItems(),
				R.layout.cailiao_list_item, new String[] { "title", "img" },
				new int[] { R.id.tv_spl, R.id.iv_spl });
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CailiaoMenuClickListener(this));
	};
}
