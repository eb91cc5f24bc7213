/*
 * Shows two parallel string arrays as a two-level expandable list, and opens a web page for each
 * tapped child. The anonymous adapter reads motorGroups and motorModels directly, so counts,
 * labels and ids all come from those arrays. A child tap builds a page address from its group and
 * child positions and passes it, with the child's label as the title, to WebView_S. The up arrow
 * in the action bar closes the screen.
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

/**
 * Activity listing hydraulic motor groups and their types in an expandable list, the twin of
 * Yeya_Yeyabeng. Tapping an entry opens a web page whose address is built from its group and
 * child positions.
 */
public class Yeya_Yeyamada extends AppCompatActivity {
    /**
     * Entry i labels row i of motorModels, so both must keep the same length (5) and order.
     * Reordering either one changes which page each entry opens.
     */
    private String[] motorGroups = { "液压马达概述", "齿轮液压马达", "叶片液压马达", "柱塞液压马达", "摆动液压马达" };
    /**
     * Each row holds the children of the matching group. Page names come from positions, so
     * inserting or removing an entry shifts the page of every later entry in that row.
     */
    private String[][] motorModels = new String[][] {
            { "液压马达分类", "液压马达的常用计算公式", "液压马达的工作原理及主要结构特点", "各种液压马达的技术性能和应用范围" },
            { "外啮合齿轮液压马达", "摆线内啮合齿轮液压马达" },
            { "双作用叶片液压马达" },
            { "斜盘式轴向柱塞液压马达", "斜轴式轴向柱塞液压马达", "单作用曲轴连杆式径向柱塞液压马达", "静力平衡式径向柱塞液压马达", "多作用内曲线径向柱塞液压马达" },
            { "单叶片摆动液压马达", "双叶片摆动液压马达", "齿轮齿条式摆动液压马达", "螺旋活塞式摆动液压马达" }
    };

    /**
     * Sends the address and the heading as the "url" and "title" extras; the test helper
     * Screens.page reads these same two keys.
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
        setContentView(R.layout.list_view);
        // getSupportActionBar returns null when the theme has no action bar, so the setup below is
        // skipped rather than crashing.
        ActionBar actionBar =this.getSupportActionBar();
        if(actionBar!=null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压马达产品数据");
        }
        // The adapter is built inside onCreate as an anonymous class so it can read this
        // activity's arrays and use it as the Context for new views.
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {
            // Gives groups and children the same base look; each caller then changes the size and,
            // for groups, the colour.
            public TextView createTextView() {
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(Yeya_Yeyamada.this);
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
                return motorModels[groupPosition][childPosition];
            }
            @Override
    //返回的是组里某个子项的id
            public long getChildId(int groupPosition, int childPosition) {
                // Ids are plain positions, so they stay the same for as long as the arrays are
                // unchanged, which is what hasStableIds returning true relies on.
                return childPosition;
            }
            @Override
    /*返回界面上显示的组里的某个子项视图
    参数介绍：groupPosition参数指定哪个组，childPosition参数指定哪个子选项*/
            public View getChildView (int groupPosition, int childPosition,
                                      boolean isLastChild, View convertView, ViewGroup parent){
                // convertView is ignored, so every call builds a new row; this is cheap here
                // because the list has at most 5 groups and 20 children.
                LinearLayout ll = new LinearLayout(Yeya_Yeyamada.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                //设置子项背景
                ll.setBackgroundResource(R.drawable.item_bg);
                TextView textView = createTextView();
                String s = getChild(groupPosition,childPosition).toString();
                textView.setText(s);
                textView.setTextSize(16);
                // The left padding of 120 indents children past the group rows, which use 100 at
                // the end of getGroupView.
                ll.setPadding(120,20,20,20);
                ll.addView(textView);
                return ll;
            }
            @Override
    //用于获取当前组里子选项的数量，这是通过数组对象的长度计算得到的
            public int getChildrenCount(int groupPosition) {
                // Rows may differ in length (one to five children here), so the count is read per
                // group.
                return motorModels[groupPosition].length;
            }
            @Override
    //返回的是某个组的对象
            public Object getGroup(int groupPosition) {
                return motorGroups[groupPosition];
            }
            @Override
            public int getGroupCount() {
                return motorGroups.length;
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
                LinearLayout ll = new LinearLayout(Yeya_Yeyamada.this);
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
                // Positions are zero-based. For example, group 1, child 0 (外啮合齿轮液压马达) opens
                // URLText.url + "yeya/yeyamada/mada1_0.html".
                String url = URLText.url+"yeya/yeyamada/mada"+groupPosition+"_"+childPosition+".html";
                // The title comes from the same array cell as the row label, so the page heading
                // always matches the text that was tapped.
                String title = motorModels[groupPosition][childPosition];
                openWebPage(url,title);
                // Returning false does not undo anything: startActivity has already been called
                // inside openWebPage.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to the screen
        // that started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
