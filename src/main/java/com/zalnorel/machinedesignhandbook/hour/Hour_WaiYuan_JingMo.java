/*
 * Looks up finish-grinding parameters and computes a theoretical grinding time from what the user
 * enters. A diameter-range spinner sets a representative diameter and replaces the work-speed
 * spinner's options and listener. Separate spinners set the feed and the stroke factor, and all of
 * them write into shared fields that are read only when a button is clicked. The query button
 * turns the chosen speed and diameter into a rotation speed and looks up a depth in the SQLite
 * table "外圆精磨", keyed by the diameter, feed and speed texts. The calculate button works from six
 * typed numbers plus the stroke factor, so the spinner listeners must have run before either
 * button gives a meaningful result.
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
 * Activity that keeps all selection state in plain fields. The spinner listeners registered in
 * onCreate are the only writers of the selection fields, and the two click handlers read them.
 */
public class Hour_WaiYuan_JingMo  extends AppCompatActivity {
    /**
     * Adapters for the three spinners whose option lists never change. The work-speed spinner gets
     * a fresh adapter from the diameter listener instead, so it has no field here.
     */
    ArrayAdapter diameterAdapter;
    ArrayAdapter feedAdapter;
    ArrayAdapter lineTypeAdapter;
    Spinner workpieceDiameterSpinner;   // 工件表面直径
    Spinner workSpeedSpinner;   //工件速度
    Spinner feedSpinner;       //进给量
    Spinner lineTypeSpinner;      //行程
    Button calculateButton,queryButton;      //计算、查询按钮

    /**
     * Six inputs read only by the calculate handler; the query handler never touches them.
     */
    EditText allowanceEdit,lengthEdit,depthEdit,tableSpeedEdit,sparkOutEdit,widthEdit;
    TextView feedResultView,depthResultView,workSpeedResultView,timeResultView;

    /**
     * Seven ranges, one for each case 0 to 6 in the diameter listener. Each position is stored as
     * a single diameter; for example, position 3, "66mm-100mm", becomes 80.
     */
    String[] diameterOptions = {"小于25mm","26mm-35mm","36mm-65mm","66mm-100mm","101mm-160mm","161mm-250mm","251mm-500mm"};
    /**
     * These are labels only. The feed listener maps each position to a float and to a text that
     * has a trailing ".0" for whole values, so position 0 shows "10" but stores "10.0".
     */
    String[] feedOptions = {"10","12.5","16","20","25","32","40","50","63"};
    /**
     * Position 0 gives a factor of 2 and position 1 a factor of 1, which then multiplies the
     * computed time.
     */
    String[] lineTypeOptions = {"双行程","单行程"};

    /**
     * Stays 0 until the diameter spinner reports a selection. It sits in the divisor of the
     * rotation speed, so a 0 divides by zero in floating point and gives Infinity or NaN rather
     * than an exception.
     */
    int wheelDiameter;           //磨削直径
    /**
     * Set by whichever work-speed listener the diameter listener installed last, and multiplied by
     * 1000 in the query handler before the division.
     */
    int workSpeed;        //工件速度
    float feedAmount;        //进给量
    int lineTypeFactor;         //机床行程变换系数
    /**
     * The text fields mirror the numeric ones and are what the query binds as selection arguments,
     * so the text, not the number, decides which row matches. They stay null until their spinner
     * reports a selection.
     */
    String wheelDiameterText;
    String workSpeedText;
    String feedText;
    /**
     * Holds the depth found by the latest query and is shown as it stands; the query handler
     * resets it before each lookup.
     */
    String depthText;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById lookup below assumes this layout contains the listed ids. A missing
        // id returns null and fails as soon as an adapter or listener is set on it.
        setContentView(R.layout.hour_jiegou);
        // Keeps the soft keyboard from opening by itself when the screen appears, even though the
        // screen has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the title and the
        // up arrow are set only when one exists.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            // The up arrow enabled here is handled in onOptionsItemSelected, which closes the
            // screen.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("纵进给外圆精磨参数及工时计算");
        }

        workpieceDiameterSpinner = findViewById(R.id.diameters);
        workSpeedSpinner = findViewById(R.id.speeds);
        feedSpinner   =   findViewById(R.id.feeds);
        lineTypeSpinner   =   findViewById(R.id.strokes);
        queryButton   =   findViewById(R.id.query);
        calculateButton = findViewById(R.id.calculate);
        
        // 工件数据的输入框和结果的显示
        allowanceEdit  =   findViewById(R.id.allowance);
        lengthEdit   =   findViewById(R.id.length);
        // The view with id speed is read by the calculate handler as zFeed, the depth term in the
        // divisor of the time formula.
        depthEdit   =   findViewById(R.id.speed);
        tableSpeedEdit   =   findViewById(R.id.table_speed);
        sparkOutEdit    =   findViewById(R.id.spark_out);
        widthEdit   =   findViewById(R.id.grind_width);

        feedResultView   =   findViewById(R.id.feed_result);
        depthResultView   =   findViewById(R.id.depth_result);
        workSpeedResultView   =   findViewById(R.id.wheel_speed_reuslt);
        timeResultView   =   findViewById(R.id.time_result);


        //将可选内容与ArrayAdapter连接起来
        diameterAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diameterOptions);
        //设置下拉列表的风格
        diameterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        workpieceDiameterSpinner.setAdapter(diameterAdapter);
        //添加事件Spinner事件监听
        workpieceDiameterSpinner.setPrompt("工件表面直径选择");
        // arg2 is the selected position. Each case sets the diameter and its text, then swaps in a
        // four-item work-speed list and a listener whose positions map to those same four values.
        workpieceDiameterSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                switch (arg2){
                    case 0: {
                        // Range "小于25mm" is stored as 20, both for the rotation-speed formula and,
                        // as "20", for the query key.
                        wheelDiameter = 20;
                        wheelDiameterText = "20";
                        String[] workSpeedOptions = {"16","20","25","32"};
                        // A new adapter replaces the work-speed list on each diameter selection,
                        // so the speed spinner's contents follow the range chosen last.
                        ArrayAdapter workSpeedAdapter = new ArrayAdapter( Hour_WaiYuan_JingMo.this, android.R.layout.simple_spinner_item, workSpeedOptions);
                        //设置下拉列表的风格
                        workSpeedAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        workSpeedSpinner.setAdapter(workSpeedAdapter);
                        //添加事件Spinner事件监听
                        workSpeedSpinner.setPrompt("工件速度选择");
                        // This listener replaces the one from any earlier diameter choice.
                        // workSpeed keeps its old value until the speed spinner reports a position
                        // in the new list; position 2 here, for instance, sets it to 25.
                        workSpeedSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2){
                                    case 0:
                                        workSpeed =  16;
                                        // The text copy must hold the same value as the number,
                                        // because the query binds the text while the rotation
                                        // speed uses the number.
                                        workSpeedText = "16";
                                        break;
                                    case 1:
                                        workSpeed = 20;
                                        workSpeedText = "20";
                                        break;
                                    case 2:
                                        workSpeed = 25;
                                        workSpeedText = "25";
                                        break;
                                    case 3:
                                        workSpeed = 32;
                                        workSpeedText = "32";
                                        break;
                                    // Positions outside the four listed leave workSpeed and its
                                    // text unchanged.
                                    default:
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                        break;
                        }

                    case 1: {
                        // Range "26mm-35mm" is represented by 30, and its speed list starts at 20
                        // rather than 16.
                        wheelDiameter = 30;
                        wheelDiameterText = "30";
                        String[] workSpeedOptions1 = {"20","25","32","40"};
                        ArrayAdapter workSpeedAdapter1 = new ArrayAdapter(Hour_WaiYuan_JingMo.this, android.R.layout.simple_spinner_item, workSpeedOptions1);
                        //设置下拉列表的风格
                        workSpeedAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        workSpeedSpinner.setAdapter(workSpeedAdapter1);
                        //添加事件Spinner事件监听
                        workSpeedSpinner.setPrompt("工件速度选择");
                        workSpeedSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2){
                                    case 0:
                                        workSpeed =  20;
                                        workSpeedText = "20";
                                        break;
                                    case 1:
                                        workSpeed = 25;
                                        workSpeedText = "25";
                                        break;
                                    case 2:
                                        workSpeed = 32;
                                        workSpeedText = "32";
                                        break;
                                    case 3:
                                        workSpeed = 40;
                                        workSpeedText = "40";
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                        break;
                        }

                    case 2: {
                        wheelDiameter = 50;
                        wheelDiameterText = "50";
                        String[] workSpeedOptions2 = {"23","29","36","45"};
                        ArrayAdapter workSpeedAdapter2 = new ArrayAdapter(Hour_WaiYuan_JingMo.this, android.R.layout.simple_spinner_item, workSpeedOptions2);
                        //设置下拉列表的风格
                        workSpeedAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        workSpeedSpinner.setAdapter(workSpeedAdapter2);
                        //添加事件Spinner事件监听
                        workSpeedSpinner.setPrompt("工件速度选择");
                        workSpeedSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2){
                                    case 0:
                                        workSpeed =  23;
                                        workSpeedText = "23";
                                        break;
                                    case 1:
                                        workSpeed = 29;
                                        workSpeedText = "29";
                                        break;
                                    case 2:
                                        workSpeed = 36;
                                        workSpeedText = "36";
                                        break;
                                    case 3:
                                        workSpeed = 45;
                                        workSpeedText = "45";
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });

                        break;
                        }

                    case 3: {
                        // Range "66mm-100mm" is stored as 80 and offers speeds 25 to 50. With
                        // position 3, 50, the query later divides 50000 by 80π and shows about
                        // 198.94.
                        wheelDiameter = 80;
                        wheelDiameterText = "80";
                        String[] workSpeedOptions3= {"25","32","40","50"};
                        ArrayAdapter workSpeedAdapter3 = new ArrayAdapter(Hour_WaiYuan_JingMo.this, android.R.layout.simple_spinner_item, workSpeedOptions3);
                        //设置下拉列表的风格
                        workSpeedAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        workSpeedSpinner.setAdapter(workSpeedAdapter3);
                        //添加事件Spinner事件监听
                        workSpeedSpinner.setPrompt("工件速度选择");
                        workSpeedSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2){
                                    case 0:
                                        workSpeed =  25;
                                        workSpeedText = "25";
                                        break;
                                    case 1:
                                        workSpeed = 32;
                                        workSpeedText = "32";
                                        break;
                                    case 2:
                                        workSpeed = 40;
                                        workSpeedText = "40";
                                        break;
                                    case 3:
                                        workSpeed = 50;
                                        workSpeedText = "50";
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });

                        break;
                        }

                    case 4: {
                        wheelDiameter = 120;
                        wheelDiameterText = "120";
                        String[] workSpeedOptions4 = {"30","38","48","60"};
                        ArrayAdapter workSpeedAdapter4 = new ArrayAdapter(Hour_WaiYuan_JingMo.this, android.R.layout.simple_spinner_item, workSpeedOptions4);
                        //设置下拉列表的风格
                        workSpeedAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        workSpeedSpinner.setAdapter(workSpeedAdapter4);
                        //添加事件Spinner事件监听
                        workSpeedSpinner.setPrompt("工件速度选择");
                        workSpeedSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2){
                                    case 0:
                                        workSpeed =  30;
                                        workSpeedText = "30";
                                        break;
                                    case 1:
                                        workSpeed = 38;
                                        workSpeedText = "38";
                                        break;
                                    case 2:
                                        workSpeed = 48;
                                        workSpeedText = "48";
                                        break;
                                    case 3:
                                        workSpeed = 60;
                                        workSpeedText = "60";
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });

                        break;
                        }

                    case 5: {
                        wheelDiameter = 200;
                        wheelDiameterText = "200";
                        String[] workSpeedOptions5 = {"35","44","55","70"};
                        ArrayAdapter workSpeedAdapter5 = new ArrayAdapter(Hour_WaiYuan_JingMo.this, android.R.layout.simple_spinner_item, workSpeedOptions5);
                        //设置下拉列表的风格
                        workSpeedAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        workSpeedSpinner.setAdapter(workSpeedAdapter5);
                        //添加事件Spinner事件监听
                        workSpeedSpinner.setPrompt("工件速度选择");
                        workSpeedSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2){
                                    case 0:
                                        workSpeed =  35;
                                        workSpeedText = "35";
                                        break;
                                    case 1:
                                        workSpeed = 44;
                                        workSpeedText = "44";
                                        break;
                                    case 2:
                                        workSpeed = 55;
                                        workSpeedText = "55";
                                        break;
                                    case 3:
                                        workSpeed = 70;
                                        workSpeedText = "70";
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });

                        break;
                        }

                    case 6: {
                        // Case 6 is the last position in diameterOptions, so no eighth range
                        // reaches a case.
                        wheelDiameter = 300;
                        wheelDiameterText = "300";
                        String[] workSpeedOptions6 = {"40","50","63","70"};
                        ArrayAdapter workSpeedAdapter6 = new ArrayAdapter( Hour_WaiYuan_JingMo.this, android.R.layout.simple_spinner_item, workSpeedOptions6);
                        //设置下拉列表的风格
                        workSpeedAdapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        workSpeedSpinner.setAdapter(workSpeedAdapter6);
                        //添加事件Spinner事件监听
                        workSpeedSpinner.setPrompt("工件速度选择");
                        workSpeedSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2){
                                    case 0:
                                        workSpeed =  40;
                                        workSpeedText = "40";
                                        break;
                                    case 1:
                                        workSpeed = 50;
                                        workSpeedText = "50";
                                        break;
                                    case 2:
                                        workSpeed = 63;
                                        workSpeedText = "63";
                                        break;
                                    case 3:
                                        workSpeed = 70;
                                        workSpeedText = "70";
                                        break;
                                    default:
                                        break;
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                        break;
                        }
                    // No range has this position, so the diameter, its text and the speed spinner
                    // keep their previous state.
                    default:
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // 将可选内容与ArrayAdapter连接起来
        feedAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, feedOptions);
        // 设置下拉列表的风格
        feedAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 将adapter 添加到spinner中
        feedSpinner.setAdapter(feedAdapter);
        // 添加事件Spinner事件监听
        feedSpinner.setPrompt("进给量选择");
        // Each position sets the numeric feed and its text; only the text reaches the query and
        // the result view.
        feedSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                switch (arg2){
                    case 0:
                        feedAmount =  10;
                        // The ".0" suffix is part of the query key and is also what the feed
                        // result view shows, so changing it affects both.
                        feedText = "10.0";
                        break;
                    case 1:
                        feedAmount = 12.5f;
                        feedText = "12.5";
                        break;
                    case 2:
                        feedAmount = 16;
                        feedText = "16.0";
                        break;
                    case 3:
                        feedAmount = 20;
                        feedText = "20.0";
                        break;
                    case 4:
                        feedAmount = 25;
                        feedText = "25.0";
                        break;
                    case 5:
                        feedAmount = 32;
                        feedText = "32.0";
                        break;
                    case 6:
                        feedAmount = 40;
                        feedText = "40.0";
                        break;
                    case 7:
                        feedAmount = 50;
                        feedText = "50.0";
                        break;
                    case 8:
                        feedAmount = 63;
                        feedText = "63.0";
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        // 将可选内容与ArrayAdapter连接起来
        lineTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lineTypeOptions);
        // 设置下拉列表的风格
        lineTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 将adapter 添加到spinner中
        lineTypeSpinner.setAdapter(lineTypeAdapter);
        // 添加事件Spinner事件监听
        lineTypeSpinner.setPrompt("机床行程选择");
        lineTypeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // 双行程为“2”单行程为“1”
                switch (arg2) {
                    case 0:
                        // The factor multiplies the numerator of the time formula, so a double
                        // stroke gives twice the single-stroke time for the same inputs.
                        lineTypeFactor = 2;
                        break;
                    case 1:
                        lineTypeFactor = 1;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // 查询按钮的点击事件的处理包含结果显示
        queryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // workSpeed * 1000 is computed in int before the double division by diameter times
                // π. With speed 16 and diameter 20, 16000 / 62.83 gives about 254.65.
                float workRotationSpeed = (float) (workSpeed * 1000 / (wheelDiameter * Math.PI));
                // 所得结果保留小数点后两位数字
                DecimalFormat format = new DecimalFormat("0.##");
                // The "0.##" pattern drops trailing zeros, so a whole result prints without a
                // decimal point.
                String wheelSpeed = format.format(workRotationSpeed);

                // The database is opened again on each click and closed at the end of this
                // handler.
                FileTools fileTools = new FileTools(Hour_WaiYuan_JingMo.this);
                SQLiteDatabase db = fileTools.openDatabaseyn(Hour_WaiYuan_JingMo.this);
                String[] column = {"磨削深度"};
                // The placeholders bind in order to the diameter text, the feed text and the speed
                // text, so reordering the conditions means reordering selectionArgs as well.
                String selection = "磨削直径=? and 进给量=? and 工件速度=? ";
                //    变为String类型
                String[] selectionArgs = {
                        wheelDiameterText,
                        feedText,
                        workSpeedText};
                // Only the column "磨削深度" is fetched, with no grouping or ordering, so the loop
                // sees rows in whatever order SQLite returns them.
                Cursor cursor = db.query("外圆精磨", column, selection, selectionArgs,
                        null, null, null);
                // Printed once the query call returns, whether or not any row matched.
                System.out.println("查询成功");
                // When several rows match, the last one wins. When none match, depthText is null.
                depthText = null;
                while (cursor.moveToNext()) {
                    depthText = cursor.getString(cursor.getColumnIndex("磨削深度"));
                }
                // The cursor is closed before the database it reads from.
                cursor.close();
                db.close();

                // Shows the feed text exactly as it was bound, for example "12.5" or "10.0".
                feedResultView.setText(feedText);
                // This shows the matched depth, or nothing if this query found no row.
                depthResultView.setText(depthText);
                // This view receives the computed rotation speed, not the selected workSpeed
                // value.
                workSpeedResultView.setText(wheelSpeed);

            }
        });

        // 理论工时的计算
        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes on only if all six fields are non-empty. Text that is not empty but cannot
                // be parsed, such as "." or a lone "-", is caught by the handler below instead.
                if (!("".equals(allowanceEdit.getText().toString()) || "".equals(lengthEdit.getText().toString()) || "".equals(depthEdit.getText().toString())
                        || "".equals(tableSpeedEdit.getText().toString()) || "".equals(sparkOutEdit.getText().toString()) || "".equals(widthEdit.getText().toString()))) {

                    // Any NumberFormatException in the parses below skips the calculation and
                    // leaves the previous time text in place.
                    try {
                    // Fields are parsed in the order allowance, zLength, zFeed, twspeed, expro,
                    // then width inside the formula, and the first bad field stops the rest.
                    float allowance = Float.parseFloat(allowanceEdit.getText().toString());
                    float zLength = Float.parseFloat(lengthEdit.getText().toString());
                    float zFeed = Float.parseFloat(depthEdit.getText().toString());
                    float twspeed = Float.parseFloat(tableSpeedEdit.getText().toString());
                    float expro = Float.parseFloat(sparkOutEdit.getText().toString());
                    // Time = allowance * length * width * lineTypeFactor / (tableSpeed * sparkOut
                    // * depth), using the fields in that order. For example, 0.2 * 200 * 1.5 * 2 =
                    // 120, and 120 / (4 * 0.5 * 3) = 20, shown as "20". Float division by a zero
                    // input yields Infinity or NaN rather than an exception. lineTypeFactor is 0
                    // until the stroke spinner reports a selection, and a 0 factor makes the
                    // result 0.
                    float grindingTime = allowance * zLength * Float.parseFloat(widthEdit.getText().toString()) * lineTypeFactor / (twspeed * expro * zFeed);
                    // 所得结果保留小数点后一位数字
                    DecimalFormat format = new DecimalFormat("0.#");
                    // With "0.#", a time of 12.34 prints as "12.3" and 20.0 prints as "20".
                    String time = format.format(grindingTime);
                    timeResultView.setText("理论工时为：" + time + "分钟");
                    } catch (NumberFormatException e) {
                        // Same message as the empty-field branch, so the user sees no difference
                        // between a blank field and one that cannot be parsed.
                        ToastHelper.showToast(Hour_WaiYuan_JingMo.this, "先输入相关值再进行计算", Toast.LENGTH_SHORT, 3);
                    }
                } else {
                    // Reached when at least one of the six fields is empty; no parsing is
                    // attempted.
                    ToastHelper.showToast(Hour_WaiYuan_JingMo.this, "先输入相关值再进行计算", Toast.LENGTH_SHORT, 3);
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // android.R.id.home is the id sent by the up arrow enabled in onCreate. Handling it closes
        // this screen and returns true to mark the event as consumed.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // Any other item falls through to the default handling of AppCompatActivity.
        return super.onOptionsItemSelected(item);
    }
}
