/*
 * Presents the rolling-bearing section as two navigation lists and opens other screens from them.
 * A RecyclerView fed by menuTitles opens ZhouCheng_Shuju for position 0, and WebView_S with a
 * bundled asset page for position 1. Below it, an ExpandableListView takes its groups from
 * group_text and its children from child_text through an anonymous adapter. Tapping a child builds
 * a page URL from the group and child indices and passes it, with the child's text as the title,
 * to WebView_S through openWebPage.
 */
package com.zalnorel.machinedesignhandbook.zhouchen;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.ListAdapter;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

public class ZhouCheng_Main extends AppCompatActivity {

    RecyclerView recyclerView;
    ListAdapter adapter;
    // 一级列表名称数组
        String[] menuTitles = {"轴承外形尺寸快速查询","新旧轴承代号对照表"};

    /**
     * Group captions. Index i here must line up with row i of child_text, because the adapter and
     * the click handler index both arrays with the same group position. Both arrays hold 12
     * entries.
     */
    String[] group_text = {"通用滚动轴承的结构与特性",
            "深沟球轴承","调心球轴承","角接触球轴承",
            "圆柱滚子轴承","圆锥滚子轴承","四点接触球轴承",
            "调心滚子轴承","推力球轴承","推力滚子轴承",
            "滚针轴承","带座外球面球轴承"
    };
    /**
     * Each row holds the children of the group at the same index in group_text. A missing row
     * makes getChildrenCount throw for that group. Reordering the entries in a row changes which
     * zc<group>_<child> page a tap opens, because the page name comes from positions, not from the
     * text.
     */
    String[][] child_text = {
            {"深沟球轴承","调心球轴承","角接触球轴承","圆柱滚子轴承","圆锥滚子轴承","四点接触球轴承轴承","调心滚子轴承","推力球轴承","推力滚子轴承","滚针轴承"},
            {"深沟球轴承","带盖深沟球轴承","带止动槽及单面防尘盖的深沟球轴承","带密封圈的深沟球轴承"},
            {"调心球轴承","带紧定套的调心球轴承"},
            {"单列角接触球轴承","成对安装角接触球轴承","分离型角接触球轴承","双列角接触球轴承"},
            {"圆柱滚子轴承(1)","圆柱滚子轴承(2)","无外圈圆柱滚子轴承","无内圈圆柱滚子轴承","四列圆柱滚子轴承"},
            {"单列圆锥滚子轴承","双列圆锥滚子轴承","四列圆锥滚子轴承"},
            {"四点接触球轴承"},
            {"调心滚子轴承","带紧定套的调心滚子轴承"},
            {"单向推力球轴承","双向推力球轴承"},
            {"推力调心滚子轴承","推力圆柱滚子轴承","推力圆锥滚子轴承"},
            {"单列滚针轴承","单双列滚针轴承","无内圈单列滚针轴承","无内圈单、双列滚针轴承","冲压外圈滚针轴承"},
            {"带立式座外球面球轴承(带顶丝、带偏心套)","带立式座外球面球轴承(带紧定套)","带方形座外球面球轴承(带顶丝、带偏心套)","带方形座外球面球轴承(带紧定套)"
            ,"带菱形座外球面球轴承(带顶丝、带偏心套)","带菱形座外球面球轴承(带紧定套)","带凸台圆形座外球面球轴承(带紧定螺钉、带偏心套)"
            ,"带凸台圆形座外球面球轴承(带紧定套)","带滑块座外球面球轴承(带紧定螺钉、带偏心套)","带滑块座外球面球轴承(带紧定套)","带环形座外球面球轴承(带紧定螺钉、带偏心套)","带冲压立式座外球面球轴承(带紧定螺钉、带偏心套)"
            ,"带冲压圆形座外球面球轴承(带紧定螺钉、带偏心套)","带冲压三角形座外球面球轴承(带紧定螺钉、带偏心套)","带冲压菱形座外球面球轴承(带紧定螺钉、带偏心套)"
    }
    };

    // 创建一个查看相关网页的方法，使用内置的WebView
    public void openWebPage(String url,String title){
        // Passes the address and caption under the extra keys "url" and "title". The menu's second
        // entry builds the same intent inline with the same keys, so both paths must agree on
        // them.
        Intent intent = new Intent(ZhouCheng_Main.this, WebView_S.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhou_main);

        // 标题栏
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("滚动轴承外形参数");
        }

        //初始化RecyclerView
        recyclerView = findViewById(R.id.recycler_view2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //初始化adapter配置好recyclerView
        adapter = new ListAdapter(menuTitles);
        // Positions map to menuTitles by index: 0 opens the size search, 1 opens the bundled
        // comparison page, and any other position does nothing. Reordering menuTitles without
        // changing these branches swaps what each row opens.
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    // 轴承尺寸查询
                    Intent intent = new Intent(ZhouCheng_Main.this, ZhouCheng_Shuju.class);
                    startActivity(intent);
                } else if (position == 1) {
                    // 打开新旧代号对照表
                    Intent intent = new Intent(ZhouCheng_Main.this, WebView_S.class);
                    intent.putExtra("url", "file:///android_asset/zhoucheng_xinjiudaihao.html");
                    intent.putExtra("title", "新旧轴承代号对照表");
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recyclerView.setAdapter(adapter);



        // 二级列表
        BaseExpandableListAdapter myexAdapter = new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                return group_text.length;
            }

            @Override
            public int getChildrenCount(int i) {
                return child_text[i].length;
            }

            @Override
            public Object getGroup(int i) {
                return group_text[i];
            }

            @Override
            public Object getChild(int i, int i1) {
                return child_text[i][i1];
            }

            @Override
            public long getGroupId(int i) {
                return i;
            }

            @Override
            public long getChildId(int i, int i1) {
                // A child id is only its index within its group, so the same id recurs across
                // groups. The arrays never change at runtime, which is what lets hasStableIds
                // report true.
                return i1;
            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
                // The recycled view passed in is ignored, so a new row is built on every call. The
                // colour and size set below override the defaults from createTextView.
                LinearLayout linearLayout = new LinearLayout(ZhouCheng_Main.this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundResource(R.drawable.linear_border);
                TextView textView = createTextView();
                textView.setTextColor(Color.rgb(41, 74, 86));
                textView.setText(getGroup(i).toString());
                textView.setTextSize(18);
                linearLayout.addView(textView);
                linearLayout.setPadding(100, 15, 15, 15);
                return linearLayout;
            }
            @Override
            public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
                // Children keep createTextView's black text but drop to size 16. They also get a
                // wider left padding than groups (120 versus 100), so they sit indented beneath
                // their group.
                LinearLayout linearLayout = new LinearLayout(ZhouCheng_Main.this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundResource(R.drawable.linear_border);
                TextView textView = createTextView();
                textView.setText(getChild(i, i1).toString());
                textView.setTextSize(16);
                linearLayout.setPadding(120, 20, 20, 20);
                linearLayout.addView(textView);
                return linearLayout;
            }

            @Override
            public boolean isChildSelectable(int i, int i1) {
                return true;
            }

            /* 初始化ExpandableListView的childView和GroupView及其属性 */
            public TextView createTextView() {
                // Shared factory for both row types. The width fills the row, the height wraps the
                // text, and the text is vertically centred with black size-18 defaults that the
                // callers partly overwrite.
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(ZhouCheng_Main.this);
                textView.setLayoutParams(lp);
                //垂直居中
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(30, 10, 10, 10);
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                return textView;
            }
        };

        ExpandableListView expandableListView = findViewById(R.id.expendable_listview);
        expandableListView.setAdapter(myexAdapter);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {

                // The page name comes from the tapped positions. For example, group 1, child 2
                // gives URLText.url + "zhoucheng_new/zc1_2.html", with the title
                // "带止动槽及单面防尘盖的深沟球轴承" from child_text[1][2].
                String wenti = URLText.url + "zhoucheng_new/zc" + i + "_" + i1 + ".html";
                openWebPage(wenti, child_text[i][i1]);
                // Returning false reports the click to the ExpandableListView as not handled.
                return false;
            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and finishes this screen;
        // other items get the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
