/*
 * Looks up a grinding depth and computes a theoretical grinding time for rough surface grinding on
 * a rectangular-table grinder. Five spinners save their choices into fields through their
 * selection listeners. button1 binds three of those fields as arguments to a query on the "平面粗磨"
 * table and shows the result with the range chosen by spinner3. button2 parses seven text inputs
 * and scales the result by the stroke factor from spinner5. Neither button reads the spinners
 * directly, so each depends on the listeners having run for the current selections.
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

//平面粗磨的查询和计算
public class Hour_PingMian_CuMo extends AppCompatActivity {
    Spinner spinner1,spinner2,spinner3,spinner4,spinner5;//声明需要的spinner
    Button button1,button2;
    //要显示数据的标签的声明
    TextView textview1,textview2,textview3,textview4;
    //要输入的数据
    EditText input1,input2,input3,input4,input5,input6,input7;
    //显示数据的声明
    ArrayAdapter<String> adapter1,adapter2,adapter3,adapter4,adapter5;
    //声明用来显示在选择框里面的数据
    String[] data1={"540","900","1440","2400"};
    /**
     * The strings in data1, data2 and data4 are copied unchanged into the query arguments, so they
     * must match the values stored in the corresponding table columns character for character.
     */
    String[] data2={"0.5","0.6","0.8"};
    /**
     * Each data3 entry has its own case in spinner3's listener that sets the range text; a width
     * added here without a new case would leave the previously chosen range in place.
     */
    String[] data3={"32","40","50","63","80","100"};
    String[] data4={"6","8","10","12","16","20"};
    /**
     * The two labels are turned into the numeric stroke factor by spinner5's listener: "双行程" gives
     * 2 and "单行程" gives 1.
     */
    String[] data5={"双行程","单行程"};
    //分别声明存放spinner选择的数据的变量
    String spinnerData1,spinnerData2, getSpinnerDataRange;
    float wheelWidth;
    String spinnerData4;
    /**
     * Stroke factor read by button2. It multiplies the numerator, so double stroke gives twice the
     * time of single stroke for the same inputs.
     */
    int spinnerData5;
    //存放数据库查询结果的变量
    String grindDepth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views in this
        // content view.
        setContentView(R.layout.hour_pingmian_cumo);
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
            actionBar.setTitle("矩台磨床磨轮平面粗磨参数及工时计算");
        }

        //分别与对应的Spinner绑定
        spinner1=(Spinner)findViewById(R.id.random_hour_pingmiancumo_spinner1);
        spinner2=(Spinner)findViewById(R.id.random_hour_pingmiancumo_spinner2);
        spinner3=(Spinner)findViewById(R.id.random_hour_pingmiancumo_spinner3);
        spinner4=(Spinner)findViewById(R.id.random_hour_pingmiancumo_spinner4);
        spinner5=(Spinner)findViewById(R.id.random_hour_pingmiancumo_spinner5);
        //绑定两个Button
        button1=(Button)findViewById(R.id.random_hour_pingmiancumo_button1);
        button2=(Button)findViewById(R.id.random_hour_pingmiancumo_button2);
        //绑定你需要显示数据的TextView
        textview1=(TextView)findViewById(R.id.random_hour_pingmiancumo_textview1);
        textview2=(TextView)findViewById(R.id.random_hour_pingmiancumo_textview2);
        textview3=(TextView)findViewById(R.id.random_hour_pingmiancumo_textview3);
        textview4=(TextView)findViewById(R.id.random_hour_pingmiancumo_textview4);
        //与参数计算部分的EditText进行绑定
        input1=(EditText)findViewById(R.id.random_hour_pingmiancumo_diameter);
        input2=(EditText)findViewById(R.id.random_hour_pingmiancumo_length);
        input3=(EditText)findViewById(R.id.random_hour_pingmiancumo_geiju);
        input4=(EditText)findViewById(R.id.random_hour_pingmiancumo_lunjingchicun);
        //工时计算部分
        input5=(EditText)findViewById(R.id.random_hour_pingmiancumo_gongjianchangdu);
        input6=(EditText)findViewById(R.id.random_hour_pingmiancumo_lunsudu);
        input7=(EditText)findViewById(R.id.random_hour_pingmiancumo_yidongsudu);

        //第一个参数：上下文对象
        //第二个参数：要显示的TextView布局的样式
        //第三个参数：要填充到UI中的数据，类型为String
        adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,data1);
        //声明下拉框出现的样式
        //simple_spinner_dropdown_item为自带的布局
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置spinner显示的内容
        spinner1.setAdapter(adapter1);
        spinner1.setPrompt("砂轮耐用度选择");//设置标题
        //设置spinner item的监听内容
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every entry of data1 has a case, so spinnerData1 ends up equal to
                // data1[position], and the default branch is not reached with the current array.
                switch (data1[position]){
                    case "540":

                        spinnerData1="540";
                        break;
                    case "900":
                        spinnerData1="900";
                        break;
                    case "1440":
                        spinnerData1="1440";
                        break;
                    case "2400":
                        spinnerData1="2400";
                        break;
                    default:break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //第二个spinner,用来选取进给量系数
        adapter2 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,data2);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        spinner2.setPrompt("进给量系数选择");//添加可选标题
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (data2[position]){
                    case "0.5":
                        spinnerData2="0.5";
                        break;
                    case "0.6":
                        spinnerData2="0.6";
                        break;
                    case "0.8":
                        spinnerData2="0.8";
                        break;
                    default:break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //第三个spinner
        adapter3=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,data3);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(adapter3);
        spinner3.setPrompt("砂轮宽度选择");//添加可选标题
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each width fixes the range string shown later. For example, choosing "63" sets
                // wheelWidth to 63 and the range to "32~44".
                switch (data3[position]){
                    case "32":
                        wheelWidth=32;
                        getSpinnerDataRange="16~24";
                        break;
                    case "40":
                        wheelWidth=40;
                        getSpinnerDataRange="20~30";
                        break;
                    case "50":
                        wheelWidth=50;
                        getSpinnerDataRange="25~33";
                        break;
                    case "63":
                        wheelWidth=63;
                        getSpinnerDataRange="32~44";
                        break;
                    case "80":
                        wheelWidth=80;
                        getSpinnerDataRange="40~60";
                        break;
                    case "100":
                        wheelWidth=100;
                        getSpinnerDataRange="50~75";
                        break;
                    default:break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter4=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,data4);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(adapter4);
        spinner4.setPrompt("工件移动速度选择");//添加可选标题
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (data4[position]){
                    case "6":
                        spinnerData4="6";
                        break;
                    case "8":
                        spinnerData4="8";
                        break;
                    case "10":
                        spinnerData4="10";
                        break;
                    case "12":
                        spinnerData4="12";
                        break;
                    case "16":
                        spinnerData4="16";
                        break;
                    case "20":
                        spinnerData4="20";
                        break;
                    default:break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter5=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,data5);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner5.setAdapter(adapter5);
        spinner5.setPrompt("机床行程选择");//添加可选标题
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Matched by label text, so renaming an entry in data5 without changing its case
                // leaves spinnerData5 unchanged.
                switch (data5[position]){
                    case "双行程":
                        spinnerData5=2;
                        break;
                    case "单行程":
                        spinnerData5=1;
                        break;
                    default:break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //查询按钮的点击事件
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                根据三个Spinner的选择进行查询然后显示在TextView上面
                */
                Cursor cursor=null;
                //得到FileTools的实例
                FileTools fileTools=new FileTools(Hour_PingMian_CuMo.this);
                //得到一个SQLiteDatabase实例
                SQLiteDatabase YN_database=fileTools.openDatabaseyn(Hour_PingMian_CuMo.this);
                //要查询的字段
                String []queryColumns={"磨削深度"};
                // The order must match the three placeholders: 耐用度 from spinner1, 进给量系数 from
                // spinner2, 工件速度 from spinner4. Each value must be non-null when bound, which
                // holds once all three listeners have fired.
                String []selectionArgs={spinnerData1,spinnerData2,spinnerData4};
                //cursor得到查询结果
                try {
                cursor=YN_database.query("平面粗磨",queryColumns,"耐用度=? and 进给量系数=? and 工件速度=? ",selectionArgs,null,null,null);

                System.out.println("查询成功");
                // When several rows match, the last one wins. When none match, grindDepth is
                // null and the depth is shown empty.
                grindDepth=null;
                while(cursor.moveToNext()){
                    //根据列名获得查询到的数据在表格中的位置
                    grindDepth=cursor.getString(cursor.getColumnIndex("磨削深度"));
                }

                } finally {
                // cursor stays null if query throws, hence the check. The database is closed in
                // the same finally block, so it is released on both the normal and the exception
                // path.
                if (cursor != null) {
                    cursor.close();
                }
                YN_database.close();
                }
                // Only grindDepth comes from the query; the other texts come from spinner fields.
                // For example, width 40 and coefficient 0.6 show "20~30或者\n0.6X砂轮宽度".
                textview1.setText(getSpinnerDataRange+"或者\n"+spinnerData2+"X砂轮宽度");
                textview2.setText(spinnerData4);
                textview3.setText(grindDepth);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                各个EditText都不为空时
                根据公式计算理论工时
                 */
                if (!"".equals(input1.getText().toString()) && !"".equals(input2.getText().toString()) && !"".equals(input3.getText().toString())
                        && !"".equals(input4.getText().toString()) && !"".equals(input5.getText().toString()) && !"".equals(input6.getText().toString())
                        && !"".equals(input7.getText().toString())) {
                    float grindingTime;
                    try {
                    // Only empty text is rejected above. Text that is not a float, such as "." or
                    // "1,5", makes parseFloat throw NumberFormatException. The locals come from
                    // input1 to input7 in order.
                    float length = Float.parseFloat(input1.getText().toString());
                    float width = Float.parseFloat(input2.getText().toString());
                    float allowance = Float.parseFloat(input3.getText().toString());
                    float crossFeed = Float.parseFloat(input4.getText().toString());
                    float tableSpeed = Float.parseFloat(input5.getText().toString());
                    float depth = Float.parseFloat(input6.getText().toString());
                    float k = Float.parseFloat(input7.getText().toString());

                    // The numerator is (input1 + 20) times inputs 2, 3 and 7 and the stroke
                    // factor. For example, 200, 100, 0.3 and 1.2 with double stroke give
                    // 220*100*0.3*1.2*2 = 15840.
                    grindingTime = ((length + 20) * width * allowance * k * spinnerData5) ;
                    // The divisor is input4*1000*input5*input6. With 20, 10 and 0.02 it is 4000,
                    // giving 15840/4000 = 3.96 minutes. A zero divisor input gives float Infinity,
                    // or NaN when the numerator is also zero, rather than an exception.
                    grindingTime = grindingTime / (crossFeed * 1000 * tableSpeed * depth);

                    // "0.#" keeps at most one decimal and drops a trailing zero, so 3.96 prints as
                    // "4". Under DecimalFormat's default half-even rounding, 2.25 prints as "2.2".
                    DecimalFormat decimalFormat = new DecimalFormat("0.#");
                    String p = decimalFormat.format(grindingTime);
                    textview4.setText("理论工时为：" + p + "分钟");
                    } catch (NumberFormatException e) {
                        // Parse failures show a toast and leave textview4 unchanged, so an earlier
                        // result stays on screen.
                        ToastHelper.show(Hour_PingMian_CuMo.this,"请输入有效的数值",0,3);
                    }
                } else {
                    ToastHelper.show(Hour_PingMian_CuMo.this,"先输入相关值再进行计算",0,3);
                }
            }
        });
    }

    //菜单项被选择
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is handled here, by finishing the activity and returning true.
        // Every other id is passed to the superclass.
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
