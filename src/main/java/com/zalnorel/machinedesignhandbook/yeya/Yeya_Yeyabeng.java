/*
 * Shows a two-level, collapsible list of hydraulic pump categories and their product entries, and
 * opens a page for whichever entry is tapped. The group titles and the entry titles for each group
 * sit in two parallel arrays. An anonymous adapter built in onCreate reads both arrays by position
 * to create the header and row views. A tap on an entry turns its group and entry positions into a
 * page address, and openWebPage hands that address and the entry's title to the web viewer
 * activity. The action bar's up arrow finishes the activity.
 */
package com.zalnorel.machinedesignhandbook.yeya;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

public class Yeya_Yeyabeng extends AppCompatActivity {
    /**
     * Group header titles. Index i must match row i of pumpModels, because the adapter and the
     * click handler both look up the same groupPosition in each array.
     */
    private String[] pumpGroups = { "液压泵概述",  "齿轮泵产品技术参数概览","外啮合齿轮泵","内啮合齿轮泵","叶片泵产品技术参数概览","定量叶片泵","变量叶片泵","凸轮转子叶片泵","斜盘式轴向柱塞泵","斜轴式轴向柱塞泵","径向柱塞泵" };
    /**
     * One row of entry titles per group, 11 rows for the 11 headers. If there were fewer rows than
     * headers, getChildrenCount would index past the end. The positions also select the page file,
     * so reordering or inserting entries changes which page each one opens.
     */
    private String[][] pumpModels = new String[][] {{ "液压泵分类", "液压泵的常用计算公式", "液压泵的工作原理及主要结构特点", "各种液压泵的技术性能和应用范围" }
                                                                                                                                                                                                              ,{ "齿轮泵产品技术参数概览" }
                                                                                                                                                                                                              ,{ "CBAa型齿轮泵","CB型齿轮泵","CB3型齿轮泵","CB-B型齿轮泵","CBD型齿轮泵","CB-E型齿轮泵","CB-FA型齿轮泵","CB-FC(FD)型齿轮泵","CBF-E型齿轮泵","CBG型齿轮泵","CB-HB型齿轮泵","CBJ型齿轮泵","CBK型齿轮泵","CBK0型齿轮泵","CBL型齿轮泵","CBN型齿轮泵","CB-P型齿轮泵","CBQ型齿轮泵","CBS型齿轮泵","CB-T型齿轮泵","CBT-E型齿轮泵","CBW型齿轮泵","CBX型齿轮泵","CBY型齿轮泵","CBZ型齿轮泵","CBZb型齿轮泵","G5型齿轮泵","G20型齿轮泵","G30型齿轮泵","GPC4型齿轮泵","YBC型齿轮泵","SP型齿轮泵","SGP1型齿轮泵","NSP型齿轮泵","P※系列齿轮泵","RCB、RBZ型人字齿轮泵及装置","XBZ型斜齿轮泵装置","CB-C型齿轮泵","CB-D型齿轮泵","CB※型齿轮泵" }
                                                                                                                                                                                                              ,{ "GPA型内啮合齿轮泵","NB※系列直齿共轭内啮合齿轮泵","NB-E型低噪声内啮合齿轮泵" }
                                                                                                                                                                                                              ,{ "叶片泵产品技术参数概览" }
                                                                                                                                                                                                              ,{ "YB1型叶片泵","YB型叶片泵","YB-D型叶片泵","YB-E型叶片泵","YB1-E型中高压叶片泵","YB—E (V10～V50) 型叶片泵","YB-F型高压叶片泵","Y2B型双级叶片泵","PV2R型低噪声叶片泵","PFE型柱销式叶片泵","V型子母式叶片泵","V※型高性能叶片泵","T6型柱销式叶片泵" }
                                                                                                                                                                                                              ,{ "YBN型中压限压式变量叶片泵","YBX型中高压限压式变量叶片泵","YBX型限压式变量叶片泵","YBP型恒压式变量叶片泵","V4型变量叶片泵","VV5型变量叶片泵" }
                                                                                                                                                                                                              ,{ "TYB型凸轮转子叶片泵" }
                                                                                                                                                                                                              ,{ "CY14-1B型斜盘式轴向柱塞泵","XB型斜盘式轴向柱塞泵","ZB2型轴向柱塞泵","XB-H型双联斜盘式轴向柱塞泵","PVBQA系列轻型轴向柱塞泵","A4V型通轴式轴向柱塞泵","A10V型通轴式轴向柱塞泵","20系列桑斯川特(SUNDSTRAND)泵","90系列桑斯川特（SUNDSTRAND）变量轴向柱塞泵" }
                                                                                                                                                                                                              ,{ "Z※B型斜轴式轴向柱塞泵","ZB※-H型斜轴式轴向柱塞泵","ZB※型斜轴式轴向柱塞泵","ZB型斜轴式轴向柱塞泵","A2F型斜轴式轴向柱塞泵","A7V型斜轴式变量柱塞泵","A8V型斜轴式轴向变量柱塞双泵","A2V、F2V型斜轴式变量柱塞泵" }
                                                                                                                                                                                                              ,{ "JB※型径向变量柱塞泵","BFW型卧式柱塞泵","JB型径向柱塞泵","RK型径向超高压柱塞泵" }
                                                 };

    /**
     * Starts the web viewer activity, passing the page address and the screen title as Intent
     * extras under the keys "url" and "title".
     */
    public void openWebPage(String URL,String title) {
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("url", URL);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, which looks up the expandable list
        // inside it.
        setContentView(R.layout.list_view);
        ActionBar actionBar =this.getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are set only when one exists.
        if(actionBar!=null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压泵产品数据");
        }
        // Serves both arrays by position. getGroupCount and getChildrenCount report array lengths,
        // and the list asks for each visible header or row through getGroupView and getChildView.
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {
            // Shared base for header and row text: full width, wrapped height, 18sp black text
            // with 30px left padding. Callers then override the size and, for headers, the color.
            public TextView createTextView() {
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(Yeya_Yeyabeng.this);
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(30, 10, 10, 10);
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                return textView;
            }
            @Override
    //返回的是组里某个子项的对象
            public Object getChild(int groupPosition, int childPosition) {
                return pumpModels[groupPosition][childPosition];
            }
            @Override
    //返回的是组里某个子项的id
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }
            @Override
    /*返回界面上显示的组里的某个子项视图
    参数介绍：groupPosition参数指定哪个组，childPosition参数指定哪个子选项*/
            public View getChildView (int groupPosition, int childPosition,
                                      boolean isLastChild, View convertView, ViewGroup parent){
                // Builds a new container for each row instead of using convertView. Row text
                // starts at the container's 120px plus the text's 30px, 150px in all, so rows sit
                // further right than headers at 100 + 30 = 130px.
                LinearLayout ll = new LinearLayout(Yeya_Yeyabeng.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                //设置子项背景
                ll.setBackgroundResource(R.drawable.item_bg);
                TextView textView = createTextView();
                String s = getChild(groupPosition,childPosition).toString();
                textView.setText(s);
                // Overrides the 18sp from createTextView, so rows read smaller than headers at
                // 20sp.
                textView.setTextSize(16);
                ll.setPadding(120,20,20,20);
                ll.addView(textView);
                return ll;
            }
            @Override
    //用于获取当前组里子选项的数量，这是通过数组对象的长度计算得到的
            public int getChildrenCount(int groupPosition) {
                return pumpModels[groupPosition].length;
            }
            @Override
    //返回的是某个组的对象
            public Object getGroup(int groupPosition) {
                return pumpGroups[groupPosition];
            }
            @Override
            public int getGroupCount() {
                return pumpGroups.length;
            }
            @Override
    //返回的是组的id
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }
            @Override
    /*用于显示组界面的布局
    布局设计和子选布局基本是一样的，完成后返回这个布局对象*/
            public View getGroupView(int groupPosition, boolean isExpanded,
                                     View convertView, ViewGroup parent) {
                // Each header container is built fresh on every call, like the rows. isExpanded is
                // not read, so the header view looks the same whether its group is open or closed.
                LinearLayout ll = new LinearLayout(Yeya_Yeyabeng.this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                //设置组的背景
                ll.setBackgroundResource(R.drawable.item_bg);
                TextView textView = createTextView();
                //设置文字的颜色
                textView.setTextColor(Color.rgb(41,74,86));
                textView.setText(getGroup(groupPosition).toString());
                textView.setTextSize(20);
                ll.addView(textView);
                ll.setPadding(100,15,15,15);
                return ll;
            }
            // Ids are the array positions, which stay fixed because neither array is modified
            // anywhere in this class.
            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
    //设置子项可选
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }

        };
        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        expandableListView.setAdapter(mAdapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // The page name is built from the two positions. For group 2, entry 0 it becomes
                // URLText.url + "yeya/yeyabeng/beng2_0.html", and the title passed is "CBAa型齿轮泵".
                String url = URLText.url+"yeya/yeyabeng/beng"+groupPosition+"_"+childPosition+".html";
                String title = pumpModels[groupPosition][childPosition];
                openWebPage(url,title);
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. Finishing returns to whatever
        // screen started this one, and any other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
