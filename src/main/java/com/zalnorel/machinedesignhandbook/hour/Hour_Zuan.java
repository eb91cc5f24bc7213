/*
 * Looks up carbide drilling parameters and works out drilling time on one screen. The two spinners
 * turn the chosen material and tool diameter range into key strings. The query button uses those
 * keys to read the feed and the lower and upper cutting speeds from the 硬质合金钻孔 table, then
 * converts the speeds to spindle speeds for the entered hole diameter. The calculate button works
 * apart from the query and the spinners, taking length, feed, spindle speed and stroke count
 * straight from the inputs. Query results are kept in fields, so values from an earlier query stay
 * until a later matching row replaces them.
 */
package com.zalnorel.machinedesignhandbook.hour;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 钻削参数及工时计算
 */

public class Hour_Zuan extends AppCompatActivity {
    Spinner materialSpinner, diameterSpinner;
    EditText diameterInput, distanceInput, feedInput, speedInput, strokeInput;
    TextView feedResultView, cuttingSpeedView, spindleSpeedView, timeResultView;

    Button queryButton, calculateButton;

    /**
     * The spinner listeners set materialType and diameterRange to the table's key text, not to the
     * displayed labels. feedValue holds the feed text exactly as read from the table.
     */
    String materialType, diameterRange, feedValue;
    /**
     * These are the lower and upper cutting speeds from the last row read. Both start at 0 until a
     * query matches.
     */
    int downLimit, topLimit;

    /**
     * This order must match the switch in the material listener, which maps each position to its
     * table key.
     */
    String[] materialNames = new String[]{
            "工具钢、热处理钢", "工具钢、热热处理钢（抗拉性好）", "淬硬钢", "高锰钢", "铸钢", "不锈钢", "耐热钢", "镍铬钢（较软）",
            "镍铬钢（较硬）", "灰铸铁", "合金铸铁（较软）", "合金铸铁（较硬）", "冷硬铸铁", "可锻铸铁、球墨铸铁", "黄铜", "铸造青铜",
            "磷青铜", "铝及铝合金"
    };

    /**
     * These are display labels only. The diameter listener maps each position to a key written
     * with 至, so position 1 becomes 8至20.
     */
    String[] diameterRanges = new String[]{"3-8", "8-20", "20-40"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hour_zuan);

        // Keeps the soft keyboard hidden when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //工具条
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setHomeButtonEnabled(true);
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle("钻削参数及工时计算");
        }

        //实例化控件
        materialSpinner = findViewById(R.id.hour_zuan_spinner_material);
        diameterSpinner = findViewById(R.id.hour_zuan_spinner_diameter);

        diameterInput = findViewById(R.id.hour_zuan_edittext_d);
        distanceInput = findViewById(R.id.hour_zuan_edittext_l);
        feedInput = findViewById(R.id.hour_zuan_edittext_f);
        speedInput = findViewById(R.id.hour_zuan_edittext_n);
        strokeInput = findViewById(R.id.hour_zuan_edittext_i);

        feedResultView = findViewById(R.id.hour_zuan_text_f_value);
        cuttingSpeedView = findViewById(R.id.hour_zuan_text_n_value_down);
        spindleSpeedView = findViewById(R.id.hour_zuan_text_n_value_top);
        timeResultView = findViewById(R.id.hour_zuan_text_t);

        queryButton = findViewById(R.id.hour_zuan_button_query);
        calculateButton = findViewById(R.id.hour_zuan_button_t);

        //实例化适配器
        ArrayAdapter<String> materialAdapter = new ArrayAdapter<String>(Hour_Zuan.this, android.R.layout.simple_spinner_item, materialNames);
        materialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner.setAdapter(materialAdapter);
        materialSpinner.setPrompt("材料种类选择");
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each key drops the label's punctuation, so position 1 becomes 工具钢热处理钢抗拉好. A key
                // must equal a cailiaozhonglei value exactly, or the query finds no row.
                switch (position) {
                    case 0:
                        materialType = "工具钢热处理钢";
                        break;
                    case 1:
                        materialType = "工具钢热处理钢抗拉好";
                        break;
                    case 2:
                        materialType = "淬硬钢";
                        break;
                    case 3:
                        materialType = "高锰钢";
                        break;
                    case 4:
                        materialType = "铸钢";
                        break;
                    case 5:
                        materialType = "不锈钢";
                        break;
                    case 6:
                        materialType = "耐热钢";
                        break;
                    case 7:
                        materialType = "镍铬钢较软";
                        break;
                    case 8:
                        materialType = "镍铬钢较硬";
                        break;
                    case 9:
                        materialType = "灰铸铁";
                        break;
                    case 10:
                        materialType = "合金铸铁较软";
                        break;
                    case 11:
                        materialType = "合金铸铁较硬";
                        break;
                    case 12:
                        materialType = "冷硬铸铁";
                        break;
                    case 13:
                        materialType = "可锻铸铁球墨铸铁";
                        break;
                    case 14:
                        materialType = "黄铜";
                        break;
                    case 15:
                        materialType = "铸造青铜";
                        break;
                    case 16:
                        materialType = "磷青铜";
                        break;
                    case 17:
                        materialType = "铝及铝合金";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> diameterAdapter = new ArrayAdapter<String>(Hour_Zuan.this, android.R.layout.simple_spinner_item, diameterRanges);
        diameterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        diameterSpinner.setAdapter(diameterAdapter);
        diameterSpinner.setPrompt("刀具直径选择");
        diameterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        diameterRange = "3至8";
                        break;
                    case 1:
                        diameterRange = "8至20";
                        break;
                    case 2:
                        diameterRange = "20至40";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //按键监听
        queryButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileTools saveFileClass = new FileTools(Hour_Zuan.this);
                SQLiteDatabase database = saveFileClass.openDatabaseyn(Hour_Zuan.this);


                // Filters on both keys at once, so a row must match the material and the diameter
                // range together.
                Cursor cursor = database.query("硬质合金钻孔", new String[]{"jinjiliang", "down", "top"}, "cailiaozhonglei=?" +
                        " and daojuzhijing=?", new String[]{materialType, diameterRange}, null, null, null);
                System.out.println("查询成功");
                // If several rows match, the last one read wins. If none match, the fields keep
                // whatever an earlier query left.
                while (cursor.moveToNext()) {
                    feedValue = cursor.getString(cursor.getColumnIndex("jinjiliang"));
                    downLimit = cursor.getInt(cursor.getColumnIndex("down"));
                    topLimit = cursor.getInt(cursor.getColumnIndex("top"));
                }
                // The cursor and database are closed before the input checks, so the early returns
                // below leave nothing open.
                cursor.close();
                database.close();

                // This check runs after the query, so an empty or unparsable diameter still
                // updates the fields but leaves the result views unchanged.
                if ("".equals(diameterInput.getText().toString())) {
                    ToastHelper.show(Hour_Zuan.this, "输入孔直径后再进行计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                double d;
                try {
                    d = Double.parseDouble(diameterInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(Hour_Zuan.this, "输入孔直径后再进行计算", Toast.LENGTH_SHORT, 3);
                    return;
                }

                // 转速 n = 1000v / (πd)
                int n_value_down = (int) (downLimit * 1000 / (d * Math.PI));
                int n_value_top = (int) (topLimit * 1000 / (d * Math.PI));

                feedResultView.setText(feedValue);
                // cuttingSpeedView receives the cutting-speed bounds from the table, and spindleSpeedView
                // receives the spindle speeds derived from them.
                cuttingSpeedView.setText(downLimit + "~" + topLimit);
                spindleSpeedView.setText(n_value_down + "~" + n_value_top);

            }
        });

        calculateButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four inputs are required; any one left empty stops the calculation.
                if ("".equals(distanceInput.getText().toString()) ||
                        "".equals(feedInput.getText().toString()) ||
                        "".equals(speedInput.getText().toString()) ||
                        "".equals(strokeInput.getText().toString())) {
                    ToastHelper.show(Hour_Zuan.this, "先输入实际参数再进行计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                double L, f, n, i;
                try {
                    L = Double.parseDouble(distanceInput.getText().toString());
                    f = Double.parseDouble(feedInput.getText().toString());
                    n = Double.parseDouble(speedInput.getText().toString());
                    i = Double.parseDouble(strokeInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(Hour_Zuan.this, "先输入实际参数再进行计算", Toast.LENGTH_SHORT, 3);
                    return;
                }

                // t = L·i / (f·n). For example, L 50, i 2, f 0.2 and n 500 give 100 / 100 = 1.
                // Because this is double math, a zero feed or speed gives infinity or NaN instead
                // of an exception.
                Double t = L * i / (f * n);
                // The pattern 0.## keeps at most two decimals and drops trailing zeros, so 1.0
                // prints as 1 and 0.456 as 0.46.
                String t_value = new DecimalFormat("0.##").format(t);

                timeResultView.setText("理论工时为：" + t_value + "分钟");
            }
        });
    }

    //动作条相应事件------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item)    //动作条相应事件
    {
        // The up arrow closes this screen. Other items go to the default handling.
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:    //返回
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
