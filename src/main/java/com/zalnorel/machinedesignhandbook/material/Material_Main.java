/*
 * Shows a vertical list of six material section names and opens the calculator activity for the
 * tapped entry. ListAdapter is built from materialNames, and its click callback passes the tapped
 * position to a switch that starts one activity per index. The action bar's up arrow closes this
 * screen.
 */
package com.zalnorel.machinedesignhandbook.material;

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

public class Material_Main extends AppCompatActivity {
    RecyclerView recyclerView;
    ListAdapter listAdapter;
    /**
     * Each name's index is the case number that launches its activity in onItemClick; index 1, for
     * example, opens Material_Guan. The order here and the order of the switch cases must match.
     */
    String[] materialNames = new String[]{"棒材", "管材", "板材", "角钢", "槽钢", "工字钢"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_material_main);

        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("材料重量计算器");
        }

        recyclerView = findViewById(R.id.recyclerView_Material_Main);

        // A LinearLayoutManager with default settings lays the items out in a single vertical
        // column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter(materialNames);
        listAdapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // A position without a case does nothing. Each case starts a new activity on top
                // of this one without finishing it, so pressing back returns to the list.
                switch (i) {
                    case 0: {
                        Intent intent = new Intent(Material_Main.this, Material_Bar.class);
                        startActivity(intent);
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(Material_Main.this, Material_Guan.class);
                        startActivity(intent);
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent(Material_Main.this, Material_Ban.class);
                        startActivity(intent);
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent(Material_Main.this, Material_JiaoGang.class);
                        startActivity(intent);
                        break;
                    }
                    case 4: {
                        Intent intent = new Intent(Material_Main.this, Material_CaoGang.class);
                        startActivity(intent);
                        break;
                    }
                    case 5: {
                        Intent intent = new Intent(Material_Main.this, Material_GongZiGang.class);
                        startActivity(intent);
                        break;
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int i) {

            }
        });
        recyclerView.setAdapter(listAdapter);
    }


    /**
     * The up arrow closes this list screen; other menu items fall through to the default handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
