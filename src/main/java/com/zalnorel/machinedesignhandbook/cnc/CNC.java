/*
 * Looks up CNC instruction codes in the 数控编程代码大全 table in two ways. Choosing an entry in the
 * spinner lists every code stored under that entry's index, while typing text and pressing the
 * button lists codes whose Field_3 contains it. Both paths open the database through FileTools,
 * read rows with a Cursor into a StringBuffer, close the cursor and the database, and write the
 * result into the shared TextView tv. The latest action therefore replaces the earlier output. The
 * Up arrow closes the screen.
 */
package com.zalnorel.machinedesignhandbook.cnc;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

import toast.ToastHelper;

public class CNC extends AppCompatActivity {
    EditText et;
    Button bt;
    TextView tv;
    Spinner sp;
    /**
     * An entry's position in this array is the key stored in Field_1. Reordering, inserting or
     * removing entries changes which rows each label shows unless the table changes with it.
     */
    String[] brands = {"FANUC车床G代码", "FANUC铣床G代码", "FANUC M指令代码", "SIEMENS铣床代码", "SIEMENS  802S/CM固定循环",
            "SIEMENS  802DM/810/840DM固定循环", "SIEMENS车床G代码", "SIEMENS 801、802S/CT、802SeT固定循环",
            "SIEMENS 802D、810D/840D固定循环", "HNC车床G代码", "HNC铣床G代码", "HNC M指令代码", "KND100铣床G代码",
            "KND100车床G代码", "KND100 M指令", "GSK980车床G代码", "GSK980T M指令", "GSK928 TC/TE G代码",
            "GSK928 TC/TE M指令", "GSK990M G代码", "GSK990M M指令", "GSK928MA G代码", "GSK928MA M指令", "三菱E60铣床G代码",
            "DASEN 3I铣床G代码", "DASEN 3I车床G代码", "华兴车床G代码", "华兴车床M指令", "华兴铣床G代码", "华兴铣床M指令",
            "仁和32T G代码", "仁和32T M指令", "SKY 2003N M G代码", "SKY 2003N M M代码"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cnc);
        Window window = getWindow();
        // Keeps the soft keyboard closed when the screen opens, so the EditText is not focused
        // with the keyboard up.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("数控指令查询");
        }
        et = findViewById(R.id.CNC_etInput);
        bt = findViewById(R.id.CNC_btSearch);
        sp = findViewById(R.id.CNC_spinner);
        tv = findViewById(R.id.CNC_Result);
        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<>(CNC.this, android.R.layout.simple_spinner_item, brands);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adapter);
        sp.setPrompt("机床品牌选择");
        // A Spinner also reports its initial selection, so the codes for position 0 appear without
        // the user touching it.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position is stored as text in Field_1
                // The index becomes text, so the third entry queries Field_1 = "2".
                showCodesForBrand(String.valueOf(position));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String query = et.getText().toString();
                // An empty field only shows a toast and leaves the result unchanged. A field
                // holding only spaces is not empty and is still searched.
                if ("".equals(query)) {
                    ToastHelper.show(CNC.this, "输入要查询的指令", 0, 3);
                } else {
                    // Wrapping the input in % makes it a substring match: "G0" becomes "%G0%" and
                    // matches any Field_3 containing G0, such as G00 or G01. A % or _ typed by the
                    // user also acts as a LIKE wildcard.
                    String sql_query = "%" + query + "%";
                    String[] args = {sql_query};
                    FileTools file = new FileTools(CNC.this);
                    SQLiteDatabase database = file.openDatabaseyn(CNC.this);
                    String table = "数控编程代码大全";
                    // The search also returns Field_2, which showCodesForBrand does not read.
                    String[] columns = {"Field_2", "Field_3", "Field_4"};
                    String selection = "Field_3 like ?";
                    Cursor cursor = database.query(table, columns, selection, args, null, null, null);
                    StringBuffer sbt = new StringBuffer();
                    // Each row becomes "Field_2    Field_3    Field_4" followed by a blank line.
                    while (cursor.moveToNext()) {
                        sbt.append(cursor.getString(cursor.getColumnIndex("Field_2")) + "    "
                                + cursor.getString(cursor.getColumnIndex("Field_3")) + "    " +
                                cursor.getString(cursor.getColumnIndex("Field_4")) + "\n\n");
                    }
                    cursor.close();
                    database.close();
                    // The buffer is empty only when no row matched, because every row appends at
                    // least "\n\n". In that case the earlier result is cleared and a toast is
                    // shown.
                    if ("".equals(sbt.toString()) ) {
                        tv.setText("");
                        ToastHelper.show(CNC.this, "无查询结果", 0, 4);
                    } else
                        tv.setText(sbt);
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else{
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Lists Field_3 and Field_4 of every row whose Field_1 equals the given text, each pair
     * followed by a blank line. It opens and closes its own database handle on each call. If
     * nothing matches, tv is set to empty text with no toast, unlike the search button.
     */
    public void showCodesForBrand(String brand) {
        // Logic to display the corresponding codes for the selected brand
        FileTools file = new FileTools(CNC.this);
        SQLiteDatabase database = file.openDatabaseyn(CNC.this);
        String C1_biaoming_str = "数控编程代码大全";
        String C1_columnName1 = "Field_3";
        String C1_columnName2 = "Field_4";
        String[] columns = {C1_columnName1, C1_columnName2};
        String C1_DdianjingField = "Field_1=?";
        // The spinner position arrives as text, so the match is against the text form of the
        // index, such as "0" for the first entry.
        String[] C1_Dargu = {brand};
        Cursor cursor = database.query(C1_biaoming_str, columns, C1_DdianjingField, C1_Dargu, null, null, null);
        StringBuffer sb_C1 = new StringBuffer();
        while (cursor.moveToNext()) {
            sb_C1.append(cursor.getString(cursor.getColumnIndex("Field_3")) + "    " +
                    cursor.getString(cursor.getColumnIndex("Field_4")) + "\n\n");
        }
        cursor.close();
        database.close();
        // Replaces whatever the previous search or selection left in tv.
        tv.setText(sb_C1);
    }
}
