/*
 * Shows the chain wheel section menu: four topic titles, each with the same icon, bound through a
 * SimpleAdapter. Item clicks go to MainItemClickListener along with this activity.
 */
package com.zalnorel.machinedesignhandbook.chainwheel;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zalnorel.machinedesignhandbook.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Chainwheelmain extends Activity {
	/**
	 * The array order sets each title's row position in the list.
	 */
	String[] titles={
			"常用链传动的类型、结构特点及应用",
			"滚子链条的主要尺寸、测量力和抗拉载荷",
			"滚子链轮主要尺寸的计算",
			"链轮的材料及热处理",
	};
	ListView listView;

	private ArrayList buildItems(){
		ArrayList items=new ArrayList();
		for(int i=0;i<titles.length;i++){
			HashMap map=new HashMap();
			map.put("title", titles[i]);
			// Every row uses the same drawable; only the title text differs between rows.
			map.put("img",R.drawable.listitem01);
			items.add(map);
		}
		return items;
	}
    /** Called when the activity is first created. */
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chainwheelmain);
        listView=(ListView)findViewById(R.id.chainwheelmain);
		SimpleAdapter adapter=new SimpleAdapter(
				this,
				buildItems(),
				R.layout.chainwheelmainitem,
				new String[]{"title","img"},
				new int[]{R.id.chainwheelmainitemtextview,R.id.chainwheelmainitemimageview}
				);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MainItemClickListener(this));
		
    }
    /**
     * onDisplayAd and onClickAd have empty bodies, so calling them does nothing.
     */
    public void onDisplayAd() {
    }
    
	public void onClickAd() {
	}
}
