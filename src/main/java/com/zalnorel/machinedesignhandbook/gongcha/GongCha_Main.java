/*
 * Shows the titles array in a RecyclerView through ListAdapter. A tap on row 0 opens
 * GongCha_ZhouKong, and the action bar's up arrow closes the screen. The titles array and the
 * position tests in the click handler must stay in step when rows are added.
 */
package com.zalnorel.machinedesignhandbook.gongcha;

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
 * Entry menu for the tolerance section. Its one row opens the hole/shaft deviation lookup.
 */
public class GongCha_Main extends AppCompatActivity {

    RecyclerView recyclerView;
    ListAdapter adapter;
    /**
     * The order of this array sets the positions that the click handler tests.
     */
    String[] titles = {"轴孔偏差值查询"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gongcha_main);

        // getSupportActionBar returns null when the theme has no action bar, and the title setup
        // is then skipped.
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("公差与配合、莫氏圆锥、表面粗糙度");
        }

        recyclerView = findViewById(R.id.recyclerview_gongcha);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(titles);
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps at any position other than 0 do nothing, and long presses are ignored.
                if (position == 0) {
                    startActivity(new Intent(GongCha_Main.this, GongCha_ZhouKong.class));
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
        // The up arrow finishes this activity, which returns to whatever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
