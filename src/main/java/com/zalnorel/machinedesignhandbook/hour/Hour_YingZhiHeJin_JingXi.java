/*
 * Computes finish-milling parameters for a carbide cutter. The user picks a workpiece material,
 * then a hardness band, then a surface roughness, and can compute a spindle speed range from a
 * tool diameter. Separately, a machining time can be computed from seven typed values. Picking a
 * material replaces both the items and the listener of the hardness spinner, and that listener
 * writes the shared fields hardnessRange, minSpeed and maxSpeed, while the roughness spinner
 * writes roughnessRange. The speed button reads those fields when it is clicked, so the values the
 * spinners last reported are the ones used. The time button ignores the spinners and reads only
 * its own text fields.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * All views and listeners are wired once in onCreate. The four spinner-derived fields below are
 * the only state shared between the spinner listeners and the speed button.
 */
public class Hour_YingZhiHeJin_JingXi extends AppCompatActivity {

    Spinner materialSpinner;
    Spinner hardnessSpinner;
    Spinner roughnessSpinner;
    /**
     * These are the material-design library's Button type, so the views with these ids in the
     * layout must be that type or the casts in onCreate throw ClassCastException.
     */
    Button rpmCalcButton;
    Button timeCalcButton;
    TextView roughnessResultText;
    TextView hardnessResultText;
    TextView speedResultText;
    TextView timeResultText;
    /**
     * Input for the speed calculation: the tool diameter d, used in n = v * 1000 / (π * d).
     */
    EditText toolDiameterEdit;
    /**
     * These seven fields feed the time calculation as L, c1, c2, z, a, n and A, in declaration
     * order from lengthEdit to depthFactorEdit.
     */
    EditText lengthEdit;
    EditText numeratorEdit;
    EditText denominatorEdit;
    EditText toothCountEdit;
    EditText feedPerToothEdit;
    EditText spindleSpeedEdit;
    EditText depthFactorEdit;

    /**
     * hardnessAdapter is rebuilt on every material change. materialAdapter and roughnessAdapter
     * are built once.
     */
    ArrayAdapter materialAdapter;
    ArrayAdapter hardnessAdapter;
    ArrayAdapter roughnessAdapter;

    /**
     * Text shown in hardnessResultText. Every assignment sets it to exactly minSpeed + "-" +
     * maxSpeed, so it shows the speed band for the chosen hardness, for example "60-150". It stays
     * null until a hardness listener has reported a selection.
     */
    String hardnessRange;
    /**
     * Set by the roughness spinner and only displayed by the speed button. It takes no part in any
     * calculation.
     */
    String roughnessRange;
    /**
     * Lower and upper cutting speed v for the chosen hardness. Both stay 0 until a hardness
     * listener fires, and with 0 the speed button would show "0-0".
     */
    int minSpeed, maxSpeed;

    /**
     * The order matters: the material listener switches on the position in this array, so index 0
     * to 10 must match cases 0 to 10 there.
     */
    String[] materialNames = new String[]{"低、中碳钢", "高碳钢", "合金钢", "工具钢", "灰铸铁", "可锻铸铁", "不锈钢", "铝镁合金", "铸铜", "黄铜", "青铜"};
    /**
     * The index here selects the matching case in the roughness listener, for example "1.6" at
     * index 1 maps to "0.4-0.6".
     */
    String[] roughnessValues = new String[]{"3.2", "1.6", "0.8", "0.4"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below looks up an id in this layout. An id missing from it returns
        // null, and the first call on that view then throws NullPointerException.
        setContentView(R.layout.hour_yingzhihejin_jingxi);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //隐藏软键盘

        // getSupportActionBar returns null when the theme has no action bar. The up arrow and
        // title are then skipped, and onOptionsItemSelected never sees the home id.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 标题文本
            actionBar.setTitle("硬质合金铣刀精铣参数及工时计算");
        }

        materialSpinner= (Spinner) findViewById(R.id.hejinliaoSpinner);
        hardnessSpinner = (Spinner) findViewById(R.id.yingduSpinner);
        roughnessSpinner = (Spinner) findViewById(R.id.lianceduSpinner);
        rpmCalcButton = (Button) findViewById(R.id.yingzhihejinspeedCalc);
        timeCalcButton=(Button) findViewById(R.id.yingzhihejinTimeCalc);
        roughnessResultText = (TextView) findViewById(R.id.roughnessResultText);
        hardnessResultText = (TextView) findViewById(R.id.hardnessResultText);
        speedResultText = (TextView) findViewById(R.id.speedResultText);
        timeResultText = (TextView) findViewById(R.id.timeResultText);



        toolDiameterEdit = (EditText) findViewById(R.id.yingzhihejintoolCir);
        lengthEdit=(EditText) findViewById(R.id.yingzhihejinlengthEdit);
        numeratorEdit=(EditText) findViewById(R.id.yingzhihejinnumeratorTxt);
        denominatorEdit=(EditText) findViewById(R.id.yingzhihejindenominatorTxt) ;
        toothCountEdit = (EditText) findViewById(R.id.yingzhihejintoothCount);
        feedPerToothEdit = (EditText) findViewById(R.id.yingzhihejinzi);
        spindleSpeedEdit = (EditText) findViewById(R.id.yingzhihejinspeedValue);
        depthFactorEdit = (EditText) findViewById(R.id.yingzhihejindepth);


        // The spinner shows materialNames in array order, which is the position order the listener
        // below depends on.
        materialAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, materialNames);
        materialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner.setAdapter(materialAdapter);
        materialSpinner.setPrompt("材料种类选择");
        // On each material selection, this listener swaps the hardness spinner's adapter and
        // attaches a new hardness listener that knows that material's speed bands.
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // These arrays are filled in the instance initializer just below. Array k holds the
            // hardness labels for material position k-1, and its length must equal the number of
            // cases in that material's hardness switch. A label without a case would leave the
            // speed fields unchanged when picked.
            final String[] hardnessValues_1;//材料：低、中碳钢
            final String[] hardnessValues_2;//材料：高碳钢
            final String[] hardnessValues_3;//材料：合金钢
            final String[] hardnessValues_4;//材料：工具钢
            final String[] hardnessValues_5; //灰铸铁
            final String[] hardnessValues_6; //可锻铸铁
            final String[] hardnessValues_7;//不锈钢
            final String[] hardnessValues_8;//铝镁合金
            final String[] hardnessValues_9;//铸铜
            final String[] hardnessValues_10;//黄铜
            final String[] hardnessValues_11;//青铜

            {
                hardnessValues_1 = new String[]{"<220", "225-290", "300-425"};
                hardnessValues_2 = new String[]{"<220", "225-325", "325-375", "375-425"};
                hardnessValues_3 = new String[]{"<220", "225-325", "325-425"};
                hardnessValues_4 = new String[]{"200-250"};
                hardnessValues_5 = new String[]{"100-140", "150-225", "230-290", "300-320"};
                hardnessValues_6 = new String[]{"110-160", "160-200", "200-240", "240-280"};
                hardnessValues_7 = new String[]{"76-447"};
                hardnessValues_8 = new String[]{"95-100"};
                hardnessValues_9 = new String[]{"90-409"};
                hardnessValues_10 = new String[]{"90-409"};
                hardnessValues_11 = new String[]{"90-409"};
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Each case repeats the same four steps with its own label array, prompt and speed
                // table. Positions outside 0 to 10 fall through with no effect, leaving the
                // previous hardness spinner contents in place.
                switch (position) {
                    case 0://点击低、中碳钢,硬度选项-->分3个挡位
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_1);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // The adapter is set before the new listener is attached. Until that
                        // listener reports a selection, hardnessRange, minSpeed and maxSpeed keep
                        // the values from the previously chosen material.
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("低、中碳钢硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                // The position here indexes hardnessValues_1. For example, label
                                // "225-290" at position 1 yields a speed band of 55 to 115.
                                switch (position) {
                                    case 0://低中碳钢硬度
                                        hardnessRange = "60-150";
                                        minSpeed = 60;
                                        maxSpeed = 150;

                                        break;
                                    case 1:
                                        hardnessRange = "55-115";
                                        minSpeed = 55;
                                        maxSpeed = 115;
                                        break;
                                    case 2:
                                        hardnessRange = "35-75";
                                        minSpeed = 35;
                                        maxSpeed = 75;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });


                        break;
                    case 1://点击高碳钢,硬度选项-->分4个挡位
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_2);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("高碳钢硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                // There are four bands for this material, matching the four labels
                                // of hardnessValues_2. The last two bands share the lower bound
                                // 35.
                                switch (position) {
                                    case 0:
                                        hardnessRange = "60-130";
                                        minSpeed = 60;
                                        maxSpeed = 130;
                                        break;
                                    case 1:
                                        hardnessRange = "50-105";
                                        minSpeed = 50;
                                        maxSpeed = 105;
                                        break;
                                    case 2:
                                        hardnessRange = "35-50";
                                        minSpeed = 35;
                                        maxSpeed = 50;
                                        break;
                                    case 3:
                                        hardnessRange = "35-45";
                                        minSpeed = 35;
                                        maxSpeed = 45;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 2://点击合金钢,硬度选项-->分3个挡位
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_3);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("合金钢硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                switch (position) {
                                    case 0:
                                        hardnessRange = "55-120";
                                        minSpeed = 55;
                                        maxSpeed = 120;
                                        break;
                                    case 1:
                                        hardnessRange = "35-80";
                                        minSpeed = 35;
                                        maxSpeed = 80;
                                        break;
                                    case 2:
                                        hardnessRange = "30-60";
                                        minSpeed = 30;
                                        maxSpeed = 60;
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 3://点击工具钢,硬度选项-->分1个挡位
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_4);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("工具钢硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                // A single-label material has only case 0, so the band is fixed as
                                // soon as this listener reports its only item.
                                switch (position) {
                                    case 0:
                                        hardnessRange = "45-80";
                                        minSpeed = 45;
                                        maxSpeed = 80;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 4://点击灰铸铁,硬度选项-->分4个挡位
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_5);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("灰铸铁硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                // Cases 0 to 3 follow the order of hardnessValues_5, from
                                // "100-140" to "300-320".
                                switch (position) {
                                    case 0:
                                        hardnessRange = "110-115";
                                        minSpeed = 110;
                                        maxSpeed = 115;
                                        break;
                                    case 1:
                                        hardnessRange = "60-110";
                                        minSpeed = 60;
                                        maxSpeed = 110;
                                        break;
                                    case 2:
                                        hardnessRange = "45-90";
                                        minSpeed = 45;
                                        maxSpeed = 90;
                                        break;
                                    case 3:
                                        hardnessRange = "20-30";
                                        minSpeed = 20;
                                        maxSpeed = 30;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 5://点击可锻铸铁,硬度选项-->分4个挡位
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_6);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("可锻铸铁硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                switch (position) {
                                    case 0:
                                        hardnessRange = "100-200";
                                        minSpeed = 100;
                                        maxSpeed = 200;
                                        break;
                                    case 1:
                                        hardnessRange = "80-120";
                                        minSpeed = 80;
                                        maxSpeed = 120;
                                        break;
                                    case 2:
                                        hardnessRange = "70-110";
                                        minSpeed = 70;
                                        maxSpeed = 110;
                                        break;
                                    case 3:
                                        hardnessRange = "40-60";
                                        minSpeed = 40;
                                        maxSpeed = 60;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 6://点击不锈钢,硬度选项-->分1个挡位
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_7);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("不锈钢硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                switch (position) {
                                    case 0:
                                        hardnessRange = "70-90";
                                        minSpeed = 70;
                                        maxSpeed = 90;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 7://点击铝镁合金,硬度选项-->分1个挡位
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_8);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("铝镁合金硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                // This material has the widest and highest band. With a 20 mm
                                // tool, the speed button gives 360000 / 62.83 ≈ 5729 and 600000 /
                                // 62.83 ≈ 9549, shown as "5729-9549".
                                switch (position) {
                                    case 0:
                                        hardnessRange = "360-600";
                                        minSpeed = 360;
                                        maxSpeed = 600;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 8://点击铸铜,硬度选项-->分1个挡位
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_9);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("铸铜硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                switch (position) {
                                    case 0:
                                        hardnessRange = "45-75";
                                        minSpeed = 45;
                                        maxSpeed = 75;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 9://点击黄铜,硬度选项-->分1个挡位
                        // Materials 9 and 10 use identical label arrays and speed bands, but each
                        // still attaches its own listener instance.
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_10);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("黄铜硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                switch (position) {
                                    case 0:
                                        hardnessRange = "180-300";
                                        minSpeed = 180;
                                        maxSpeed = 300;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 10://点击青铜,硬度选项-->分1个挡位
                        hardnessAdapter = new ArrayAdapter(Hour_YingZhiHeJin_JingXi.this, android.R.layout.simple_spinner_item, hardnessValues_11);
                        hardnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        hardnessSpinner.setAdapter(hardnessAdapter);
                        hardnessSpinner.setPrompt("青铜硬度选择");
                        hardnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                switch (position) {
                                    case 0:
                                        hardnessRange = "180-300";
                                        minSpeed = 180;
                                        maxSpeed = 300;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;

                }
            }

            // With nothing selected, the shared fields keep whatever was last written.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //光洁度选项-->分4个挡位
        roughnessAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, roughnessValues);
        roughnessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roughnessSpinner.setAdapter(roughnessAdapter);
        roughnessSpinner.setPrompt("材料粗糙度选择");
        // Unlike the hardness spinner, this listener is attached once and never replaced.
        roughnessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The index maps to a roughness text that is stored for display only. For example,
                // index 3 ("0.4") gives "0.05-0.15".
                switch (position) {
                    case 0:
                        roughnessRange = "0.5-1";
                        break;
                    case 1:
                        roughnessRange = "0.4-0.6";
                        break;
                    case 2:
                        roughnessRange = "0.2-0.3";
                        break;
                    case 3:
                        roughnessRange = "0.05-0.15";
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rpmCalcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is caught here. Text such as a lone space passes
                // this check, makes Float.parseFloat throw, and is answered with the same toast by
                // the catch below.
                if ("".equals(toolDiameterEdit.getText().toString())) {
                    ToastHelper.show(Hour_YingZhiHeJin_JingXi.this, "先输入刀具直径再进行计算", 0, 3);
                } else {
                    float d;
                    try {
                        d = Float.parseFloat(toolDiameterEdit.getText().toString());//获取刀具直径
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Hour_YingZhiHeJin_JingXi.this, "先输入刀具直径再进行计算", 0, 3);
                        return;
                    }
                    // 转速 n = v * 1000 / (π * d)
                    float n1 = (float) (minSpeed * 1000 / (Math.PI * d));
                    // This and the line above apply n = v * 1000 / (π * d) to both speed bounds. v
                    // * 1000 is computed in int and then divided as a double, and the int cast
                    // truncates. For example, with v = 60..150 and d = 10: 60000 / 31.416 ≈
                    // 1909.86 becomes 1909 and 150000 / 31.416 ≈ 4774.65 becomes 4774. With d = 0
                    // and a positive v, both results are positive infinity, and the cast gives
                    // Integer.MAX_VALUE.
                    float n2 = (float) (maxSpeed * 1000 / (Math.PI * d));
                    // The three result views are written together and only after the diameter
                    // parsed. If the spinners never reported, hardnessRange and roughnessRange are
                    // still null here.
                    roughnessResultText.setText(roughnessRange);
                    hardnessResultText.setText(hardnessRange);
                    speedResultText.setText(((int) n1) + "-" + ((int) n2));
                }
            }
        });


        timeCalcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: part parameters (length, numerator, denominator), then
                // tooth count, then the cutting parameters. Only the first empty group produces
                // its toast, and nothing is computed until all seven fields are non-empty.
                if(!"".equals(lengthEdit.getText().toString())&&!"".equals(numeratorEdit.getText().toString())&&!"".equals(denominatorEdit.getText().toString())){
                    if(!"".equals(toothCountEdit.getText().toString())){
                        if(!"".equals(feedPerToothEdit.getText().toString())&&!"".equals(spindleSpeedEdit.getText().toString())&&!"".equals(depthFactorEdit.getText().toString())){
                            float L, c1, c2, z, a, n, A;
                            try {
                                // A failure in any of the seven parses gives the same
                                // cutting-parameter toast, even when the field that failed belongs
                                // to the part or tooth group.
                                L=Float.parseFloat(lengthEdit.getText().toString());
                                c1=Float.parseFloat(numeratorEdit.getText().toString());
                                c2=Float.parseFloat(denominatorEdit.getText().toString()) ;
                                z=Float.parseFloat(toothCountEdit.getText().toString());
                                a=Float.parseFloat(feedPerToothEdit.getText().toString());
                                n=Float.parseFloat(spindleSpeedEdit.getText().toString()) ;
                                A=Float.parseFloat(depthFactorEdit.getText().toString()) ;
                            } catch (NumberFormatException e) {
                                ToastHelper.show(Hour_YingZhiHeJin_JingXi.this, "先输入实际切削参数再进行计算", 0, 3);
                                return;
                            }

                            //----------------------------------------------工序工时计算
                            float F=a*z*n;//进给速度：每齿进给量×齿数×转速
                            // Evaluated left to right as ((L / F) * (c1 / c2)) * A in float. For
                            // example, a = 0.1, z = 4 and n = 1000 give F = 400, and then L = 200,
                            // c1 = c2 = 1 and A = 1.2 give 0.5 * 1 * 1.2 = 0.6. If F or c2 is 0,
                            // the division yields an infinite or NaN float instead of throwing.
                            float time = L/F*(c1/c2)*A;//长度除以进给速度，乘以分子/分母及A(切削深度系数)

                            // "0.##" always keeps at least one integer digit and at most two
                            // fraction digits, and drops trailing zeros. So 0.6 prints as "0.6",
                            // 3.0 as "3" and 1.236 as "1.24".
                            DecimalFormat df = new DecimalFormat("0.##");//获得格式类
                            String formatTime = df.format(time);//对得到的time进行格式化，最多保留两位小数

                            // Both the raw float and the formatted text go to standard output,
                            // which on Android ends up in logcat. Only the formatted text reaches
                            // the screen.
                            System.out.println(time);
                            System.out.println(formatTime);
                            timeResultText.setText("理论工时为："+formatTime+"分钟");


                        }else {
                            ToastHelper.show(Hour_YingZhiHeJin_JingXi.this, "先输入实际切削参数再进行计算", 0, 3);
                        }

                    }else {
                        ToastHelper.show(Hour_YingZhiHeJin_JingXi.this, "先输入刀具齿数再进行计算", 0, 3);
                    }

                }else {
                    ToastHelper.show(Hour_YingZhiHeJin_JingXi.this, "先输入零件参数再进行计算", 0, 3);
                }
            }
        });
    }

    //实现ActionBar左上角返回按钮的功能
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives with the framework id android.R.id.home.
        // Handling it by finishing returns to whatever activity is below in the back stack.
        final int homeId = android.R.id.home;
        if (item.getItemId() == homeId) {
            finish();
            return true;
        }

        // Any other menu item goes to the default handling, which returns false when nothing else
        // consumes it.
        return super.onOptionsItemSelected(item);
    }

}
