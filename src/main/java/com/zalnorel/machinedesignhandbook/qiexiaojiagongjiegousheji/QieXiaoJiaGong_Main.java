/*
 * Shows the machining structure design topics as a two-level expandable list and opens the page
 * for whichever sub-topic is tapped. The adapter reads group titles from groupNames and child
 * titles from the matching row of childNames. The child-click listener turns the tapped group and
 * child positions into a page URL and hands it, with the child title, to WebView_S through
 * openWebPage. Row order in both arrays therefore decides both what is listed and which page each
 * entry opens.
 */
package com.zalnorel.machinedesignhandbook.qiexiaojiagongjiegousheji;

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

public class QieXiaoJiaGong_Main extends AppCompatActivity {

    /*
    利用传递的值打开网页
     */
    public void openWebPage(String currentUrl, String currentTitle){
        // The URL and title are passed as String extras under the keys "url" and "title"; renaming
        // either key here changes what the started screen receives.
        Intent intent=new Intent(QieXiaoJiaGong_Main.this,WebView_S.class);
        intent.putExtra("url",currentUrl);
        intent.putExtra("title",currentTitle);
        startActivity(intent);
    }

    /*
     设置组名和子目录
    */
    private String[]groupNames={
        "金属材料的切削加工性",
        "切削加工件的结构设计工艺性",
        "中心孔",
        "球面半径",
        "滚花",
        "倒圆与倒角",
        "砂轮越程槽",
        "刨切、插、珩磨越程槽",
        "退刀槽",
        "插齿、滚齿退刀槽",
        "T形槽",
        "润滑槽",
        "锯缝尺寸",
        "弧形槽端部尺寸",
        "普通螺纹收尾、肩距、退刀槽和倒角",
        "紧固件  沉孔"
    };

    /**
     * Row i holds the children of groupNames[i], so there must be exactly one row per group, in
     * the same order; the adapter indexes childNames[i] by group position and would throw if a row
     * were missing.
     */
    private String[][]childNames={
        {"常用材料的相对加工性","影响钢、铁切削加工性的因素及铜、铝合金加工的特点"},
        {"零件工作图的尺寸标注","零件安装和夹紧的基面","减少装夹和走刀次数","减少加工面积简化零件形状","避免内凹表面及内表面的加工","保证零件加工时必要的刚性","零件结构要适应刀具尺寸","自动化生产对零件结构工艺性要求"},
        {"A型、B型、R型60°中心孔(摘自GB/T 4459.5-1999)","C型60°中心孔(摘自GB/T 145-2001)","75°中心孔","90°中心孔"},
        {"球面半径(摘自GB/T 6403.1-1986)"},
        {"滚花(摘自GB/T 6403.3-1986)"},
        {"零件倒圆与倒角(摘自GB/T 6403.4-1986)"},
        {"砂轮越程槽(摘自GB/T 6403.5-1986)"},
        {"刨切、插、珩磨越程槽"},
        {"A、B型退刀槽尺寸","A、B型退刀槽相配件的倒角和倒圆","C、D、E型退刀槽及相配件尺寸","F型退刀槽及相配件尺寸","公称直径相同具有不同配合的退刀槽"},
        {"插齿空刀槽","滚人字齿轮退刀槽"},
        {"T形槽及螺栓头部尺寸(摘自GB/T 158-1996)","T形槽间距尺寸(摘自GB/T 158-1996)","T形槽间距P尺寸的极限偏差(摘自GB/T 158-1996)","T形槽不通端型式及尺寸(摘自GB/T 158-1996)","T形槽用螺母尺寸(摘自GB/T 158-1996)","燕尾槽"},
        {"滑动轴承上用的润滑槽型式与尺寸(摘自GB/T 6403.2-1986)","平面上用的机床导轨用的润滑槽型式与尺寸(摘自GB/T 6403.2-1986)"},
        {"锯缝尺寸"},
        {"花键槽端部尺寸","弧形键槽端部尺寸(摘自半圆键槽铣刀 GB/T1127-1981)"},
        {"外螺纹的收尾和肩距(摘自GB/T 3-1997)","外螺纹的退刀槽(摘自GB/T 3-1997)","内螺纹收尾和肩距(摘自GB/T 3-1997)","内螺纹的退刀槽(摘自GB/T 3-1997)"},
        {"铆钉用通孔(摘自GB/T 152.1-1988)","适用于沉头螺钉及半沉头螺钉用的沉孔尺寸(摘自GB/T 152.2-1988)","适用于沉头自攻螺钉及半沉头自攻螺钉用的沉孔尺寸(摘自GB/T 152.2-1988)","适用于沉头木螺钉及半沉头木螺钉用的沉孔尺寸(摘自GB/T 152.2-1988)","适用于内六角圆柱头螺钉用的圆柱头沉孔尺寸(摘自GB/T 152.3-1988)","适用于内六角花形圆柱头螺钉及开槽圆柱头螺钉用的圆柱头沉孔尺寸(摘自GB/T 152.3-1988)","六角头螺栓和六角螺母用的沉孔尺寸(摘自GB/T 152.4-1988)"}
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qiexiaojiagongjiegousheji_main);

        //获得顶部工具栏，并设置返回按钮为可用
        ActionBar actionBar=getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, so the up button
        // and title are set only when one exists.
        if(actionBar!=null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("切削加工结构设计");
        }

        //设置二级列表的适配器
        BaseExpandableListAdapter expandableListAdapter=new BaseExpandableListAdapter() {
            @Override
            public Object getChild(int i, int i1) {
                // i is the group position and i1 the child position within it, both zero-based.
                return childNames[i][i1];
            }

            @Override
            public long getChildId(int i, int i1) {
                // The id is the child's position inside its group only, so children of different
                // groups share ids.
                return i1;
            }

            @Override
            public View getChildView(final int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
                // A new layout is built on every call; the passed-in view is never reused.
                LinearLayout linearLayout=new LinearLayout(QieXiaoJiaGong_Main.this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundResource(R.drawable.listview_item);
                TextView textView=createItemTextView();
                textView.setText(getChild(i,i1).toString());
                // Overrides the default size of 18 from createItemTextView, so children show
                // smaller text than groups, which use 20.
                textView.setTextSize(16);
                // Left padding of 120 px, against 100 px for groups, indents children under their
                // group; the values are raw pixels, not density-independent units.
                linearLayout.setPadding(120,20,20,20);
                linearLayout.addView(textView);
                return linearLayout;
            }

            @Override
            public int getChildrenCount(int i) {
                return childNames[i].length;
            }

            @Override
            public Object getGroup(int i) {
                return groupNames[i];
            }

            @Override
            public int getGroupCount() {
                return groupNames.length;
            }

            @Override
            public long getGroupId(int i) {
                return i;
            }

            @Override
            public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
                LinearLayout linearLayout=new LinearLayout(QieXiaoJiaGong_Main.this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundResource(R.drawable.listview_item);
                TextView textView=createItemTextView();
                textView.setTextColor(Color.rgb(41,74,86));
                textView.setText(getGroup(i).toString());
                textView.setTextSize(20);
                linearLayout.addView(textView);
                linearLayout.setPadding(100,15,15,15);
                return linearLayout;
            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public boolean isChildSelectable(int i, int i1) {
                return true;
            }

            //创建TextView
            public TextView createItemTextView(){
                // MATCH_PARENT width lets the text span the whole row, and WRAP_CONTENT height
                // sizes the row to its text.
                AbsListView.LayoutParams layoutParams=new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView=new TextView(QieXiaoJiaGong_Main.this);
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(30,10,10,10);
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                return textView;
            }
        };

        //将适配器设置到二级列表上
        ExpandableListView expandableListView=findViewById(R.id.expandableListView);
        expandableListView.setAdapter(expandableListAdapter);

        //二级列表的点击响应事件
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // The page name comes from the zero-based positions: group 2, child 1 gives
                // URLText.url + "qiexiaosheji2/qiexiaojiagongsheji2_1.html", titled
                // "C型60°中心孔(摘自GB/T 145-2001)". Reordering either array changes which page an entry
                // opens.
                String currentUrl= URLText.url+"qiexiaosheji2/qiexiaojiagongsheji"+i+"_"+i1+".html";
                openWebPage(currentUrl,childNames[i][i1]);
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; finish closes this screen and
        // returns to the one below it in the back stack.
        if(item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
