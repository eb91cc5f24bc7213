/*
 * Shows the coupling tree on a screen with no title bar, locked to landscape. It loads the text
 * resource lzq_treeview_elements, parses it into Lzq_TreeElement nodes and hands them to the
 * Lzq_TreeView with id test. It also registers a LastLevelClickListener built on this activity for
 * clicks on last-level items. jumpac opens showwebview_heng with a given key.
 */
package com.zalnorel.machinedesignhandbook.coupling;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.web.showwebview_heng;

import java.util.List;

public class Lzq_TreeViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android throws if a window feature is requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lzq_tree_view);
		
		String text = Lzq_ResManager.loadTextRes("lzq_treeview_elements", this);
		List<Lzq_TreeElement> items = Lzq_TreeElementParser.getTreeElements(text);
		Lzq_TreeView listView = (Lzq_TreeView) findViewById(R.id.test);
		LastLevelClickListener htr = new LastLevelClickListener(this);
		listView.initData(this, items);
		listView.setLastLevelItemClickCallBack(htr);
	}
	/**
	 * @param key 查询Key值
	 */
		public void jumpac(String key){
			Intent intent = new Intent(this,showwebview_heng.class);
			// The key travels under the extra name aaa, so the receiving screen has to use that
			// same name to read it.
			intent.putExtra("aaa",key);
	        startActivity(intent);
		}
	
	@Override
	protected void onResume() {
		
		
		
		if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){		//不是横向，就设置为横向！！！
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);		//横向！！！
		}
		
		super.onResume();
	}
}
