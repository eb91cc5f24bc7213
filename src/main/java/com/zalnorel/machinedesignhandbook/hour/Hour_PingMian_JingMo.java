/*
 * Looks up a grinding depth and computes a theoretical grinding time for finish surface grinding
 * on a rectangular-table grinder. Three spinners store their choices in fields. button1 binds two
 * of those fields as arguments to a query on the "平面精磨" table and displays them beside the result.
 * button2 parses seven text inputs and scales the result by the stroke factor from spinner3. Both
 * buttons read only the fields, so the listeners must have fired for the current selections first.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

//平面精磨的查询和计算
public class Hour_PingMian_JingMo extends AppCompatActivity {
    Spinner spinner1, spinner2, spinner3;//声明需要的spinner
    Button button1, button2;
    TextView textview1, textview2, textview3, textview4;
    EditText input1, input2, input3, input4, input5, input6, input7;
    ArrayAdapter<String> adapter1, adapter2, adapter3;//声明用来显示在选择框里面的数据
    /**
     * The listeners below switch on position, not on the string, so each case hard-codes the entry
     * at that index. Reordering or extending data1 or data2 requires the matching switch to change
     * too.
     */
    String[] data1 = {"8", "10", "12", "15", "20", "25", "30", "40", "50"};
    String[] data2 = {"5", "6", "8", "10", "12", "15", "20"};
    /**
     * Index 0 ("双行程") becomes stroke factor 2 in spinnerData1, and index 1 ("单行程") becomes 1.
     */
    String[] data3 = {"双行程", "单行程"};
    /*
    spinner的选择数据
     */
    //机床行程
    int spinnerData1;
    //移动速度
    String spinnerData2;
    //纵向进给量
    String spinnerData3;
    //需要进行查询的磨削深度
    String grindDepth;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views in this
        // content view.
        setContentView(R.layout.hour_pingmian_jingmo);
        //去除软键盘的弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //禁止默认的弹出键盘
        /*
        以下为ActionBar的相关操作
         */
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("矩台磨床磨轮平面精磨参数及工时计算");
        }

        //分别与对应的Spinner绑定
        spinner1=(Spinner)findViewById(R.id.random_hour_pingmianjingmo_spinner1);
        spinner2=(Spinner)findViewById(R.id.random_hour_pingmianjingmo_spinner2);
        spinner3=(Spinner)findViewById(R.id.random_hour_pingmianjingmo_spinner3);
        //绑定两个Button
        button1=(Button)findViewById(R.id.random_hour_pingmianjingmo_button1);
        button2=(Button)findViewById(R.id.random_hour_pingmianjingmo_button2);
        //绑定需要查询后显示数据的TextView
        textview1=(TextView)findViewById(R.id.random_hour_pingmianjingmo_textview1);
        textview2=(TextView)findViewById(R.id.random_hour_pingmianjingmo_textview2);
        textview3=(TextView)findViewById(R.id.random_hour_pingmianjingmo_textview3);
        textview4=(TextView)findViewById(R.id.random_hour_pingmianjingmo_textview4);
        //与参数计算部分的EditText进行绑定
        input1=(EditText)findViewById(R.id.random_hour_pingmianjingmo_diameter);
        input2=(EditText)findViewById(R.id.random_hour_pingmianjingmo_length);
        input3=(EditText)findViewById(R.id.random_hour_pingmianjingmo_geiju);
        input4=(EditText)findViewById(R.id.random_hour_pingmianjingmo_lunjingchicun);
        //工时计算部分
        input5=(EditText)findViewById(R.id.random_hour_pingmianjingmo_gongjianchangdu);
        input6=(EditText)findViewById(R.id.random_hour_pingmianjingmo_lunsudu);
        input7=(EditText)findViewById(R.id.random_hour_pingmianjingmo_yidongsudu);
        //第一个参数：上下文对象
        //第二个参数：要显示的TextView布局的样式
        //第三个参数：要填充到UI中的数据，类型为String
        adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,data1);
        //声明下拉框出现的样式
        //simple_spinner_dropdown_item为自带的布局
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置spinner显示的内容
        spinner1.setAdapter(adapter1);
        spinner1.setPrompt("纵向进给量选择");//设置标题
        //设置spinner item的监听内容

        //对spinner1的内容进行监听
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Field numbers do not follow spinner numbers. spinner1 writes spinnerData3,
                // spinner2 writes spinnerData2 and spinner3 writes spinnerData1.
                switch (position) {
                    case 0:
                        spinnerData3 = "8";
                        break;
                    case 1:
                        spinnerData3 = "10";
                        break;
                    case 2:
                        spinnerData3 = "12";
                        break;
                    case 3:
                        spinnerData3 = "15";
                        break;
                    case 4:
                        spinnerData3 = "20";
                        break;
                    case 5:
                        spinnerData3 = "25";
                        break;
                    case 6:
                        spinnerData3 = "30";
                        break;
                    case 7:
                        spinnerData3 = "40";
                        break;
                    case 8:
                        spinnerData3 = "50";
                        break;
                    default:
                        break;
                }
            }

            //如果没有进行任何的选择
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //对spinner2的内容进行监听
        adapter2 = new ArrayAdapter<String>(Hour_PingMian_JingMo.this,android.R.layout.simple_spinner_item,data2);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        spinner2.setPrompt("工件移动速度选择");//添加可选标题
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 6 map to the data2 entries in order, for example position 3 gives
                // "10".
                switch (position) {
                    case 0:
                        spinnerData2 = "5";
                        break;
                    case 1:
                        spinnerData2 = "6";
                        break;
                    case 2:
                        spinnerData2 = "8";
                        break;
                    case 3:
                        spinnerData2 = "10";
                        break;
                    case 4:
                        spinnerData2 = "12";
                        break;
                    case 5:
                        spinnerData2 = "15";
                        break;
                    case 6:
                        spinnerData2 = "20";
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //对spinner3的内容进行监听
        adapter3 = new ArrayAdapter<String>(Hour_PingMian_JingMo.this,android.R.layout.simple_spinner_item,data3);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(adapter3);
        spinner3.setPrompt("机床行程选择");//添加可选标题
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The factor multiplies the numerator of button2's formula, so double stroke
                // doubles the computed time.
                switch (position) {
                    case 0:
                        spinnerData1 = 2;
                        break;
                    case 1:
                        spinnerData1 = 1;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //对spinner后面的按钮进行监听
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                根据两个Spinner的选择查询磨削深度
                 */
                Cursor cursor;
                FileTools fileTools=new FileTools(Hour_PingMian_JingMo.this);
                SQLiteDatabase YN_database=fileTools.openDatabaseyn(Hour_PingMian_JingMo.this);
                String []queryColumns={"磨削深度"};
                // The order must match the placeholders: 工件速度 gets spinner2's value and 纵向进给量 gets
                // spinner1's value. Both must be non-null when bound.
                String []selectionArgs={spinnerData2,spinnerData3};
                cursor=YN_database.query("平面精磨",queryColumns,"工件速度=? and 纵向进给量=? ",selectionArgs,null,null,null);
                System.out.println("查询成功");
                // The last matching row wins. If no row matches, grindDepth is null and the
                // depth is shown empty.
                grindDepth=null;
                while(cursor.moveToNext()){
                    //根据列名获得查询到的数据在表格中的位置
                    grindDepth=cursor.getString(cursor.getColumnIndex("磨削深度"));
                }

                // The cursor and database are closed before the TextViews are updated. grindDepth
                // already holds a String copy, so the value survives the close.
                cursor.close();
                YN_database.close();


                // These echo the feed and speed just used as query arguments, so the labels match
                // the looked-up depth.
                textview1.setText(spinnerData3);
                textview2.setText(spinnerData2);
                textview3.setText(grindDepth);
            }
        });
        //第2个按钮，对工时进行计算筛选
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先判断几个EditText是否为空
                if (!"".equals(input1.getText().toString()) && !"".equals(input2.getText().toString()) && !"".equals(input3.getText().toString())
                        && !"".equals(input4.getText().toString()) && !"".equals(input5.getText().toString()) && !"".equals(input6.getText().toString())
                        && !"".equals(input7.getText().toString())) {
                    float grindingTime;
                    // Only empty text is rejected above. Non-numeric text makes parseFloat throw
                    // NumberFormatException. The locals line up with input1 to input7.
                    try {
                    float length = Float.parseFloat(input1.getText().toString());
                    float width = Float.parseFloat(input2.getText().toString());
                    float allowance = Float.parseFloat(input3.getText().toString());
                    float crossFeed = Float.parseFloat(input4.getText().toString());
                    float tableSpeed = Float.parseFloat(input5.getText().toString());
                    float depth = Float.parseFloat(input6.getText().toString());
                    float k = Float.parseFloat(input7.getText().toString());

                    // Same formula as the rough-grinding screen. For example, 200, 100, 0.3 and
                    // 1.2 with single stroke give 220*100*0.3*1.2*1 = 7920.
                    grindingTime = ((length + 20) * width * allowance * k * spinnerData1);
                    // With 20, 10 and 0.02 the divisor is 20*1000*10*0.02 = 4000, so the time is
                    // 7920/4000 = 1.98. A zero divisor input gives Infinity or NaN rather than an
                    // exception.
                    grindingTime = grindingTime / (crossFeed * 1000 * tableSpeed * depth);

                    // 1.98 is rounded to one optional decimal and prints as "2", since the
                    // trailing zero of "2.0" is dropped.
                    DecimalFormat decimalFormat = new DecimalFormat("0.#");
                    String p = decimalFormat.format(grindingTime);
                    textview4.setText("理论工时为：" + p + "分钟");
                    } catch (NumberFormatException e) {
                        // Parse failures show a toast and leave textview4 as it was, so a previous
                        // result stays visible.
                        ToastHelper.show(Hour_PingMian_JingMo.this,"先输入相关值再进行计算",0,3);
                    }
                } else {
                    ToastHelper.show(Hour_PingMian_JingMo.this,"先输入相关值再进行计算",0,3);
                }
            }
        });
    }

    //菜单项被选择
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is handled here, by finishing the activity and returning true.
        // Other ids go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
