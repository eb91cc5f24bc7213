/*
 * Shows a two-level menu of gear design topics: groupTitles gives the headings and the row of
 * childTitles at the same index gives each heading's entries. Both arrays are read by an anonymous
 * BaseExpandableListAdapter that builds plain TextView rows. Tapping an entry either starts a
 * calculator activity, for the first five entries of the first group, or calls openWebPage with an
 * HTML page picked by the group and entry indexes. The Up arrow closes the screen.
 */
package com.zalnorel.machinedesignhandbook.gear;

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

public class Gear_Main extends AppCompatActivity {

    /**
     * Starts WebView_S with the page address under the extra key "url" and the bar text under
     * "title"; those key strings are what that activity receives.
     */
    public void openWebPage(String url, String title){
        Intent intent = new Intent(Gear_Main.this, WebView_S.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);

    }

    /**
     * A heading's index is the first number in the web page name built on a click, so reordering
     * headings changes which page each entry opens.
     */
    private String[] groupTitles = {"齿轮几何尺寸计算", "渐开线基本齿廓和模数系列", "齿厚的测量与计算", "齿形修缘", "传动的设计计算",  "齿轮材料","圆柱齿轮结构", "锥齿轮传动", "圆弧齿轮传动"};

    /**
     * One row per heading, in the same order as groupTitles; the adapter indexes this array by
     * group position, so it must keep exactly as many rows as groupTitles (nine) or expanding a
     * heading throws ArrayIndexOutOfBoundsException. The first five entries of row 0 are matched
     * by position to calculator activities in the click listener.
     */
    private String[][] childTitles = {
            {   "外啮合标准圆柱齿轮几何尺寸","内啮合标准圆柱齿轮几何尺寸","外啮合变位直齿圆柱齿轮几何参数计算","外啮合变位斜齿（人字齿）圆柱齿轮几何参数计算","公法线计算",
                 "直齿插齿刀的基本参数",  "选择外啮合齿轮变位系数的限制条件", "内啮合齿轮的干涉现象和防止干涉的条件"
            },
            {   "渐开线圆柱齿轮标准基本齿条齿廓", "国外圆柱齿轮常用基本齿廓主要参数", "渐开线圆柱齿轮模数"
            },
            {   "齿厚测量方法的比较和应用", "跨球(圆柱)尺寸计算公式", "主要参数的选择",  "主要尺寸的初步确定"

            },
            {   "外啮合圆柱齿轮的许用圆周速度", "齿顶修缘高度和深度"

            },
            {   "圆柱齿轮传动的作用力计算公式", "圆柱齿轮传动简化计算公式", "圆柱齿轮传动齿面接触疲劳强度与齿根弯曲疲劳强度校核计算公式", "材料特性系数ZE"

            },
            {   "齿轮各类材料和热处理的特点及使用条件", "齿轮调质及表面淬火齿轮用钢的选择", "渗碳齿轮用钢的选择", "渗氮齿轮用钢的选择", "齿轮渗碳深度的选择",
                "齿轮常用材料及其力学性能", "齿轮工作齿面硬度及其组合的应用举例"
            },
            {   "圆柱齿轮的结构", "钢制齿缘与铸铁轮芯配合的推荐配合公差"
            },
            {   "锥齿轮传动的基本类型、特点及应用", "锥齿轮的常用齿形制", "锥齿轮标准系列模数", "直齿锥齿轮几何计算", "直齿锥齿轮的当量齿轮几何计算",
                "直齿锥齿轮强度校核的原始参数", "直齿锥齿轮的切向力及载荷系数", "直齿锥齿轮的齿面接触强度校核", "直齿锥齿轮弯曲强度校核",
                "锥齿轮的最少齿数Zmin和最少齿数和Z∑min", "锥齿轮等高齿弧齿锥齿轮小轮齿数z1", "锥齿轮铣刀盘名义直径d0"
            },
            {   "“67型”圆弧齿轮滚刀的法面齿廓及其参数", "双圆弧齿轮的基本齿廓及其参数", "圆弧齿轮模数Mn系列"

            }



    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_new_list_view);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("齿轮的设计计算");
        }

        final BaseExpandableListAdapter tAdapter = new BaseExpandableListAdapter() {

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return childTitles[groupPosition][childPosition];
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                // Ids are just positions; declaring them stable in hasStableIds holds because
                // neither array is changed anywhere in this class.
                return childPosition;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                // A new layout is built on each call without reusing convertView; the 120 px left
                // padding is deeper than a heading's 100 px, so entries sit indented under their
                // heading.
                LinearLayout lay = new LinearLayout(Gear_Main.this);
                lay.setOrientation(LinearLayout.VERTICAL);
                lay.setBackgroundResource(R.drawable.item_list_bg);
                TextView textView = createTextView();
                textView.setText(getChild(groupPosition, childPosition).toString());
                // Overrides the 18 set by createTextView, giving entries 16 against 20 for
                // headings.
                textView.setTextSize(16);
                lay.setPadding(120, 20, 20, 20);
                lay.addView(textView);
                return lay;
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
            public int getGroupCount() {

                return groupTitles.length;
            }

            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // Headings use a horizontal layout and a dark blue-grey text color, set after
                // createTextView's black default.
                LinearLayout lay = new LinearLayout(Gear_Main.this);
                lay.setOrientation(LinearLayout.HORIZONTAL);
                lay.setBackgroundResource(R.drawable.item_list_bg);
                TextView textView = createTextView();
                textView.setTextColor(Color.rgb(41, 74, 86));
                textView.setText(getGroup(groupPosition).toString());
                textView.setTextSize(20);
                lay.addView(textView);
                lay.setPadding(100, 15, 15, 15);
                return lay;

            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }

            // Common style for both row kinds: full width, wrapped height, vertically centred
            // black text at size 18; callers change the size afterwards, and headings also change
            // the color.
            public TextView createTextView() {
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView txt = new TextView(Gear_Main.this);
                txt.setLayoutParams(lp);
                txt.setGravity(Gravity.CENTER_VERTICAL);
                txt.setPadding(30, 10, 10, 10);
                txt.setTextSize(18);
                txt.setTextColor(Color.BLACK);
                return txt;
            }


        };
        ExpandableListView etv = (ExpandableListView) findViewById(R.id.list);
        etv.setAdapter(tAdapter);
        etv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView exlist, View view, int groupPos, int childPos, long id) {

                // Only group 0 has its own calculator screens, for children 0 to 4; every other
                // entry, including children 5 to 7 of group 0, falls through to a web page.
                if(groupPos==0){
                    if(childPos==0) {
                        Intent intent = new Intent(Gear_Main.this, Cal_WaiNieHeBiaoZhun.class);
                        startActivity(intent);
                    } else if(childPos==1) {
                        Intent intent = new Intent(Gear_Main.this, Cal_NeiNieHeBiaoZhun.class);
                        startActivity(intent);
                    } else if(childPos==2) {
                        Intent intent = new Intent(Gear_Main.this, Cal_WaiBianWei_ZhiChi.class);
                        startActivity(intent);
                    } else if(childPos==3) {
                        Intent intent = new Intent(Gear_Main.this, Cal_WaiBianWei_XieChi.class);
                        startActivity(intent);
                    } else if(childPos==4) {
                        Intent intent = new Intent(Gear_Main.this, Cal_GongFaXian.class);
                        startActivity(intent);
                    } else {
                        // The page name comes from both indexes, e.g. group 0 child 6 gives
                        // URLText.url followed by "gear/gear0_6.html"; the tapped entry's title
                        // becomes the page's bar title.
                        String url =URLText.url + "gear/gear"  + groupPos + "_" + childPos + ".html";
                        openWebPage(url, childTitles[groupPos][childPos]);

                    }

                } else {
                    // Same naming rule for the other groups, e.g. group 7 child 3 opens
                    // "gear/gear7_3.html".
                    String url =URLText.url + "gear/gear"  + groupPos + "_" + childPos + ".html";
                    openWebPage(url, childTitles[groupPos][childPos]);

                }

                // Returns false, which tells ExpandableListView the click was not handled here,
                // even though an activity was started.
                return false;
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Same Up-arrow handling as the calculator screens: finish and report the item as
        // consumed.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
