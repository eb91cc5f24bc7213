/*
 * Shows the top-level spring menu: five topic titles in a list, with one single-key map per row
 * bound to the row's title view. Taps go to a MenuItemClickListener that is given this activity.
 * Row position i corresponds to titles[i], so the listener's positions follow this array's order.
 */
package com.zalnorel.machinedesignhandbook.spring;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zalnorel.machinedesignhandbook.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Spring_main extends Activity
{
    /**
     * Empty bodies: calling onClickAd or onDisplayAd does nothing.
     */
    public void onClickAd()
    {
    };

    public void onDisplayAd()
    {
    };

    String[] titles = { "端部结构型式及代号", "弹簧材料截面直径", "弹簧中径", "有效圈数", "压缩弹簧自由高度" };

    ListView listView;

    /**
     * Each map has just the "title" key, which matches the from-array in onCreate.
     */
    private ArrayList buildMenuItems()
    {

        ArrayList arrayList = new ArrayList();
        HashMap map;

        for (int i = 0; i < this.titles.length; i++)
        {
            map = new HashMap();
            map.put("title", this.titles[i]);

            arrayList.add(map);
        }

        return arrayList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
        setContentView(R.layout.spring_main);

        listView = (ListView) findViewById(R.id.listView1);
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, buildMenuItems(), R.layout.springmainlistitem, new String[] { "title" }, new int[] { R.id.title });

        listView.setAdapter(simpleAdapter);
        // Reordering or inserting titles shifts the positions the listener receives.
        listView.setOnItemClickListener(new MenuItemClickListener(this));
    }
}
