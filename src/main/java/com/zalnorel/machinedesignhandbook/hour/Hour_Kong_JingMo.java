/*
 * Looks up fine-grinding parameters for an internal bore and computes a theoretical machining time
 * in minutes. Four spinners store the chosen diameter, surface speed, feed and stroke mode in
 * fields of the activity. Choosing a diameter also rebuilds the speed spinner with the three
 * speeds allowed for that range. The query button reads those fields, derives a rotation speed and
 * fetches a grinding depth from a local database table. The calculate button multiplies three
 * typed numerator factors by the stroke mode and divides by three typed denominator factors. Both
 * buttons read whatever the listeners last stored, so a spinner change takes effect only on the
 * next press.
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

/*内圆精磨时间计算:
 *工时用分表示*/
public class Hour_Kong_JingMo extends AppCompatActivity {
    /**
     * Button here is the imported material-design view, not android.widget.Button. Both buttons
     * get their click handlers in onCreate and compute on each press from the fields the spinner
     * listeners last set.
     */
    Button queryButton; //查询按钮
    Button calculateButton;// 计算按钮
    /**
     * The first three output views are written only by the query button, from feedString,
     * depthString and the computed rotation speed. theoreticalTimeText is written only by the
     * calculate button.
     */
    TextView feedText; //进给量文本框
    TextView depthText; //磨削深度文本框
    TextView rotationSpeedText; //工件转速文本框
    TextView theoreticalTimeText;//理论工时文本框
    /**
     * The six factor fields feed one formula: the three numerator values and strokeMode are
     * multiplied together, then divided by the product of the three denominator values. Each field
     * must be non-empty and parse as a float.
     */
    EditText numeratorFactorA; //分子框a
    EditText numeratorFactorB; //分子框b
    EditText numeratorFactorC; //分子框c
    EditText denominatorFactorA; //分母框a
    EditText denominatorFactorB; //分母框b
    EditText denominatorFactorC; //分母框c
    /**
     * The diameter spinner drives the speed spinner. Each diameter selection replaces the speed
     * spinner's list and listener, so the same speed position means a different speed for each
     * diameter.
     */
    Spinner diameterSpinner;  //工件磨削直径spinner
    Spinner speedSpinner;    //工件旋转速度spinner（根据磨削直径确定）
    Spinner feedSpinner;    //进给量速度spinner
    Spinner strokeModeSpinner;      //冲程方式
    /**
     * Only three spinners get a field adapter. The speed spinner's adapters are local to each
     * diameter case and are replaced on every diameter selection.
     */
    ArrayAdapter diameterAdapter;  //工件磨削直径适配器
    ArrayAdapter feedAdapter;      //进给量适配器
    ArrayAdapter strokeModeAdapter; //冲程方式适配器
    /**
     * Positions 0 to 17 of these labels are the case numbers in the diameter listener. Adding,
     * removing or moving a label needs the same change in that switch, otherwise a selection maps
     * to another range's diameter and speeds.
     */
    String[] diameterRanges={"小于10mm","11mm-15mm","16mm-20mm","21mm-25mm","26mm-30mm","31mm-35mm","36mm-40mm","40mm-45mm",
            "46mm-55mm","56mm-70mm","71mm-100mm","101mm-135mm","136mm-165mm","166mm-195mm","196mm-225mm","226mm-275mm","276mm-350mm",
            "351mm-500mm"};       //选择工件直径范围
    /**
     * diameterString, speedString and feedString are bound as text into the depth query, so a row
     * matches only if its stored values equal these strings. All three are null until their
     * spinner reports a selection.
     */
    String diameterString;          //选择直径的字符串
    String speedString; //选择工件速度的字符串
    String feedString;  //选择进给量的字符串
    /**
     * Overwritten on each query press; left null when no row matches.
     */
    String depthString; //磨削深度文本框值字符串
    /**
     * workDiameter is one representative number per range, not a bound parsed from the label.
     * Together with workSpeed it gives the rotation speed. Both are 0 until a selection is
     * reported.
     */
    int workDiameter;   //工件直径
    int workSpeed;      //工件速度
    /**
     * Numeric form of the chosen feed. The query and the feed view use feedString, which carries
     * the same value as text.
     */
    float feedAmount;   //进给量
    /**
     * Order matches cases 0 to 7 of the feed listener, which sets both feedAmount and feedString
     * in each case.
     */
    String[] feedOptions={"10","12.5","16","20","25","32","40","50"};    //进给量的大小
    /**
     * 2 for double stroke and 1 for single stroke, used as a factor in the time formula. While it
     * is still 0, the formula gives 0 for any nonzero denominators.
     */
    int strokeMode;  //冲程方式
    /**
     * In the stroke listener, position 0 maps to strokeMode 2 and position 1 maps to 1.
     */
    String[] strokeModeOptions={"双行程","单行程"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_hour__kong__jing_mo);
        //始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //设置标题栏
        ActionBar actionBar=getSupportActionBar();
        // Home-as-up shows the back arrow. Its press comes back as android.R.id.home and is
        // handled in onOptionsItemSelected.
        if (actionBar!=null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("纵进给内圆精磨参数及工时计算");
        }
         //绑定控件
         diameterSpinner=(Spinner) findViewById(R.id.Spinner_CalcWorkpieceDiameter);
         speedSpinner=(Spinner) findViewById(R.id.Spinner_CalcWorkpieceSpeed);
         feedSpinner=(Spinner) findViewById(R.id.Spinner_CalcFeed);
         strokeModeSpinner=(Spinner)findViewById(R.id.Spinner_CalcStrokeMode);
         queryButton=(Button) findViewById(R.id.btn_CalcQuery);
         calculateButton=(Button) findViewById(R.id.btn_CalcTime);
         numeratorFactorA=(EditText) findViewById(R.id.editT_CalcA);
         numeratorFactorB=(EditText)findViewById(R.id.editT_CalcB);
         // Id letters do not follow field letters: the denominator fields are bound to ids C, D
         // and E, and the third numerator field to id F.
         denominatorFactorA=(EditText)findViewById(R.id.editT_CalcC);
         denominatorFactorB=(EditText)findViewById(R.id.editT_CalcD);
         denominatorFactorC=(EditText)findViewById(R.id.editT_CalcE);
         numeratorFactorC=(EditText)findViewById(R.id.editT_CalcF);
         feedText=(TextView)findViewById(R.id.textView_CalcFeed);
         depthText=(TextView)findViewById(R.id.textView_CalcSharpening20);
         rotationSpeedText=(TextView)findViewById(R.id.textView_CalcWorkSpeed);
         theoreticalTimeText=(TextView)findViewById(R.id.TextView_CalcHour);
         //设置适配器
         diameterAdapter=new ArrayAdapter(this,android.R.layout.simple_spinner_item,diameterRanges);
         diameterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         diameterSpinner.setAdapter(diameterAdapter);
        diameterSpinner.setPrompt("工件表面直径选择");
        // Each case records the range's representative diameter as number and text, gives the
        // speed spinner a new adapter with that range's three speeds, and installs a new listener
        // mapping positions 0, 1 and 2 back to those speeds. In each case the labels and the
        // switch values must list the same numbers in the same order, because the speed is taken
        // from the position and never read from the label.
        diameterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes diameterRanges. Its 18 labels are matched by cases 0 to 17, so
                // every entry has a case.
                switch (position){
                    // The under-10 mm range is keyed as 10; its speeds are 10, 13 and 16.
                    case 0:
                        workDiameter=10;
                        diameterString="10";
                        //设置工件速度选择spinner
                        String[] wss0={"10","13","16"};
                        // A fresh adapter replaces the previous diameter's speed list, so only
                        // this range's speeds can be picked.
                        ArrayAdapter adapter0=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss0);
                        adapter0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter0);
                        speedSpinner.setPrompt("工件速度选择");
                        // The listener is replaced along with the adapter, so positions now mean
                        // this range's speeds and not those of an earlier diameter.
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Three items give positions 0 to 2 only, so the switch needs no
                                // default.
                                switch (position){
                                    case 0:
                                        workSpeed=10;
                                        speedString="10";
                                        break;
                                    case 1:
                                        workSpeed=13;
                                        speedString="13";
                                        break;
                                    case 2:
                                        workSpeed=16;
                                        speedString="16";
                                        break;
                                }
                            }

                            // Left empty, so a cleared selection keeps the last stored speed.
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });//速度选择spinner只和直径数值联系

                        break;
                    // 11 to 15 mm is keyed as 12, so table rows for this range must use 12 as
                    // their diameter. Its speeds are 11, 14 and 18.
                    case 1:
                        workDiameter=12;
                        diameterString="12";
                        String[] wss1={"11","14","18"};
                        ArrayAdapter adapter1=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss1);
                        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter1);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Same order as wss1: 11, 14, 18.
                                switch (position){
                                    case 0:
                                        workSpeed=11;
                                        speedString="11";
                                        break;
                                    case 1:
                                        workSpeed=14;
                                        speedString="14";
                                        break;
                                    case 2:
                                        workSpeed=18;
                                        speedString="18";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 16 to 20 mm is keyed as 16, its lower bound; speeds 13, 19 and 26.
                    case 2:
                        workDiameter=16;
                        diameterString="16";
                        String[] wss2={"13","19","26"};
                        ArrayAdapter adapter2=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss2);
                        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter2);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Position 2 gives 26. With diameter 16 the query then shows
                                // 26000/(16π) ≈ 517.25 as rotation speed.
                                switch (position){
                                    case 0:
                                        workSpeed=13;
                                        speedString="13";
                                        break;
                                    case 1:
                                        workSpeed=19;
                                        speedString="19";
                                        break;
                                    case 2:
                                        workSpeed=26;
                                        speedString="26";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 21 to 25 mm is keyed as 20; speeds 16, 24 and 32.
                    case 3:
                        workDiameter=20;
                        diameterString="20";
                        String[] wss3={"16","24","32"};
                        ArrayAdapter adapter3=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss3);
                        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter3);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The middle position gives 24, which the query binds as
                                // speedString "24".
                                switch (position){
                                    case 0:
                                        workSpeed=16;
                                        speedString="16";
                                        break;
                                    case 1:
                                        workSpeed=24;
                                        speedString="24";
                                        break;
                                    case 2:
                                        workSpeed=32;
                                        speedString="32";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 26 to 30 mm is keyed as 25; speeds 18, 27 and 36.
                    case 4:
                        workDiameter=25;
                        diameterString="25";
                        String[] wss4={"18","27","36"};
                        ArrayAdapter adapter4=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss4);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter4);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=18;
                                        speedString="18";
                                        break;
                                    case 1:
                                        workSpeed=27;
                                        speedString="27";
                                        break;
                                    case 2:
                                        workSpeed=36;
                                        speedString="36";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 31 to 35 mm is keyed as 30. Speed 30 gives 30000/(30π) ≈ 318.31, the same
                    // rotation as speed 10 at diameter 10.
                    case 5:
                        workDiameter=30;
                        diameterString="30";
                        String[] wss5={"20","30","40"};
                        ArrayAdapter adapter5=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss5);
                        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter5);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=20;
                                        speedString="20";
                                        break;
                                    case 1:
                                        workSpeed=30;
                                        speedString="30";
                                        break;
                                    case 2:
                                        workSpeed=40;
                                        speedString="40";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 36 to 40 mm is keyed as 35; speeds 22, 33 and 45.
                    case 6:
                        workDiameter=35;
                        diameterString="35";
                        String[] wss6={"22","33","45"};
                        ArrayAdapter adapter6=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss6);
                        adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter6);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Each case sets the number for the formula and the text for the
                                // query together. Changing one without the other makes the depth
                                // lookup and the rotation speed use different speeds.
                                switch (position){
                                    case 0:
                                        workSpeed=22;
                                        speedString="22";
                                        break;
                                    case 1:
                                        workSpeed=33;
                                        speedString="33";
                                        break;
                                    case 2:
                                        workSpeed=45;
                                        speedString="45";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // The label reads 40 to 45 mm and is keyed as 40; speeds 23, 35 and 47.
                    case 7:
                        workDiameter=40;
                        diameterString="40";
                        String[] wss7={"23","35","47"};
                        ArrayAdapter adapter7=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss7);
                        adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter7);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=23;
                                        speedString="23";
                                        break;
                                    case 1:
                                        workSpeed=35;
                                        speedString="35";
                                        break;
                                    case 2:
                                        workSpeed=47;
                                        speedString="47";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 46 to 55 mm is keyed as 50; speeds 25, 37 and 50.
                    case 8:
                        workDiameter=50;
                        diameterString="50";
                        String[] wss8={"25","37","50"};
                        ArrayAdapter adapter8=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss8);
                        adapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter8);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=25;
                                        speedString="25";
                                        break;
                                    case 1:
                                        workSpeed=37;
                                        speedString="37";
                                        break;
                                    case 2:
                                        workSpeed=50;
                                        speedString="50";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 56 to 70 mm is keyed as 60; speeds 27, 41 and 55.
                    case 9:
                        workDiameter=60;
                        diameterString="60";
                        String[] wss9={"27","41","55"};
                        ArrayAdapter adapter9=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss9);
                        adapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter9);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=27;
                                        speedString="27";
                                        break;
                                    case 1:
                                        workSpeed=41;
                                        speedString="41";
                                        break;
                                    case 2:
                                        workSpeed=55;
                                        speedString="55";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 71 to 100 mm is keyed as 80. Speed 60 gives 60000/(80π) ≈ 238.73.
                    case 10:
                        workDiameter=80;
                        diameterString="80";
                        String[] wss10={"30","45","60"};
                        ArrayAdapter adapter10=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss10);
                        adapter10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter10);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=30;
                                        speedString="30";
                                        break;
                                    case 1:
                                        workSpeed=45;
                                        speedString="45";
                                        break;
                                    case 2:
                                        workSpeed=60;
                                        speedString="60";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 101 to 135 mm is keyed as 120; speeds 35, 52 and 70.
                    case 11:
                        workDiameter=120;
                        diameterString="120";
                        String[] wss11={"35","52","70"};
                        ArrayAdapter adapter11=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss11);
                        adapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter11);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=35;
                                        speedString="35";
                                        break;
                                    case 1:
                                        workSpeed=52;
                                        speedString="52";
                                        break;
                                    case 2:
                                        workSpeed=70;
                                        speedString="70";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 136 to 165 mm is keyed as 150. Speed 56 gives 56000/(150π) ≈ 118.84.
                    case 12:
                        workDiameter=150;
                        diameterString="150";
                        String[] wss12={"37","56","75"};
                        ArrayAdapter adapter12=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss12);
                        adapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter12);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=37;
                                        speedString="37";
                                        break;
                                    case 1:
                                        workSpeed=56;
                                        speedString="56";
                                        break;
                                    case 2:
                                        workSpeed=75;
                                        speedString="75";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 166 to 195 mm is keyed as 180; speeds 38, 58 and 78.
                    case 13:
                        workDiameter=180;
                        diameterString="180";
                        String[] wss14={"38","58","78"};
                        ArrayAdapter adapter14=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss14);
                        adapter14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter14);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=38;
                                        speedString="38";
                                        break;
                                    case 1:
                                        workSpeed=58;
                                        speedString="58";
                                        break;
                                    case 2:
                                        workSpeed=78;
                                        speedString="78";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 196 to 225 mm is keyed as 200. Speed 40 gives 40000/(200π) ≈ 63.66.
                    case 14:
                        workDiameter=200;
                        diameterString="200";
                        String[] wss15={"40","60","80"};
                        ArrayAdapter adapter15=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss15);
                        adapter15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter15);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=40;
                                        speedString="40";
                                        break;
                                    case 1:
                                        workSpeed=60;
                                        speedString="60";
                                        break;
                                    case 2:
                                        workSpeed=80;
                                        speedString="80";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 226 to 275 mm is keyed as 250; speeds 42, 63 and 85.
                    case 15:
                        workDiameter=250;
                        diameterString="250";
                        String[] wss16={"42","63","85"};
                        ArrayAdapter adapter16=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss16);
                        adapter16.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter16);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=42;
                                        speedString="42";
                                        break;
                                    case 1:
                                        workSpeed=63;
                                        speedString="63";
                                        break;
                                    case 2:
                                        workSpeed=85;
                                        speedString="85";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 276 to 350 mm is keyed as 300; speeds 45, 67 and 90.
                    case 16:
                        workDiameter=300;
                        diameterString="300";
                        String[] wss17={"45","67","90"};
                        ArrayAdapter adapter17=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss17);
                        adapter17.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter17);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=45;
                                        speedString="45";
                                        break;
                                    case 1:
                                        workSpeed=67;
                                        speedString="67";
                                        break;
                                    case 2:
                                        workSpeed=90;
                                        speedString="90";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                    // 351 to 500 mm, the last range, is keyed as 400. Its top speed 110 gives
                    // 110000/(400π) ≈ 87.54, and 110000 is the largest value workSpeed*1000
                    // reaches in the query.
                    case 17:
                        workDiameter=400;
                        diameterString="400";
                        String[] wss18={"55","82","110"};
                        ArrayAdapter adapter18=new ArrayAdapter(Hour_Kong_JingMo.this,android.R.layout.simple_spinner_item,wss18);
                        adapter18.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(adapter18);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        workSpeed=55;
                                        speedString="55";
                                        break;
                                    case 1:
                                        workSpeed=82;
                                        speedString="82";
                                        break;
                                    case 2:
                                        workSpeed=110;
                                        speedString="110";
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });//速度选择spinner只和直径数值联系
                        break;
                }
            }
            // Left empty, so the last diameter and its speed list stay in effect.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //设置进给量适配器
        feedAdapter=new ArrayAdapter(this,android.R.layout.simple_spinner_item,feedOptions);
        feedAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        feedSpinner.setAdapter(feedAdapter);
        feedSpinner.setPrompt("进给量选择");
        feedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow feedOptions, and each case sets the float and the exact label
                // text.
                switch (position){
                    case 0:
                        feedAmount=10;
                        feedString="10";
                        break;
                    // 12.5 is the only fractional feed: feedAmount gets 12.5f and feedString the
                    // text "12.5", which is what the query binds.
                    case 1:
                        feedAmount=12.5f;
                        feedString="12.5";
                        break;
                    case 2:
                        feedAmount=16;
                        feedString="16";
                        break;
                    case 3:
                        feedAmount=20;
                        feedString="20";
                        break;
                    case 4:
                        feedAmount=25;
                        feedString="25";
                        break;
                    case 5:
                        feedAmount=32;
                        feedString="32";
                        break;
                    case 6:
                        feedAmount=40;
                        feedString="40";
                        break;
                    case 7:
                        feedAmount=50;
                        feedString="50";
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //设置冲程方式适配器
        strokeModeAdapter=new ArrayAdapter(this,android.R.layout.simple_spinner_item,strokeModeOptions);
        strokeModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        strokeModeSpinner.setAdapter(strokeModeAdapter);
        strokeModeSpinner.setPrompt("机床行程选择");
        strokeModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Case 0 (double stroke) doubles the time: the same six inputs give twice the
                // result of case 1.
                switch (position){
                    case 0:
                        strokeMode=2;
                        break;
                    case 1:
                        strokeMode=1;
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

//查询按钮点击事件
        queryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //计算工件转速
                float workRotationSpeed=(float) ((workSpeed*1000)/(workDiameter*3.1415926535897932384626433832795));
                // The pattern 0.## keeps at most two decimals, rounds half-even and drops trailing
                // zeros. So 318.3099 shows as 318.31 and 200.0 as 200.
                DecimalFormat df=new DecimalFormat("0.##");
                String rotationSpeedValue=df.format(workRotationSpeed);//保留两位小数
                 //数据库查询
                        FileTools fileTools=new FileTools(Hour_Kong_JingMo.this);
                        SQLiteDatabase database= fileTools.openDatabaseyn(Hour_Kong_JingMo.this);
                        String[] columns={"磨削深度"};//选择 磨削深度 字段
                        // The three placeholders are filled in order by diameterString, feedString
                        // and speedString. The argument array at the query call must keep the same
                        // order as the ? marks.
                        String selectArgs="磨削直径=? and 进给量=? and 工件速度=? ";
                        // Declared outside the try so the finally block can close it. It stays
                        // null if the query call throws.
                        Cursor cursor=null;
                        try {
                        // Only the 磨削深度 column is requested and no ordering is given. With several
                        // matching rows, which one ends up last depends on the order SQLite
                        // returns them.
                        cursor=database.query("内圆精磨",columns,selectArgs, new String[]{diameterString,feedString,speedString},null,null,null);
                        System.out.println("查询成功");
                        // Only the last matching row's depth is kept. With no matching row,
                        // depthString is null and the depth is shown empty.
                        depthString=null;
                        while (cursor.moveToNext()){
                            // The name looked up is the one requested in columns, so it resolves
                            // to the only column of the result.
                            String depth=cursor.getString(cursor.getColumnIndex("磨削深度"));

                            depthString= depth;
                        }
                        } finally {
                            // The cursor is closed only if the query produced one, and the
                            // database is closed either way. An exception from the query still
                            // leaves the click after this cleanup, so the three views below keep
                            // their old text.
                            if (cursor!=null){
                                cursor.close();
                            }
                            database.close();
                        }

                        // The views are set only after the database is closed. feedText shows the
                        // label text, not feedAmount.
                        feedText.setText(feedString);
                        depthText.setText(depthString);
                        rotationSpeedText.setText(rotationSpeedValue);

            }
        });
//计算按钮点击事件
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty fields are rejected here. Text that is not a number, such as a lone
                // "." or "-", is caught when parsed and gets the same prompt.
                if("".equals(numeratorFactorA.getText().toString())||"".equals(numeratorFactorB.getText().toString())||"".equals(denominatorFactorA.getText().toString())||"".equals(denominatorFactorB.getText().toString())||"".equals(denominatorFactorC.getText().toString())||"".equals(numeratorFactorC.getText().toString()) ){
                    // The parse failure below uses the same prompt, so empty and non-numeric input
                    // get one message.
                    ToastHelper.show(Hour_Kong_JingMo.this,"先输入相关值再进行计算",Toast.LENGTH_SHORT, 3);
                }else {
                    try {
                    // Float.parseFloat trims surrounding whitespace. A field holding only spaces
                    // therefore passes the empty check above and fails here with
                    // NumberFormatException. Forms such as "1e2" or "2f" are accepted as numbers.
                    float dividendA=Float.parseFloat(numeratorFactorA.getText().toString());
                    float dividendB=Float.parseFloat(numeratorFactorB.getText().toString());
                    float dividendC=Float.parseFloat(numeratorFactorC.getText().toString());
                    float Divisora=Float.parseFloat(denominatorFactorA.getText().toString());
                    float Divisorb=Float.parseFloat(denominatorFactorB.getText().toString());
                    float Divisorc=Float.parseFloat(denominatorFactorC.getText().toString());
                    // With numerators 2, 3 and 4, double stroke (2) and denominators 1, 2 and 4,
                    // the result is 48/8 = 6. A zero denominator factor yields Infinity or NaN
                    // from float division rather than an exception, and that value reaches the
                    // formatter.
                    float theoreticalTime=(dividendA*dividendB*dividendC*strokeMode)/(Divisora*Divisorb*Divisorc);//理论工时计算
                    // The pattern 0.# keeps one decimal with half-even rounding and drops a
                    // trailing zero. So 10/3 shows as 3.3 and 6.0 as 6.
                    DecimalFormat df=new DecimalFormat("0.#");
                    String hourText=df.format(theoreticalTime);//保留一位小数
                    theoreticalTimeText.setText("理论工时为："+hourText+"分钟");
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Hour_Kong_JingMo.this,"先输入相关值再进行计算",Toast.LENGTH_SHORT, 3);
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id=item.getItemId();
        if (id==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
