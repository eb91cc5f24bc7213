/*
 * Shows a two-level list of thread fastener property and material tables, and opens the matching
 * HTML page when an entry is tapped. groupTitles supplies the headers and childTitles the entries
 * under each; both are read by an anonymous adapter built in onCreate. A child click turns its
 * group and child positions into a page path under URLText.url. That path and the entry's title go
 * to openWebPage, which starts WebView_S. The action-bar home button closes the activity.
 */
package com.zalnorel.machinedesignhandbook.luowen;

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

public class LuoWen_XingNengCaiLiao extends AppCompatActivity {


    /**
     * Header text for each group. Index i here is the group position used by the adapter and in
     * the page file name, so this order must match the rows of childTitles.
     */
    private String[] groupTitles = {
            "螺栓、螺钉和螺柱",
            "螺母",
            "有效力矩型钢六角缩紧螺母",
            "不锈钢螺栓、螺钉、螺柱和螺母",
            "紧定螺钉",
            "自攻螺钉、自挤螺钉和自钻自攻螺钉",
            "耐热用螺纹连接副的材料",
            "有色金属螺纹连接件"
    };

    /**
     * Row i holds the entries shown under groupTitles[i], so both arrays need the same count of
     * eight. Rows differ in length (row 0 has eight entries, row 6 has one), and getChildrenCount
     * reads each row's own length.
     */
    private String[][] childTitles = {

            {
                    "螺栓、螺钉和螺柱的机械性能等级（摘自GB/T 3098.1-2000）",
                    "适合各机械性能等级的材料及热处理",
                    "螺纹紧固件的应力截面积（粗牙螺纹）（摘自GB/T 16823.1-1997）",
                    "螺纹紧固件的应力截面积（细牙螺纹）（摘自GB/T 16823.1-1997）",
                    "粗牙螺纹产品的最小拉力载荷",
                    "细牙螺纹产品的最小拉力载荷",
                    "粗牙螺纹产品的保证载荷",
                    "细牙螺纹产品的保证载荷"
            },

            {
                    "螺母的化学成分",
                    "螺母的机械性能（粗牙螺母）",
                    "螺母的机械性能（细牙螺母）",
                    "粗牙螺母的保证载荷",
                    "细牙螺纹螺母的保证载荷",
            },

            {
                    "公称高度≥0.8D螺母的标记制度",
                    "公称高度≥0.5D，而﹤0.8D螺母的标记制度和保证应力",
                    "机械性能（粗牙螺纹）",
                    "机械性能（细牙螺纹）",
                    "保证载荷（粗牙螺纹）",
                    "保证载荷（细牙螺纹）",
                    "六角螺母和六角法兰面螺母的夹紧力（粗牙螺纹）",
                    "六角螺母和六角法兰面螺母的有效力矩（粗牙螺纹）",
                    "六角螺母和六角法兰面螺母的夹紧力（细牙螺纹）",
                    "六角螺母和六角法兰面螺母的有效力矩（细牙螺纹）",
            },

            {
                    "不锈钢螺栓、螺钉和螺柱的标记代号",
                    "不锈钢螺母的标记代号",
                    "适合各机械性能等级的材料化学成分",
                    "马氏体钢和铁素体钢螺栓、螺钉和螺柱的机械性能指标",
                    "马氏体和铁素体钢螺母的机械性能指标",
                    "奥氏体钢螺栓、螺钉和螺柱的机械性能指标",
                    "奥氏体不锈钢螺母的机械性能指标",
                    "奥氏体钢螺栓和螺钉的破坏扭矩",
            },

            {
                    "紧定螺钉的机械性能",
                    "内六角紧定螺钉的保证扭矩"
            },
            {
                    "自攻钉的主要机械性能和工作性能",
                    "自挤螺钉表面渗碳层深度",
                    "自挤螺钉主要机械性能和工作性能要求",
                    "自钻自攻钉的材料化学成分及参考牌号",
                    "自钻自攻螺钉的主要机械性能和工作性能",

            },

            {
                    "耐热用螺纹连接副的材料"
            },
            {
                    "适合各性能等级的材料牌号",
                    "有色金属外螺纹件的力学性能指标"
            }
    };

    /**
     * Sends the address and title to WebView_S as the "url" and "title" extras; those keys must
     * match what that activity reads.
     */
    public void openWebPage(String tempURL, String tempTitle) {
        Intent webintent = new Intent(this, WebView_S.class);
        webintent.putExtra("url", tempURL);
        webintent.putExtra("title", tempTitle);
        startActivity(webintent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luowen_xingnengcailiao);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("螺纹紧固件性能和材料");
        }

        //关联数据源
        BaseExpandableListAdapter mListAdapter = new BaseExpandableListAdapter() {

            //创建列表项使用的文本视图
            public TextView createTextView() {
                // Builds the base text view shared by header and entry rows: full width,
                // wrap-content height, vertically centred, 18sp black text with 30px left padding;
                // getGroupView and getChildView then override the size, and for headers the
                // colour.
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(LuoWen_XingNengCaiLiao.this);
                textView.setLayoutParams(lp);

                // 位置为左，垂直位置是中间
                textView.setGravity(Gravity.CENTER_VERTICAL);

                // 设置一下内边距 左，上，右，下
                textView.setPadding(30, 10, 10, 10);

                // 设置字体大小
                textView.setTextSize(18f);
                // 设置字体颜色为黑色
                textView.setTextColor(Color.BLACK);
                return textView;
            }

            //重写ExpandableListAdapter中的各个方法
            @Override
            public int getGroupCount() {
                return groupTitles.length;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Each group's child count is the length of its own row in childTitles, so a group
                // with an empty row would expand to nothing.
                return childTitles[groupPosition].length;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return groupTitles[groupPosition];
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return childTitles[groupPosition][childPosition];
            }

            @Override
            public long getGroupId(int groupPosition) {
                // Ids are the plain positions, and hasStableIds below reports them as stable.
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                // Only the child position is returned, without the group position.
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                return true;

            }

            //获取显示指定组的视图对象
            @Override
            public View getGroupView(int groupPosition, boolean isExpanded,
                                     View convertView, ViewGroup parent) {

                // A new layout and text view are built on every call and convertView is not
                // reused. Header rows get 20sp dark blue-grey text and 100px left padding, on top
                // of the text view's own 30px.
                LinearLayout ll = new LinearLayout(LuoWen_XingNengCaiLiao.this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setBackgroundResource(R.drawable.listview_background);

                TextView textView = createTextView();
                textView.setTextColor(Color.rgb(41, 74, 86));
                textView.setText(getGroup(groupPosition).toString());
                textView.setTextSize(20f);
                ll.addView(textView);
                ll.setPadding(100, 15, 15, 15);
                return ll;
            }

            //获取显示指定组中的指定子元素数据的视图
            @Override
            public View getChildView(int groupPosition, int childPosition,
                                     boolean isLastChild, View convertView, ViewGroup parent) {

                // Entry rows are stacked vertically, with 16sp black text and 120px left padding
                // so they sit further in than the headers.
                LinearLayout ll = new LinearLayout(LuoWen_XingNengCaiLiao.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundResource(R.drawable.listview_background);

                TextView textView = createTextView();
                textView.setText(getChild(groupPosition, childPosition).toString());
                textView.setTextSize(16f);
                ll.setPadding(120, 20, 20, 20);
                ll.addView(textView);
                return ll;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // Returning true lets entry rows take taps, which the child click listener below
                // relies on.
                return true;
            }

        };


        //绑定
        ExpandableListView lv = (ExpandableListView) findViewById(R.id.expandableListView);

        lv.setAdapter(mListAdapter);

        //添加事件
        lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Positions are zero-based, so there must be one page for every array slot. For
                // example, group 1, child 3 gives
                // "luowen/luowen_xingnengcailiao/luowen_xingnengcailiao1_3.html", which is then
                // appended to URLText.url.
                String tempName = "luowen/luowen_xingnengcailiao/luowen_xingnengcailiao" + groupPosition + "_" + childPosition + ".html";
                String tempCanShu = URLText.url + tempName;
                // The page title is the same text as the tapped entry.
                openWebPage(tempCanShu, childTitles[groupPosition][childPosition]);

                // Returning false reports the click to the list as not handled.
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow enabled in onCreate arrives as android.R.id.home, and finishing returns to
        // the previous screen. Any other item goes to the superclass.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
