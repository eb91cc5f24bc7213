/*
 * Builds one screen that looks up milling parameters from fixed tables and computes a machining
 * time from what the user types in. Picking a material on the first spinner swaps in a new list of
 * hardness entries and a new listener for them. That listener stores a speed range in minVc, maxVc
 * and CTXS_RA, while two other spinners store the chosen roughness and cutter type as strings. The
 * first button combines those stored strings into a feed range and turns the speed range and an
 * entered diameter into a spindle-speed range. The second button reads seven fields and shows a
 * time in minutes. All state lives in the activity's fields, so each result depends on which
 * spinner callbacks have already run.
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
 * Keeps widget references and the results of spinner callbacks in plain instance fields.
 * Selections exist only in this instance and are rebuilt from the spinners' own callbacks when it
 * is created.
 */
public class Hour_GaoSuGang_BanJingXi extends AppCompatActivity {

    /**
     * There are four drop-downs, in this field order: material, hardness, roughness and cutter
     * type. The hardness spinner gets a new list and a new listener each time a material is
     * chosen.
     */
    Spinner spinnerSteel;
    Spinner spinnerJianDu;
    Spinner spinner_CTXS_RA;
    Spinner spinnerDaoJuLeiXing;
    /**
     * These adapters belong to the three spinners whose lists never change. The hardness spinner
     * gets a new local adapter on every material choice instead.
     */
    ArrayAdapter adapterSteel;
    ArrayAdapter adapter_CTXS_RA;
    ArrayAdapter adapterDaoJuLeiXing;
    /**
     * The first button shows the feed, speed and spindle-speed results. The second computes the
     * time.
     */
    Button button_JIJIAO_JIANSU;
    Button button_shijianjisuan;
    /**
     * Text is parsed as float only inside the click handlers. The first field is read by the
     * spindle-speed button and the other seven by the time button.
     */
    EditText daojuzhijing;
    EditText fupianchangdu;
    EditText jiagongyuliang;
    EditText qiexue;
    EditText dajuchidu;
    EditText dainengchilichunliang;
    EditText jiejiasus;
    EditText qiegucishu;
    /**
     * These views show the output: the feed range, the speed range, the spindle-speed range and
     * the time sentence.
     */
    TextView careratextview;
    TextView banjingxi_jianqiesudu;
    TextView zhuanshu;
    TextView qiegushijian;
    /**
     * These are the bounds fed into the spindle-speed formula. Both start at 0 and change only
     * when a hardness listener matches a position, so clicking before any hardness is reported
     * computes with 0.
     */
    int minVc;
    int maxVc;
    /**
     * CTXS_RA holds the same bounds as display text, for example "20-40" for min 20 and max 40.
     * xilei and daojuleixing hold the chosen roughness and cutter entries, and are later compared
     * by equals against the arrays below. feedperrange is the looked-up feed text. All four start
     * as null.
     */
    String CTXS_RA;
    String xilei;
    String daojuleixing;
    String feedperrange;
    /**
     * Order matters here. The material listener switches on positions 0 to 10, so these eleven
     * entries must stay aligned with those cases.
     */
    String[] steel_xilei = {"低、中碳钢", "高碳钢", "合金钢", "工具钢", "灰铸铁", "可锻铸铁", "不锈钢", "铝镁合金", "铸铜", "黄铜", "青铜"};
    /**
     * Both arrays serve as spinner data and as keys for the equals checks in the first click
     * handler. Editing an entry's text therefore changes its label and its lookup together.
     */
    String[] ra_range = {"6.3", "3.2", "1.6"};
    String[] daoju_items_ctj = {"镶齿端铣刀", "圆盘铣刀", "圆柱铣刀"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suncountwidget);
        // Keeps the soft keyboard hidden when the window takes focus, even though the screen has
        // text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // getSupportActionBar returns null when the theme provides no action bar, hence the check.
        // The up arrow enabled here is handled in onOptionsItemSelected.
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setTitle("高速钢铣刀半精铣参数及工时计算");
        }

        // Each cast must match the view type declared in the layout, or startup throws
        // ClassCastException. The two buttons use the imported material-design Button class, not
        // the platform one.
        spinnerSteel = (Spinner) findViewById(R.id.spinnerSteel);
        spinnerJianDu = (Spinner) findViewById(R.id.spinnerJiandu);
        spinner_CTXS_RA = (Spinner) findViewById(R.id.spinner_CTXS_RA);
        spinnerDaoJuLeiXing = (Spinner) findViewById(R.id.spinner_banjingxi_jijiao);
        button_JIJIAO_JIANSU = (Button) findViewById(R.id.button_banjingxi_jijiao);
        button_shijianjisuan = (Button) findViewById(R.id.button_banjingxi_1);
        daojuzhijing = (EditText) findViewById(R.id.edit_banjingxi_jijiao_1);
        fupianchangdu = (EditText) findViewById(R.id.edt_banjingxi_1);
        jiagongyuliang = (EditText) findViewById(R.id.edt_banjingxi_2);
        qiexue = (EditText) findViewById(R.id.edt_banjingxi_3);
        dajuchidu = (EditText) findViewById(R.id.edt_banjingxi_4);
        dainengchilichunliang = (EditText) findViewById(R.id.edt_banjingxi_5);
        jiejiasus = (EditText) findViewById(R.id.edt_banjingxi_6);
        qiegucishu = (EditText) findViewById(R.id.edt_banjingxi_7);
        careratextview = (TextView) findViewById(R.id.careratextview);
        banjingxi_jianqiesudu = (TextView) findViewById(R.id.edit_banjingxi_jianqiesudu);
        zhuanshu = (TextView) findViewById(R.id.edit_banjingxi_zhuanshu);
        qiegushijian = (TextView) findViewById(R.id.label_banjingxi_8);

        // The material spinner drives the hardness spinner. Its listener replaces the hardness
        // list and listener on every selection.
        adapterSteel = new ArrayAdapter(this, android.R.layout.simple_spinner_item, steel_xilei);
        adapterSteel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSteel.setAdapter(adapterSteel);
        spinnerSteel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each case builds a fresh adapter and a fresh listener for the hardness spinner.
                // A hardness position is therefore read only by the listener paired with the
                // current material, because the same position means different bounds under
                // different materials.
                ArrayAdapter adapter_jiandu;
                // Positions outside 0 to 10 match no case and leave the hardness spinner
                // unchanged.
                switch (position) {
                    case 0:
                        final String[] items = {
                                "<220",
                                "225-290",
                                "300-425"
                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        // The prompt is the title shown when the spinner opens as a dialog. It
                        // does not affect the stored values.
                        spinnerJianDu.setPrompt("低、中碳钢硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Each branch writes the text and both ints together, so the shown
                                // range and the computed speeds stay in step. For example,
                                // position 1 ("225-290") sets minVc to 15, maxVc to 35 and CTXS_RA
                                // to "15-35". A position with no case keeps the previous values.
                                switch (position) {
                                    case 0:
                                        CTXS_RA = "20-40";
                                        minVc = 20;
                                        maxVc = 40;
                                        break;
                                    case 1:
                                        CTXS_RA = "15-35";
                                        minVc = 15;
                                        maxVc = 35;
                                        break;
                                    case 2:
                                        CTXS_RA = "10-15";
                                        minVc = 10;
                                        maxVc = 15;
                                        break;
                                }
                            }

                            // This is left empty, so when nothing is selected the last stored
                            // bounds remain in use.
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 1:
                        // This list has four hardness entries, matched by cases 0 to 3. List
                        // lengths and case counts differ per material, so they must be edited
                        // together.
                        final String[] items_1 = {
                                "<220",
                                "225-325",
                                "325-375",
                                "375-425"
                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items_1);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        spinnerJianDu.setPrompt("高碳钢硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        CTXS_RA = "20-35";
                                        minVc = 20;
                                        maxVc = 35;
                                        break;
                                    case 1:
                                        CTXS_RA = "15-25";
                                        minVc = 15;
                                        maxVc = 25;
                                        break;
                                    case 2:
                                        CTXS_RA = "10-12";
                                        minVc = 10;
                                        maxVc = 12;
                                        break;
                                    case 3:
                                        CTXS_RA = "5-10";
                                        minVc = 5;
                                        maxVc = 10;
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 2:
                        final String[] items_2 = {
                                "<220",
                                "225-325",
                                "325-425"
                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items_2);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        spinnerJianDu.setPrompt("合金钢硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        CTXS_RA = "15-35";
                                        minVc = 15;
                                        maxVc = 35;
                                        break;
                                    case 1:
                                        CTXS_RA = "10-25";
                                        minVc = 10;
                                        maxVc = 25;
                                        break;
                                    case 2:
                                        CTXS_RA = "5-10";
                                        minVc = 5;
                                        maxVc = 10;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    // Single-entry lists like this one, and those in cases 6 to 10, offer only
                    // position 0. The material choice alone then fixes the speed range once that
                    // entry is reported.
                    case 3:
                        final String[] items_3 = {
                                "200-250"
                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items_3);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        spinnerJianDu.setPrompt("工具钢硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        CTXS_RA = "12-25";
                                        minVc = 12;
                                        maxVc = 25;
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 4:
                        final String[] items_4 = {
                                "100-140",
                                "150-225",
                                "230-290",
                                "300-320"
                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items_4);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        spinnerJianDu.setPrompt("灰铸铁硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        CTXS_RA = "20-35";
                                        minVc = 20;
                                        maxVc = 35;
                                        break;
                                    case 1:
                                        CTXS_RA = "15-20";
                                        minVc = 15;
                                        maxVc = 20;
                                        break;
                                    case 2:
                                        CTXS_RA = "10-18";
                                        minVc = 10;
                                        maxVc = 18;
                                        break;
                                    case 3:
                                        CTXS_RA = "5-10";
                                        minVc = 5;
                                        maxVc = 10;
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 5:
                        final String[] items_5 = {
                                "110-160",
                                "160-200",
                                "200-240",
                                "240-280",

                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items_5);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        spinnerJianDu.setPrompt("可锻铸铁硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        CTXS_RA = "40-50";
                                        minVc = 40;
                                        maxVc = 50;
                                        break;
                                    case 1:
                                        CTXS_RA = "25-35";
                                        minVc = 25;
                                        maxVc = 35;
                                        break;
                                    case 2:
                                        CTXS_RA = "15-25";
                                        minVc = 15;
                                        maxVc = 25;
                                        break;
                                    case 3:
                                        CTXS_RA = "10-20";
                                        minVc = 10;
                                        maxVc = 20;
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 6:
                        final String[] items_6 = {
                                "76-447"

                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items_6);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        spinnerJianDu.setPrompt("不锈钢硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        CTXS_RA = "30-35";
                                        minVc = 30;
                                        maxVc = 35;
                                        break;


                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 7:
                        final String[] items_7 = {
                                "95-100"
                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items_7);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        spinnerJianDu.setPrompt("铝镁合金硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        // These are the largest bounds in the tables. With maxVc
                                        // 300, the int product 1000 * maxVc in the click handler
                                        // is 300000, far inside the int range.
                                        CTXS_RA = "180-300";
                                        minVc = 180;
                                        maxVc = 300;
                                        break;


                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 8:
                        // Cases 8, 9 and 10 show the same hardness text, but their listeners set
                        // different speed ranges. Which material was picked decides the result.
                        final String[] items_8 = {
                                "90-409"
                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items_8);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        spinnerJianDu.setPrompt("铸铜硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        CTXS_RA = "15-25";
                                        minVc = 15;
                                        maxVc = 25;
                                        break;


                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 9:
                        final String[] items_9 = {
                                "90-409"
                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items_9);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        spinnerJianDu.setPrompt("黄铜硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        CTXS_RA = "60-90";
                                        minVc = 60;
                                        maxVc = 90;
                                        break;


                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 10:
                        final String[] items_10 = {
                                "90-409"
                        };
                        adapter_jiandu = new ArrayAdapter(Hour_GaoSuGang_BanJingXi.this, android.R.layout.simple_spinner_item, items_10);
                        adapter_jiandu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJianDu.setAdapter(adapter_jiandu);
                        spinnerJianDu.setPrompt("青铜硬度选择");
                        spinnerJianDu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        CTXS_RA = "30-50";
                                        minVc = 30;
                                        maxVc = 50;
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

        // The roughness spinner only records a string. The feed lookup happens later, on the first
        // button's click.
        adapter_CTXS_RA = new ArrayAdapter(this, android.R.layout.simple_spinner_item, ra_range);
        adapter_CTXS_RA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_CTXS_RA.setAdapter(adapter_CTXS_RA);
        spinner_CTXS_RA.setPrompt("材料粗糙度选择");
        spinner_CTXS_RA.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each case copies ra_range at its own position into xilei, so for the three
                // possible positions xilei equals the displayed entry.
                switch (position) {
                    case 0:
                        xilei = ra_range[0];
                        break;
                    case 1:
                        xilei = ra_range[1];
                        break;
                    case 2:
                        xilei = ra_range[2];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The cutter-type spinner works the same way as the roughness spinner, storing the chosen
        // entry from daoju_items_ctj in daojuleixing.
        adapterDaoJuLeiXing = new ArrayAdapter(this, android.R.layout.simple_spinner_item, daoju_items_ctj);
        adapterDaoJuLeiXing.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDaoJuLeiXing.setAdapter(adapterDaoJuLeiXing);
        spinnerDaoJuLeiXing.setPrompt("铣刀类型选择");
        spinnerDaoJuLeiXing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        daojuleixing = daoju_items_ctj[0];
                        break;
                    case 1:
                        daojuleixing = daoju_items_ctj[1];
                        break;
                    case 2:
                        daojuleixing = daoju_items_ctj[2];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        button_JIJIAO_JIANSU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three roughness blocks are exclusive, because xilei equals at most one
                // entry. Within each block the first two cutter types share a range and the third
                // has its own; for example, "3.2" with the third cutter gives "1.7-3.8". If xilei
                // or daojuleixing is still null, no branch matches and feedperrange keeps its
                // previous value, which is null on the first click.
                if (ra_range[0].equals(xilei)) {
                    if (daoju_items_ctj[0].equals(daojuleixing) || daoju_items_ctj[1].equals(daojuleixing)) {
                        feedperrange = "1.2-2.7";
                    }
                    if (daoju_items_ctj[2].equals(daojuleixing)) {
                        // For this pair the stored text is a message, not a numeric range, and it
                        // is displayed the same way.
                        feedperrange = "不推荐";
                    }
                }
                if (ra_range[1].equals(xilei)) {
                    if (daoju_items_ctj[0].equals(daojuleixing) || daoju_items_ctj[1].equals(daojuleixing)) {
                        feedperrange = "0.5-1.2";
                    }
                    if (daoju_items_ctj[2].equals(daojuleixing)) {
                        feedperrange = "1.7-3.8";
                    }
                }
                if (ra_range[2].equals(xilei)) {
                    if (daoju_items_ctj[0].equals(daojuleixing) || daoju_items_ctj[1].equals(daojuleixing)) {
                        feedperrange = "0.23-0.5";
                    }
                    if (daoju_items_ctj[2].equals(daojuleixing)) {
                        feedperrange = "1-2.1";
                    }
                }
                // The feed lookup above always runs, but results are written only once a diameter
                // is entered. The feed, speed and spindle-speed views are therefore updated
                // together or not at all.
                if ("".equals(daojuzhijing.getText().toString())) {
                    ToastHelper.show(Hour_GaoSuGang_BanJingXi.this, "输入刀具直径后查看", 0, 3);
                } else {
                    // Only the empty string is rejected before this parse. Any other text that is
                    // not a number shows the same message instead of a result.
                    float daojuDiameter;
                    try {
                        daojuDiameter = Float.parseFloat(daojuzhijing.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Hour_GaoSuGang_BanJingXi.this, "输入刀具直径后查看", 0, 3);
                        return;
                    }
                    // spindle speed range n = 1000 * Vc / (π * D)
                    float n_max = (float) (1000 * maxVc / (Math.PI * daojuDiameter));
                    double n_min = 1000 * minVc / (Math.PI * daojuDiameter);
                    // These two views show the stored strings exactly as they are. They reflect
                    // the last spinner callbacks, not anything read during this click.
                    careratextview.setText(feedperrange);
                    banjingxi_jianqiesudu.setText(CTXS_RA);
                    // The casts truncate rather than round, so the example above shows "63-127". A
                    // diameter of 0 makes both divisions infinite, and the int casts then yield
                    // Integer.MAX_VALUE. A negative diameter gives negative speeds.
                    zhuanshu.setText((int) (float) n_min + "-" + (int) n_max);
                }
            }
        });

        button_shijianjisuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first group with an empty field, so each
                // click shows at most one toast. They test only for empty text; zero values go on
                // to the computation below, and non-numeric text is rejected when parsed.
                if ("".equals(fupianchangdu.getText().toString()) || "".equals(jiagongyuliang.getText().toString()) || "".equals(qiexue.getText().toString())) {
                    ToastHelper.show(Hour_GaoSuGang_BanJingXi.this, "输入零件参数后计算", 0, 3);
                } else if ("".equals(dajuchidu.getText().toString())) {
                    ToastHelper.show(Hour_GaoSuGang_BanJingXi.this, "输入刀具齿数后计算", 0, 3);
                } else if ("".equals(dainengchilichunliang.getText().toString()) || "".equals(jiejiasus.getText().toString()) || "".equals(qiegucishu.getText().toString())) {
                    ToastHelper.show(Hour_GaoSuGang_BanJingXi.this, "输入实际切削参数后计算", 0, 3);
                } else {
                    // These values are parsed only after the empty checks pass. Whitespace-only
                    // text passes those checks, but it fails the parse and reaches the catch
                    // below.
                    float changdu, kuandu, gaodu, chishu, chilichunliang, zhoushu, chushu;
                    try {
                        changdu = Float.parseFloat(fupianchangdu.getText().toString());
                        kuandu = Float.parseFloat(jiagongyuliang.getText().toString());
                        gaodu = Float.parseFloat(qiexue.getText().toString());
                        chishu = Float.parseFloat(dajuchidu.getText().toString());
                        chilichunliang = Float.parseFloat(dainengchilichunliang.getText().toString());
                        zhoushu = Float.parseFloat(jiejiasus.getText().toString());
                        chushu = Float.parseFloat(qiegucishu.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Hour_GaoSuGang_BanJingXi.this, "请输入有效数字后计算", 0, 3);
                        return;
                    }
                    // Time equals changdu divided by (chilichunliang * chishu * zhoushu), then
                    // multiplied by kuandu / gaodu and by chushu. For example, 150 / (0.1 * 10 *
                    // 50) = 3, times 1 / 2 gives 1.5, times 1 gives 1.5. Float division does not
                    // throw, so a zero divisor produces an infinite or NaN t rather than an error.
                    float t = changdu / (chilichunliang * chishu * zhoushu) * (kuandu / gaodu) * chushu;
                    // The pattern "0.##" keeps at most two decimals and drops trailing zeros. A
                    // value of 1.5 shows as "1.5" and 4.0 shows as "4".
                    DecimalFormat myformat = new DecimalFormat("0.##");
                    String s = myformat.format(t);
                    // Writes both the raw and the formatted value to standard output. Only s
                    // reaches the screen.
                    System.out.println(t);
                    System.out.println(s);
                    // The view is overwritten on each successful click. Clicks stopped by a toast
                    // leave the last time in place.
                    qiegushijian.setText("理论切削时间为：" + s + "分钟");
                }
            }

        });


    }

    /**
     * Handles the up arrow enabled in onCreate by finishing this activity. Any other item goes to
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
