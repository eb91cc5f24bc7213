/*
 * Computes grinding parameters and a theoretical grinding time from spinner choices and typed
 * values. The diameter spinner sets a representative diameter and refills the speed spinner with
 * three speeds for that range. The factor and stroke spinners set their own fields. The first
 * button multiplies wheel width by the factor, derives workpiece revolutions from speed and
 * diameter, and looks up a depth in a local database table. The second button combines six typed
 * values with the stroke count into minutes. Listeners store their choices in fields that the
 * click handlers read later, so the handlers see only what the listeners have already set.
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
 * All work happens in listeners registered in onCreate; the class keeps no state besides these
 * fields, which are lost if the activity is recreated.
 */
public class Hour_WaiYuan_CuMo extends AppCompatActivity {
    /**
     * The speed spinner gets a new adapter and a new listener each time a diameter range is
     * chosen, so its contents always belong to the current range.
     */
    Spinner diameterSpinner,
            speedSpinner,
            feedFactorSpinner,  //进给量系数选择
            strokeSpinner;      //机床行程选择
    /**
     * Array positions are what the listeners' switch statements match on, so reordering or
     * inserting an entry here shifts every value assigned below unless the matching switch is
     * changed too.
     */
    String[] surfaceDiameterOptions = {"小于25mm", "26mm-35mm", "36mm-65mm", "66mm-100mm", "101mm-160mm", "161mm-250mm", "251mm-500mm"},
            coefficientOptions = new String[]{"0.5x(砂轮宽度)", "0.6x(砂轮宽度)", "0.7x(砂轮宽度)", "0.8x(砂轮宽度)"},
            strokeTypeOptions = new String[]{"双行程", "单行程"};
    /**
     * Raw ArrayAdapter types are used; each holds one of the option arrays above.
     */
    ArrayAdapter diameterAdapter,
            coefficientAdapter,
            strokeAdapter;
    /**
     * wheelDiameter is the single value standing for the chosen diameter range (for example 50 for
     * 36mm-65mm) and feeds the revolutions formula. strokeMode is 2 or 1 and multiplies the time
     * result; while still zero, the time comes out as zero.
     */
    int wheelDiameter,      //工件表面直径
            workSpeed,     //工件速度
            strokeMode;     //机床行程
    /**
     * Holds 0.5 to 0.8 in steps of 0.1, one per position of coefficientOptions.
     */
    float feedFactor;       //纵向进给量系数

    /**
     * These strings are the selection arguments of the database query, in the order diameter,
     * factor, speed, and each is set together with its numeric twin by the same listener case.
     */
    String wheelDiameterText,//工件表面直径
            wheelSpeedText,  //工件速度
            feedFactorText;  //纵向进给量系数
    /** Holds the depth found by the last lookup, or null when no row matched. */
    String grindDepthValue;//磨削深度值


    /**
     * This Button type comes from the com.gc.materialdesign library rather than android.widget;
     * both are found with findViewById and given click listeners.
     */
    Button calcDepthButton,     //计算进给深度磨削深度按键
            calcTimeButton;     //计算磨削工时按键
    /**
     * Output views: feed depth, looked-up grind depth, computed revolutions and the time sentence;
     * each is written only by a button handler.
     */
    TextView feedDepthView,     //纵向进给深度在布局中显示
            grindDepthView,     //从数据库中查询到的磨削深度在布局中显示
            workSpeedView,     //工件转速布局中文本显示
            theoryTimeView;     //磨削用时布局中显示
    /**
     * Only wheelWidthInput feeds the first button; the other six inputs all feed the time
     * calculation and must all be filled.
     */
    EditText wheelWidthInput,   //砂轮宽度
            workpieceDiameterInput,
            workpieceLengthInput,
            feedRateInput,
            grindAllowanceInput,
            passCountInput,
            strokeLengthInput;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wires views and listeners only; no calculation runs until a spinner choice or button
        // click arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hour__wai_yuan__cu_mo);
        // Keeps the soft keyboard closed when the screen opens, even though it starts with
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActionBar actionBar = getSupportActionBar();
        // The action bar can be absent depending on the theme, so the up arrow and title are set
        // only when one exists; the arrow is handled in onOptionsItemSelected.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("纵进给外圆粗磨参数及工时计算");
        }
        // Every view is looked up once here and kept in a field; the listeners below rely on these
        // fields being non-null.
        diameterSpinner = findViewById(R.id.spinner_waiyuancumo_wheel_diameter);
        speedSpinner = findViewById(R.id.spinner_waiyuancumo_wheel_speed);
        feedFactorSpinner = findViewById(R.id.spinner_waiyuancumo_feedfactor);
        strokeSpinner = findViewById(R.id.spinner_waiyuancumo_strokemode);

        calcDepthButton = findViewById(R.id.calcDepth_Button_waiyuancumo);
        calcTimeButton = findViewById(R.id.calctime_button_waiyuancumo);

        wheelWidthInput = findViewById(R.id.edittext_grindwheel_width_waiyuancumo);
        workpieceDiameterInput = findViewById(R.id.edttxt_workpiece_diameter_waiyuancumo);
        workpieceLengthInput = findViewById(R.id.edttxt_workpiece_length_waiyuancumo);
        feedRateInput = findViewById(R.id.edttxt_workfeed_waiyuancumo);
        grindAllowanceInput = findViewById(R.id.edttxt_grindallowance_waiyuancumo);
        passCountInput = findViewById(R.id.edttxt_passes_count_waiyuancumo);
        strokeLengthInput = findViewById(R.id.edttxt_stroke_length_waiyuancumo);

        feedDepthView = findViewById(R.id.txtview_feed_depth_waiyuancumo);
        grindDepthView = findViewById(R.id.txtview_grind_depth_waiyuancumo);
        workSpeedView = findViewById(R.id.txtview_worktable_speed_waiyuancumo);
        theoryTimeView = findViewById(R.id.txtview_grind_time_waiyuancumo);

        //工件表面直径选择下拉选项
        diameterAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, surfaceDiameterOptions);
        // The dropdown layout shows options in a list style while the closed spinner uses
        // simple_spinner_item.
        diameterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        diameterSpinner.setAdapter(diameterAdapter);
        diameterSpinner.setPrompt("工件表面直径选择");
        // Each case sets the diameter pair and builds a fresh three-item speed adapter and
        // listener. Example: position 2 (36mm-65mm) gives diameter 50 and speed options 12, 18,
        // 24.
        diameterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 6 match surfaceDiameterOptions; there is no default, so any other
                // position leaves the previous diameter, speeds and listener in place.
                switch (position){
                    case 0:     //对应选择区间：小于25mm
                        // The range below 25mm is represented by 20, which is both the divisor in
                        // the revolutions formula and the query key.
                        wheelDiameter = 20;
                        wheelDiameterText = "20";   //转字符串后用于查询
                        String[] speedOptions1 = {"10", "15", "20"};  //选择直径小于25mm后跳出的速度可选选项
                        // The adapter is built with Hour_WaiYuan_CuMo.this because plain this
                        // would refer to the anonymous listener, not a Context.
                        ArrayAdapter speedAdapter1 = new ArrayAdapter(Hour_WaiYuan_CuMo.this, android.R.layout.simple_spinner_item, speedOptions1);
                        speedAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(speedAdapter1);
                        speedSpinner.setPrompt("工件速度选择");
                        // This nested listener replaces the one set by any earlier diameter
                        // choice, so only the speeds of the current range can be assigned.
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Position i picks speedOptions1[i]; the literals below repeat
                                // that array, so the two must change together.
                                switch (position){
                                    case 0:
                                        workSpeed = 10;
                                        wheelSpeedText = "10";
                                        break;
                                    case 1:
                                        workSpeed = 15;
                                        wheelSpeedText = "15";
                                        break;
                                    case 2:
                                        workSpeed = 20;
                                        wheelSpeedText = "20";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 1:     //对应选择区间: 26mm-35mm
                        // Range 26mm-35mm uses 30 with speeds 11, 16 and 22; the listener below
                        // repeats those three values by position.
                        wheelDiameter = 30;
                        wheelDiameterText = "30";   //转字符串后用于查询
                        String[] speedOptions2 = {"11", "16", "22"};  //选择直径26mm-35mm后跳出的速度可选选项
                        // A new adapter per choice means the old speed list is discarded, not
                        // merged.
                        ArrayAdapter speedAdapter2 = new ArrayAdapter(Hour_WaiYuan_CuMo.this, android.R.layout.simple_spinner_item, speedOptions2);
                        speedAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(speedAdapter2);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Positions 0 to 2 map to 11, 16 and 22; a position outside that
                                // range changes nothing.
                                switch (position){
                                    case 0:
                                        workSpeed = 11;
                                        wheelSpeedText = "11";
                                        break;
                                    case 1:
                                        workSpeed = 16;
                                        wheelSpeedText = "16";
                                        break;
                                    case 2:
                                        workSpeed = 22;
                                        wheelSpeedText = "22";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 2:     //对应选择区间：36mm-65mm
                        // Speeds for this range are 12, 18 and 24, matched by position in the
                        // listener below.
                        wheelDiameter = 50; //对应选择区间内直径值
                        wheelDiameterText = "50";
                        String[] speedOptions3 = {"12", "18", "24"};
                        ArrayAdapter speedAdapter3 = new ArrayAdapter(Hour_WaiYuan_CuMo.this, android.R.layout.simple_spinner_item, speedOptions3);
                        speedAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(speedAdapter3);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Example: position 1 sets workSpeed 18 and the query text "18";
                                // with diameter 50 that later gives about 114.59 revolutions.
                                switch (position){
                                    case 0:
                                        workSpeed = 12;
                                        wheelSpeedText = "12";
                                        break;
                                    case 1:
                                        workSpeed = 18;
                                        wheelSpeedText = "18";
                                        break;
                                    case 2:
                                        workSpeed = 24;
                                        wheelSpeedText = "24";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 3:
                        // Range 66mm-100mm uses 80 with speeds 13, 19 and 26.
                        wheelDiameter = 80; //对应选择区间内直径值
                        wheelDiameterText = "80";   //转为字符串后用于查询
                        String[] speedOptions4 = {"13", "19", "26"};
                        ArrayAdapter speedAdapter4 = new ArrayAdapter(Hour_WaiYuan_CuMo.this, android.R.layout.simple_spinner_item, speedOptions4);
                        speedAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(speedAdapter4);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Positions map to 13, 19 and 26, mirroring speedOptions4.
                                switch (position){
                                    case 0:
                                        workSpeed = 13;
                                        wheelSpeedText = "13";
                                        break;
                                    case 1:
                                        workSpeed = 19;
                                        wheelSpeedText = "19";
                                        break;
                                    case 2:
                                        workSpeed = 26;
                                        wheelSpeedText = "26";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 4:
                        // Range 101mm-160mm uses 120 with speeds 14, 21 and 28.
                        wheelDiameter = 120;    //整型数值
                        wheelDiameterText = "120";  //字符型数值
                        String[] speedOptions5 = {"14", "21", "28"};
                        ArrayAdapter speedAdapter5 = new ArrayAdapter(Hour_WaiYuan_CuMo.this, android.R.layout.simple_spinner_item, speedOptions5);
                        speedAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(speedAdapter5);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Positions map to 14, 21 and 28, mirroring speedOptions5.
                                switch (position){
                                    case 0:
                                        workSpeed = 14;
                                        wheelSpeedText = "14";
                                        break;
                                    case 1:
                                        workSpeed = 21;
                                        wheelSpeedText = "21";
                                        break;
                                    case 2:
                                        workSpeed = 28;
                                        wheelSpeedText = "28";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 5:
                        // Range 161mm-250mm uses 200 with speeds 15, 22 and 30.
                        wheelDiameter = 200;
                        wheelDiameterText = "200";
                        String[] speedOptions6 = {"15", "22", "30"};
                        ArrayAdapter speedAdapter6 = new ArrayAdapter(Hour_WaiYuan_CuMo.this, android.R.layout.simple_spinner_item, speedOptions6);
                        speedAdapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(speedAdapter6);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Positions map to 15, 22 and 30, mirroring speedOptions6.
                                switch (position){
                                    case 0:
                                        workSpeed = 15;
                                        wheelSpeedText = "15";
                                        break;
                                    case 1:
                                        workSpeed = 22;
                                        wheelSpeedText = "22";
                                        break;
                                    case 2:
                                        workSpeed = 30;
                                        wheelSpeedText = "30";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 6:
                        // Range 251mm-500mm uses 300 with speeds 17, 25 and 34, the largest
                        // diameter and speeds offered.
                        wheelDiameter = 300;
                        wheelDiameterText = "300";
                        String[] speedOptions7 = {"17", "25", "34"};
                        ArrayAdapter speedAdapter7 = new ArrayAdapter(Hour_WaiYuan_CuMo.this, android.R.layout.simple_spinner_item, speedOptions7);
                        speedAdapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        speedSpinner.setAdapter(speedAdapter7);
                        speedSpinner.setPrompt("工件速度选择");
                        speedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Positions map to 17, 25 and 34, mirroring speedOptions7.
                                switch (position){
                                    case 0:
                                        workSpeed = 17;
                                        wheelSpeedText = "17";
                                        break;
                                    case 1:
                                        workSpeed = 25;
                                        wheelSpeedText = "25";
                                        break;
                                    case 2:
                                        workSpeed = 34;
                                        wheelSpeedText = "34";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //选择进给系数
        coefficientAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, coefficientOptions);
        coefficientAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        feedFactorSpinner.setAdapter(coefficientAdapter);
        feedFactorSpinner.setPrompt("进给量系数选择");
        // Position i sets factor 0.5 + 0.1·i as a float and the same value as text, so the
        // computed depth and the query key stay consistent.
        feedFactorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0:
                        // Example: 0.5 with a wheel width of 40 gives a feed depth of 20.
                        feedFactor = 0.5f;
                        feedFactorText = "0.5";
                        break;
                    case 1:
                        feedFactor = 0.6f;
                        feedFactorText = "0.6";
                        break;
                    case 2:
                        feedFactor = 0.7f;
                        feedFactorText = "0.7";
                        break;
                    case 3:
                        feedFactor = 0.8f;
                        feedFactorText = "0.8";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //选择机床行程
        strokeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, strokeTypeOptions);
        strokeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        strokeSpinner.setAdapter(strokeAdapter);
        strokeSpinner.setPrompt("机床行程选择");
        // Position 0 means a double stroke and position 1 a single stroke; the resulting 2 or 1
        // multiplies the time numerator.
        strokeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No default case, so strokeMode stays at its last value, or zero, for any other
                // position.
                switch (position){
                    case 0:
                        strokeMode = 2;     //双行程
                        break;
                    case 1:
                        strokeMode = 1;     //单行程
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //计算进给深度与磨削深度，以及工作台或者工件转速
        calcDepthButton.setOnClickListener(new View.OnClickListener() {
            // Produces three outputs in one click: feed depth from the width, revolutions from the
            // chosen speed and diameter, and depth from the table.
            @Override
            public void onClick(View v) {
                float feedDepth;     //纵向进给深度 = 砂轮宽度 * 进给系数
                String grindDepth;   //磨削深度数据库查询值
                // Only the width text is checked here; diameter, speed and factor come from
                // spinner fields and are not checked.
                if ((!"".equals(wheelWidthInput.getText().toString()))){
                    /////////////////////////////////////计算纵向进给深度//////////////////////////////////////////////
                    try {
                        // Example: width 40 with factor 0.6 gives 24. Text that cannot be parsed
                        // shows a toast and returns before any view is changed.
                        feedDepth = Float.parseFloat(wheelWidthInput.getText().toString()) * feedFactor;
                    } catch (NumberFormatException e) {
                        // The last argument of ToastHelper.show is passed through as given; its
                        // meaning is not shown here.
                        ToastHelper.show(Hour_WaiYuan_CuMo.this, "输入的数值无效", Toast.LENGTH_SHORT, 3);
                        return;
                    }

                    ////////////////////////////////////////////////显示到布局中///////////////////////////////////////
                    DecimalFormat decimalFormat = new DecimalFormat("0.#"); //格式化结果，保留一位小数
                    // "0.#" keeps at most one decimal and drops a trailing zero: 24.0 shows as
                    // "24", 25.26 as "25.3".
                    String p = decimalFormat.format(feedDepth);

                    /////////////////////////////////////计算工件转速////////////////////////////////////////////////////
                    float speed;    //工件转速
                    // Converts surface speed to revolutions using n = 1000·v / (π·d).
                    // workSpeed*1000 is integer arithmetic, which stays small for these options,
                    // and the division is done in double. Example: speed 10 with diameter 20 gives
                    // 10000 / 62.83 ≈ 159.15.
                    speed = (float) (workSpeed*1000/(Math.PI*wheelDiameter));
                    // "0.##" keeps at most two decimals, so the earlier example 159.1549 shows as
                    // "159.15".
                    String s = new DecimalFormat("0.##").format(speed); //格式化输出保留两位小数

                    /////////////////////////////////////////查询数据库，并且显示查询到的数据//////////////////////////////////
                    FileTools fileTools = new FileTools(Hour_WaiYuan_CuMo.this);
                    SQLiteDatabase db = fileTools.openDatabaseyn(Hour_WaiYuan_CuMo.this);
                    // Only the depth column is fetched, which is why it is the sole column read
                    // from the cursor.
                    String[] result = {"磨削深度"};
                    Cursor cursor = null;
                    try {
                        // The three placeholders are bound in the order diameter, factor, speed,
                        // all as the text fields set by the spinner listeners.
                        cursor = db.query("外圆粗磨", result, "磨削直径=? and 进给量系数=? and 工件速度=? ", new String[]{wheelDiameterText, feedFactorText, wheelSpeedText}, null, null, null);
                        // Writes to standard output only; it is printed whenever query returns,
                        // whether or not any row matched.
                        System.out.println("查询成功");
                        // If several rows match, the last one read is the value shown; if none
                        // matches, the depth is shown empty.
                        grindDepthValue = null;
                        while (cursor.moveToNext()){
                            // getColumnIndex resolves the single projected column each time round
                            // the loop.
                            grindDepth = cursor.getString(cursor.getColumnIndex("磨削深度"));
                            grindDepthValue = grindDepth;
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                        db.close();
                    }

                    // All three views are updated together, only after the parse and the lookup
                    // have finished.
                    feedDepthView.setText(p);   //在布局中显示结果
                    // A null value leaves the depth view empty, so a missing table row shows as a
                    // blank result.
                    grindDepthView.setText(grindDepthValue); //查询结果显示在布局中
                    workSpeedView.setText(s);  //计算的工件转速显示在布局中
                }
                else {
                    // Reached only when the width field is empty; a non-empty but invalid width is
                    // handled by the catch above.
                    ToastHelper.show(Hour_WaiYuan_CuMo.this, "先砂轮宽度再进行计算", Toast.LENGTH_SHORT, 3);
                }
            }
        });

        //计算磨削时间
        calcTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All inputs are parsed as float, so the count of passes may also be fractional.
                float workpieceDiameter,    //工件直径
                        workpieceLength,    //工件长度
                        feedRate,           //工件进给量
                        grindAllowance,     //单边磨削余量
                        passCount,          //双（单）程次数
                        strokeLength,       //工件行程
                        theoryTime;         //理论工时
                // All six fields must be non-empty; if any is empty a single toast is shown and
                // nothing is computed.
                if (!"".equals(workpieceDiameterInput.getText().toString()) && !"".equals(workpieceLengthInput.getText().toString()) && !"".equals(feedRateInput.getText().toString()) &&
                        !"".equals(grindAllowanceInput.getText().toString()) && !"".equals(passCountInput.getText().toString()) && !"".equals(strokeLengthInput.getText().toString())){
                    // One try covers all six parses, so the first bad field aborts the whole
                    // calculation with one toast.
                    try {
                        workpieceDiameter = Float.parseFloat(workpieceDiameterInput.getText().toString());
                        workpieceLength = Float.parseFloat(workpieceLengthInput.getText().toString());
                        feedRate = Float.parseFloat(feedRateInput.getText().toString());
                        grindAllowance = Float.parseFloat(grindAllowanceInput.getText().toString());
                        passCount = Float.parseFloat(passCountInput.getText().toString());
                        strokeLength = Float.parseFloat(strokeLengthInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Hour_WaiYuan_CuMo.this, "输入的数值无效", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // Time = diameter·length·stroke·strokeMode / (allowance·passes·feed). Example:
                    // 50·100·120·2 = 1,200,000 over 0.2·10·1000 = 2000 gives 600 minutes. A zero
                    // in the denominator gives infinity or NaN in float arithmetic rather than an
                    // exception.
                    theoryTime = (workpieceDiameter * workpieceLength * strokeLength * strokeMode) / (grindAllowance * passCount * feedRate);
                    // One decimal at most, so 600.0 shows as "600".
                    DecimalFormat timeFormat = new DecimalFormat("0.#");
                    String m = timeFormat.format(theoryTime);
                    // The result is wrapped in a sentence that gives minutes as the unit; the old
                    // text is replaced on each click.
                    theoryTimeView.setText("理论工时为：" + m + "分钟");
                }else {
                    ToastHelper.show(Hour_WaiYuan_CuMo.this, "先输入相关值再进行计算", Toast.LENGTH_SHORT, 3);
                }
            }
        });
    }

    //点击返回键关闭当前页面
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow closes this screen; every other menu item is passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
