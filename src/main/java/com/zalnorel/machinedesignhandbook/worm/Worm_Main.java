/*
 * Lists worm-gear topics and opens either the geometry calculator or a web page for the chosen
 * row. onCreate fills a RecyclerView through ListAdapter and attaches a click listener. Row 0
 * starts Worm_Cal. Any other row builds a page address from URLText.url and its position, then
 * hands it with the row's title to openWebPage, which starts WebView_S. The up arrow closes the
 * screen.
 */
package com.zalnorel.machinedesignhandbook.worm;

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

public class Worm_Main extends AppCompatActivity {

    RecyclerView recyclerView;
    ListAdapter adapter;
    /**
     * Order matters: index 0 must stay the calculator entry, and each later index selects the page
     * numbered with that index. Inserting or reordering titles changes which page each row opens.
     */
    String[] titles = {
            "蜗轮蜗杆几何尺寸计算",
            "常用蜗杆的种类、加工原理和特点",
            "蜗杆、蜗轮的参数匹配",
            "蜗杆的基本尺寸和参数",
            "蜗杆模数m值(摘自GB10088-1988)",
            "蜗杆分度圆直径d1值(摘自GB10088-1988)",
            "蜗杆传动的m与d1的匹配(摘自GB10085-1988)",
            "各种传动比时推荐的z1、z2值",
            "普通圆柱蜗杆传动的基本参数及其匹配(摘自GB 10085-1988)"
    };

    //打开网页
    private void openWebPage(String url, String title) {
        // The page address and title travel to WebView_S as the "url" and "title" extras.
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.worm_main);

        // 获取 ActionBar 对象
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 显示返回按钮
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 设置标题
            actionBar.setTitle("蜗轮蜗杆设计计算");

        }

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(titles);
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0){
                    Intent intent = new Intent(Worm_Main.this, Worm_Cal.class);
                    startActivity(intent);
                } else {
                    // Position 3, for example, yields URLText.url followed by "worm/worm3.html",
                    // and its title comes from the same array index.
                    String url = URLText.url + "worm/worm" + position + ".html";
                    openWebPage(url,  titles[position]);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // 处理点击事件，例如关闭当前活动
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
