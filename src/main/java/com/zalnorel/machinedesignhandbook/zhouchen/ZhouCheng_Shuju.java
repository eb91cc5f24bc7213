/*
 * Looks up bearing dimensions by model code in a local SQLite table and shows the matches as a
 * table. A search tap rejects empty input; otherwise it wraps the text as a LIKE pattern and
 * queries 轴承数据 for rows whose Field_1 contains it. Field_1, Field_2 and Field_4 are copied into a
 * column-major array, and the database is closed before any view work. The table is then cleared
 * and rebuilt with a header from columnTitles and one row per match. When nothing matches, a toast
 * is shown and the previous table stays.
 */
package com.zalnorel.machinedesignhandbook.zhouchen;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

import toast.ToastHelper;

public class ZhouCheng_Shuju extends AppCompatActivity {

    EditText modelInput; // 轴承型号输入
    Button searchButton; // 搜索按钮
    TableLayout tableLayout; // 表格布局如果在表格布局中添加控件，则这些控件将按照从上到下、从左到右的顺序排列
    String likePattern;//模糊匹配字段
    // 定义要读取的数据库字段
    String code,size,type;

    /**
     * The header order must match the row order of cells in the click handler: 0 is the code
     * (Field_1), 1 the size (Field_2) and 2 the type (Field_4).
     */
    String[] columnTitles = {"代号","尺寸(内径d 外径D 厚度B)","种类"};
    // 示例数据
    String[][] modelData = {
            {"00", "01", "02","03"},
            {"10", "11", "12","13"},
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhou_shuju);
        // Keeps the soft keyboard from showing when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // 标题栏
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("轴承基本尺寸快速查询");
        }

        // 初始化控件
        modelInput = findViewById(R.id.zhou_et1);
        searchButton = findViewById(R.id.zhou_search_but1);
        tableLayout = findViewById(R.id.zhou_table1);


        // 设置搜索按钮的点击事件
        searchButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("Range")
            @Override
            public void onClick(View v) {
                // 在此处处理按钮点击事件
                if(modelInput.getText().toString().equals("")){
                    // Only exactly empty text is refused. Input made of spaces passes and becomes
                    // part of the pattern.
                    ToastHelper.show(ZhouCheng_Shuju.this,"轴承型号不能空",0, 3);
                }else {
                    String model = modelInput.getText().toString();
                    // The surrounding % signs make this a substring match, so typing 6205 also
                    // matches any longer code that contains 6205.
                    likePattern = "%" + model + "%";

                    // 开始查询数据
                    FileTools fileTools = new FileTools(ZhouCheng_Shuju.this);
                    SQLiteDatabase db1 = fileTools.openDatabaseyn(ZhouCheng_Shuju.this);
                    // The input is bound through the ? placeholder rather than joined into the
                    // SQL, but % or _ typed by the user still act as LIKE wildcards. Passing null
                    // as the column list returns every column, and getColumnIndex then picks
                    // columns by name.
                    Cursor cursor1 = db1.query("轴承数据",null,"Field_1 like ?",new String[]{likePattern},null,null,null);

                   if (cursor1.getCount() != 0){
                       // Stored as cells[column][row], with one row slot per match. getPosition
                       // runs from 0 to count-1 as moveToNext advances, so two matches fill
                       // cells[0][0] and cells[0][1], and likewise for each column.
                       String[][] cells = new String[3][cursor1.getCount()];
                       while(cursor1.moveToNext()){
                           code = cursor1.getString(cursor1.getColumnIndex("Field_1"));
                           size = cursor1.getString(cursor1.getColumnIndex("Field_2"));
                           type = cursor1.getString(cursor1.getColumnIndex("Field_4"));
                           cells[0][cursor1.getPosition()] = code;
                           cells[1][cursor1.getPosition()] = size;
                           cells[2][cursor1.getPosition()] = type;
                       }
                       // Every value is already in cells, so the cursor and the database can be
                       // closed before the views are built.
                       cursor1.close();
                       db1.close();

                       //表格一
                       // 清除之前的表格内容
                       tableLayout.removeAllViews();
                       // 设置表格列宽度自适应
                       tableLayout.setStretchAllColumns(true);
                       // 创建表头，使用for()循环设置表头  添加列名表头
                       TableRow header = new TableRow(ZhouCheng_Shuju.this);
                       // 遍历 columnTitles 数组并为每个列标题添加一个 TextView。
                       for (int i = 0; i < columnTitles.length; i++) {
                           TextView headerTextView = new TextView(ZhouCheng_Shuju.this);
                           headerTextView.setBackgroundResource(R.drawable.blue_border_0dp);
                           headerTextView.setText(columnTitles[i]);
                           headerTextView.setTextColor(Color.WHITE);
                           header.addView(headerTextView);
                       }
                       tableLayout.addView(header);

                       // 添加行内容 //注意开辟空间的时候先开行再开列
                       for (int i = 0; i < cells[0].length; i++) {
                           // The outer loop walks the matches and the inner loop walks the three
                           // columns. Reading cells[j][i] turns the column-major array back into
                           // one TableRow per match.
                           TableRow row = new TableRow(ZhouCheng_Shuju.this);
                           for (int j = 0; j < cells.length; j++) {
                               TextView cellTextView = new TextView(ZhouCheng_Shuju.this);
                               cellTextView.setBackgroundResource(R.drawable.blue_border_1dp);
                               cellTextView.setText(cells[j][i]);
                               row.addView(cellTextView);
                           }
                           tableLayout.addView(row);
                       }

                   }
                   else {
                       // Both branches close the cursor and the database. Here the table is not
                       // cleared, so the last successful result stays visible.
                       cursor1.close();
                       db1.close();
                       ToastHelper.show(ZhouCheng_Shuju.this,"没有此型号轴承数据",0, 3);
                   }



                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes the screen when the up arrow set up in onCreate is pressed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
