/*
 * Drives one screen for rough milling with a high-speed-steel cutter: the user picks a work
 * material and its hardness, a tool type, a tooth form, the machine power and the system rigidity
 * from six spinners, then presses one of two buttons. The spinner listeners compute nothing; they
 * only write shared fields (materialType, vLow and vHigh, toolType, toothForm, power, rigidity)
 * and the speed-range text. The query button reads those fields to look up a feed range in a local
 * SQLite table, then turns the cutting speed range into a spindle speed range using the cutter
 * diameter. The calculate button ignores every spinner and works out a machining time from seven
 * of the text fields alone.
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

/**
 * 进给量速度
 */
public class Hour_GaoSuGang_CuXi extends AppCompatActivity {
    /**
     * spinner_e_ch picks the material and spinner_e_ch1 the hardness band, whose entries are
     * replaced whenever the material changes; spinner_e_ch2 to spinner_e_ch5 pick the tool type,
     * tooth form, machine power and system rigidity, in that order.
     */
    Spinner spinner_e_ch,spinner_e_ch1,spinner_e_ch2,spinner_e_ch3,spinner_e_ch4,spinner_e_ch5;
    /**
     * textView_g shows the cutting speed range of the chosen hardness, textView_g1 the computed
     * time, textView_g2 the feed range read from the database and textView_g3 the spindle speed
     * range derived from textView_g's numbers.
     */
    TextView textView_g,textView_g1,textView_g2,textView_g3;
    /**
     * button_level_1 runs the time calculation and button_level_1_1 runs the database lookup and
     * the spindle speed conversion; the two do not depend on each other and can be pressed in any
     * order.
     */
    Button button_level_1,button_level_1_1;
    /**
     * One adapter per fixed option array; the hardness spinner takes no field adapter, because a
     * fresh one is built inside the material listener each time.
     */
    ArrayAdapter arrayAdapter,arrayAdapter_1,arrayAdapter_2,arrayAdapter_3,arrayAdapter_4;
    /**
     * editText_e is the tooth count Z and editText_f is the cutter diameter. The e1 to e3 and f1
     * to f3 fields feed S, n, Vk and u, allowance, a in the time formula.
     */
    EditText editText_e,editText_e1,editText_e2,editText_e3,editText_f,editText_f1,editText_f2,editText_f3;
    //材料种类下拉列表的待选字符串数组
    String[] materials={"低、中碳钢","高碳钢","合金钢","工具钢","灰铸铁","可锻铸铁","不锈钢","铝镁合金","铸铜","黄铜","青铜"};
    //刀具类型下拉列表的待选字符串数组
    String[] toolTypes={"端铣刀","圆盘铣刀","圆柱铣刀"};
    //刀具齿型下拉列表的待选字符串数组
    String[] toothForms={"粗齿","细齿"};
    //铣床功率下拉列表的待选字符串数组
    String[] powers={"大于10千瓦","介于5到10千瓦","小于5千瓦"};
    //系统刚性下拉列表的待选字符串数组
    String[] rigidities={"系统刚度大","系统刚度中等","系统刚度小"};
    //定义切削速度的上下限变量
    int vLow,vHigh;
    /**
     * These strings become the query's selection arguments, so each must equal, character for
     * character, the text stored in the matching table column; lowerLimit and upperLimit hold the
     * last row read back. As object fields, all of them are null until something assigns them.
     */
    String power,rigidity,toolType,toothForm,materialType,lowerLimit,upperLimit;
    /**
     * Binds every view, then wires the six spinner listeners and the two button listeners; all
     * later behavior runs from these callbacks, which share state only through the fields above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.activity_hour_gaosugang_cuxi);
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //后退功能，放在onCreate中，返回按钮
        ActionBar actionBar =getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, so the up button
        // and the title are set only when one exists.
        if(actionBar != null){
            actionBar.setHomeButtonEnabled(true);
            // The up arrow sends android.R.id.home, which onOptionsItemSelected handles by closing
            // this screen.
            actionBar.setDisplayHomeAsUpEnabled(true);
            //设置活动标题
            actionBar.setTitle("高速钢铣刀粗铣参数及工时计算");
        }
        //绑定下拉列表
        spinner_e_ch = findViewById(R.id.hour_spinner_m);
        spinner_e_ch1 = findViewById(R.id.hour_spinner_m1);
        spinner_e_ch2 = findViewById(R.id.hour_spinner_m2);
        spinner_e_ch3 = findViewById(R.id.hour_spinner_m3);
        spinner_e_ch4 = findViewById(R.id.hour_spinner_m4);
        spinner_e_ch5 = findViewById(R.id.hour_spinner_m5);
        //绑定按钮
        button_level_1 =findViewById(R.id.hour_button_level_1);
        button_level_1_1 =findViewById(R.id.hour_button_level_1_1);

        //绑定结果显示文本
        textView_g = findViewById(R.id.textView_g);
        textView_g1 = findViewById(R.id.textView_g1);
        textView_g2 = findViewById(R.id.textView_g2);
        textView_g3 = findViewById(R.id.textView_g3);
        //绑定输入框参数
        editText_e = findViewById(R.id.hour_editText_e);
        editText_e1 = findViewById(R.id.hour_editText_e1);
        editText_e2 = findViewById(R.id.hour_editText_e2);
        editText_e3 = findViewById(R.id.hour_editText_e3);
        editText_f = findViewById(R.id.hour_editText_f);
        editText_f1 = findViewById(R.id.hour_editText_f1);
        editText_f2 = findViewById(R.id.hour_editText_f2);
        editText_f3 = findViewById(R.id.hour_editText_f3);

        // 将可选内容与ArrayAdapter连接，材料种类
        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, materials);
        //设置下拉列表的风格
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter添加到spinner中
        spinner_e_ch.setAdapter(arrayAdapter);
        //设置下拉列表提示
        spinner_e_ch.setPrompt("材料种类选择");
        //选择监听器
        spinner_e_ch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            //选择了spinner中的某一项
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Each case sets materialType to one of two category strings matched against the
                // 材料种类 column, then fills the hardness spinner with that material's bands and
                // attaches a new listener that maps a band index to a speed range.
                switch (position){
                    // Cases 0 to 3 are steels and all send the same category string, so the feed
                    // lookup cannot tell them apart; only the speed ranges set by their hardness
                    // listeners differ.
                    case 0 -> {
                        materialType = "钢";
                        //硬度范围选项
                        String n[] = {"<220", "225-290","300-425"};
                        // A new adapter replaces the hardness list on every material change, and
                        // the listener attached next replaces the previous one, so only the latest
                        // material's band-to-speed mapping stays active.
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("低、中碳钢硬度选择");
                        // The hardness listener positions must line up one for one with the n
                        // array just above; adding a band there without a matching case leaves
                        // vLow and vHigh at the previous band's values.
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // For example, position 1 is the "225-290" band and sets the range
                                // 15 to 35, which the query button turns into spindle speeds.
                                switch (position){
                                    case 0->{
                                        textView_g.setText("20-40");
                                        // vLow takes the first, smaller number of the displayed
                                        // range and vHigh the second, larger one. The spindle speed
                                        // calculation relies on this order, and the text set just
                                        // above must stay equal to these two numbers.
                                        vLow = 20;
                                        vHigh = 40;
                                    }
                                    case 1->{
                                        textView_g.setText("15-35");
                                        vLow = 15;
                                        vHigh = 35;
                                    }
                                    case 2->{
                                        textView_g.setText("10-15");
                                        vLow = 10;
                                        vHigh = 15;
                                    }
                                }
                            }
                            // When nothing is selected, vLow, vHigh and the shown range keep their
                            // last values.
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    // High-carbon steel offers four bands, so this listener has four cases, one
                    // for each entry of n.
                    case 1 -> {
                        materialType = "钢";
                        //硬度范围选项
                        String n[] = {"<220", "225-325","325-375","375-425"};
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("高碳钢硬度选择");
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Speed falls as hardness rises: the hardest band, position 3,
                                // gives only 5 to 10.
                                switch (position){
                                    case 0->{
                                        textView_g.setText("20-35");
                                        vLow = 20;vHigh = 35;
                                    }
                                    case 1->{
                                        textView_g.setText("15-25");
                                        vLow = 15;vHigh = 25;
                                    }
                                    case 2->{
                                        textView_g.setText("10-12");
                                        vLow = 10;vHigh = 12;
                                    }
                                    case 3->{
                                        textView_g.setText("5-10");
                                        vLow = 5;vHigh = 10;
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    // Alloy steel has three bands, each mapped below to its own speed range.
                    case 2 -> {
                        materialType = "钢";
                        //硬度范围选项
                        String n[] = {"<220", "225-325","325-425"};
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("合金钢硬度选择");
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0->{
                                        textView_g.setText("15-35");
                                        vLow = 15;vHigh = 35;
                                    }
                                    case 1->{
                                        textView_g.setText("10-25");
                                        vLow = 10;vHigh = 25;
                                    }
                                    case 2->{
                                        textView_g.setText("5-10");
                                        vLow = 5;vHigh = 10;
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    // With only one hardness entry the spinner can report position 0 alone, so a
                    // single case is enough.
                    case 3 -> {
                        materialType = "钢";
                        //硬度范围选项
                        String n[] = {"200-250"};
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("工具钢硬度选择");
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0->{
                                        textView_g.setText("12-25");
                                        vLow = 12;vHigh = 25;
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    // From case 4 on, every material sends the cast-iron-and-copper-alloy category
                    // string to the feed query, so their lookups share one set of rows.
                    case 4 -> {
                        materialType = "铸铁及铜合金";
                        //硬度范围选项
                        String n[] = {"100-140", "150-225", "230-290", "300-320"};
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("灰铸铁硬度选择");
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Four grey cast iron bands, in the same order as the n array
                                // above.
                                switch (position){
                                    case 0->{
                                        textView_g.setText("20-35");
                                        vLow = 20;vHigh = 35;
                                    }
                                    case 1->{
                                        textView_g.setText("15-20");
                                        vLow = 15;vHigh = 20;
                                    }
                                    case 2->{
                                        textView_g.setText("10-18");
                                        vLow = 10;vHigh = 18;
                                    }
                                    case 3->{
                                        textView_g.setText("5-10");
                                        vLow = 5;vHigh = 10;
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    // Malleable iron also has four bands; its softest band gives the highest
                    // steel-or-iron range in this screen, 40 to 50.
                    case 5 -> {
                        materialType = "铸铁及铜合金";
                        //硬度范围选项
                        String n[] = {"110-160", "160-200", "200-240", "240-280"};
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("可锻铸铁硬度选择");
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0->{
                                        textView_g.setText("40-50");
                                        vLow = 40;vHigh = 50;
                                    }
                                    case 1->{
                                        textView_g.setText("25-35");
                                        vLow = 25;vHigh = 35;
                                    }
                                    case 2->{
                                        textView_g.setText("15-25");
                                        vLow = 15;vHigh = 25;
                                    }
                                    case 3->{
                                        textView_g.setText("10-20");
                                        vLow = 10;vHigh = 20;
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    // Stainless steel, aluminium-magnesium alloy and the three copper alloys each
                    // offer one hardness entry, so each maps to one fixed speed range.
                    case 6 -> {
                        materialType = "铸铁及铜合金";
                        //硬度范围选项
                        String n[] = {"76-447"};
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("不锈钢硬度选择");
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0->{
                                        textView_g.setText("30-35");
                                        vLow = 30;vHigh = 35;
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    case 7 -> {
                        materialType = "铸铁及铜合金";
                        //硬度范围选项
                        String n[] = {"95-100"};
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("铝镁合金硬度选择");
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0->{
                                        textView_g.setText("180-300");
                                        // This range, up to 300, is the largest vHigh set anywhere
                                        // here, so the spindle speeds shown for this material are
                                        // the highest at any diameter.
                                        vLow = 180;vHigh = 300;
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    // Cast copper, brass and bronze list the same hardness text but set different
                    // speed ranges, so for them the material choice alone decides vLow and vHigh.
                    case 8 -> {
                        materialType = "铸铁及铜合金";
                        //硬度范围选项
                        String n[] = {"90-409"};
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("铸铜硬度选择");
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0->{
                                        textView_g.setText("15-25");
                                        vLow = 15;vHigh = 25;
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    case 9 -> {
                        materialType = "铸铁及铜合金";
                        //硬度范围选项
                        String n[] = {"90-409"};
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("黄铜硬度选择");
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0->{
                                        textView_g.setText("60-90");
                                        vLow = 60;vHigh = 90;
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    case 10 -> {
                        materialType = "铸铁及铜合金";
                        //硬度范围选项
                        String n[] = {"90-409"};
                        ArrayAdapter arrayAdapter_n = new ArrayAdapter<>(Hour_GaoSuGang_CuXi.this, android.R.layout.simple_spinner_item, n);
                        //设置下拉列表的风格
                        arrayAdapter_n.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //添加数据源
                        spinner_e_ch1.setAdapter(arrayAdapter_n);
                        spinner_e_ch1.setPrompt("青铜硬度选择");
                        spinner_e_ch1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0->{
                                        textView_g.setText("30-50");
                                        vLow = 30;vHigh = 50;
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }
            }

            // Clearing the material leaves the hardness spinner, its listener and materialType as
            // they were.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //刀具类型选择监听器
        // 将可选内容与ArrayAdapter连接，刀具类型
        arrayAdapter_1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, toolTypes);
        //设置下拉列表的风格
        arrayAdapter_1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter添加到spinner中
        spinner_e_ch2.setAdapter(arrayAdapter_1);
        //设置下拉列表提示
        spinner_e_ch2.setPrompt("刀具类型选择");
        //选择监听器
        spinner_e_ch2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            //选择了spinner中的某一项
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Each case copies the text of the matching toolTypes entry; this copy, not the
                // array, reaches the 铣刀类型 column in the query, so a change to one needs the same
                // change in the other.
                switch (position){
                    case 0 -> {
                        toolType = "端铣刀";
                    }
                    case 1 -> {
                        toolType = "圆盘铣刀";
                    }
                    case 2 -> {
                        toolType = "圆柱铣刀";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //刀具齿型选择监听器
        // 将可选内容与ArrayAdapter连接，刀具齿型
        arrayAdapter_2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, toothForms);
        //设置下拉列表的风格
        arrayAdapter_2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter添加到spinner中
        spinner_e_ch3.setAdapter(arrayAdapter_2);
        //设置下拉列表提示
        spinner_e_ch3.setPrompt("刀具齿形选择");
        //选择监听器
        spinner_e_ch3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            //选择了spinner中的某一项
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // The tooth form string goes to the 铣刀齿型 column and must match its stored text
                // exactly.
                switch (position){
                    case 0 -> {
                        toothForm = "粗齿";
                    }
                    case 1 -> {
                        toothForm = "细齿";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //铣床功率选择监听器
        // 将可选内容与ArrayAdapter连接，铣床功率
        arrayAdapter_3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, powers);
        //设置下拉列表的风格
        arrayAdapter_3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter添加到spinner中
        spinner_e_ch4.setAdapter(arrayAdapter_3);
        //设置下拉列表提示
        spinner_e_ch4.setPrompt("铣床功率选择");
        //选择监听器
        spinner_e_ch4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            //选择了spinner中的某一项
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // The power string goes to the 铣床功率 column; its wording has to match the table
                // rows, not just the spinner text.
                switch (position){
                    case 0 -> {
                        power = "大于10千瓦";
                    }
                    case 1->{
                        power = "介于5到10千瓦";
                    }
                    case 2->{
                        power = "小于5千瓦";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //系统刚性选择监听器
        // 将可选内容与ArrayAdapter连接，系统刚性
        arrayAdapter_4 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, rigidities);
        //设置下拉列表的风格
        arrayAdapter_4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter添加到spinner中
        spinner_e_ch5.setAdapter(arrayAdapter_4);
        //设置下拉列表提示
        spinner_e_ch5.setPrompt("系统刚性选择");
        //选择监听器
        spinner_e_ch5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            //选择了spinner中的某一项
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // The rigidity string goes to the 系统刚度 column of the query.
                switch (position){
                    case 0 -> {
                        rigidity = "系统刚度大";
                    }
                    case 1->{
                        rigidity = "系统刚度中等";
                    }
                    case 2->{
                        rigidity = "系统刚度小";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //查询按钮
        button_level_1_1.setOnClickListener(new View.OnClickListener() {
            // Looks up the feed range for the five selected options and shows it, then converts
            // the speed range to spindle speeds if a diameter is entered; the feed part runs even
            // when the diameter is missing.
            @Override
            public void onClick(View v) {
                FileTools fileTools = new FileTools(Hour_GaoSuGang_CuXi.this);
                // The database is opened anew on every tap and closed once the cursor is done, so
                // no handle is kept between taps.
                SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(Hour_GaoSuGang_CuXi.this);
                String [] lower_upper = {"进给下限","进给上限"};
                // The five placeholders are bound in order to the select array below, so the
                // column order here and the argument order there must change together.
                String selection = "铣床功率=? and 系统刚度=? and 铣刀类型=? and 铣刀齿型=? and 材料种类=?";
                String [] select = {power,rigidity,toolType,toothForm,materialType};
                // Only the two limit columns are read, and no grouping, filtering or ordering is
                // passed, so row order is whatever SQLite returns.
                Cursor mCursor = sqLiteDatabase.query("高速钢粗铣铣削参数",lower_upper,selection,
                        select,null,null,null);
                // This prints as soon as the query returns, whether or not any row matched.
                System.out.println("查询成功");
                //读取查询结果
                while(mCursor.moveToNext()){
                    lowerLimit = mCursor.getString(mCursor.getColumnIndex("进给下限"));
                    upperLimit = mCursor.getString(mCursor.getColumnIndex("进给上限"));
                }
                // The cursor is closed before the database it reads from.
                mCursor.close();
                sqLiteDatabase.close();
                // The feed text is set before the diameter check, so it updates even when the
                // spindle conversion is skipped.
                textView_g2.setText(lowerLimit + "-" + upperLimit);
                // Only empty input is caught here. Non-numeric text makes Float.parseFloat throw
                // NumberFormatException, which shows the same prompt.
                if("".equals(editText_f.getText().toString())){
                    ToastHelper.show(Hour_GaoSuGang_CuXi.this,"输入刀具直径后查看",0,3);
                }else try {
                    // parseFloat accepts surrounding spaces, but a field of only spaces passes the
                    // empty check and then fails to parse, which lands in the catch below.
                    float cutterDiameter = Float.parseFloat(editText_f.getText().toString());//直径
                    //由切削速度范围求每分钟转速范围
                    float nLow = (float) (vLow*1000/(cutterDiameter*Math.PI));
                    float nHigh = (float) (vHigh*1000/(cutterDiameter*Math.PI));
                    textView_g3.setText((int)nLow + "-" + (int)nHigh);
                } catch (NumberFormatException e) {
                    ToastHelper.show(Hour_GaoSuGang_CuXi.this,"输入刀具直径后查看",0,3);
                }
            }
        });
        //计算按钮
        button_level_1.setOnClickListener(new View.OnClickListener() {
            // Checks the seven inputs in a fixed order (part data, then tooth count, then cutting
            // data) and shows only the first group found empty, so at most one message appears per
            // tap.
            @Override
            public void onClick(View v) {
                //首先判断零件参数是否齐全
                if("".equals(editText_f1.getText().toString()) || "".equals(editText_f2.getText().toString())
                        || "".equals(editText_f3.getText().toString())){
                    ToastHelper.show(Hour_GaoSuGang_CuXi.this,"输入零件参数后计算",0,3);
                }else if("".equals(editText_e.getText().toString())){
                    //判断刀具齿数是否填写
                    ToastHelper.show(Hour_GaoSuGang_CuXi.this,"输入刀具齿数后计算",0,3);
                }else if("".equals(editText_e1.getText().toString()) || "".equals(editText_e2.getText().toString())
                        || "".equals(editText_e3.getText().toString())){
                    //判断实际切削参数是否齐全
                    ToastHelper.show(Hour_GaoSuGang_CuXi.this,"输入实际切削参数后计算",0,3);
                }else {
                    // msg starts with the part-data message because u, the first value parsed,
                    // belongs to that group.
                    String msg = "输入零件参数后计算";
                    try {
                    //工时计算公式为：T=(u/(S*Z*n))*(allowance/a)*Vk
                    float u = Float.parseFloat(editText_f1.getText().toString());
                    // Each parse throws NumberFormatException on non-numeric text, which shows the
                    // empty-field message of that field's group.
                    msg = "输入实际切削参数后计算";
                    // S is parsed under the cutting-data message set just above.
                    float S = Float.parseFloat(editText_e1.getText().toString());
                    //Z：齿数
                    msg = "输入刀具齿数后计算";
                    float Z = Float.parseFloat(editText_e.getText().toString());
                    // a and allowance are part data, so the message switches back to that group
                    // before they parse; moving any parse means moving its msg assignment with it.
                    msg = "输入零件参数后计算";
                    float a = Float.parseFloat(editText_f3.getText().toString());
                    float allowance = Float.parseFloat(editText_f2.getText().toString());
                    msg = "输入实际切削参数后计算";
                    // n and Vk close the cutting-data group; after this, no further parse can
                    // fail.
                    float n = Float.parseFloat(editText_e2.getText().toString());
                    float Vk = Float.parseFloat(editText_e3.getText().toString());
                    // For example, u = 200, S = 0.1, Z = 10, n = 100, allowance = 3, a = 1 and Vk = 1 give
                    // (200/100)·3·1 = 6. Float division does not throw: a zero in S, Z, n or a
                    // gives infinity or NaN, which is formatted and shown as is.
                    float T = (u/(S*Z*n))*(allowance/a)*Vk;
                    //设置保留两位小数
                    DecimalFormat df = new DecimalFormat("0.##");
                    // The pattern keeps at most two decimals and drops trailing zeros, so 6.0
                    // prints as "6" and 2.5 as "2.5".
                    String result = df.format(T);
                    System.out.println(T);
                    System.out.println(result);
                    // The text reports the result in minutes; the fields are plain numbers, so
                    // their units are up to the user.
                    textView_g1.setText("理论切削时间为："+result+"分钟");
                    } catch (NumberFormatException e) {
                        // msg names the group of whichever parse failed first, because each
                        // assignment comes just before that group's parses.
                        ToastHelper.show(Hour_GaoSuGang_CuXi.this,msg,0,3);
                    }
                }
            }
        });
    }
    //定义返回按钮
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled here; every other item goes to the superclass, whose
        // result is returned.
        if(item.getItemId() == android.R.id.home){
            //关闭当前界面
            finish();
            // Returning true marks the event as consumed once the screen is closing.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
