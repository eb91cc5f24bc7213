/*
 * Shows a landscape-only list of spring end-structure types, one row per type. Each row is built
 * by reading four arrays at the same index: icon, family title, type code and description. The
 * rows are turned into maps and bound to the row layout's four views by SimpleAdapter. The list
 * has no click handling, so it only displays the rows.
 */
package com.zalnorel.machinedesignhandbook.spring;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.SimpleAdapter;

import com.zalnorel.machinedesignhandbook.MyListView;
import com.zalnorel.machinedesignhandbook.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Spring_duanbujiegou extends Activity
{
    /**
     * Index-aligned with titles, titlestype and titlesdescription, which hold 22 entries each. The
     * loop runs over titles.length, so a shorter array here or in the other two throws
     * ArrayIndexOutOfBoundsException while the rows are built.
     */
    public int[] iconarray = { 2130837580, 2130837581, 2130837582, 2130837583, 2130837584, 2130837585, 2130837586, 2130837587, 2130837588, 2130837589, 2130837590, 2130837591, 2130837592, 2130837593, 2130837594, 2130837595, 2130837596, 2130837597, 2130837598, 2130837599, 2130837600,
            2130837601, };

    String[] titles = {"冷卷压缩弹簧(Y)", "冷卷压缩弹簧(Y)", "冷卷压缩弹簧(Y)", "热卷压缩弹簧(RY)", "热卷压缩弹簧(RY)", "冷卷拉伸弹簧(L)", "冷卷拉伸弹簧(L)", "冷卷拉伸弹簧(L)", "冷卷拉伸弹簧(L)", "冷卷拉伸弹簧(L)", "冷卷拉伸弹簧(L)", "冷卷拉伸弹簧(L)", "冷卷拉伸弹簧(L)", "热卷拉伸弹簧(RL)", "热卷拉伸弹簧(RL)",
            "热卷拉伸弹簧(RL)", "扭转弹簧(N)", "扭转弹簧(N)", "扭转弹簧(N)", "扭转弹簧(N)", "扭转弹簧(N)", "扭转弹簧(N)"};

    String[] titlestype = {"YⅠ", "YⅡ", "YⅢ", "RYⅠ", "RYⅡ", "LⅠ", "LⅡ", "LⅢ", "LⅣ", "LⅤ", "LⅥ", "LⅦ", "LⅧ", "RLⅠ", "RLⅡ", "RLⅢ", "NⅠ", "NⅡ", "NⅢ", "NⅣ", "NⅤ", "NⅥ"};

    String[] titlesdescription = {"两端圈并紧并磨平 n2=1～2.5", "两端圈并紧不磨 n 2=1.5～2", "两端圈不并紧 n 2=0～1", "两端圈并紧并磨平 n 2=1.5～2.5", "两端圈制扁并紧磨平或不磨 n 2=1.5～2.5",
            "半圆钩环", "圆钩环", "圆钩环压中心", "偏心圆钩环", "长臂半圆钩环", "长臂小圆钩环", "可调式拉簧", "两端具有可转钩环", "半圆钩环", "圆钩环",
            "圆钩环压中心", "外臂扭转弹簧", "内臂扭转弹簧", "中心臂扭转弹簧", "平列双扭弹簧", "直臂扭转弹簧", "单臂弯曲扭转弹簧"

    };
    MyListView listView;

    /**
     * Builds one map per index, using the same keys that onCreate's from-array binds. For example,
     * index 3 gives title01 "热卷压缩弹簧(RY)" and title02 "RYⅡ"... wait, index 3 is "RYⅠ" with its own
     * description.
     */
    private ArrayList buildItemList()
    {
        ArrayList arrayList = new ArrayList();
        HashMap map;

        for (int i = 0; i < this.titles.length; i++)
        {
            map = new HashMap();
            map.put("title01", this.titles[i]);
            // The int is autoboxed to Integer when stored in the map.
            map.put("img", this.iconarray[i]);
            map.put("title02", this.titlestype[i]);
            map.put("title03", this.titlesdescription[i]);

            arrayList.add(map);
        }

        return arrayList;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
        setContentView(R.layout.spring_duanbujiegou);

        listView = (MyListView) findViewById(R.id.listView);
        // The from-keys and to-ids pair by position: title01 goes to R.id.title01, title02 to
        // R.id.title02, img to R.id.img and title03 to R.id.title03. Reordering one array without
        // the other swaps the fields.
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, this.buildItemList(), R.layout.searchbarlistitem, new String[] { "title01", "title02", "img", "title03" }, new int[] { R.id.title01, R.id.title02, R.id.img, R.id.title03 });

        listView.setAdapter(simpleAdapter);
    }
    
    @Override
    protected void onResume()
    {
        // The orientation is requested only when it is not already landscape, so repeated resumes
        // in landscape make no new request.
        int orientation = this.getRequestedOrientation();
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }
}
