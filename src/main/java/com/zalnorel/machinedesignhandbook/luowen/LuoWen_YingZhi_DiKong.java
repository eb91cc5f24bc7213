/*
 * Looks up pilot-hole values for taper and parallel pipe threads in a local SQLite table. onCreate
 * reads every Field_1 value into spec_list to fill the spinner, and picking an item stores its
 * text in spec_temp. A button click reopens the database and fetches the row whose Field_1 equals
 * spec_temp. It keeps columns Field_2 to Field_5 in the Rc and Rp fields and prints them in
 * myTextView1. Each query opens its own database through FileTools and closes it after reading.
 */
package com.zalnorel.machinedesignhandbook.luowen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

public class LuoWen_YingZhi_DiKong extends AppCompatActivity {

    Button button2;
    Spinner spinner;
    TextView myTextView1;
    /**
     * Spinner entries in table order; a spinner position indexes straight into this array.
     */
    String[] spec_list;

    /**
     * Text of the current spinner choice, used by the button query as the Field_1 key.
     */
    String spec_temp;

    /**
     * Rc_ok and Rc_ok1 take Field_2 and Field_3, and Rp_ok and Rp_ok1 take Field_4 and Field_5,
     * matching the order of the labels in the output text.
     */
    String Rc_ok;
    String Rc_ok1;
    String Rp_ok;
    String Rp_ok1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luowen_yingzhi_dikong);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("英制锥度管用螺纹底孔直径（Rc、Rp）");
        }


        spinner = (Spinner) findViewById(R.id.spinner1);
        button2 = (Button) findViewById(R.id.button2);
        myTextView1 = (TextView) findViewById(R.id.myTextView1);


        FileTools fileTools = new FileTools(this);
        SQLiteDatabase db = fileTools.openDatabaseyn(this);

        String tableName = "螺纹英制圆锥管用螺纹";
        String[] columns = {"Field_1"};
        Cursor cs = db.query(tableName, columns, null, null, null, null, null);

        // Each Field_1 value is appended with a trailing comma, and the buffer is later split on
        // commas into spec_list. split drops the trailing empty piece, so three rows "a,b,c," give
        // three entries.
        StringBuffer str = new StringBuffer();
        while (cs.moveToNext()) {
            //取得一行行记录数据 Field_1对应的是数据表中的字段名
            str.append(cs.getString(cs.getColumnIndex("Field_1")) + ",");
        }

        // Closing before the adapter is built causes no harm, because the values were already
        // copied into the buffer.
        cs.close();
        db.close();//关闭此数据库

        for (int i = 0; i < str.length(); i++) {
            spec_list = str.toString().split(",");
        }

        //创建适配器
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spec_list);
        //设置下拉列表显示方式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Spinner绑定数据适配器
        spinner.setAdapter(adapter);
        //设置Spinner提示
        spinner.setPrompt("螺纹规格选择");

        //设置Spinner监听器
        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // arg2 is the same index as in spec_list, because the adapter was built from that
                // array.
                spec_temp = spec_list[arg2];
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });


        //按键监听器
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                FileTools fileTools = new FileTools(LuoWen_YingZhi_DiKong.this);
                SQLiteDatabase db = fileTools.openDatabaseyn(LuoWen_YingZhi_DiKong.this);

                // Selects every column of the rows whose Field_1 equals spec_temp, passed as a
                // bound argument.
                Cursor cs = db.query("螺纹英制圆锥管用螺纹", null, "Field_1=?", new String[]{spec_temp}, null, null, null);
                // If several rows match, the last one's values remain. If none match, the fields
                // keep the previous click's values, or null before any click, which the text shows
                // as "null".
                while (cs.moveToNext()) {
                    Rc_ok = cs.getString(cs.getColumnIndex("Field_2"));
                    Rc_ok1 = cs.getString(cs.getColumnIndex("Field_3"));
                    Rp_ok = cs.getString(cs.getColumnIndex("Field_4"));
                    Rp_ok1 = cs.getString(cs.getColumnIndex("Field_5"));
                }
                cs.close();
                db.close();//关闭此数据库

                myTextView1.setText("锥度内螺纹（Rc）：" + "\n" + "底孔计算数值：" + Rc_ok + "\n底孔直径:" + Rc_ok1 + "\n\n" +
                        "平行管螺纹（Rp）：" + "\n" + "底孔计算数值：" + Rp_ok + "\n底孔直径:" + Rp_ok1 + "\n\n" +
                        "Rc表示圆锥管内螺纹、Rp表示与圆锥外螺纹配合的圆柱管内螺纹");
            }

        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow enabled in onCreate arrives as android.R.id.home, and finishing the
        // activity returns to the previous screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
