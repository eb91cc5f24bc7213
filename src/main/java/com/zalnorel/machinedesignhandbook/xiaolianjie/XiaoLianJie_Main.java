/*
 * Presents pin-connection topics as a two-level expandable list and opens a web page for each leaf
 * entry. groupTitles supplies the headers and childTitles the entries under each one. An anonymous
 * BaseExpandableListAdapter built in onCreate reads both arrays by position and creates its row
 * views in code. A child click turns the group and child positions into a page address and passes
 * it with the child's title to openWebPage, which starts WebView_S. The up arrow closes the
 * screen.
 */
package com.zalnorel.machinedesignhandbook.xiaolianjie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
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
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

public class XiaoLianJie_Main extends AppCompatActivity {

    //打开网页
    public void openWebPage(String url, String title) {
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * The arrays are parallel: childTitles[i] holds the entries shown under groupTitles[i], so
     * both must keep the same length and order.
     */
    private String[] groupTitles = {
            "销连接的类型特点及应用",
            "圆柱销",
            "圆锥销",
            "开口销和销轴"
    };

    /**
     * Each entry's group and child index form part of its page address, so reordering or inserting
     * entries changes which page a row opens.
     */
    private String[][] childTitles = {
            {
                    "销连接的类型特点及应用",
            },
            {
                    "圆柱销 不淬硬钢和奥氏体不锈钢",
                    "圆柱销 淬硬钢和马氏体不锈钢",
                    "内螺纹圆柱销 不淬硬钢和奥氏体不锈钢",
                    "内螺纹圆柱销 淬硬钢和马氏体不锈钢",
                    "螺纹圆柱销",
                    "带孔销",
                    "弹性圆柱销直槽重型",
                    "弹性圆柱销直槽轻型",
                    "弹性圆柱销 卷制 重型",
                    "弹性圆柱销 卷制 标准型",
                    "弹性圆柱销 卷制 轻型",
            },
            {
                    "内螺纹圆锥销",
                    "螺尾锥销",
                    "开尾锥销"
            },
            {
                    "开口销",
                    "销轴"
            }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiaolianjie_main);

        // 获取 ActionBar 对象
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 显示返回按钮
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 设置标题
            actionBar.setTitle("销连接");
        }

        BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {
            // Shared base style for group and child labels. Both view builders then override the
            // text size, and the group view also overrides the colour.
            public TextView createTextView(){
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textview = new TextView(XiaoLianJie_Main.this);
                textview.setLayoutParams(lp);
                textview.setGravity(Gravity.CENTER_VERTICAL);
                textview.setPadding(30,10,10,10);
                textview.setTextSize(18);
                textview.setTextColor(Color.BLACK);
                return textview;
            }
            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return childTitles[groupPosition][childPosition];
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                // A child id is its position within its group, so children of different groups
                // share ids.
                return childPosition;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                // convertView is not reused, so each call builds a new row layout and label.
                LinearLayout ll = new LinearLayout(XiaoLianJie_Main.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundResource(R.drawable.list_items);
                TextView tv = createTextView();
                tv.setText(getChild(groupPosition, childPosition).toString());
                tv.setTextSize(16);
                // Children get 120 px of left padding against 100 px for groups, which places each
                // entry under its header.
                ll.setPadding(120,20,20,20);
                ll.addView(tv);
                return ll;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                return childTitles[groupPosition].length;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return groupTitles[groupPosition];
            }

            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                LinearLayout ll = new LinearLayout(XiaoLianJie_Main.this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setBackgroundResource(R.drawable.list_items);
                TextView tv = createTextView();
                // Group headers use a fixed RGB colour and size 20 to stand apart from the black,
                // size-16 child labels.
                tv.setTextColor(Color.rgb(41,74,86));
                tv.setText(getGroup(groupPosition).toString());
                tv.setTextSize(20);
                ll.addView(tv);
                ll.setPadding(100,15,15,15);
                return ll;
            }

            @Override
            public int getGroupCount() {
                return groupTitles.length;
            }

            @Override
            public boolean hasStableIds() {
                // The arrays are never modified, so position-based ids keep naming the same items.
                return true;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // Every child is selectable; if this returned false, the child click listener
                // below would not fire.
                return true;
            }
        };

        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // Group 2, child 0, for example, selects the page ending xiao2_0.html, titled
                // 内螺纹圆锥销.
                String url = "http://handbook.example/sjbook/xiao/xiao" + groupPosition +"_"+ childPosition + ".html";
                openWebPage(url,  childTitles[groupPosition][childPosition]);
                // Returning false reports the click as not consumed, so the list's default
                // handling still runs after the page is started.
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled: finish() closes this screen, and any other item goes to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            // 处理点击事件，例如关闭当前活动
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
