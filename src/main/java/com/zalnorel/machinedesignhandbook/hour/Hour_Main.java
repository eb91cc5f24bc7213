/*
 * Lists fourteen cutting operations in a vertical RecyclerView and opens the matching calculator
 * screen when one is tapped. The names come from itemNames through ListAdapter, and the click
 * listener maps the tapped position to an activity class with a switch. Position 0 opens
 * Hour_Lathe, and the other positions open screens defined elsewhere in this package. The up arrow
 * in the action bar closes this screen.
 */
package com.zalnorel.machinedesignhandbook.hour;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.ListAdapter;

/**
 * 切削参数及工时计算
 */
public class Hour_Main extends AppCompatActivity {

    RecyclerView recyclerView;
    ListAdapter listAdapter;

    /**
     * The order of these fourteen names must match the switch cases 0 through 13 in the click
     * listener, or a tap opens the wrong calculator.
     */
    String[] itemNames = {"车削外圆或内孔", "高速钢铣刀粗铣", "高速钢铣刀半精铣", "硬质合金铣刀粗铣", "硬质合金铣刀半精铣", "硬质合金铣刀精铣", "纵进给外圆粗磨", "纵进给外圆精磨", "矩台磨床磨轮平面粗磨", "矩台磨床磨轮平面精磨", "纵进给内圆粗磨", "纵进给内圆精磨", "镗削", "硬质合金钻头钻孔"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hour_main);

        //获取使用ActionBar
        ActionBar actionBar = getSupportActionBar();
        // When the theme has no action bar, the back arrow and title are skipped.
        if (actionBar != null) {
            //给左上角图标的左边加上一个返回的图标
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            //设置标题
            actionBar.setTitle("切削参数及工时计算");
        }

        recyclerView = findViewById(R.id.hourMain_RecyclerView);

        // A LinearLayoutManager lays the rows out as a single vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(Hour_Main.this));

        // The listener is attached before the adapter is set on the RecyclerView, so taps work as
        // soon as rows appear.
        listAdapter = new ListAdapter(itemNames);

        //监听
        listAdapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each case starts a new activity for one operation; a position outside 0 to 13
                // starts nothing.
                switch (position){
                    case 0:
                        Intent intent_00 = new Intent(Hour_Main.this, Hour_Lathe.class);
                        startActivity(intent_00);
                        break;
                    case 1:
                        Intent intent_01 = new Intent(Hour_Main.this, Hour_GaoSuGang_CuXi.class);
                        startActivity(intent_01);
                        break;
                    case 2:
                        Intent intent_02 = new Intent(Hour_Main.this, Hour_GaoSuGang_BanJingXi.class);
                        startActivity(intent_02);
                        break;
                    case 3:
                        Intent intent_03 = new Intent(Hour_Main.this, Hour_YingZhiHeJin_CuXi.class);
                        startActivity(intent_03);
                        break;
                    case 4:
                        Intent intent_04 = new Intent(Hour_Main.this, Hour_YingZhiHeJin_BanJingXi.class);
                        startActivity(intent_04);
                        break;
                    case 5:
                        Intent intent_05 = new Intent(Hour_Main.this, Hour_YingZhiHeJin_JingXi.class);
                        startActivity(intent_05);
                        break;
                    case 6:
                        Intent intent_06 = new Intent(Hour_Main.this, Hour_WaiYuan_CuMo.class);
                        startActivity(intent_06);
                        break;
                    case 7:
                        Intent intent_07 = new Intent(Hour_Main.this, Hour_WaiYuan_JingMo.class);
                        startActivity(intent_07);
                        break;
                    case 8:
                        Intent intent_08 = new Intent(Hour_Main.this, Hour_PingMian_CuMo.class);
                        startActivity(intent_08);
                        break;
                    case 9:
                        Intent intent_09 = new Intent(Hour_Main.this, Hour_PingMian_JingMo.class);
                        startActivity(intent_09);
                        break;
                    case 10:
                        Intent intent_10 = new Intent(Hour_Main.this, Hour_Kong_CuMo.class);
                        startActivity(intent_10);
                        break;
                    case 11:
                        Intent intent_11 = new Intent(Hour_Main.this, Hour_Kong_JingMo.class);
                        startActivity(intent_11);
                        break;
                    case 12:
                        Intent intent_12 = new Intent(Hour_Main.this, Hour_Tang.class);
                        startActivity(intent_12);
                        break;
                    case 13:
                        Intent intent_13 = new Intent(Hour_Main.this, Hour_Zuan.class);
                        startActivity(intent_13);
                        break;
                }
            }

            // Long presses are accepted but do nothing.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Handles the action-bar up arrow by finishing this screen, which returns to the previous one;
     * any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
