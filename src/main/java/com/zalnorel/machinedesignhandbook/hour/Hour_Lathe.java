/*
 * Shows recommended turning parameters for a chosen work material, turns a typed workpiece
 * diameter into a spindle speed range, and computes a theoretical machining time. The spinner
 * listener writes the feed, depth and cutting-speed labels and records the chosen position in
 * materialIndex. The speed button reads materialIndex together with the diameter to fill the rpm
 * label, so its result follows whichever material was picked last. The time button is independent
 * of the material and uses only its six typed values. All views are looked up once in onCreate and
 * kept in fields that the three listeners share.
 */
package com.zalnorel.machinedesignhandbook.hour;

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
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 车削参数及工时计算
 */
public class Hour_Lathe extends AppCompatActivity {

    /**
     * Its entries come from materialNames, so spinner position i selects case i in both switch
     * statements below.
     */
    Spinner materialSpinner;
    ArrayAdapter spinnerAdapter;

    TextView feedText, depthText, cuttingSpeedText, rpmText, timeResultText;

    Button timeButton, speedButton;
    EditText diameterInput, lengthInput, allowanceInput, cutDepthInput, spindleSpeedInput, feedRateInput, passCoefficientInput;

    /**
     * Parsed from the diameter field on each speed-button press and kept as a field between
     * presses.
     */
    float diameter;
    /**
     * materialIndex is written only by the spinner listener and read by the speed button; as an
     * int field it starts at 0, which matches the first material before any selection arrives.
     * minRpm and maxRpm are the rpm bounds truncated to whole numbers for display.
     */
    int minRpm, maxRpm, materialIndex;
    /**
     * These hold the rpm bounds before truncation to int, not cutting speeds, despite the names.
     */
    float minSpeed, maxSpeed;

    /**
     * Fourteen materials; the index in this array is the spinner position and the case number in
     * both switches, so a new material needs a matching case in each.
     */
    String[] materialNames = {"低碳钢热轧", "中碳钢热轧", "中碳钢调质", "中碳钢淬火", "合金结构钢热轧", "合金结构钢调质", "工具钢退火", "不锈钢", "灰铸铁硬度<190HB", "灰铸铁硬度=190-225HB", "高锰钢Mn13%", "铜及铜合金", "铝及铝合金", "铸铝合金"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hour_lathe);

        // Keeps the soft keyboard hidden when the screen opens, so it appears only once an input
        // is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //获取使用ActionBar
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, in which case
        // the back arrow and title are skipped.
        if (actionBar != null) {
            //给左上角图标的左边加上一个返回的图标
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            //设置标题
            actionBar.setTitle("车削参数及工时计算");
        }

        materialSpinner = findViewById(R.id.hourLathe_Spinner);

        //按钮
        timeButton = findViewById(R.id.hour_Button);
        speedButton = findViewById(R.id.hour_SpeedButton);

        //数据结果显示
        feedText = findViewById(R.id.hourLathe_Feed);
        depthText = findViewById(R.id.hourLathe_Depth);
        cuttingSpeedText = findViewById(R.id.hourLathe_Speed);
        rpmText = findViewById(R.id.hourLathe_Rpm);
        timeResultText = findViewById(R.id.hour_TimeText);

        //数据输入
        diameterInput = findViewById(R.id.hourLathe_DiameterInput);
        lengthInput = findViewById(R.id.hourLathe_LengthInput);
        allowanceInput = findViewById(R.id.hourLathe_AllowanceInput);
        cutDepthInput = findViewById(R.id.hourLathe_CutDepthInput);
        spindleSpeedInput = findViewById(R.id.hourLathe_SpindleSpeedInput);
        feedRateInput = findViewById(R.id.hourLathe_FeedRateInput);
        passCoefficientInput = findViewById(R.id.hourLathe_PassCoefficientInput);

        // The adapter is built on materialNames with the platform's stock spinner layouts for the
        // closed view and the drop-down rows.
        spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, materialNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner.setAdapter(spinnerAdapter);
        // Every case writes the same feed ("2.0~4.0") and depth ("0.3~0.6") labels; only the
        // cutting-speed label differs, and materialIndex is set equal to the position.
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cutting-speed range shown here must agree with the constants in the speed
                // button: for case 0 the label is "100~120" and the speed button uses 100000 and
                // 120000, which are those speeds times 1000.
                switch (i) {
                    case 0:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("100~120");
                        materialIndex = 0;
                        break;
                    case 1:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("90~110");
                        materialIndex = 1;
                        break;
                    case 2:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("70~90");
                        materialIndex = 2;
                        break;
                    case 3:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("40~60");
                        materialIndex = 3;
                        break;
                    case 4:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("70~90");
                        materialIndex = 4;
                        break;
                    case 5:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("50~70");
                        materialIndex = 5;
                        break;
                    case 6:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("60~80");
                        materialIndex = 6;
                        break;
                    case 7:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("60~80");
                        materialIndex = 7;
                        break;
                    case 8:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("60~80");
                        materialIndex = 8;
                        break;
                    case 9:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("50~70");
                        materialIndex = 9;
                        break;
                    case 10:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("10~20");
                        materialIndex = 10;
                        break;
                    case 11:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("120~180");
                        materialIndex = 11;
                        break;
                    case 12:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("200~400");
                        materialIndex = 12;
                        break;
                    case 13:
                        feedText.setText("2.0~4.0");
                        depthText.setText("0.3~0.6");
                        cuttingSpeedText.setText("80~150");
                        materialIndex = 13;
                        // Case 13 is the last material; any other position would leave the labels
                        // and materialIndex as they were.
                        break;
                }
            }

            // Nothing is cleared here, so the labels and materialIndex keep the previous
            // selection.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //由工件直径和所选材料的切削速度范围计算主轴转速范围
                if ("".equals(diameterInput.getText().toString())) {
                    // An empty field gets the same message as unparsable text below, so the user
                    // sees one prompt for both.
                    ToastHelper.showToast(Hour_Lathe.this,"查看主轴转速需输入工件直径",Toast.LENGTH_SHORT,3);
                } else {
                    try {
                        // A diameter of 0 does not throw: the int constant divided by the double
                        // 0.0 gives infinity, and the int cast then yields Integer.MAX_VALUE for
                        // both bounds.
                        diameter = Float.parseFloat(diameterInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.showToast(Hour_Lathe.this,"查看主轴转速需输入工件直径",Toast.LENGTH_SHORT,3);
                        return;
                    }
                    // Each case applies n = 1000·v / (π·d) to the lower and upper cutting speed of
                    // the selected material. Example for case 0 with d = 50: 100000 / 157.08 =
                    // 636.6 and 120000 / 157.08 = 763.9, shown as "636~763".
                    switch (materialIndex) {
                        case 0:
                            minSpeed = (float) (100000 / (diameter * Math.PI));
                            maxSpeed = (float) (120000 / (diameter * Math.PI));
                            // The int cast truncates toward zero instead of rounding, so 636.6
                            // becomes 636.
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 1:
                            minSpeed = (float) (90000 / (diameter * Math.PI));
                            maxSpeed = (float) (110000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 2:
                            minSpeed = (float) (70000 / (diameter * Math.PI));
                            maxSpeed = (float) (90000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 3:
                            minSpeed = (float) (40000 / (diameter * Math.PI));
                            maxSpeed = (float) (60000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 4:
                            minSpeed = (float) (70000 / (diameter * Math.PI));
                            maxSpeed = (float) (90000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 5:
                            minSpeed = (float) (50000 / (diameter * Math.PI));
                            maxSpeed = (float) (70000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 6:
                            minSpeed = (float) (60000 / (diameter * Math.PI));
                            maxSpeed = (float) (80000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 7:
                            minSpeed = (float) (60000 / (diameter * Math.PI));
                            maxSpeed = (float) (80000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 8:
                            minSpeed = (float) (60000 / (diameter * Math.PI));
                            maxSpeed = (float) (80000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 9:
                            minSpeed = (float) (50000 / (diameter * Math.PI));
                            maxSpeed = (float) (70000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 10:
                            minSpeed = (float) (10000 / (diameter * Math.PI));
                            maxSpeed = (float) (20000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 11:
                            minSpeed = (float) (120000 / (diameter * Math.PI));
                            maxSpeed = (float) (180000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        // Case 12 spans the widest range, 200 to 400, so its upper rpm bound is
                        // double its lower one.
                        case 12:
                            minSpeed = (float) (200000 / (diameter * Math.PI));
                            maxSpeed = (float) (400000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            break;
                        case 13:
                            minSpeed = (float) (80000 / (diameter * Math.PI));
                            maxSpeed = (float) (150000 / (diameter * Math.PI));
                            minRpm = (int) minSpeed;
                            maxRpm = (int) maxSpeed;
                            rpmText.setText(minRpm + "~" + maxRpm);
                            // materialIndex is only ever set to 0 through 13 by the spinner, so
                            // one of these cases always runs.
                            break;
                    }
                }

            }
        });

        // The result depends only on the six fields read here, not on the selected material or on
        // the speed button having been pressed.
        timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Machining length and allowance are checked first, then the four cutting
                // parameters, so each group gets its own message. Empty text is caught here;
                // unreadable text is caught when parsing.
                if ("".equals(lengthInput.getText().toString()) || "".equals(allowanceInput.getText().toString())) {
                    ToastHelper.showToast(Hour_Lathe.this,"输入加工长度及加工余量后进行计算",Toast.LENGTH_SHORT,3);
                } else if ("".equals(cutDepthInput.getText().toString()) ||
                        "".equals(spindleSpeedInput.getText().toString()) ||
                        "".equals(feedRateInput.getText().toString()) ||
                        "".equals(passCoefficientInput.getText().toString())) {
                    ToastHelper.showToast(Hour_Lathe.this,"输入实际切削参数后进行计算",Toast.LENGTH_SHORT,3);
                } else {
                    // These are locals rather than fields, so every press reparses all six inputs
                    // and a failed parse leaves no partial state behind.
                    float length, allowance, cutDepth, spindleSpeed, feedRate, passCoefficient;
                    // One unreadable value, such as "1.2.3", aborts the whole calculation with a
                    // single message.
                    try {
                        length = Float.parseFloat(lengthInput.getText().toString());
                        allowance = Float.parseFloat(allowanceInput.getText().toString());
                        cutDepth = Float.parseFloat(cutDepthInput.getText().toString());
                        spindleSpeed = Float.parseFloat(spindleSpeedInput.getText().toString());
                        feedRate = Float.parseFloat(feedRateInput.getText().toString());
                        passCoefficient = Float.parseFloat(passCoefficientInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.showToast(Hour_Lathe.this,"请输入有效数值后进行计算",Toast.LENGTH_SHORT,3);
                        return;
                    }
                    // Time is the length divided by spindle speed times feed, multiplied by the
                    // pass count (allowance / cutDepth, not rounded) and the coefficient. Example:
                    // length 100, speed 500, feed 0.2, allowance 2, depth 0.5, coefficient 1 gives
                    // 100 / 100 × 4 × 1 = 4. Because this is float division, a zero speed, feed or
                    // depth gives an infinite result instead of an exception.
                    float result = length / (spindleSpeed * feedRate) * (allowance / cutDepth) * passCoefficient;
                    // "0.##" keeps at most two decimals and drops trailing zeros, so 4.0 shows as
                    // "4" and 3.456 as "3.46".
                    DecimalFormat decimalFormat = new DecimalFormat("0.##");
                    String s = decimalFormat.format(result);
                    // Both prints go only to standard output and do not affect the screen.
                    System.out.println(result);
                    System.out.println(s);
                    // The value is labelled in minutes.
                    timeResultText.setText("理论工时为：" + s+"分钟");
                }
            }
        });

    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and simply finishes this
     * screen; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
