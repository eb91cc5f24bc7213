/*
 * Shows a two-level menu of coupling data tables and opens whichever entry the user picks.
 * groupTitles and childTitles are parallel arrays: the entries of group i are childTitles[i]. The
 * anonymous adapter reads both arrays directly to report counts and to build each row. A child
 * click in the first group starts one of two native activities. A click anywhere else builds a
 * page address from the group and child positions and passes it, with the entry's title, to
 * WebView_S through openWebPage.
 */
package com.zalnorel.machinedesignhandbook.lianzhouqi;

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
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

/**
 * 联轴器
 */
public class LianZhouQi_Main extends AppCompatActivity {

    /**
     * Six group headings. Their order must match childTitles, because positions index both arrays
     * and also form the page file names.
     */
    private String[] groupTitles = {"联轴器轴孔和连接型式及尺寸", "常用联轴器性能比较", "联轴器轴孔的键槽型式及其代号",
            "固定式刚性联轴器",
            "可移式刚性联轴器", "万向联轴器"};
    /**
     * Entries per group, with row i listed under groupTitles[i]. Moving an entry changes which
     * page it opens, because the click handler builds the URL from its positions.
     */
    private String[][] childTitles = {
            {"圆柱形轴孔和键槽及其尺寸",
                    "圆锥形轴孔和键槽及其尺寸"},
            {"固定式刚性联轴器", "可移式刚性联轴器", "金属弹性元件联轴器",
                    "非金属弹性元件联轴器"},
            {"圆柱形轴孔和键槽尺寸（摘至GB/T 3852-1997）",
                    "圆锥形轴孔和键槽（摘至GB/T 3825-1997)",
                    "圆锥形轴孔配合及轴向尺寸偏差"},
            {"套筒联轴器的基本参数和主要尺寸",
                    "花键套筒联轴器的基本参数和主要尺寸",
                    "凸缘联轴器的基本参数和主要尺寸（摘至GB/T 5843-2003)",
                    "夹壳联轴器的基本参数和主要尺寸",
                    "紧箍夹壳联轴器的基本参数和主要尺寸"},
            {"滑动联轴器的基本参数和主要尺寸",
                    "金属滑块联轴器的基本参数和主要尺寸",
                    "TGL鼓形齿式联轴器基本参数和主要尺寸（摘至JB/T 5514-1991）",
                    "GCLD型鼓形齿式联轴器基本参数和主要尺寸（摘至JB/T 8854.1-2001）",
                    "GⅠCL、GⅠCLZ型鼓形齿式联轴器基本参数和主要尺寸(摘自JB/T 8854.3-2001)",
                    "GⅡCL、GⅡCLZ型鼓形齿式联轴器基本参数和主要尺寸(摘自JB/T 8854.2-2001)",
                    "滚子链联轴器的基本参数和主要尺寸(摘自GB/T 6069-2002)",
                    "链条联轴器的工作情况系数K"},
            {"WS型和WSD型十字轴万向联轴器(摘自JB/T 5901-1991)",
                    "SWP型十字轴式万向联轴器相配件的连接尺寸及螺栓预紧力矩",
                    "SWC型十字轴式万向联轴器相配件的连接尺寸及螺栓预紧力矩",
                    "SWC型整体叉头十字轴式万向联轴器(摘自JB/T 5513-1991)",
                    "球铰式万向联轴器(摘自JB/T 6139-1992)",
                    "球笼式同步万向联轴器(摘自GB/T 7549-1987)"}};

    // 打开网页
    public void openWebPage(String URL, String getTitleString) {

        // Passes the address and the title as the "url" and "title" extras for WebView_S to read.
        Intent intent = new Intent(LianZhouQi_Main.this, WebView_S.class);
        intent.putExtra("url", URL);
        intent.putExtra("title", getTitleString);
        LianZhouQi_Main.this.startActivity(intent);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lian_zhou_qi__main);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("联轴器数据");
        }
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {
            // Shared row text style. It uses AbsListView.LayoutParams because the view sits inside
            // a list, and callers override its size and colour afterwards.
            public TextView createTextView() {
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(LianZhouQi_Main.this);
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(30, 10, 10, 10);
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                return textView;
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return childTitles[groupPosition][childPosition];
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public View getChildView(int groupPosition,
                                     final int childPosition, boolean isLastChild,
                                     View convertView, ViewGroup parent) {
                // A new layout is built on every call and convertView is ignored, so rows are
                // never recycled.
                LinearLayout layout = new LinearLayout(LianZhouQi_Main.this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(R.drawable.list_bg);
                TextView textView = createTextView();
                textView.setText(getChild(groupPosition, childPosition)
                        .toString());
                textView.setTextSize(16);

                layout.setPadding(120, 20, 20, 20);
                layout.addView(textView);
                return layout;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Reads the row length for this group, so group 0 reports 2 entries and group 4
                // reports 8.
                return childTitles[groupPosition].length;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return groupTitles[groupPosition];
            }

            @Override
            public int getGroupCount() {
                return groupTitles.length;
            }

            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded,
                                     View convertView, ViewGroup parent) {
                // Group rows use a larger, coloured heading and less left padding than child rows,
                // which sets the entries visually under their heading.
                LinearLayout ll = new LinearLayout(LianZhouQi_Main.this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setBackgroundResource(R.drawable.list_bg);
                TextView textView = createTextView();
                textView.setTextColor(Color.rgb(41, 74, 86));
                textView.setText(getGroup(groupPosition).toString());
                textView.setTextSize(20);
                ll.addView(textView);
                ll.setPadding(100, 15, 15, 15);
                return ll;
            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public boolean isChildSelectable(int groupPosition,
                                             int childPosition) {
                // Every entry is selectable; without this the child click listener below would not
                // fire.
                return true;
            }
        };
        ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        expandableListView.setAdapter(mAdapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // The first group's two entries open native screens instead of web pages. That
                // group has exactly two children, so both are handled.
                if (groupPosition == 0) {
                    if (childPosition == 0) {
                        Intent mainIntent = new Intent(
                                LianZhouQi_Main.this,
                                LianZhouQi_YuanZhuKong.class);
                        LianZhouQi_Main.this.startActivity(mainIntent);

                    } else if (childPosition == 1) {
                        Intent mainIntent = new Intent(
                                LianZhouQi_Main.this,
                                LianZhouQi_YuanZhuiKong.class);
                        LianZhouQi_Main.this.startActivity(mainIntent);
                    }

                } else {
                    // Every other group maps to a web page by position. For example, group 3,
                    // child 2 gives URLText.url followed by "lianzhouqi/lianzhouqi3_2.html".
                    String URl=URLText.url+"lianzhouqi/lianzhouqi"+groupPosition+"_"+childPosition+".html";
                    openWebPage(URl,childTitles[groupPosition][childPosition]);
                }
                // Returns false, which reports the click as not handled by this listener.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this menu and returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
