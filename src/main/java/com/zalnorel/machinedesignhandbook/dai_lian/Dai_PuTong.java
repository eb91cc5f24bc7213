/*
 * Shows groove dimensions for ordinary and narrow V-belt pulleys, read from the "V带普通带轮" table.
 * onCreate fills a spinner with the Field_1 value of every row, and the spinner listener stores
 * the choice in selectedType. The query button reads that field and fetches all rows of that type.
 * Each matching row becomes a labelled block of Field_2 through Field_9. A groove-angle note,
 * chosen by type in code rather than read from the table, is added after the blocks. The query
 * opens its own database handle and closes it afterwards.
 */
package com.zalnorel.machinedesignhandbook.dai_lian;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;

public class Dai_PuTong extends AppCompatActivity {

    Spinner typeSpinner;
    Button queryButton;
    TextView resultText;

    /**
     * types starts empty so the adapter has a valid array when the table has no rows. onCreate
     * replaces it with the split result.
     */
    String[] types = {};
    String selectedType;
    /**
     * note is rebuilt on each click and holds the groove-angle text for the chosen type.
     */
    String note;

    @SuppressLint("Range")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_putong);
        //进入该活动时，不自动弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 管理动作条，获取该活动关联的动作条实例
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 显示HOME按钮
            actionBar.setHomeButtonEnabled(true);
            // 让HOME按钮具备返回的功能
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 设置动作条的标题
            actionBar.setTitle("普通V带与窄V带轮槽尺寸");
        }
        typeSpinner = findViewById(R.id.type_spinner);
        queryButton = findViewById(R.id.type_query_button);
        resultText = findViewById(R.id.type_result_text);

        FileTools fileTools = new FileTools(this);
        SQLiteDatabase db = fileTools.openDatabaseyn(this);
        // The spinner needs only Field_1, and it is read from every row.
        Cursor cursor = db.query("V带普通带轮", new String[]{"Field_1"}, null, null, null, null, null);
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()) {
            String to1 = cursor.getString(cursor.getColumnIndex("Field_1")) + ",";
            buffer.append(to1);
        }
        cursor.close();
        db.close();
        // Each pass assigns the same split, so with an empty table the loop is skipped and types
        // stays empty. The comma added after the last row is dropped by split.
        for (int w = 0; w < buffer.length(); w++) {
            types = buffer.toString().split(",");
        }

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,types);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        //设置下拉列表框的下拉选项卡的标题提示
        typeSpinner.setPrompt("V带型号选择");
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the array given to the adapter, and the button reads this
                // value later.
                selectedType = types[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        queryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FileTools fileTools = new FileTools(Dai_PuTong.this);
                SQLiteDatabase db = fileTools.openDatabaseyn(Dai_PuTong.this);
                // selectedType is bound as the argument, so only rows whose Field_1 equals it
                // exactly are returned, with all columns.
                Cursor cursor = db.query("V带普通带轮", null, "Field_1=?", new String[]{selectedType}, null, null, null);
                String re2 = "";
                String re3 = "";
                String re4 = "";
                String re5 = "";
                String re6 = "";
                String re7 = "";
                String re8 = "";
                String re9 = "";

                StringBuffer buffer = new StringBuffer();
                while (cursor.moveToNext()) {
                    re2 = cursor.getString(cursor.getColumnIndex("Field_2"));
                    re3 = cursor.getString(cursor.getColumnIndex("Field_3"));
                    re4 = cursor.getString(cursor.getColumnIndex("Field_4"));
                    re5 = cursor.getString(cursor.getColumnIndex("Field_5"));
                    re6 = cursor.getString(cursor.getColumnIndex("Field_6"));
                    re7 = cursor.getString(cursor.getColumnIndex("Field_7"));
                    re8 = cursor.getString(cursor.getColumnIndex("Field_8"));
                    re9 = cursor.getString(cursor.getColumnIndex("Field_9"));
                    // Each matching row adds one block, showing Field_2 to Field_9 in order as bd,
                    // ha, hf, e, f, δ, r2 and the minimum dd.
                    buffer.append("基准宽度bd：" + re2 + "\nha(min):" + re3 + "\nhf(min):" + re4 + "\n槽间距e:" + re5 + "\nf(min):" + re6 + "\nδ(min):" + re7 + "\nr2:" + re8 + "\n基准直径dd(min):" + re9 + "\n");
                }
                // note is reset before the checks so that a type with no branch below adds
                // nothing, rather than keeping the note from the previous click.
                note = "";
                // Each narrow type shares the branch of the ordinary type with the same letter.
                // For example, "SPA" runs the "A" branch, which gives the 118 limit with angles
                // 34° and 38°. Y, D and E are matched alone.
                if (selectedType.equals("Y")) {
                    note = "基准直径dd≤60，带轮槽角φ=32°\n基准直径dd≥60，带轮槽角φ=36°";
                } else if (selectedType.equals("Z") || selectedType.equals("SPZ")) {
                    note = "基准直径dd≤80，带轮槽角φ=34°\n基准直径dd≥80，带轮槽角φ=38°";
                } else if (selectedType.equals("A") || selectedType.equals("SPA")) {
                    note = "基准直径dd≤118，带轮槽角φ=34°\n基准直径dd≥118，带轮槽角φ=38°";
                } else if (selectedType.equals("B") || selectedType.equals("SPB")) {
                    note = "基准直径dd≤190，带轮槽角φ=34°\n基准直径dd≥190，带轮槽角φ=38°";
                } else if (selectedType.equals("C") || selectedType.equals("SPC")) {
                    note = "基准直径dd≤315，带轮槽角φ=34°\n基准直径dd≥315，带轮槽角φ=38°";
                } else if (selectedType.equals("D")) {
                    note = "基准直径dd≤475，带轮槽角φ=36°\n基准直径dd≥475，带轮槽角φ=38°";
                } else if (selectedType.equals("E")) {
                    note = "基准直径dd≤600，带轮槽角φ=36°\n基准直径dd≥600，带轮槽角φ=38°";
                }
                // The note goes after all row blocks, and an empty query result leaves only the
                // note.
                resultText.setText(buffer.toString() + note);
                cursor.close();
                db.close();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // HOME ID为android.R.id.home
        if(item.getItemId() == android.R.id.home) {
            // The Up arrow ends this activity. Other items go to the default handling.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

}
