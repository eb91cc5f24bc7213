/*
 * Shows a two-level expandable list of hydraulic graphic symbol categories and their entries, and
 * opens a web page when an entry is tapped. The groupNames and childNames arrays are shared by the
 * adapter and the click listener. Row i of childNames holds the entries under groupNames[i], so
 * both arrays must keep the same order and length. A tap turns the group and child positions into
 * a page address and starts another activity with that address and the entry's name as its title.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

// 液压图形符号列表
public class Yeya_Tuxingfuhao extends AppCompatActivity {

    /**
     * Group labels. Index i here must match row i of childNames, because the adapter and the page
     * address both use the same group position.
     */
    private String[] groupNames = {"液压马达、液压泵图形符号", "液压缸、压力转换器图形符号", "蓄能器、辅助气瓶、气罐、能量源图形符号",
            "机械控制装置和控制方法", "压力控制阀", "方向控制", "流量控制","油箱",
            "其他辅助元件","管路和接头", "流体调节器", "检测器、指示器"};

    /**
     * Each row's length is the child count for that group. Entry [i][j] is both the page title and
     * the j in the address, so reordering entries changes which page opens. For example, "减压阀图形符号"
     * is [4][1].
     */
    private String[][] childNames = {{"液压泵图形符号", "液压马达图形符号","泵－马达图形符号"},
            {"单作用缸图形符号","双作用缸图形符号","压力转换器图形符号"},
            {"蓄能器图形符号","辅助气瓶图形符号","气罐图形符号","能量源图形符号"},
            {"机械控制件图形符号","机械控制方法图形符号","人力控制方法图形符号",
                    "直接压力控制方法图形符号","先导压力控制方法图形符号","电气控制方法图形符号","反馈控制方法图形符号"},
            {"溢流阀图形符号","减压阀图形符号","顺序阀图形符号","卸荷阀图形符号","制动阀图形符号"},
            {"单向阀图形符号","液控单向阀图形符号","梭阀图形符号","换向阀图形符号"},
            {"节流阀图形符号","调速阀图形符号","同步阀图形符号"},
            {"通大气式油箱图形符号","加压油箱或密闭油箱图形符号"},
            {"压力继电器图形符号","行程开关图形符号","联轴器图形符号","压差开关图形符号",
                    "传感器图形符号","放大器图形符号"},
            {"管路图形符号","快换接头图形符号","旋转接头图形符号"},
            {"过滤器图形符号","空气过滤器图形符号","温度调节器图形符号","冷却器图形符号","加热器图形符号"},
            {"压力检测器图形符号","流量检测器图形符号","液位计图形符号","温度计图形符号","转速仪图形符号","转矩仪图形符号"}};

    /**
     * Passes the address and title as extras keyed "url" and "title"; the started activity must
     * read those same keys.
     */
    public void openWebPage(String url,String title) {
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeya_tuxingfuhao);// 设置页面布局
        ActionBar actionBar = getSupportActionBar();
        // 顶栏箭头
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            // Shows the up arrow. Its taps arrive in onOptionsItemSelected as android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压图形符号");
        }

        // 创建 BaseExpandableListAdapter
        BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {

            // 创建 TextView,用于显示列表项文本
            public TextView createLabelView() {
                // 设置 TextView 布局
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Builds a new label with the shared base style of 18 size and black text. The
                // group and child views then override the size, and the group view also overrides
                // the colour.
                TextView currentText = new TextView(Yeya_Tuxingfuhao.this);
                currentText.setLayoutParams(layoutParams);
                currentText.setGravity(Gravity.CENTER_VERTICAL);
                currentText.setPadding(30, 10, 10, 10);
                currentText.setTextSize(18);
                currentText.setTextColor(Color.BLACK);
                return currentText;
            }

            // 获取二级目录项
            @Override
            public Object getChild(int groupPosition, int childPosition) {
                // Positions come straight from the list, which only asks for indexes below the
                // counts reported by getGroupCount and getChildrenCount.
                return childNames[groupPosition][childPosition];
            }

            // 获取二级目录项view
            @Override
            public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
                // The recycled view parameter is ignored, so a fresh layout and label are built
                // every time a child row is shown.
                LinearLayout linearLayout = new LinearLayout(Yeya_Tuxingfuhao.this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);// 设置方向为竖直
                linearLayout.setBackgroundResource(R.drawable.selector_list_selected); // 按下背景颜色
                TextView textView = createLabelView();
                textView.setText(getChild(groupPosition, childPosition).toString());
                // Lowers the base size of 18 to 16 so children read smaller than groups, which use
                // 20.
                textView.setTextSize(16);
                linearLayout.setPadding(120, 20, 20, 20); // 缩进
                linearLayout.addView(textView);
                return linearLayout;
            }

            // 获取给定组中的子级数
            @Override
            public int getChildrenCount(int groupPosition) {
                return childNames[groupPosition].length;
            }

            // 获取指定组位置的组目录
            @Override
            public Object getGroup(int groupPosition) {
                return groupNames[groupPosition];
            }

            // 获取组数量
            @Override
            public int getGroupCount() {
                return groupNames.length;
            }

            // 获取一组目录项
            @Override
            public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
                LinearLayout linearLayout = new LinearLayout(Yeya_Tuxingfuhao.this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL); //设置方向为水平
                linearLayout.setBackgroundResource(R.drawable.selector_list_selected); // 按下背景颜色
                TextView textView = createLabelView();
                textView.setTextColor(Color.rgb(41, 74, 86)); // 一级目录颜色
                textView.setText(getGroup(groupPosition).toString());
                textView.setTextSize(20);
                linearLayout.addView(textView);
                linearLayout.setPadding(100, 15, 15, 15); // 缩进
                return linearLayout;
            }

            // 唯一，稳定的列表项ID
            @Override
            public long getChildId(int groupPosition, int childPosition) {
                // Returns only childPosition, so the first child of every group has ID 0.
                return childPosition;
            }

            // 唯一，稳定的对象ID
            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            // 获取一个布尔值，该布尔值指示该基础适配器中使用的ID对象在基础数据中是否保持稳定。
            @Override
            public boolean hasStableIds() {
                return true;
            }

            // 在指定位置设置子视图是否可选
            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // Returning true lets child rows be clicked, which is what makes onChildClick run.
                return true;
            }
        };

        // 二级列表
        ExpandableListView expandableListView = findViewById(R.id.yeya_tuxingfuhao_elv);
        expandableListView.setAdapter(adapter);
        // 实现ExpandableListView.OnChildClickListener
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                String yeyaAddress;
                // The address is the URLText.url base, then "yeya/tuxingfuhao/yeya", then the
                // group index, "_" and the child index, then ".html". Tapping "溢流阀图形符号" (group 4,
                // child 0) gives an address ending "yeya4_0.html".
                yeyaAddress = URLText.url + "yeya/tuxingfuhao/yeya" + i + "_" + i1 +".html";
                openWebPage(yeyaAddress,childNames[i][i1]);
                // Returning false leaves the click unconsumed, so the list's own default
                // child-click handling still runs after the page is opened.
                return false;
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Matches the up arrow enabled in onCreate. finish() closes this screen and returns to
            // the previous one.
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
