/*
 * Builds the hydraulics menu screen from two lists that onCreate wires up. A RecyclerView of four
 * titles opens one activity per row. An expandable list of groups opens calculator activities for
 * children of groups 0 to 2, and for groups 3 and 4 opens WebView_S on a page whose name is built
 * from the group and child indices. childNames feeds both the adapter and the click dispatch, so
 * titles and index branches must stay in the same order. onOptionsItemSelected closes the screen
 * when the action bar Up arrow is pressed.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.ListAdapter;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

/**
 * Holds no state beyond the view references and the fixed title arrays, all filled in once in
 * onCreate.
 */
public class Yeya_Main extends AppCompatActivity {

    // define the different parts
    String[] menuTitles = {"液压图形符号", "液压基本回路","液压泵产品数据","液压马达产品数据"};
    /**
     * Set in onCreate before any adapter is attached; it shows menuTitles.
     */
    RecyclerView recyclerView;
    /**
     * Field adapter for the top list; the local named adapter declared later in onCreate is a
     * different object of a different type.
     */
    ListAdapter adapter;

    // 点击相应的按钮打开网页
    public void openWebPage(String htmlName,String title) {
        // The target activity receives the page address under the extra key url and the heading
        // under title.
        Intent intent = new Intent(this,WebView_S.class);
        intent.putExtra("url",htmlName);
        intent.putExtra("title",title);
        startActivity(intent);
    }



    // ------------子目录定义--------开始---------------

    private String[] groupNames = {"流体力学计算","液压泵计算","液压马达计算", "常用标准","常用液压术语"};

    /**
     * Row index is the group position and column index is the child position. Only the first five
     * rows are shown, because getGroupCount reads groupNames. For groups 0 to 2 the order of
     * titles must match the childPosition branches in onChildClick, or a title will open the wrong
     * calculator.
     */
    private String[][] childNames = {
            // 流体力学计算
            {"静压力基本方程式","雷诺数Re","薄壁孔口流量", "沿程阻力损失","局部阻力损失", "壁面固定的平行缝隙流动的流量","壁面移动的平行缝隙流动的流量（1）", "壁面移动的平行缝隙流动的流量（2）", "平行平板间的径向缝隙流动的流量",
                    "液压冲击引起的压力升高的最大值", "冲击波的传播速度"},
            // 液压泵计算
            {"液压泵的理论流量", "液压泵的实际流量","液压泵的输入功率","液压泵的输出功率", "液压泵的容积效率","液压泵的机械效率","液压泵的总效率"},
            //  液压马达计算
            {"液压马达的理论流量", "液压马达的实际流量","液压马达的输出转矩","液压马达的输入功率","液压马达的输出功率","液压马达的容积效率","液压马达的机械效率","液压马达的总效率"},
            // 常用标准
            {"液压-公称压力系列","液压泵及马达公称排量系列","液压油口螺纹连接系列","液压系统硬管外径系列","液压系统软管外径系列","主要液压元辅件清洁度指标","液压阀油口、底板、控制装置和电磁铁的标识"},
            // 常用液压术语
            {"基本术语","液压泵的术语", "液压执行元件的术语","液压阀的术语","液压辅件及其他专业术语"},
            {},

    };

    // ------------子目录定义--------结束---------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and getSupportActionBar.
        super.onCreate(savedInstanceState);
        // The layout must contain both recyclerView and expandable_listview, because both are
        // looked up below without null checks.
        setContentView(R.layout.yeya_main_layout);
        //ActionBar
       ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the title and Up
        // arrow are only set when one exists.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            // Shows the Up arrow, whose press arrives in onOptionsItemSelected as
            // android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("液压数据计算与查询");
        }


        // --------------液压列表---------------------
        // get a reference to the RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView lays out no rows; this one stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // set up the RecyclerView
        adapter = new ListAdapter(menuTitles);
        // Position is the index into menuTitles, so 0 to 3 match its four titles in order; any
        // other position does nothing.
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            public void onItemClick(View view, int position) {
                // 进入第一项目：液压图形符号
                if(position == 0) {
                    Intent intent = new Intent(Yeya_Main.this,Yeya_Tuxingfuhao.class);
                    startActivity(intent);
                }
                else if(position == 1) {
                    Intent intent = new Intent(Yeya_Main.this,Yeya_Yeyahuilu.class);
                    startActivity(intent);
                }
                else if(position == 2) {
                    Intent intent = new Intent(Yeya_Main.this,Yeya_Yeyabeng.class);
                    startActivity(intent);
                }
                else if(position == 3) {
                    Intent intent = new Intent(Yeya_Main.this,Yeya_Yeyamada.class);
                    startActivity(intent);
                }
            }

            // Long clicks are accepted but ignored.
            public void onItemLongClick(View view, int position) {
            }
        });
        // Attaches the field adapter; the local BaseExpandableListAdapter named adapter is
        // declared only after this line, so it cannot shadow the field here.
        recyclerView.setAdapter(adapter);
        // --------------液压列表---------------------

        // ---------扩展菜单Expandable------------------
        BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {

            // group 和child的textview这部分内容基本是一样的，我抽取出来了
            // 减少代码量，
            public TextView createTextView(){
                // ExpandableListView尺寸
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT);
                // A new TextView is made on every call and given full-width, wrap-height list
                // layout params; the callers then adjust colour and size.
                TextView tv = new TextView(Yeya_Main.this);
                tv.setLayoutParams(lp);
                tv.setGravity(Gravity.CENTER_VERTICAL); //Y轴上对齐
                tv.setPadding(30, 10, 10, 10);
                tv.setTextSize(18);
                tv.setTextColor(Color.BLACK);
                return tv;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                // The child position alone is enough as an id, because BaseExpandableListAdapter
                // combines it with the group id for the list.
                return childPosition;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition,
                                     boolean isLastChild, View convertView, ViewGroup parent) {

                // 改变背景颜色
                LinearLayout layout = new LinearLayout(Yeya_Main.this);
                // A fresh layout is built on every call and convertView is never reused, so each
                // shown row allocates new views.
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(R.color.backgd);

                TextView textView = createTextView();
                // getChild returns a String from childNames, so toString yields the title
                // unchanged.
                textView.setText(getChild(groupPosition, childPosition).toString());
                textView.setTextSize(16);
                // A left padding of 120 against the group row's 100 indents children under their
                // group.
                layout.setPadding(120, 20, 20, 20);
                layout.addView(textView);
                return layout;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Gives the row length, for example 11 for group 0 and 7 for group 1.
                return childNames[groupPosition].length;
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                // Throws ArrayIndexOutOfBoundsException if the positions exceed childNames.
                return childNames[groupPosition][childPosition];
            }

            @Override
            public long getGroupId(int groupPosition) {
                // The group position serves as its id; it stays stable because groupNames is
                // fixed.
                return groupPosition;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

                // 改变背景颜色
                LinearLayout layout = new LinearLayout(Yeya_Main.this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setBackgroundResource(R.color.backgd);

                TextView textView = createTextView();
                // Group headers use a dark blue-grey colour and 20sp text, while children use
                // black 16sp text, to tell the two levels apart.
                textView.setTextColor(Color.rgb(41,74,86));
                textView.setText(getGroup(groupPosition).toString());
                textView.setTextSize(20);
                layout.addView(textView);
                layout.setPadding(100, 15, 15, 15);
                return layout;
            }

            @Override
            public Object getGroup(int groupPosition) {
                // Indexes groupNames, which has five entries, 0 to 4.
                return groupNames[groupPosition];
            }

            @Override
            public int getGroupCount() {
                // Returns 5, so the empty sixth row of childNames is never requested.
                return groupNames.length;
            }

            @Override
            public boolean hasStableIds() {
                // True is valid because ids come straight from positions in arrays that never
                // change.
                return true;
            }

            @Override
            public boolean isChildSelectable(int groupPosition,
                                             int childPosition) {
                // Returning true keeps every child row enabled, so taps reach the
                // OnChildClickListener set below.
                return true;
            }
        };

        // Must match the id in yeya_main_layout, or ev is null and the next call fails.
        ExpandableListView ev = findViewById(R.id.expandable_listview);
        ev.setAdapter(adapter);
        // Dispatches on groupPosition first, then on childPosition; each index pair opens at most
        // one screen.
        ev.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // 流体力学计算
                if (groupPosition==0) {
                    // Branches 0 to 10 follow the eleven titles in row 0 of childNames.
                    if (childPosition==0) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_jibenfangcheng.class);
                        startActivity(intent);
                    }
                    else if (childPosition==1) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_leinuo.class);
                        startActivity(intent);
                    }
                    else if (childPosition==2) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_baobikongkou.class);
                        startActivity(intent);
                    }
                    else if (childPosition==3) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_yanchengsunshi.class);
                        startActivity(intent);
                    }
                    else if (childPosition==4) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_jubusunshi.class);
                        startActivity(intent);
                    }
                    else if (childPosition==5) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_gudingliuliang.class);
                        startActivity(intent);
                    }
                    else if (childPosition==6) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_yidongliuliang1.class);
                        startActivity(intent);
                    }
                    else if (childPosition==7) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_yidongliuliang2.class);
                        startActivity(intent);
                    }
                    else if (childPosition==8) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_pingxingliuliang.class);
                        startActivity(intent);
                    }
                    else if (childPosition==9) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_yalishenggao.class);
                        startActivity(intent);
                    }
                    else if (childPosition==10) {
                        Intent intent = new Intent(Yeya_Main.this,fuild_chongjibo.class);
                        startActivity(intent);
                    }

                }
                else if (groupPosition==1) {
                    // Branches 0 to 6 follow the seven pump titles in row 1.
                    if (childPosition==0) {
                        Intent intent = new Intent(Yeya_Main.this,beng_lilunliuliang.class);
                        startActivity(intent);
                    }
                    else if (childPosition==1) {
                        Intent intent = new Intent(Yeya_Main.this,beng_shijiliuliang.class);
                        startActivity(intent);
                    }
                    else if (childPosition==2) {
                        Intent intent = new Intent(Yeya_Main.this,beng_shurugonglv.class);
                        startActivity(intent);
                    }
                    else if (childPosition==3) {
                        Intent intent = new Intent(Yeya_Main.this,beng_shuchugonglv.class);
                        startActivity(intent);
                    }
                    else if (childPosition==4) {
                        Intent intent = new Intent(Yeya_Main.this,beng_rongjixiaolv.class);
                        startActivity(intent);
                    }
                    else if (childPosition==5) {
                        Intent intent = new Intent(Yeya_Main.this,beng_jixiexiaolv.class);
                        startActivity(intent);
                    }
                    else if (childPosition==6) {
                        Intent intent = new Intent(Yeya_Main.this,beng_zonggonglv.class);
                        startActivity(intent);
                    }

                }
                else if (groupPosition==2) {
                    // Branches 0 to 7 follow the eight motor titles in row 2.
                    if (childPosition==0) {
                        Intent intent = new Intent(Yeya_Main.this,mada_lilunliuliang.class);
                        startActivity(intent);
                    }
                    else if (childPosition==1) {
                        Intent intent = new Intent(Yeya_Main.this,mada_shijiliuliang.class);
                        startActivity(intent);
                    }
                    else if (childPosition==2) {
                        Intent intent = new Intent(Yeya_Main.this,mada_shuchuzhuanju.class);
                        startActivity(intent);
                    }
                    else if (childPosition==3) {
                        Intent intent = new Intent(Yeya_Main.this,mada_shurugonglv.class);
                        startActivity(intent);
                    }
                    else if (childPosition==4) {
                        Intent intent = new Intent(Yeya_Main.this,mada_shuchugonglv.class);
                        startActivity(intent);
                    }
                    else if (childPosition==5) {
                        Intent intent = new Intent(Yeya_Main.this,mada_rongjixiaolv.class);
                        startActivity(intent);
                    }
                    else if (childPosition==6) {
                        Intent intent = new Intent(Yeya_Main.this,mada_jixiexiaolv.class);
                        startActivity(intent);
                    }
                    else if (childPosition==7) {
                        Intent intent = new Intent(Yeya_Main.this,mada_zongxiaolv.class);
                        startActivity(intent);
                    }

                }
                else {
                    // The page name comes from the indices alone. For example, group 3 child 2
                    // gives URLText.url + "yeya/yeya3_2.html". Only groups 3 and 4 reach this
                    // branch, because getGroupCount limits groups to 0 to 4.
                    String url1 = URLText.url+"yeya/yeya"+groupPosition+"_"+childPosition+".html";
                    // The title is read from the same cell the row displays, so the web screen
                    // heading matches the tapped text.
                    String title = childNames[groupPosition][childPosition];
                    openWebPage(url1,title);
                }
                // False reports the click as not consumed; this code sets no other click listener
                // on ev.
                return false;

            }
        });
        // ----------扩展菜单-------------------------

    }

    // 需要加上这个命令，返回按钮才起作用
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow enabled in onCreate is handled here; finish closes this screen and
        // returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            // Any other menu item is passed to the default handling.
            return super.onOptionsItemSelected(item);
        }
    }

}
