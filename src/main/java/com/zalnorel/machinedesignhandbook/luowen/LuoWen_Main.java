/*
 * Shows the top menu for thread connection and fastening topics as a vertical `RecyclerView` list.
 * Each title is shown through `ListAdapter`. A tap is turned into a list position, and a switch
 * maps that position to the activity that handles the topic. This mapping depends only on the
 * order of the titles array and the switch cases, so the two must change together. The up button
 * finishes the screen.
 */
package com.zalnorel.machinedesignhandbook.luowen;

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

public class LuoWen_Main extends AppCompatActivity {

    RecyclerView recyclerView;
    ListAdapter adapter;
    /**
     * The index of each title must match its case in the click switch. For example, index 5 opens
     * `LuoWen_LianJieJieGouSheJi`.
     */
    String[] titles =new String[]{"大径与螺距组合标准","普通螺纹尺寸查询","米制螺纹底孔麻花钻直径","英制锥度管用螺纹底孔直径（Rc、Rp）",
			"螺纹基础数据","螺纹连接结构设计(孔深、扭紧防松等参数)","螺纹标准元件和挡圈","紧固件性能和材料"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luowen_main);

        ActionBar actionBar= getSupportActionBar();
        if (actionBar!=null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("螺纹连接与紧固");
        }

        recyclerView =(RecyclerView) findViewById(R.id.recyclerview_luowen);
        // A linear layout manager is needed so that the adapter's rows are laid out one under
        // another.
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter =new ListAdapter(titles);
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Cases 0 to 7 cover the eight titles one to one. Any other position falls through
                // to `default` and does nothing.
                switch (position){
                    case 0:
                        Intent intent0 =new Intent(LuoWen_Main.this,LuoWen_DajingLuoJuZuHe.class);
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 =new Intent(LuoWen_Main.this,LuoWen_JiBenChiCun.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 =new Intent(LuoWen_Main.this,LuoWen_MiZhi_DiKong.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 =new Intent(LuoWen_Main.this,LuoWen_YingZhi_DiKong.class);
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 =new Intent(LuoWen_Main.this,LuoWen_JiChu.class);
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 =new Intent(LuoWen_Main.this,LuoWen_LianJieJieGouSheJi.class);
                        startActivity(intent5);
                        break;
                    case 6:
                        Intent intent6 =new Intent(LuoWen_Main.this,LuoWen_BiaoZhunJian.class);
                        startActivity(intent6);
                        break;
                    case 7:
                        Intent intent7 =new Intent(LuoWen_Main.this,LuoWen_XingNengCaiLiao.class);
                        startActivity(intent7);
                        break;
                    default:break;
                }

            }

            // Long presses are not acted on.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The listener is attached before the adapter is set on the list.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Closes the screen when the up arrow is pressed; other menu items go to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case android.R.id.home:
                LuoWen_Main.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
