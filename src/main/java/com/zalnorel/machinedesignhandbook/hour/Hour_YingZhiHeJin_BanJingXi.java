/*
 * Shows semi-finish milling parameters and a theoretical machining time for carbide end mills,
 * inside an Android activity that does all its wiring in onCreate. Five dropdowns write shared
 * fields: material and hardness fill a speed range, while cutter type, diameter and milling width
 * fill three text keys. The first button uses those keys to look up a feed range in a local SQLite
 * table. It also turns the speed range and a typed tool diameter into a spindle-speed range. The
 * second button needs none of the dropdowns; it computes a time from seven typed numbers. The
 * dropdowns must have reported a selection before the first button is pressed, because its query
 * and formulas read whatever the fields hold at that moment.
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

import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * Everything is set up once in onCreate: views are looked up, adapters and listeners attached, and
 * both calculations run later inside click handlers that read the fields below.
 */
public class Hour_YingZhiHeJin_BanJingXi extends AppCompatActivity {

    /**
     * Input boxes: et1 holds the tool diameter for the speed calculation; et2 to et8 are the seven
     * operands of the machining-time formula.
     */
    EditText et1,et2,et3,et4,et5,et6,et7,et8;
    TextView jgs,xds,zs,jgh;
    Button button1,button2;
    Spinner sp,sp2,sp3,sp4,sp5;
    /**
     * hhd and zhi receive the lower and upper feed values read from the database; xds2 is the
     * width key used in the query; jjxz is the speed-range text shown as is.
     */
    String hhd,zhi,xds2,jjxz;
    /**
     * Numeric lower and upper ends of the same range as jjxz, written together with it so the
     * displayed text and the computed spindle speeds agree.
     */
    int xser,dser;
    ArrayAdapter aa,aa2,aa3;

    /**
     * Entry order matters: the material listener switches on the position, so case 0 is the first
     * label here, and so on up to case 10.
     */
    String[] sCutterMaterial = {"低、中碳钢",
            "高碳钢", "合金钢",
            "工具钢", "灰铸铁",
            "可锻铸铁", "不锈钢", "铝镁合金", "铸铜", "黄铜", "青铜"}; //材料种类
    /**
     * Position 0 and 1 pick the two branches of the cutter-type listener, which also writes these
     * same strings into jxzl as query keys.
     */
    String[] sCutterStyle = {"整体刀头立铣刀", "镶齿立铣刀"}; //铣刀类型
    /**
     * Only the display labels; the key actually sent to the query is a separate fixed string
     * chosen by position in the width listener.
     */
    String[] sCutterWidth = {"1mm-3mm", "5mm", "8mm", "12mm"}; //铣削宽度
    /**
     * Cutter type and diameter keys for the feed query, both set only by the cutter-type and
     * diameter listeners.
     */
    String jxzl,jxzj;

        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and every view below are found by numeric resource id, so each id must belong
        // to a view of the class it is cast to, or the cast throws at start-up.
        setContentView(2131427410);
        //隐藏软件盘
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //菜单左边返回键
        ActionBar actionBar = getSupportActionBar();
        // With no action bar, for example under a theme without one, the title and back arrow are
        // skipped and the home case in onOptionsItemSelected is never reached.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            // 显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 设置标题
            actionBar.setTitle("硬质合金铣刀半精铣参数及工时计算");
        }

        // sp drives sp2, and sp3 drives sp4, by replacing the second spinner's list and listener
        // whenever the first one changes.
        sp = (Spinner) findViewById(2131232556);    //下拉菜单材料选择
        sp2 = (Spinner) findViewById(2131232555);   //下拉菜单材料硬度
        sp3 = (Spinner) findViewById(2131232557);   //下拉菜单铣刀类型
        sp4 = (Spinner) findViewById(2131232558);   //下拉菜单铣刀直径
        sp5 = (Spinner) findViewById(2131232559);   //下拉菜单铣削宽度

        button1 = (Button) findViewById(2131231391);   //参数计算按钮
        button2 = (Button) findViewById(2131231392);   //工时计算按钮

        et1 = (EditText) findViewById(2131231027);    //刀具直径
        et2 = (EditText) findViewById(2131231033);    //零件参数
        et3 = (EditText) findViewById(2131231028);    //零件参数
        et4 = (EditText) findViewById(2131231031);    //零件参数
        et5 = (EditText) findViewById(2131231026);    //刀具齿数
        et6 = (EditText) findViewById(2131231029);    //实际切削参数
        et7 = (EditText) findViewById(2131231032);    //实际切削参数
        et8 = (EditText) findViewById(2131231030);    //实际切削参数

        jgs = (TextView) findViewById(2131232762);   //进给速度范围显示
        xds = (TextView) findViewById(2131232763);   //铣削速度显示
        zs = (TextView) findViewById(2131232765);    //铣削转速显示
        jgh = (TextView) findViewById(2131232764);   //理论工时显示

        //材料种类下拉菜单
        aa = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sCutterMaterial);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(aa);
        sp.setPrompt("材料种类选择");

        // On each material change the hardness spinner gets a new list and a new listener, so the
        // previous material's mapping is dropped. The new list starts at its first entry, and once
        // that selection is reported the speed fields take the new material's first range.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Case numbers follow the order of sCutterMaterial; a position past 10 falls to
                // default and leaves sp2 unchanged.
                switch (position) {
                    case 0: {
                        // Each hardness label pairs by index with one case below, for example
                        // index 1, "225-290", gives jjxz "55-115", xser 55 and dser 115.
                        String[] hardness = {"<220", "225-290", "300-425"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("低、中碳钢硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                // Each case writes all three speed fields at once, so jjxz always
                                // describes the same xser to dser range used in the spindle-speed
                                // formulas.
                                switch (arg2) {
                                    case 0:
                                        jjxz="60-150";xser=60; dser=150;
                                        break;
                                    case 1:
                                        jjxz="55-115";xser=55; dser=115;
                                        break;
                                    case 2:
                                        jjxz="35-75";xser=35; dser=75;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    case 1: {
                        // High-carbon steel has four hardness bands, so this listener has four
                        // cases; the list length and the case count must grow together.
                        String[] hardness = {"<220", "225-325", "325-375", "375-425"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("高碳钢硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        jjxz="60-130"; xser=60; dser=130;
                                        break;
                                    case 1:
                                        jjxz="50-105"; xser=50; dser=105;
                                        break;
                                    case 2:
                                        jjxz="35-50"; xser=35; dser=50;
                                        break;
                                    case 3:
                                        jjxz="35-45"; xser=35; dser=45;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    case 2: {
                        String[] hardness = {"<220", "225-325", "325-425"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("合金钢硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        jjxz="55-120";xser=55; dser=120;
                                        break;
                                    case 1:
                                        jjxz="35-80";xser=35; dser=80;
                                        break;
                                    case 2:
                                        jjxz="30-60";xser=30; dser=60;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    case 3: {
                        // A one-entry list means only position 0 can be selected, so only case 0
                        // is reachable here and in the other single-band materials.
                        String[] hardness = {"200-250"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("工具钢硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        jjxz="45-80";xser=45; dser=80;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    case 4: {
                        // Grey cast iron has four bands; the lowest band gives the narrow range
                        // 110 to 115.
                        String[] hardness = {"100-140", "150-225", "230-290", "300-320"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("灰铸铁硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        jjxz="110-115";xser=110; dser=115;
                                        break;
                                    case 1:
                                        jjxz="60-110";xser=60; dser=110;
                                        break;
                                    case 2:
                                        jjxz="45-90";xser=45; dser=90;
                                        break;
                                    case 3:
                                        jjxz="20-30";xser=20; dser=30;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    case 5: {
                        // Four bands for malleable iron, each mapped to its own range from 100-200
                        // down to 40-60.
                        String[] hardness = {"110-160", "160-200", "200-240", "240-280"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("可锻铸铁硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        jjxz="100-200";xser=100; dser=200;
                                        break;
                                    case 1:
                                        jjxz="80-120";xser=80; dser=120;
                                        break;
                                    case 2:
                                        jjxz="70-110";xser=70; dser=110;
                                        break;
                                    case 3:
                                        jjxz="40-60";xser=40; dser=60;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    case 6: {
                        // Stainless steel offers one wide hardness label and therefore one fixed
                        // range, 70 to 90.
                        String[] hardness = {"76-447"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("不锈钢硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        jjxz="70-90"; xser=70; dser=90;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    case 7: {
                        // The aluminium-magnesium entry gives the largest range in the table, 360
                        // to 600.
                        String[] hardness = {"95-100"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("铝镁合金硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        jjxz="360-600";xser=360; dser=600;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    case 8: {
                        // Cast copper shares its hardness label with brass and bronze but maps to
                        // its own range, 45 to 75.
                        String[] hardness = {"90-409"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("铸铜硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        jjxz="45-75"; xser=45; dser=75;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    case 9: {
                        String[] hardness = {"90-409"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("黄铜硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        // Brass and bronze, in the next case, write identical
                                        // values, so choosing either gives the same display and
                                        // spindle speeds.
                                        jjxz="180-300";xser=180; dser=300;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    case 10: {
                        String[] hardness = {"90-409"};
                        ArrayAdapter<String> aaa = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, hardness);
                        aaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp2.setAdapter(aaa);
                        sp2.setPrompt("青铜硬度选择");
                        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        jjxz="180-300";xser=180; dser=300;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                        break;
                    default:
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //铣刀类型下拉菜单
        aa2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sCutterStyle);
        aa2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp3.setAdapter(aa2);
        sp3.setPrompt("铣刀类型选择");

        // Choosing a cutter type sets jxzl and rebuilds the diameter spinner with that type's
        // three sizes; the diameter key is only set once the rebuilt spinner reports its
        // selection.
        sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:{
                        // This text is sent as a query argument and compared for equality, so it
                        // must match the stored cutter-type value exactly.
                        jxzl="整体刀头立铣刀";
                        String[] diameters = {"10mm-12mm", "14mm-16mm", "18mm-22mm"};
                        ArrayAdapter<String> aa3a = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, diameters);
                        aa3a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp4.setAdapter(aa3a);
                        sp4.setPrompt("铣刀直径选择");
                        sp4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Only three entries exist, so positions 0 to 2 cover every case;
                                // there is no default branch.
                                switch (position){
                                    case 0:
                                        // The diameter key uses the "A到B" form rather than the
                                        // "10mm-12mm" label text, and only this form is compared
                                        // with the table's diameter column.
                                        jxzj="10到12";
                                        break;
                                    case 1:
                                        jxzj="14到16";
                                        break;
                                    case 2:
                                        jxzj="18到22";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    break;
                    case 1:{
                        jxzl="镶齿立铣刀";
                        // Inserted-tooth cutters get a separate, larger diameter list, and the
                        // same three positions map to their own keys below.
                        String[] diameters = {"20mm-25mm", "30mm-40mm", "50mm-60mm"};
                        ArrayAdapter<String> aa4a = new ArrayAdapter<>(Hour_YingZhiHeJin_BanJingXi.this, android.R.layout.simple_spinner_item, diameters);
                        aa4a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp4.setAdapter(aa4a);
                        sp4.setPrompt("铣刀直径选择");
                        sp4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                switch (position){
                                    case 0:
                                        jxzj="20到25";
                                        break;
                                    case 1:
                                        jxzj="30到40";
                                        break;
                                    case 2:
                                        jxzj="50到60";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //铣削宽度下拉菜单
        aa3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sCutterWidth);
        aa3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp5.setAdapter(aa3);
        sp5.setPrompt("铣削宽度选择");

        sp5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The width key is a fixed string per position rather than text taken from the
                // label: the first entry gives "13", the others "5", "8" and "12".
                switch (position){
                    case 0:
                        xds2 = "13";
                        break;
                    case 1:
                        xds2 = "5";
                        break;
                    case 2:
                        xds2 = "8";

                        break;
                    case 3:
                        xds2 = "12";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //铣刀进给速度的查询与计算
        button1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //连接数据库
                FileTools filetool = new FileTools(Hour_YingZhiHeJin_BanJingXi.this);  //文件绑定
                // The database is opened on every click and closed again before the result is
                // shown, so no connection outlives one lookup.
                SQLiteDatabase database = filetool.openDatabaseyn(Hour_YingZhiHeJin_BanJingXi.this);
                //查询数据（查询条件与聚类）
                String[] columns2 = {"进给下限", "进给上限"}; //数据库中表的列名
                // The three placeholders are bound in order to jxzl, jxzj and xds2, and a row
                // matches only when all three columns are equal to those strings.
                Cursor cursor = database.query("硬质合金立铣刀半精铣", columns2, "铣刀类型=? and 铣刀直径=? and 铣削宽度=?", new String[]{jxzl, jxzj, xds2 }, null, null, null);
                System.out.println("查询成功");
                // When several rows match, the last one read wins; when none match, hhd and zhi
                // keep whatever they held before this click.
                while (cursor.moveToNext()) {
                    hhd = cursor.getString(cursor.getColumnIndex("进给下限"));
                    zhi = cursor.getString(cursor.getColumnIndex("进给上限"));
                }

                // The cursor is closed before the database that produced it.
                cursor.close();
                //关闭数据库
                database.close();

                // The lookup above runs even when the diameter box is empty; this check only
                // decides whether anything is displayed.
                if ("".equals(et1.getText().toString())) { //文本框Id和内容输入
                    ToastHelper.show(
                            Hour_YingZhiHeJin_BanJingXi.this,
                            "输入刀具直径后查看",
                            0,
                            3);
                    return;

                } else {
                    float fzj;
                    try {
                        // Float.parseFloat ignores surrounding whitespace and also accepts forms
                        // such as "1e2"; any text it rejects shows the same message as an empty
                        // box.
                        fzj = Float.parseFloat(et1.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(
                                Hour_YingZhiHeJin_BanJingXi.this,
                                "输入刀具直径后查看",
                                0,
                                3);
                        return;
                    }

                    // Spindle speed follows n = 1000 × v ÷ (π × D): with xser 60, dser 150 and a
                    // diameter of 10, jg is 60000 and jgszj is about 31.416.
                    double jg = xser * 1000;
                    double jgszj = fzj * Math.PI;
                    // dser × 1000 is int arithmetic (at most 600000 here) and is then divided by a
                    // double; with the example above the result is about 4774.6.
                    float xdszj = (float) (dser * 1000 / jgszj);

                    // The feed range is shown as the raw database strings joined by a hyphen, with
                    // no parsing or rounding.
                    jgs.setText(hhd+"-"+zhi);

                    xds.setText(jjxz);
                    // Both ends are truncated toward zero by the int casts: the example gives
                    // about 1909.9 and 4774.6, shown as "1909-4774".
                    zs.setText((int)(float)(jg/jgszj)+"-"+(int)xdszj);
                }
            }
        });

        //铣刀理论工时的计算
        button2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // None of these are initialised, but every path that reaches the formula has
                // parsed all seven, because a parse failure returns first.
                float part1, part2, part3, teeth, cut1, cut2, cut3;
                String yxsz;

                // Empty checks go group by group, part data first, then tooth count, then cutting
                // data, so only the first empty group is reported. A box holding only spaces
                // passes here and is caught by the parse below.
                if ("".equals(et2.getText().toString()) ||
                        "".equals(et3.getText().toString()) ||
                        "".equals(et4.getText().toString())) { //文本框Id和内容输入
                    ToastHelper.show(
                            Hour_YingZhiHeJin_BanJingXi.this,
                            "先输入零件参数再进行计算",
                            0,
                            3);
                    return;
                } else if ("".equals(et5.getText().toString())) {
                    ToastHelper.show(
                            Hour_YingZhiHeJin_BanJingXi.this,
                            "先输入刀具齿数再进行计算",
                            0,
                            3);
                    return;
                } else if ("".equals(et6.getText().toString()) ||
                        "".equals(et7.getText().toString()) ||
                        "".equals(et8.getText().toString())) { //文本框Id和内容输入
                    ToastHelper.show(
                            Hour_YingZhiHeJin_BanJingXi.this,
                            "先输入实际切削参数再进行计算",
                            0,
                            3);
                    return;
                } else {

                    // A non-numeric field shows its group's message instead of a result.
                    String msg = "先输入零件参数再进行计算";
                    try {
                        part1 = Float.parseFloat(et2.getText().toString());
                        part2 = Float.parseFloat(et3.getText().toString());
                        part3 = Float.parseFloat(et4.getText().toString());
                        msg = "先输入刀具齿数再进行计算";
                        teeth = Float.parseFloat(et5.getText().toString());
                        msg = "先输入实际切削参数再进行计算";
                        cut1 = Float.parseFloat(et6.getText().toString());
                        cut2 = Float.parseFloat(et7.getText().toString());
                        cut3 = Float.parseFloat(et8.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(
                                Hour_YingZhiHeJin_BanJingXi.this,
                                msg,
                                0,
                                3);
                        return;
                    }

                    //工时计算
                    float gs = part1 / (cut1 * teeth * cut2) * (part2 / part3) * cut3;
                    // The "0.##" pattern keeps at most two decimals and drops trailing zeros, so
                    // 3.0 shows as "3" and 3.456 as "3.46".
                    yxsz = new DecimalFormat("0.##").format(gs);
                    // The raw float and its formatted text go to standard output only; the screen
                    // shows just the formatted text.
                    System.out.println(gs);
                    System.out.println(yxsz);

                    //显示计算的工时
                    jgh.setText("理论工时为：" + yxsz + "分钟");
                }

            }
        });

    }

    //使上级菜单到在Toolbar里。
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; every other item goes to the superclass.
        switch (item.getItemId()) {

            case android.R.id.home:
                // Finishing the activity returns to whatever screen started it, and no result is
                // passed back.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
