/*
 * Builds the belt-and-chain drive menu screen. It shows a two-row list of quick-lookup entries
 * that each start a dedicated activity, plus two expandable lists of belt and chain topics whose
 * child rows open an HTML page in WebView_S. Each expandable list is driven by an anonymous
 * adapter reading two parallel arrays: group titles and a two-dimensional child-title array whose
 * outer index must line up with the group array. A child click turns its group and child positions
 * into a page name, so the order of entries in those arrays decides which page each row opens.
 */
package com.zalnorel.machinedesignhandbook.dai_lian;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.ListAdapter;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

/**
 * Keeps the title data in instance fields so the anonymous adapters and click listeners created in
 * onCreate can read them; nothing in this class reassigns or edits those arrays after
 * construction.
 */
public class Dai_Lian_Main extends AppCompatActivity {
    RecyclerView recyclerView;
    ListAdapter adapter;
    /**
     * Rows of the quick-lookup list. The click handler dispatches on row index, so position 0
     * opens Dai_Jiemian and position 1 opens Dai_PuTong, and any entry added here would show a row
     * that does nothing when tapped.
     */
    String[] sectionTitles = {"V带截面尺寸速查", "普通V带与窄V带轮槽尺寸"};

    /**
     * Group headers of the belt list. Index i here pairs with row i of childTitles, and
     * getGroupCount uses this length, so childTitles must have at least as many rows.
     */
    String[] groupTitles = {"传动带的种类及其选择", "V带传动", "联组窄V带(有效宽度制)传动", "平带传动"};
    /**
     * Child titles per belt group, also used as the page title. A title's position is encoded into
     * its page name: group 1, child 2 opens URLText.url + "dai/dai1_2.html". Inserting or
     * reordering titles therefore shifts which page every later row in that group opens.
     */
    String[][] childTitles = {
            {"传动带的类型、特点和应用", "各种传动带的适用性", "带传动的效率"},
            {"V带(基准宽度制)的截面尺寸(摘自GB/T 11544-1997)", "有效宽度制窄V带截面尺寸(摘自GB/T 11544-1997)", "窄V带的力学性能要求(摘自GB/T 12730-2002)", "普通V带的基准长度系列(摘自GB/T 11544-1997)", "普通V带基准长度(摘自GB/T 11544-1997)", "基准宽度制窄V带的基准长度系列(摘自GB/T 11544-1997)", "有效宽度制窄V带长度系列(摘自GB/T 11544-1997)", "V带传动的设计计算", "工况系数KA(摘自GB/T 13575.1-1992)", "小带轮包角修正系数Kα(摘自GB/T 13575.1-1992)", "V带每米长的质量m(摘自GB/T 13575.1-1992)",
            "带长修正系数KL(1)(普通V带摘自GB/T 13575.1-1992，窄V带摘自JB/ZQ 4175-1997)", "带长修正系数KL(2)(用于有效宽度制窄V带)(摘自GB/T 13575.2-1992)", "Y型V带的额定功率(摘自GB/T 13575.1-992)", "Z型V带的额定功率(摘自GB/T 13575.1-992)", "A型V带的额定功率(摘自GB/T 13575.1-992)", "B型V带的额定功率(摘自GB/T 13575.1-992)", "C型V带的额定功率(摘自GB/T 13575.1-992)", "D型V带的额定功率(摘自GB/T 13575.1-992)", "E型V带的额定功率(摘自GB/T 13575.1-992)", "SPZ型窄V带的额定功率(摘自JB/ZQ 4175—1997)", "SPA型窄V带的额定功率(摘自JB/ZQ 4175—1997)", "SPB型窄V带的额定功率(摘自JB/ZQ 4175—1997)", "SPC型窄V带的额定功率(摘自JB/ZQ 4175—1997)", "9N、9J型窄V带的额定功率(摘自GB/T 13575.2-1992)", "15N、15J型窄V带的额定功率(摘自GB/T 13575.2-1992)", "25N、25J型窄V带的额定功率(摘自GB/T 13575.2-1992)", "普通和窄V带轮(基准宽度制)直径系列(摘自GB/T 10412-2002)", "窄V带轮(有效宽度制)直径系列(摘自GB/T 10413-2002)", "V带轮轮缘尺寸(基准宽度制)(摘自GB/T 10412-2002)", "窄V带轮轮缘尺寸(有效宽度制)(摘自GB/T 10413-2002)", "窄V带轮槽角(有效宽度制)(摘自GB/T 10413-2002)", "有效宽度制窄V带轮的径向和轴向跳动公差(摘自GB/T 10413-2002)", "V带轮的结构形式和辐板厚度",

        },
        {"联组窄V带的截面尺寸", "窄V带和联组窄V带的有效长度系列", "联组窄V带的组合"},
        {"平带宽度、极限偏差和荐用带轮宽度(摘自GB/T 4489-2002)", "环形带的长度(摘自GB/T 4489-2002)", "有端平带的最小长度(摘自GB/T 4489-2002)", "平带的接头形式", "胶帆布平带规格", "胶帆布平带传动的设计计算", "胶帆布平带单位截面积传递的基本额定功率P0(α=180°、载荷平稳、预紧应力σ0=1.8MPa)", "平带传动的包角修正系数Kα", "传动布置系数Kβ", "锦纶片复合平带规格", "锦纶片复合平带的基本额定功率(α=180°、载荷平稳、预紧应力σ0=3MPa)", "高速带规格", "高速带传动的δ/dmin、νmax和ymax", "高速带传动的包角修正系数Kα", "传动比系数Ki", "高速带的密度m", "高速带的许用拉应力[σ]", "平带轮的直径、结构形式和辐板厚度", "平带轮轮缘尺寸(摘自GB/T 11358-1999)", "平带轮轮缘的中凸度(摘自GB/T 11358-1999)", "带轮动平衡要求"},
    };
    /**
     * Chain counterpart of groupTitles, paired row by row with chainChildTitles.
     */
    private String[] chainGroupTitles = {"常用链传动的类型及特点", "滚子链传动", "齿形链传动", "链传动的布置、张紧与维修",};
    /**
     * Chain child titles, mapped to pages under the "lian/" path the same way; for example group
     * 3, child 1 resolves to URLText.url + "lian/lian3_1.html".
     */
    private String[][] chainChildTitles = {
            {"常用链传动的类型、结构特点及应用"},
            {"链条主要尺寸、测量力和抗拉载荷(摘自GB/T 1243-1997)", "滚子链传动的设计计算(摘自GB/T 18150-2000)", "工况系数f1(摘自GB/T 18150-2000)", "主动机械示例", "从动机械示例", "f3的计算值(摘自GB/T 18150-2000)",
                    "f4的计算值(摘自GB/T 18150-2000)", "链传动用润滑油的粘度等级(摘自GB/T 18150-2000)", "滚子链每米质量", "节距系数c2", "滚子链链轮的基本参数和主要尺寸(摘自GB/T 1243-1997)", "最大和最小齿槽形状(摘自GB/T 1243-1997)", "三圆弧一直线齿槽形状", "轴向齿廓及尺寸(摘自GB/T 1243-997)", "滚子链链轮齿根圆直径极限偏差及量柱测量距极限偏差(摘自GB/T 1243-1997)",
                    "滚子链链轮的量柱测量距MR(摘自GB/T 1243-1997)", "滚子链链轮齿根圆径向圆跳动和端面圆跳动(摘自GB/T 1243-1997)", "链轮材料及热处理", "整体式钢制小链轮主要结构尺寸", "腹板式、单排铸造链轮主要结构尺寸", "腹板式多排铸造链轮主要结构尺寸"},
            {"齿形链的基本参数和尺寸(摘自GB/T 10855-1989)", "齿形链传动的设计计算", "齿形链传动的齿数系数KZ", "齿形链链轮齿形与基本参数(摘自GB/T 10855-1989)", "齿形链链轮轴向齿廓尺寸(摘自GB/T 10855-1989)",
                    "齿形链链轮齿的检验项目与公差(摘自GB/T 10855-1989)", "齿形链链轮的量柱测量距MR", "节距p＝1mm时的齿形链轮量柱测量距MR(摘自GB/T 10855-1989)?", "量柱直径dR和技术要求", "量柱测量距MR的极限偏差", "轮坯公差(摘自GB/T 10855-1989)"},
            {"链传动的布置", "张紧装置示例", "链传动故障分析与维修示例"},
    };

    /**
     * Starts WebView_S with the page address and the display title as string extras under the keys
     * "url" and "title"; both expandable-list click listeners route through here.
     */
    public void openWebView(String url, String title) {
        Intent in = new Intent(this, WebView_S.class);
        in.putExtra("url", url);
        in.putExtra("title", title);
        startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views found by id below come from the content set here, so this call has to precede
        // every findViewById.
        setContentView(2131427377);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar returns null when the activity's theme provides no action bar, so
        // the title and up button are only set when one exists.
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true); // 在标题栏显示返回键
            ab.setTitle("带传动和链传动");// 顶部标题栏 标题
        }
        //“V带截面尺寸速查”等列表项的监听
        recyclerView = findViewById(R.id.dai_lian_rvOption);
        // A RecyclerView lays out nothing without a layout manager; this one stacks the
        // quick-lookup entries in a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(sectionTitles);
        // Only single clicks are acted on. Any position other than 0 or 1 falls through both
        // branches and is ignored.
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 处理点击事件
                if (position == 0) {
                    // 如果点击了第一个位置，执行相应操作
                    // 创建Intent
                    Intent intent = new Intent(Dai_Lian_Main.this, Dai_Jiemian.class);
                    // startActivity是让Intent类生效的方法
                    startActivity(intent);

                } else if (position == 1) {
                    // 如果点击了第二个位置，执行相应操作
                    // 创建Intent
                    Intent intent = new Intent(Dai_Lian_Main.this, Dai_PuTong.class);
                    // startActivity是让Intent类生效的方法
                    startActivity(intent);

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // 长按不做处理
            }
        });
        recyclerView.setAdapter(adapter);

        // 带传动的可伸缩ListView
        BaseExpandableListAdapter beltAdapter = new BaseExpandableListAdapter() {

            // Shared base for group and child rows: full width, height wrapping the text,
            // vertically centred, black text at size 18. The callers below then override colour or
            // size as needed.
            public TextView createTextView() {
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(Dai_Lian_Main.this);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(30, 10, 10, 10);
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                return textView;

            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                // Positions come from the list view and stay within the sizes reported by
                // getGroupCount and getChildrenCount, which keeps this two-level array lookup in
                // range.
                return childTitles[groupPosition][childPosition];
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                // Ids are simply positions. Because hasStableIds returns true, the list treats an
                // id as always meaning the same row, which holds as long as the title arrays never
                // change.
                return childPosition;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean
                    isLastChild, View convertView,
                                     ViewGroup parent) {
                // Each child row is a vertical LinearLayout wrapping one TextView. Its 120 left
                // padding, larger than the group row's 100, indents children under their header.
                LinearLayout layout = new LinearLayout(Dai_Lian_Main.this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(2131165586);
                TextView textView = createTextView();
                textView.setText(getChild(groupPosition,
                        childPosition).toString());
                // Overrides the 18 set by createTextView so child titles read smaller than group
                // headers.
                textView.setTextSize(16);
                layout.setPadding(120, 20, 20, 20);
                layout.addView(textView);
                return layout;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // The length of each childTitles row decides how many children that group shows,
                // so groups can differ in size.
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
                LinearLayout layout = new LinearLayout(Dai_Lian_Main.this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setBackgroundResource(2131165586);
                TextView textView = createTextView();
                // Group headers get the colour rgb(41, 74, 86) instead of the black used for child
                // rows.
                textView.setTextColor(Color.rgb(41, 74, 86));
                textView.setText(getGroup(groupPosition).toString());
                textView.setTextSize(18);
                layout.addView(textView);
                layout.setPadding(100, 15, 15, 15);
                return layout;
            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // Returning true lets child rows be clicked, which is what reaches the
                // OnChildClickListener attached below.
                return true;
            }
        };
        ExpandableListView beltListView = findViewById(R.id.dai_elistview);
        beltListView.setAdapter(beltAdapter);//实例化带传动的可伸缩listview及其子view点击绑定

        beltListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int
                    groupPosition, int childPosition, long id) {
                // The page name is built from the two positions, e.g. group 0, child 1 gives
                // URLText.url + "dai/dai0_1.html". The title passed along is the same child string
                // shown in the row.
                String url = URLText.url + "dai/dai" + groupPosition + "_" + childPosition + ".html";
                openWebView(url, childTitles[groupPosition][childPosition]);
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
        // 链传动的可伸缩ListView
        BaseExpandableListAdapter chainAdapter = new BaseExpandableListAdapter() {
            // Row building here matches the belt adapter; this adapter differs only in reading
            // chainGroupTitles and chainChildTitles.
            public TextView createTextView() {
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(Dai_Lian_Main.this);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(30, 10, 10, 10);
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                return textView;
            }
            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return chainChildTitles[groupPosition][childPosition];
            }
            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }
            @Override
            public View getChildView(int groupPosition, int childPosition,
                                     boolean isLastChild, View convertView, ViewGroup parent) {
                LinearLayout layout= new LinearLayout(Dai_Lian_Main.this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(2131165586);
                TextView textView = createTextView();
                textView.setText(getChild(groupPosition,
                        childPosition).toString());
                textView.setTextSize(16);
                layout.setPadding(120, 20, 20, 20);
                layout.addView(textView);
                return layout;
            }
            @Override
            public int getChildrenCount(int groupPosition) {
                // Child counts come from chainChildTitles rows, so chainGroupTitles and
                // chainChildTitles must keep the same number of groups.
                return chainChildTitles[groupPosition].length;
            }
            @Override
            public Object getGroup(int groupPosition) {
                return chainGroupTitles[groupPosition];
            }
            @Override
            public int getGroupCount() {
                return chainGroupTitles.length;
            }
            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }
            @Override
            public View getGroupView(int groupPosition, boolean isExpanded,
                                     View view, ViewGroup viewGroup) {
                LinearLayout layout= new LinearLayout(Dai_Lian_Main.this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setBackgroundResource(2131165586);
                TextView textView = createTextView();
                textView.setTextColor(Color.rgb(41, 74, 86));
                textView.setText(getGroup

                        (groupPosition).toString());

                textView.setTextSize(18);
                layout.addView(textView);
                layout.setPadding(100, 15, 15, 15);
                return layout;
            }
            @Override
            public boolean hasStableIds() {
                return true;
            }
            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        };
        ExpandableListView chainListView = findViewById(R.id.lian_elistview);
        // The chain list gets its own adapter instance, so expanding or collapsing groups here
        // does not touch the belt list.
        chainListView.setAdapter(chainAdapter);
        chainListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View
                    v, int groupPosition, int childPosition, long id) {

                // Same naming scheme as the belt list but under "lian/lian"; for example group 1,
                // child 0 gives URLText.url + "lian/lian1_0.html".
                String url = URLText.url + "lian/lian" + groupPosition + "_" + childPosition + ".html";
                openWebView(url, chainChildTitles[groupPosition][childPosition]);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The up button enabled in onCreate reports android.R.id.home. It closes this activity
        // rather than navigating to a parent, and returning true marks the event consumed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Any other menu item falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
