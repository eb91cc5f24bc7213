/*
 * Collects milling inputs through four spinners and several text fields, then shows a looked-up
 * feed per tooth, a cutting-speed range, a derived spindle-speed range and a computed working
 * time. Choosing a material sets a material-group string and installs a new hardness list and
 * listener on the hardness spinner. That hardness listener stores the speed range both as display
 * text and as two integer bounds, while the blade-grade and power spinners each store one string.
 * The two button handlers only read these fields, so they reflect whatever the spinners last
 * reported; before any report the strings are null and the bounds are 0.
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

public class Hour_YingZhiHeJin_CuXi extends AppCompatActivity{

    /**
     * spinnerChoosehardness gets no adapter here in onCreate; each material branch below installs
     * a fresh adapter and listener on it.
     */
    Spinner spinnerChoosematerial, spinnerChoosehardness, spinnerChoosesheet, spinnerChoosepower;
    ArrayAdapter<String> adapterChoosematerial, choosepowerAdapter, choosesheetAdapter;
    /**
     * The order of these entries defines the positions the material listener switches on:
     * positions 0 to 3 store the group string 钢 and positions 4 to 10 store 铸铁及铜, so reordering
     * the array without the switch changes which feed rows and speed tables apply.
     */
    String[] mItemMaterial = {"低、中碳钢", "高碳钢", "合金钢", "工具钢", "灰铸铁", "可锻铸铁", "不锈钢", "铝镁合金", "铸铜", "黄铜", "青铜"};
    /**
     * Positions here match the bladeGrade switch one to one, and the feed lookup recognizes only
     * these four strings.
     */
    String[] mItemSheet = {"YT15", "YT5", "YG6", "YG8"};
    /**
     * Position 0 stores powerRange 5到10 and position 1 stores 大于10, the only two values the feed
     * lookup tests; they differ from these display labels.
     */
    String[] mItemPower = {"5到10千瓦之间", "大于10千瓦"};

    /**
     * All five start as null. materialType, bladeGrade and powerRange are compared with
     * constant-first equals, so a null value matches no branch, while speedRange and feedRange are
     * passed straight to setText.
     */
    String materialType, speedRange, bladeGrade, powerRange, feedRange;
    EditText diameterCt, widthCt, lengthCt, distanceCt, engineCt, toothCt, deepCt, xishuCt;
    TextView feedRangeText, speedRangeText, rpmRangeText, timeUseText;
    Button btnSpeed, btnTime;
    /**
     * Whole-number speed bounds kept beside the speedRange text so the rpm conversion can use them
     * without parsing; both stay 0 until a hardness is reported, which yields an rpm range of 0-0.
     */
    int velocityLeft, velocityRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hourmaster);
        // Keeps the soft keyboard hidden when the screen opens, even though the layout holds
        // several EditText fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are only set when one exists.
        if (actionBar != null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("硬质合金铣刀粗铣参数及工时计算");
        }

        spinnerChoosematerial = (Spinner)findViewById(R.id.spinner_material);
        spinnerChoosehardness = (Spinner)findViewById(R.id.spinner_hardness);
        spinnerChoosesheet = (Spinner)findViewById(R.id.spinner_sheet);
        spinnerChoosepower = (Spinner)findViewById(R.id.spinner_power);
        // These casts rely on the layout declaring the imported materialdesign Button class for
        // these ids, not android.widget.Button.
        btnTime = (Button)findViewById(R.id.buttontime);
        btnSpeed = (Button)findViewById(R.id.buttonvelocity);


        diameterCt = (EditText)findViewById(R.id.bladediameter);
        lengthCt = (EditText) findViewById(R.id.surfacelength);
        distanceCt = (EditText) findViewById(R.id.xar);
        engineCt = (EditText) findViewById(R.id.cutfeed);
        toothCt = (EditText) findViewById(R.id.tooth);
        widthCt = (EditText) findViewById(R.id.cutwidth);
        deepCt = (EditText) findViewById(R.id.cutdeep);
        xishuCt = (EditText) findViewById(R.id.midu_coefficient);
      //EditText组件的引用

        feedRangeText = (TextView)findViewById(R.id.edit_feed);
        speedRangeText = (TextView)findViewById(R.id.edit_speed);
        rpmRangeText = (TextView)findViewById(R.id.edit_rpm);
        timeUseText = (TextView)findViewById(R.id.edit_worktime);


        adapterChoosematerial = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItemMaterial);
        adapterChoosematerial.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerChoosematerial.setAdapter(adapterChoosematerial);
        // This listener is the only place that sets materialType and the hardness spinner's
        // contents, so picking a new material also changes which speed table the hardness
        // positions refer to.
        spinnerChoosematerial.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // arg2 is the selected position in mItemMaterial; each case sets the group, builds
            // that material's hardness labels and installs a listener whose positions index those
            // same labels.
            switch (arg2) {
                case 0:
                     materialType = "钢";
                     String[] mItemHardness = {"<220","225-290","300-425"};
                     ArrayAdapter<String> adapterlv = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness);
                     adapterlv.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     // Replacing the adapter discards the previous hardness list; speedRange and
                     // the velocity bounds keep the previous material's values until the hardness
                     // spinner reports a selection through the listener set just below.
                     spinnerChoosehardness.setAdapter(adapterlv);
                     spinnerChoosehardness.setPrompt("低、中碳钢硬度选择");
                     // A new listener replaces the previous one on every material selection, so
                     // hardness positions are read against the labels just installed.
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        // Each case writes the text and both integer bounds together so the shown
                        // speed range and rpm range agree; for example position 1 stores 55 and
                        // 115, which with a diameter of 100 becomes 175-366 on the rpm line.
                        switch (arg2) {
                            case 0:
                                speedRange = "60-150";
                                velocityLeft = 60;
                                velocityRight = 150;
                                break;
                            case 1:
                                speedRange = "55-115";
                                velocityLeft = 55;
                                velocityRight = 115;
                                break;
                            case 2:
                                speedRange = "35-75";
                                velocityLeft = 35;
                                velocityRight = 75;
                                break;
                            }
                         }

                     // Nothing is cleared when no hardness is selected, so the last stored speed
                     // values stay in effect.
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }

                 });
                 break;
                // Four labels here, so this listener needs cases 0 to 3; for every material the
                // number of labels and the number of cases must match, or a position would leave
                // the previous speed values in place.
                case 1:
                     materialType = "钢";
                     String[] mItemHardness2 = {"<220","225-325","325-375", "375-425"};
                     ArrayAdapter<String> adapterlv2 = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness2);
                     adapterlv2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinnerChoosehardness.setAdapter(adapterlv2);
                     spinnerChoosehardness.setPrompt("高碳钢硬度选择");
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                speedRange = "60-130";
                                velocityLeft = 60;
                                velocityRight = 130;
                                break;
                            case 1:
                                speedRange = "50-105";
                                velocityLeft = 50;
                                velocityRight = 105;
                                break;
                            case 2:
                                speedRange = "35-50";
                                velocityLeft = 35;
                                velocityRight = 50;
                                break;
                            case 3:
                                speedRange = "35-45";
                                velocityLeft = 35;
                                velocityRight = 45;
                                break;
                           }
                         }
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }

                 });
                 break;
                 case 2:
                     materialType = "钢";
                     String[] mItemHardness3 = {"<220","225-325","325-425"};
                     ArrayAdapter<String> adapterlv3 = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness3);
                     adapterlv3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinnerChoosehardness.setAdapter(adapterlv3);
                     spinnerChoosehardness.setPrompt("合金钢硬度选择");
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                speedRange = "55-120";
                                velocityLeft = 55;
                                velocityRight = 120;
                                break;
                            case 1:
                                speedRange = "35-80";
                                velocityLeft = 35;
                                velocityRight = 80;
                                break;
                            case 2:
                                speedRange = "30-60";
                                velocityLeft =30;
                                velocityRight = 60;
                                break;
                           }
                         }
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }

                 });
                 break;
                 // Only one label, so the hardness spinner can report only position 0 and the
                 // speed range is fixed for this material.
                 case 3:
                     materialType = "钢";
                     String[] mItemHardness4 = {"200-250"};
                     ArrayAdapter<String> adapterlv4 = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness4);
                     adapterlv4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinnerChoosehardness.setAdapter(adapterlv4);
                     spinnerChoosehardness.setPrompt("工具钢硬度选择");
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                speedRange = "45-80";
                                velocityLeft = 45;
                                velocityRight = 80;
                                break;
                           }
                         }
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }

                 });
                 break;
                 // From this position on materialType is 铸铁及铜, which makes the feed lookup accept
                 // only YG6 or YG8 and return nothing for YT15 or YT5.
                 case 4:
                     materialType = "铸铁及铜";
                     String[] mItemHardness5 = {"100-140","150-225","230-290","300-320"};
                     ArrayAdapter<String> adapterlv5 = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness5);
                     adapterlv5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinnerChoosehardness.setAdapter(adapterlv5);
                     spinnerChoosehardness.setPrompt("灰铸铁硬度选择");
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                speedRange = "110-115";
                                velocityLeft = 110;
                                velocityRight = 115;
                                break;
                            case 1:
                                speedRange = "60-110";
                                velocityLeft = 60;
                                velocityRight = 110;
                                break;
                            case 2:
                                speedRange = "45-90";
                                velocityLeft = 45;
                                velocityRight = 90;
                                break;
                            case 3:
                                speedRange = "20-30";
                                velocityLeft = 20;
                                velocityRight = 30;
                                break;
                           }
                         }
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }

                 });
                 break;
                 case 5:
                     materialType = "铸铁及铜";
                     String[] mItemHardness6 = {"110-160","160-200","200-240","240-280"};
                     ArrayAdapter<String> adapterlv6 = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness6);
                     adapterlv6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinnerChoosehardness.setAdapter(adapterlv6);
                     spinnerChoosehardness.setPrompt("可锻铸铁硬度选择");
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                speedRange = "100-200";
                                velocityLeft = 100;
                                velocityRight = 200;
                                break;
                            case 1:
                                speedRange = "80-120";
                                velocityLeft = 80;
                                velocityRight = 120;
                                break;
                            case 2:
                                speedRange = "70-110";
                                velocityLeft = 70;
                                velocityRight = 110;
                                break;
                            case 3:
                                speedRange = "40-60";
                                velocityLeft = 40;
                                velocityRight = 60;
                                break;
                           }
                         }
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }

                 });
                 break;
                 // This position also uses the 铸铁及铜 group string, so the feed lookup treats it the
                 // same as positions 4 and 5.
                 case 6:
                     materialType = "铸铁及铜";
                     String[] mItemHardness7 = {"76-447"};
                     ArrayAdapter<String> adapterlv7 = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness7);
                     adapterlv7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinnerChoosehardness.setAdapter(adapterlv7);
                     spinnerChoosehardness.setPrompt("不锈钢硬度选择");
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                speedRange = "70-90";
                                velocityLeft = 70;
                                velocityRight = 90;
                                break;
                           }
                         }
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }
                  });
                  break;
                  case 7:
                     materialType = "铸铁及铜";
                     String[] mItemHardness8 = {"95-100"};
                     ArrayAdapter<String> adapterlv8 = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness8);
                     adapterlv8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinnerChoosehardness.setAdapter(adapterlv8);
                     spinnerChoosehardness.setPrompt("铝镁合金硬度选择");
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                speedRange = "360-600";
                                velocityLeft = 360;
                                velocityRight = 600;
                                break;
                           }
                         }
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }

                 });
                 break;
                 // Positions 8, 9 and 10 share the same single hardness label; 9 and 10 also share
                 // the same speed bounds, 180-300.
                 case 8:
                     materialType = "铸铁及铜";
                     String[] mItemHardness9 = {"90-409"};
                     ArrayAdapter<String> adapterlv9 = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness9);
                     adapterlv9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinnerChoosehardness.setAdapter(adapterlv9);
                     spinnerChoosehardness.setPrompt("铸铜硬度选择");
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                speedRange = "45-75";
                                velocityLeft = 45;
                                velocityRight = 75;
                                break;
                           }
                         }
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }
                  });
                  break;
                  case 9:
                     materialType = "铸铁及铜";
                     String[] mItemHardness10 = {"90-409"};
                     ArrayAdapter<String> adapterlv10 = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness10);
                     adapterlv10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinnerChoosehardness.setAdapter(adapterlv10);
                     spinnerChoosehardness.setPrompt("黄铜硬度选择");
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                speedRange = "180-300";
                                velocityLeft = 180;
                                velocityRight = 300;
                                break;
                           }
                         }
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }
                  });
                  break;
                  case 10:
                     materialType = "铸铁及铜";
                     String[] mItemHardness11 = {"90-409"};
                     ArrayAdapter<String> adapterlv11 = new ArrayAdapter<String>(Hour_YingZhiHeJin_CuXi.this, android.R.layout.simple_spinner_item, mItemHardness11);
                     adapterlv11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                     spinnerChoosehardness.setAdapter(adapterlv11);
                     spinnerChoosehardness.setPrompt("青铜硬度选择");
                     spinnerChoosehardness.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                speedRange = "180-300";
                                velocityLeft = 180;
                                velocityRight = 300;
                                break;
                           }
                         }
                     @Override
                     public void onNothingSelected(AdapterView<?> arg0) { }
                  });
                  break;

            }
        }
            // Leaves materialType and the hardness spinner untouched when nothing is selected.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) { }
       });

        // Unlike the hardness spinner, the blade-grade spinner gets its adapter and listener once
        // here and keeps them.
        choosesheetAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItemSheet);
        choosesheetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerChoosesheet.setAdapter(choosesheetAdapter);
        spinnerChoosesheet.setPrompt("刀具材料牌号选择");
        spinnerChoosesheet.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // Stores the same literal shown at that position in mItemSheet; the feed lookup
            // compares against exactly these literals.
            switch (arg2) {
                case 0:
                    bladeGrade = "YT15";
                    break;
                case 1:
                    bladeGrade = "YT5";
                    break;
                case 2:
                    bladeGrade = "YG6";
                    break;
                case 3:
                    bladeGrade = "YG8";
                     break;
                 }
         }
         @Override
         public void onNothingSelected(AdapterView<?> arg0) { }
        });

        choosepowerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItemPower);
        choosepowerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerChoosepower.setAdapter(choosepowerAdapter);
        spinnerChoosepower.setPrompt("机床功率选择");
        spinnerChoosepower.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {@Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // The stored values are shorter than the mItemPower labels, so the feed lookup must
            // compare against 5到10 and 大于10, not the display text.
            switch (arg2) {
                case 0:
                    powerRange = "5到10";
                    break;
                case 1:
                    powerRange = "大于10";
                    break;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) { }
        });


        // Feed per tooth is looked up from the power, material group and blade grade strings,
        // which must equal the literals assigned in the spinner listeners. feedRange is assigned
        // only for steel with YT15 or YT5, or for the cast iron and copper group with YG6 or YG8.
        // Any other pairing leaves feedRange null, so the feed field is cleared.
        btnSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset on every click so a feed found on an earlier click does not survive a
                // later selection that has no matching row.
                feedRange = null;
                //每齿进给量按机床功率、工件材料和刀具牌号查表
                if ("5到10".equals(powerRange)) {
                    if ("钢".equals(materialType)) {
                        if ("YT15".equals(bladeGrade)) {
                            feedRange = "0.09-0.18";
                        }
                        // These are separate ifs rather than else-if, but because bladeGrade holds
                        // one value at most one of them assigns; the two power blocks below are
                        // exclusive for the same reason.
                        if ("YT5".equals(bladeGrade)) {
                            feedRange = "0.12-0.18";
                        }
                    }
                    if ("铸铁及铜".equals(materialType)) {
                        if ("YG6".equals(bladeGrade)) {
                            feedRange = "0.14-0.24";
                        }
                        if ("YG8".equals(bladeGrade)) {
                            feedRange = "0.2-0.9";
                        }
                    }
                }
                if ("大于10".equals(powerRange)) {
                    if ("钢".equals(materialType)) {
                        if ("YT15".equals(bladeGrade)) {
                            feedRange = "0.12-0.18";
                        }
                        if ("YT5".equals(bladeGrade)) {
                            feedRange = "0.16-0.24";
                        }
                    }
                    if ("铸铁及铜".equals(materialType)) {
                        if ("YG6".equals(bladeGrade)) {
                            feedRange = "0.18-0.28";
                        }
                        if ("YG8".equals(bladeGrade)) {
                            feedRange = "0.25-0.38";
                        }
                    }
                }
                // The feed lookup above has already run, but nothing is shown until the diameter
                // is valid; an early return leaves all three result fields as they were.
                if ("".equals(diameterCt.getText().toString())) {
                    ToastHelper.show(Hour_YingZhiHeJin_CuXi.this, "输入刀具直径后查看", Toast.LENGTH_SHORT, 3);
                    return;
                }
                float bladeDiameter;
                // A non-numeric diameter gets the same message as an empty one.
                try {
                    bladeDiameter = Float.parseFloat(diameterCt.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(Hour_YingZhiHeJin_CuXi.this, "输入刀具直径后查看", Toast.LENGTH_SHORT, 3);
                    return;
                }
                // Converts cutting speed to spindle speed as v*1000/(pi*D); velocityLeft*1000 is
                // integer arithmetic, then divided by a double before the float cast. Example:
                // bounds 60 and 150 with a diameter of 100 give 60000/314.16 = 190.99 and
                // 150000/314.16 = 477.46. A diameter of 0 makes both quotients infinite.
                float velocityLeftCut = (float)(velocityLeft*1000/(bladeDiameter * Math.PI));
                float velocityRightCut = (float)(velocityRight*1000/(bladeDiameter * Math.PI));
                // Only feedRange depends on the blade grade and power; speedRange and the rpm
                // values come from the hardness selection and the diameter alone.
                feedRangeText.setText(feedRange);
                speedRangeText.setText(speedRange);
                // The int casts truncate rather than round, so 190.99 and 477.46 show as 190-477;
                // an infinite quotient casts to Integer.MAX_VALUE.
                rpmRangeText.setText((int)velocityLeftCut+"-"+(int)velocityRightCut );


            }
        });
        btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                   // The time calculation uses only the text fields, not the spinners or the speed
                   // button's results; the fields are checked for emptiness in a fixed order, and
                   // the first empty one stops the handler with its message.
                   if ("".equals(lengthCt.getText().toString())) {
                    ToastHelper.show(Hour_YingZhiHeJin_CuXi.this, "输入零件参数后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                if ("".equals(distanceCt.getText().toString())) {
                    ToastHelper.show(Hour_YingZhiHeJin_CuXi.this, "输入零件参数后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                if ("".equals(engineCt.getText().toString())) {
                    ToastHelper.show(Hour_YingZhiHeJin_CuXi.this, "输入零件参数后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                // The tooth field has its own message, the three part fields share one and
                // widthCt, deepCt and xishuCt share another, so the message tells which group of
                // inputs is missing.
                if ("".equals(toothCt.getText().toString())) {
                    ToastHelper.show(Hour_YingZhiHeJin_CuXi.this, "输入刀具齿数后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                if ("".equals(widthCt.getText().toString())) {
                    ToastHelper.show(Hour_YingZhiHeJin_CuXi.this, "输入实际切削参数后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                if ("".equals(deepCt.getText().toString())) {
                    ToastHelper.show(Hour_YingZhiHeJin_CuXi.this, "输入实际切削参数后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                if ("".equals(xishuCt.getText().toString())) {
                    ToastHelper.show(Hour_YingZhiHeJin_CuXi.this, "输入实际切削参数后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                // The locals take their values in the parse order below: widthCt feeds
                // beimianchangdu, deepCt feeds daojupianshu and xishuCt feeds zhoujingqiu, so
                // these names follow the parse, not the view ids.
                float lengthNo, distanceNo, engineNo, toothNo, beimianchangdu, daojupianshu, zhoujingqiu;
                try {
                    lengthNo = Float.parseFloat(lengthCt.getText().toString());
                    distanceNo = Float.parseFloat(distanceCt.getText().toString());
                    engineNo = Float.parseFloat(engineCt.getText().toString());
                    toothNo = Float.parseFloat(toothCt.getText().toString());
                    beimianchangdu = Float.parseFloat(widthCt.getText().toString());
                    daojupianshu = Float.parseFloat(deepCt.getText().toString());
                    zhoujingqiu = Float.parseFloat(xishuCt.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(Hour_YingZhiHeJin_CuXi.this, "输入零件参数后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                // Worked example: lengthNo 300, toothNo 10, beimianchangdu 0.2, daojupianshu 500,
                // distanceNo 2, engineNo 1 and zhoujingqiu 1.2 give 300/(10*0.2*500) = 0.3, times
                // 2/1 = 0.6, times 1.2 = 0.72. A zero toothNo, beimianchangdu, daojupianshu or
                // engineNo divides by zero in float, giving an infinite or NaN result rather than
                // an exception.
                float timeNo = (lengthNo/(toothNo*beimianchangdu*daojupianshu))*(distanceNo/engineNo)*zhoujingqiu;
                // The pattern keeps at most two decimals and drops trailing zeros, so 0.72 prints
                // as 0.72, 2.0 as 2 and 1.2345 as 1.23; DecimalFormat rounds half-even by default.
                DecimalFormat df = new DecimalFormat("0.##");
                String dstr = df.format(timeNo);
                // Writes both the raw and the formatted value to standard output; the screen shows
                // only the formatted one.
                System.out.println(timeNo);
                System.out.println(dstr);
                // The formatted number sits between a fixed prefix and a minutes suffix; any
                // earlier text in this field is replaced.
                timeUseText.setText("理论工时为："+dstr+"分钟");


            }
        });



    }
    /**
     * Handles the up arrow enabled in onCreate by finishing this activity; every other item goes
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
