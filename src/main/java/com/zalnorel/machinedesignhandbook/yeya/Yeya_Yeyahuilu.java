/*
 * Lists basic hydraulic circuit types in collapsible groups and opens a reference page for a
 * tapped circuit. Group titles and the item titles for each group are parallel arrays, read by
 * position through an anonymous adapter created in onCreate. Tapping an item builds a page address
 * from its group and item positions. openWebPage then starts the web viewer with that address and
 * the item title. The up arrow closes the screen.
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

public class Yeya_Yeyahuilu extends AppCompatActivity {
    /**
     * Six group titles. Each index must have a matching row in circuitItems, or getChildrenCount
     * and getChild fail for that group.
     */
    private String[] circuitGroups = {"液压油源回路","压力控制回路","速度控制回路","方向控制回路" ,"同步控制回路","液压马达回路" };
    /**
     * Item titles per group: 6 rows matching the 6 groups, with 2 to 8 items each. The pair of
     * positions selects the page file, so moving an item changes which page it opens.
     */
    private String[][] circuitItems = new String[][] {{ "定量泵-溢流阀液压源回路", "变量泵-安全阀液压源回路", "高低压泵液压源回路", "多泵并联供油液压源回路", "闭式系统液压源回路", "辅助泵供油的液压源回路" }
                                                                                                                                                                                                              ,{"调压回路","减压回路","增压回路","保压回路","卸荷回路","平衡回路","缓冲回路","卸压回路"}
                                                                                                                                                                                                              ,{"节流调速回路","容积调速回路","容积节流调速回路","快速回路","减速回路","二次进给回路","比例阀连续调速回路"}
                                                                                                                                                                                                              ,{"换向回路","锁紧回路","顺序动作回路"}
                                                                                                                                                                                                              ,{"机械同步回路","流量控制同步回路","容积控制同步回路"}
                                                                                                                                                                                                              ,{"制动回路","马达浮动回路"}
                                                 };

    /**
     * Hands the page address and title to the web viewer activity as Intent extras keyed "url" and
     * "title".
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
        ActionBar actionBar =this.getSupportActionBar();
        // The title and up arrow are applied only when the theme provides an action bar. Without
        // one, getSupportActionBar returns null.
        if(actionBar!=null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压基本回路");
        }
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {
            // Base text view for both headers and items: full width, 18sp, black, 30px left
            // padding. Each caller then resizes it for its own use.
            public TextView createTextView() {
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(Yeya_Yeyahuilu.this);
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
                return circuitItems[groupPosition][childPosition];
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
                // A new item container is created on every call. With the container's 120px and
                // the text's 30px, item text starts 150px from the left, 20px deeper than headers
                // at 100 + 30.
                LinearLayout ll = new LinearLayout(Yeya_Yeyahuilu.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                //设置子项背景
                ll.setBackgroundResource(R.drawable.item_bg);
                TextView textView = createTextView();
                String s = getChild(groupPosition,childPosition).toString();
                textView.setText(s);
                // Items use 16sp, replacing the 18sp base, to sit visually below the 20sp headers.
                textView.setTextSize(16);
                ll.setPadding(120,20,20,20);
                ll.addView(textView);
                return ll;
            }
            @Override
    //用于获取当前组里子选项的数量，这是通过数组对象的长度计算得到的
            public int getChildrenCount(int groupPosition) {
                return circuitItems[groupPosition].length;
            }
            @Override
    //返回的是某个组的对象
            public Object getGroup(int groupPosition) {
                return circuitGroups[groupPosition];
            }
            @Override
            public int getGroupCount() {
                return circuitGroups.length;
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
                LinearLayout ll = new LinearLayout(Yeya_Yeyahuilu.this);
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
            // Positions serve as ids and stay valid because neither array is altered in this
            // class.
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
                // For group 1, item 4 this yields URLText.url + "yeya/yeyahuilu/huilu1_4.html"
                // with the title "卸荷回路".
                String url = URLText.url+"yeya/yeyahuilu/huilu"+groupPosition+"_"+childPosition+".html";
                String title = circuitItems[groupPosition][childPosition];
                openWebPage(url, title);
                // Returning false leaves the click reported as not consumed.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled in onCreate finishes this activity. Any other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
