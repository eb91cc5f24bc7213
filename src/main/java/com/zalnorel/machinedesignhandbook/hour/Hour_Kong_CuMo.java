/*
 * Computes internal cylindrical rough-grinding values on one Android screen from four spinners and
 * several text fields. Selecting a diameter band on spinner1 sets d1 and grinddiameter, then swaps
 * in spinner2's speed list and listener, which set v1 and speed_kong. spinner4 sets k and k_kong,
 * and spinner3 sets strike. The chadu button combines those fields with the wheel width to show a
 * scaled width, a rotation rate from v1 and d1, and a depth looked up in the 内圆粗磨 table by the
 * three key strings. The shijian button uses its six text fields and strike to show a time, and
 * both buttons read whatever the listeners last stored.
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
 * All inputs and results are held as fields, so the anonymous listeners registered in onCreate
 * share state through the enclosing instance rather than through parameters.
 */
public class Hour_Kong_CuMo extends AppCompatActivity {
    /**
     * Diameter-band picker backed by adapter1; its listener is the only code that gives spinner2
     * an adapter.
     */
    Spinner spinner1;
    /**
     * Workpiece-speed picker whose adapter and listener are replaced on each reported
     * diameter-band selection, so its list belongs to the band spinner1 last reported.
     */
    Spinner spinner2;
    /**
     * Stroke picker backed by adapter3 over zHang; its only effect is on strike.
     */
    Spinner spinner3;
    /**
     * Feed-factor picker backed by adapter2 over factor; it sets both k and k_kong.
     */
    Spinner spinner4;

    /**
     * d1 is the representative diameter of the chosen band, not the user's exact diameter. It
     * stays 0 until spinner1 reports a selection.
     */
    int d1;
    /**
     * v1 is the workpiece speed taken from the current band's list. It stays 0 until spinner2
     * reports a selection.
     */
    int v1;
    /**
     * k is the feed factor from spinner4. It is 0 until a selection is reported, which would make
     * the width result 0.
     */
    float k;
    /**
     * strike is the stroke multiplier from spinner3. It is 0 until a selection is reported, which
     * would make the time result 0.
     */
    int strike;
    /**
     * chadu runs the width, rotation and depth lookup, and shijian runs the time calculation. Both
     * use the material-design library's Button type, matching the casts in onCreate.
     */
    Button chadu, shijian;
    /**
     * b1 feeds only the chadu handler, while the other six feed only the shijian handler, which
     * needs all six filled.
     */
    EditText b1, l1, b2, z, i1, workSpeedInput, i_k;
    /**
     * feedView receives the scaled width, chadurusult the looked-up depth, speed the rotation rate
     * and shijianresult the time sentence.
     */
    TextView feedView, chadurusult, speed, shijianresult;
    /**
     * Text keys for the database query. They are assigned as literal strings beside the numeric
     * d1, v1 and k, so the key text never depends on how a number would be formatted. They stay
     * null until their spinner reports a selection.
     */
    String grinddiameter, speed_kong, k_kong;
    /**
     * Holds the depth text of the last matching row. The chadu handler sets it to null before each
     * query, so an earlier click's result cannot survive a lookup that finds nothing.
     */
    String chaduResult;

    /**
     * The order of these bands is relied on by the index switch in spinner1's listener.
     */
    String[] diameters = {
            "小于20mm", "21mm-28mm", "29mm-33mm", "34mm-38mm", "39mm-45mm", "46mm-55mm",
            "56mm-70mm", "71mm-95mm", "96mm-135mm", "136mm-165mm", "166mm-190mm", "191mm-225mm",
            "226mm-275mm", "276mm-350mm", "351mm-500mm"
    };
    /**
     * The order here is relied on by spinner4's switch, which maps index 0 to 3 onto 0.5 to 0.8.
     */
    String[] factor = {"0.5x(砂轮宽度)", "0.6x(砂轮宽度)", "0.7x(砂轮宽度)", "0.8x(砂轮宽度)"};
    /**
     * The order here is relied on by spinner3's switch, which maps index 0 to 2 strokes and index 1
     * to 1 stroke.
     */
    String[] zHang = {"双行程", "单行程"};

    /**
     * adapter1, adapter2 and adapter3 serve spinner1, spinner4 and spinner3 respectively.
     * spinner2's adapters are local to each band case and are not kept in fields.
     */
    ArrayAdapter adapter1;
    ArrayAdapter adapter2;
    ArrayAdapter adapter3;

    /**
     * Wires every view and listener once. No values are computed here, only in the spinner
     * listeners and the two click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and the findViewById calls, because AppCompatActivity
        // prepares its window and action bar support here.
        super.onCreate(savedInstanceState);
        // Installs the layout. Every findViewById below searches the view tree this call creates,
        // so it has to come first.
        setContentView(2131427413);
        // Keeps the soft keyboard hidden when the screen opens, even though the layout holds
        // several EditText fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // getSupportActionBar returns null when the theme provides no action bar, hence the check
        // before configuring it.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            // Shows the up arrow. Its clicks reach onOptionsItemSelected as android.R.id.home,
            // where the activity finishes.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("纵进给内圆粗磨参数及工时计算");
        }

        // Each id must refer to a widget of the cast type in the layout, otherwise the cast throws
        // ClassCastException.
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        spinner2 = (Spinner) findViewById(R.id.spinner2);
        spinner4 = (Spinner) findViewById(R.id.spinner4);
        spinner3 = (Spinner) findViewById(R.id.spinner3);
        // The cast targets com.gc.materialdesign.views.Button, not android.widget.Button.
        chadu = (Button) findViewById(R.id.chadu);
        shijian = (Button) findViewById(R.id.shijian);
        b1 = (EditText) findViewById(R.id.b1);
        l1 = (EditText) findViewById(R.id.l1);
        b2 = (EditText) findViewById(R.id.b2);
        z = (EditText) findViewById(R.id.z);
        i1 = (EditText) findViewById(R.id.i1);
        // workSpeedInput is found by the id f_r and supplies n in the time formula. It is
        // independent of spinner2's v1.
        workSpeedInput = (EditText) findViewById(R.id.f_r);
        // i_k supplies i, the extra multiplier in the time numerator.
        i_k = (EditText) findViewById(R.id.i_k);
        // feedView is found by the id diameter, but it displays the scaled wheel width r2, not a
        // diameter.
        feedView = (TextView) findViewById(R.id.diameter);
        chadurusult = (TextView) findViewById(R.id.chadu_result);
        speed = (TextView) findViewById(R.id.speed);
        // shijianresult is found by the id zong and shows the finished time sentence.
        shijianresult = (TextView) findViewById(R.id.zong);

        //第一个下拉菜单的部分

        //将可选内容与ArrayAdapter连接起来
        adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, diameters);

        //设置下拉列表的风格
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //将adapter1 添加到spinner中
        spinner1.setAdapter(adapter1);

        //添加事件Spinner事件监听
        spinner1.setPrompt("工件表面直径选择");
        // The diameter listener has to drive spinner2, because the valid workpiece speeds depend on
        // the diameter band.
        spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            // In each case the inner switch must list the same three numbers, in the same order,
            // as that case's speed array, because the inner position indexes that array.
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // arg2 is the index into diameters, so cases 0 to 14 must stay in step with that
                // array's order. Each band sets d1 to one representative diameter, and
                // grinddiameter must be the same number as text. d1 feeds the speed formula and
                // grinddiameter is the query key. Each band also installs its own list of three
                // workpiece speeds on spinner2.
                switch (arg2) {
                    // Band 小于20mm. Example: position 0 gives d1 = 20 and key "20", and spinner2
                    // then offers 10, 15 and 20.
                    case 0:
                        d1 = 20;
                        grinddiameter = "20";
                        String[] speed1 = {"10", "15", "20"};
                        // Hour_Kong_CuMo.this is passed as the Context because a plain this inside
                        // the anonymous listener would be the listener, not the activity.
                        ArrayAdapter<String> adapter21 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed1);
                        adapter21.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // setAdapter replaces the previous band's list. v1 and speed_kong are not
                        // reset here, so they keep the prior band's speed until spinner2 reports a
                        // selection under the new listener.
                        spinner2.setAdapter(adapter21);
                        spinner2.setPrompt("工件速度选择");
                        // The listener is replaced together with the adapter because the same
                        // position means a different speed in each band. A listener left over from
                        // an earlier band would store that band's value.
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                // This arg2 is the inner listener's own parameter, the position in
                                // speed1, and it shadows the outer arg2 inside this method.
                                switch (arg2) {
                                    case (0):
                                        v1 = 10;
                                        speed_kong = "10";
                                        break;
                                    case (1):
                                        v1 = 15;
                                        speed_kong = "15";
                                        break;
                                    case (2):
                                        v1 = 20;
                                        speed_kong = "20";
                                        break;
                                    // Unreachable with a three-item list. It leaves v1 and
                                    // speed_kong as they were.
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {

                            }
                        });
                        break;
                    // Band 21mm-28mm has the same three speeds as the first band, and only d1 and
                    // grinddiameter change, to 25.
                    case 1:
                        d1 = 25;
                        grinddiameter = "25";
                        String[] speed2 = {"10", "15", "20"};
                        ArrayAdapter<String> adapter22 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed2);
                        adapter22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter22);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 10;
                                        speed_kong = "10";
                                        break;
                                    case (1):
                                        v1 = 15;
                                        speed_kong = "15";
                                        break;
                                    case (2):
                                        v1 = 20;
                                        speed_kong = "20";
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
                    // Band 29mm-33mm, d1 = 30. Example: position 1 gives v1 = 16, so the rotation
                    // shown later is 16000 / (30 × π) ≈ 169.77.
                    case 2:
                        d1 = 30;
                        grinddiameter = "30";
                        String[] speed3 = {"11", "16", "20"};
                        ArrayAdapter<String> adapter23 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed3);
                        adapter23.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter23);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 11;
                                        speed_kong = "11";
                                        break;
                                    case (1):
                                        v1 = 16;
                                        speed_kong = "16";
                                        break;
                                    case (2):
                                        v1 = 20;
                                        speed_kong = "20";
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
                    // Band 34mm-38mm, d1 = 35, with speeds 12, 18 and 20. Position 2 gives the
                    // same v1 = 20 as in the first three bands.
                    case 3:
                        d1 = 35;
                        grinddiameter = "35";
                        String[] speed4 = {"12", "18", "20"};
                        ArrayAdapter<String> adapter24 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed4);
                        adapter24.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter24);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 12;
                                        speed_kong = "12";
                                        break;
                                    case (1):
                                        v1 = 18;
                                        speed_kong = "18";
                                        break;
                                    case (2):
                                        v1 = 20;
                                        speed_kong = "20";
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
                    // Band 39mm-45mm, d1 = 40. Example: position 2 stores v1 = 26 and speed_kong
                    // "26".
                    case 4:
                        d1 = 40;
                        grinddiameter = "40";
                        String[] speed5 = {"13", "20", "26"};
                        ArrayAdapter<String> adapter25 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed5);
                        adapter25.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter25);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 13;
                                        speed_kong = "13";
                                        break;
                                    case (1):
                                        v1 = 20;
                                        speed_kong = "20";
                                        break;
                                    case (2):
                                        v1 = 26;
                                        speed_kong = "26";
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
                    // Band 46mm-55mm is keyed as "50" in the query and uses d1 = 50 in the
                    // rotation formula.
                    case 5:
                        d1 = 50;
                        grinddiameter = "50";
                        String[] speed6 = {"14", "21", "29"};
                        ArrayAdapter<String> adapter26 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed6);
                        adapter26.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter26);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 14;
                                        speed_kong = "14";
                                        break;
                                    case (1):
                                        v1 = 21;
                                        speed_kong = "21";
                                        break;
                                    case (2):
                                        v1 = 29;
                                        speed_kong = "29";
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
                    // Band 56mm-70mm, d1 = 60. Example: position 1 gives v1 = 24 and a rotation of
                    // 24000 / (60 × π) ≈ 127.32.
                    case 6:
                        d1 = 60;
                        grinddiameter = "60";
                        String[] speed7 = {"16", "24", "32"};
                        ArrayAdapter<String> adapter27 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed7);
                        adapter27.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter27);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 16;
                                        speed_kong = "16";
                                        break;
                                    case (1):
                                        v1 = 24;
                                        speed_kong = "24";
                                        break;
                                    case (2):
                                        v1 = 32;
                                        speed_kong = "32";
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
                    // Band 71mm-95mm is represented by d1 = 80 and the key "80".
                    case 7:
                        d1 = 80;
                        grinddiameter = "80";
                        String[] speed8 = {"17", "25", "33"};
                        ArrayAdapter<String> adapter28 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed8);
                        adapter28.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter28);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 17;
                                        speed_kong = "17";
                                        break;
                                    case (1):
                                        v1 = 25;
                                        speed_kong = "25";
                                        break;
                                    case (2):
                                        v1 = 33;
                                        speed_kong = "33";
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
                    // Band 96mm-135mm, d1 = 120. Example: position 0, v1 = 20, gives 20000 / (120
                    // × π) ≈ 53.05 in the speed view.
                    case 8:
                        d1 = 120;
                        grinddiameter = "120";
                        String[] speed9 = {"20", "30", "40"};
                        ArrayAdapter<String> adapter29 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed9);
                        adapter29.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter29);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 20;
                                        speed_kong = "20";
                                        break;
                                    case (1):
                                        v1 = 30;
                                        speed_kong = "30";
                                        break;
                                    case (2):
                                        v1 = 40;
                                        speed_kong = "40";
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
                    // Band 136mm-165mm is represented by d1 = 150 and the key "150".
                    case 9:
                        d1 = 150;
                        grinddiameter = "150";
                        String[] speed10 = {"22", "33", "44"};
                        ArrayAdapter<String> adapter210 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed10);
                        adapter210.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter210);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 22;
                                        speed_kong = "22";
                                        break;
                                    case (1):
                                        v1 = 33;
                                        speed_kong = "33";
                                        break;
                                    case (2):
                                        v1 = 44;
                                        speed_kong = "44";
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
                    case 10:
                        d1 = 180;
                        grinddiameter = "180";
                        String[] speed11 = {"25", "37", "49"};
                        ArrayAdapter<String> adapter211 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed11);
                        adapter211.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter211);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 25;
                                        speed_kong = "25";
                                        break;
                                    case (1):
                                        v1 = 37;
                                        speed_kong = "37";
                                        break;
                                    case (2):
                                        v1 = 49;
                                        speed_kong = "49";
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
                    case 11:
                        d1 = 200;
                        grinddiameter = "200";
                        String[] speed12 = {"26", "38", "52"};
                        ArrayAdapter<String> adapter212 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed12);
                        adapter212.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter212);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 26;
                                        speed_kong = "26";
                                        break;
                                    case (1):
                                        v1 = 38;
                                        speed_kong = "38";
                                        break;
                                    case (2):
                                        v1 = 52;
                                        speed_kong = "52";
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
                    // Band 226mm-275mm is represented by d1 = 250 and the key "250".
                    case 12:
                        d1 = 250;
                        grinddiameter = "250";
                        String[] speed13 = {"27", "40", "54"};
                        ArrayAdapter<String> adapter213 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed13);
                        adapter213.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter213);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 27;
                                        speed_kong = "27";
                                        break;
                                    case (1):
                                        v1 = 40;
                                        speed_kong = "40";
                                        break;
                                    case (2):
                                        v1 = 54;
                                        speed_kong = "54";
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
                    case 13:
                        d1 = 300;
                        grinddiameter = "300";
                        String[] speed14 = {"30", "42", "55"};
                        ArrayAdapter<String> adapter214 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed14);
                        adapter214.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter214);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 30;
                                        speed_kong = "30";
                                        break;
                                    case (1):
                                        v1 = 42;
                                        speed_kong = "42";
                                        break;
                                    case (2):
                                        v1 = 55;
                                        speed_kong = "55";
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
                    // Band 351mm-500mm, the last entry of diameters at index 14. Example: position
                    // 2, v1 = 56, gives 56000 / (400 × π) ≈ 44.56.
                    case 14:
                        d1 = 400;
                        grinddiameter = "400";
                        String[] speed15 = {"33", "44", "56"};
                        ArrayAdapter<String> adapter215 = new ArrayAdapter<>(Hour_Kong_CuMo.this, android.R.layout.simple_spinner_item, speed15);
                        adapter215.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter215);
                        spinner2.setPrompt("工件速度选择");
                        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case (0):
                                        v1 = 33;
                                        speed_kong = "33";
                                        break;
                                    case (1):
                                        v1 = 44;
                                        speed_kong = "44";
                                        break;
                                    case (2):
                                        v1 = 56;
                                        speed_kong = "56";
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
                    // diameters has 15 entries and cases 0 to 14 cover them all, so this branch
                    // only guards an unexpected position.
                    default:
                        break;
                }
            }

            // A cleared diameter selection leaves d1, grinddiameter and spinner2's current list
            // unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


//第二个下拉菜单的部分

        //将可选内容与ArrayAdapter连接起来
        adapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, factor);

        //设置下拉列表的风格
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //将adapter2 添加到spinner中
        spinner4.setAdapter(adapter2);

        //添加事件Spinner事件监听
        spinner4.setPrompt("进给量系数选择");
        // Each case sets the numeric k that scales the width and the text k_kong used as a query
        // key, and the two must name the same factor.
        spinner4.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                switch (arg2) {
                    case (0):
                        // The double is narrowed to float. 0.5 is exact, but 0.6, 0.7 and 0.8 are
                        // not, so 50 × 0.6f comes out slightly above 30 and is still shown as
                        // "30".
                        k = (float) (0.5);
                        k_kong = "0.5";
                        break;
                    case (1):
                        k = (float) (0.6);
                        k_kong = "0.6";
                        break;
                    case (2):
                        k = (float) (0.7);
                        k_kong = "0.7";
                        break;
                    case (3):
                        k = (float) (0.8);
                        k_kong = "0.8";
                        break;
                    // Unreachable with four factors. k and k_kong keep their previous values.
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

//以下是第三个下拉框
        adapter3 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, zHang);

        //设置下拉列表的风格
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //将adapter3 添加到spinner中
        spinner3.setAdapter(adapter3);

        //添加事件Spinner事件监听
        spinner3.setPrompt("机床行程选择");
        // Only strike is set here, with no text key, because the stroke choice enters only the
        // time calculation and never the chadu query.
        spinner3.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case (0):
                        strike = 2;
                        break;
                    case (1):
                        strike = 1;
                        break;
                    default:
                        break;
                }
            }

            // A cleared stroke selection leaves strike at its last value.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

//以下部分是查询的主体部分
        chadu.setOnClickListener(new View.OnClickListener() {

            // The spinner-derived fields are read at click time, so changing a spinner has no
            // effect on the shown values until the button is pressed again.
            public void onClick(View v) {

                // Only the width field is checked here. The spinner-driven values are used as the
                // listeners last left them.
                if ("".equals(b1.getText().toString())) {
                    ToastHelper.show(Hour_Kong_CuMo.this, "先砂轮宽度再进行计算", 0, 3);
                } else {
                    //砂轮磨削深度计算部分的主体内容
                    float r;
                    // A parse failure returns before any view or the database is touched, so the
                    // previous results stay on screen.
                    try {
                        // Float.parseFloat also accepts forms such as "1e2" and ignores
                        // surrounding whitespace, so " 40 " is read as 40.
                        r = Float.parseFloat(b1.getText().toString()) * k;
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Hour_Kong_CuMo.this, "先砂轮宽度再进行计算", 0, 3);
                        return;
                    }
                    // The wheel width is scaled by the chosen factor k and shown with at most one
                    // decimal. Example: 40 × 0.5 = 20 shows "20", and 35 × 0.7 shows "24.5". Text
                    // that does not parse as a float shows the prompt instead.
                    DecimalFormat fmt = new DecimalFormat("0.#");
                    String r2 = fmt.format(r);
                    // v1 × 1000 is an int product, at most 56 × 1000 among the listed speeds,
                    // divided by the double d1 × π. Example: v1 = 10 and d1 = 20 give 10000 /
                    // 62.83 ≈ 159.15. With d1 still 0 the double division gives Infinity or NaN
                    // instead of throwing.
                    float rotation = (float) ((v1 * 1000) / (d1 * Math.PI));
                    // The rotation gets up to two decimals, against one for the width. Trailing
                    // zeros are dropped, so 53.10 shows as "53.1".
                    DecimalFormat fmt5 = new DecimalFormat("0.##");
                    String v2 = fmt5.format(rotation);

                    //设计出链接，方便查询
                    SQLiteDatabase db = new FileTools(Hour_Kong_CuMo.this).openDatabaseyn(Hour_Kong_CuMo.this);

                    //查询
                    Cursor cursor = db.query("内圆粗磨", new String[]{"磨削深度"}, "磨削直径=? and 进给量系数=? and 工件速度=? ", new String[]{grinddiameter, k_kong, speed_kong}, null, null, null);
                    // Printed after every query, whether or not a row matched.
                    System.out.println("查询成功");
                    // The result is keyed on three strings: grinddiameter, k_kong and speed_kong.
                    // Each must exactly match the stored column text, so "0.5" would not match a
                    // stored "0.50". The loop keeps only the last matching row. If no row matches,
                    // chaduResult is null and the depth is shown empty.
                    chaduResult = null;
                    // moveToNext returns false at once on an empty cursor, so the body runs once
                    // for each matching row.
                    while (cursor.moveToNext()) {
                        chaduResult = cursor.getString(cursor.getColumnIndex("磨削深度"));
                    }
                    // The text has already been copied into chaduResult, so the views below
                    // do not read the database after it is closed.
                    cursor.close();
                    // Closed after the cursor, because the cursor reads from this database.
                    db.close();
                    //查询成功后
                    feedView.setText(r2);
                    chadurusult.setText(chaduResult);
                    speed.setText(v2);
                }

            }
        });

        // Only the six time fields and strike are used here. d1, v1, k and the query keys play no
        // part.
        shijian.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // All six fields must be non-empty before parsing. Text that does not parse as a
                // float shows the same prompt.
                if ("".equals(l1.getText().toString()) || "".equals(b2.getText().toString()) || "".equals(z.getText().toString()) || "".equals(i1.getText().toString()) || "".equals(workSpeedInput.getText().toString()) || "".equals(i_k.getText().toString())) {
                    ToastHelper.show(Hour_Kong_CuMo.this, "先输入相关值再进行计算", 0, 3);
                } else try {
                    // l comes from l1, b from b2, zong from z, depth from i1, n from
                    // workSpeedInput and i from i_k. These are the names the formula below uses.
                    float l = Float.parseFloat(l1.getText().toString());
                    float b = Float.parseFloat(b2.getText().toString());
                    float zong = Float.parseFloat(z.getText().toString());
                    float depth = Float.parseFloat(i1.getText().toString());
                    float n = Float.parseFloat(workSpeedInput.getText().toString());
                    float i = Float.parseFloat(i_k.getText().toString());
                    // The time is l × b × i × strike / (depth × n × zong), and strike doubles it for
                    // the two-way stroke. Example: l = 100, b = 2, i = 1, strike = 2, depth = 0.01, n
                    // = 200, zong = 20 gives 400 / 40 = 10, shown as "理论工时为：10分钟". A zero in the
                    // divisor gives float Infinity or NaN rather than an exception.
                    float shijian1 = (l * b * i * strike) / (depth * n * zong);
                    // One decimal with DecimalFormat's default half-even rounding, so an exact
                    // 10.25 is shown as "10.2".
                    DecimalFormat fmt = new DecimalFormat("0.#");
                    String shijian2 = fmt.format(shijian1);

                    // The number is wrapped in a sentence with the minute unit, so the view shows
                    // text rather than a bare value.
                    shijianresult.setText("理论工时为：" + shijian2 + "分钟");
                } catch (NumberFormatException e) {
                    // This is the same prompt as the empty-field case, so missing and malformed
                    // input give one message.
                    ToastHelper.show(Hour_Kong_CuMo.this, "先输入相关值再进行计算", 0, 3);
                }
            }
        });
    }

    /**
     * Handles the up arrow enabled in onCreate, and every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Ends this screen and returns to the activity below it on the back stack. No result
            // is set.
            finish();
            return true;
        }

        // Lets AppCompatActivity handle any item this screen does not consume.
        return super.onOptionsItemSelected(item);
    }
}
