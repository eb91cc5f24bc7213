/*
 * Shows the key, pin and other connection topics as a two-level expandable list and opens the
 * chosen entry. groupTitles and childTitles are parallel arrays: childTitles[g] holds the children
 * of groupTitles[g], and the adapter reads both by position. Tapping the first child of the first
 * group starts JianLianJie_PingJian. Tapping any other child opens a page in WebView_S whose file
 * name is built from the group and child positions. Reordering either array therefore changes
 * which page each entry opens.
 */
package com.zalnorel.machinedesignhandbook.jianlianjie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

/**
 * 键、销及其他连接：
 * 平键
 * 半圆键
 * 楔键
 * 切向键
 * 矩形花键
 * 圆柱直齿渐开线花键
 * 圆锥直齿渐开线花键
 * 销连接的类型特点及应用
 * 圆柱销
 * 圆锥销
 * 开口销和销轴
 * 过盈连接
 */

public class JianLianJie_Main extends AppCompatActivity {

    /**
     * Each index needs a matching row in childTitles. A group without one would make
     * getChildrenCount and getChild index past the end.
     */
    private String[] groupTitles = {"平键", "半圆键", "楔键", "切向键", "矩形花键", "圆柱直齿渐开线花键", "圆锥直齿渐开线花键", "销连接的类型特点及应用",
            "圆柱销", "圆锥销", "开口销和销轴", "过盈连接"};

    /**
     * Row order and item order are part of the page addresses. For example, group 2 child 1 (钩头楔键)
     * loads jian/jian2_1.html.
     */
    private String[][] childTitles = {
            {"普通标准键参数快速查询", "普通平键", "薄型平键", "导向平键"},
            {"半圆键键槽的剖面尺寸", "普通型半圆键的尺寸与公差"},
            {"普通楔键", "钩头楔键", "钩头薄型楔键的剖面尺寸及公差", "薄型楔键的型式、尺寸及公差", "钩头薄型楔键的型式、尺寸及公差"},
            {"普通切向键", "强力切向键"},
            {"矩形花键基本尺寸系列", "矩形内花键型式及长度系列", "矩形花键的尺寸公差带和表面粗糙度 Ra", "矩形花键的位置度、对称度公差"},
            {"渐开线花键模数", "30°渐开线外花键大径Dee=m(z+1)尺寸系列", "45°外花键大径Dee=m(z+0.8)尺寸系列"},
            {"圆锥直齿渐开线花键专用的术语、代号和定义", "外花键大径基本尺寸Dee、内圆锥齿槽角β和圆锥素线斜角θ", "圆锥渐开线花键尺寸", "齿槽宽和尺厚的公差（6级用）", "齿槽宽和尺厚的公差（7级用）", "花键的齿向公差 Fβ(μm)"},
            {"销连接的类型特点及应用"},
            {"圆柱销 不淬硬钢和奥氏体不锈钢", "圆柱销 淬硬钢和马氏体不锈钢", "内螺纹圆柱销 不淬硬钢和奥氏体不锈钢",
                    "内螺纹圆柱销 淬硬钢和马氏体不锈钢", "螺纹圆柱销", "带孔销", "弹性圆柱销直槽重型", "弹性圆柱销直槽轻型", "弹性圆柱销 卷制 重型", "弹性圆柱销 卷制 标准型", "弹性圆柱销 卷制 轻型"},
            {"内螺纹圆锥销", "螺尾锥销", "开尾锥销"},
            {"开口销", "销轴"},
            {"过盈连接的类型特点及应用", "过盈连接配合面的摩擦因数", "材料的弹性模量E、泊松比ν和线胀系数α", "轮毂外径da(摘自GB/T 5867-1986)", "Z1胀紧连接套的基本尺寸和参数(摘自JB/T 7934-1999)", "Z2胀紧连接套的基本尺寸和参数(摘自JB/T 7934-1999)", "Z3胀紧连接套的基本尺寸和参数(摘自JB/T 7934-1999)", "Z4胀紧连接套的基本尺寸和参数(摘自JB/T 7934-1999)", "Z5胀紧连接套的基本尺寸和参数(摘自JB/T 7934-1999)", "型面连接尺寸", "星盘的资料"}
    };

    //打开网页
    public void openWebPage(String url, String title) {
        // WebView_S receives the page address as the url extra and the bar title as the title
        // extra.
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_lian_jie__main);

        //工具条
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setHomeButtonEnabled(true);
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle("键、销及其他连接");
        }

        // The adapter serves the two fixed arrays and builds a new view for every row it is asked
        // for.
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {
            //创建TextView
            public TextView createItemTextView() {
                // Both group and child rows use this text view. Each caller then overrides the
                // size, and group rows also override the colour.
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView txtView = new TextView(JianLianJie_Main.this);
                txtView.setLayoutParams(lp);
                txtView.setGravity(16);
                txtView.setPadding(30, 10, 10, 10);
                txtView.setTextSize(18.0f);
                txtView.setTextColor(Color.BLACK);
                return txtView;
            }

            //返回一级选项总数
            @Override
            public int getGroupCount() {
                return groupTitles.length;
            }

            //返回某组下某子项的内容
            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return childTitles[groupPosition][childPosition];
            }

            //返回某组下某子项的ID
            @Override
            public long getChildId(int groupPosition, int childPosition) {
                // IDs are plain positions, so they are unique only within one group.
                return childPosition;
            }

            //getChildView是视图方法，返回某一子项的view
            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                // A new layout is built on every call, and convertView is not reused. The left
                // padding of 120, against 100 for groups, indents children under their group.
                LinearLayout layout = new LinearLayout(JianLianJie_Main.this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(R.drawable.list_normal_color);
                TextView txtView = createItemTextView();
                txtView.setText(getChild(groupPosition, childPosition).toString());
                txtView.setTextSize(16);

                layout.setPadding(120, 20, 20, 20);
                layout.addView(txtView);
                return layout;
            }

            //返回某组下子项总数
            @Override
            public int getChildrenCount(int groupPosition) {
                return childTitles[groupPosition].length;
            }

            //返回某组的内容
            @Override
            public Object getGroup(int groupPosition) {
                return groupTitles[groupPosition];
            }

            //返回某组的ID
            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            //返回某组的view
            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                LinearLayout layout = new LinearLayout(JianLianJie_Main.this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setBackgroundResource(R.drawable.list_normal_color);
                TextView txtView = createItemTextView();
                txtView.setTextColor(Color.rgb(41, 74, 86));
                txtView.setText(getGroup(groupPosition).toString());
                txtView.setTextSize(20);
                layout.addView(txtView);

                layout.setPadding(100, 15, 15, 15);
                return layout;
            }

            //Child子项对应 Group组项是否有唯一ID值
            @Override
            public boolean hasStableIds() {
                // Holds because the arrays never change, so a position always names the same
                // entry.
                return true;
            }

            //相应group位置的子项可选
            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        };

        ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.jian_main_explist);
        expandableListView.setAdapter(mAdapter);
        //点击后响应的内容
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only this entry opens a native screen; every other child goes to a web page.
                if (groupPosition == 0 && childPosition == 0) {
                    Intent intent = new Intent(JianLianJie_Main.this, JianLianJie_PingJian.class);
                    startActivity(intent);
                } else {
                    // For example, group 8 child 3 gives 8_3, which becomes URLText.url +
                    // jian/jian8_3.html.
                    String strGong = groupPosition + "_" + childPosition;
                    String list_url = URLText.url + "jian/jian" + strGong + ".html";
                    openWebPage(list_url, childTitles[groupPosition][childPosition]);
                }

                // Returning false reports the click as not consumed.
                return false;
            }
        });

    }

    //动作条相应事件------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item)    //动作条相应事件
    {
        // The up arrow closes this screen. Other items go to the default handling.
        int id = item.getItemId();

        switch (id) {

            case android.R.id.home:    //返回
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
