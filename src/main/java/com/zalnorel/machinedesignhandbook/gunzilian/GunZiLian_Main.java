/*
 * Lists the roller-chain topics in a RecyclerView and routes each tap by its list position.
 * Positions 0–2 start the in-app calculators. Every other position opens WebView_S with a page URL
 * built from that position. titles feeds both the adapter and the web page title, so its order
 * fixes what each tap opens.
 */
package com.zalnorel.machinedesignhandbook.gunzilian;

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
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

/*
滚子链主界面
 */
public class GunZiLian_Main extends AppCompatActivity {

    RecyclerView mListV;
    ListAdapter mAdapter;
    /**
     * Indexes matter: 0–2 map to activities in onItemClick, and indexes 3 and up become page
     * numbers in the web URL.
     */
    String[] titles = {"滚子链设计计算"
            ,"滚子链轮几何与齿槽参数计算"
            ,"链轮三圆弧直线齿槽形状"
            ,"滚子链链轮的基本参数和主要尺寸"
            ,"常用链传动的类型、结构特点及应用"
            ,"滚子链条的主要尺寸、测量力和抗拉载荷"
            ,"链轮的材料及热处理"};

    //跳转网页
    private void openWebPage(String url,String title) {
        // WebView_S receives the page through the "title" and "url" extras.
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gunzilian_main);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("链条及链轮设计");
        }

        mListV = (RecyclerView) findViewById(R.id.main_gunzilian_lv);

        // 使用线性布局管理器
        mListV.setLayoutManager(new LinearLayoutManager(GunZiLian_Main.this));

        mAdapter = new ListAdapter(titles);

        mAdapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(position==0){
                    Intent intent = new Intent(GunZiLian_Main.this, GunZiLian_SheJi.class);
                    startActivity(intent);
                }else if(position==1){
                    Intent intent = new Intent(GunZiLian_Main.this, GunZiLian_JiHeJiSuan.class);
                    startActivity(intent);
                }else if(position==2){
                    Intent intent = new Intent(GunZiLian_Main.this, GunZiLian_SanYuanHu.class);
                    startActivity(intent);
                }else {
                    // For position 3 this gives URLText.url + "gunzilian/gunzilian3.html".
                    // Inserting or reordering entries in titles changes which page each row loads.
                    String url = URLText.url + "gunzilian/gunzilian" + position + ".html";//拼接url
                    openWebPage(url,titles[position]);
                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });

        mListV.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
