/*
 * Converts a typed area across the three unit systems named in systemNames, using the "area"
 * table. Choosing a system in sp1 calls Spin, which fills sp2 with that system's names and
 * installs the listener that stores the chosen name in mc. A click on bt looks up mc's Field_2
 * factor anywhere in the table and divides the typed value by it. It then runs one query per
 * Field_3 group, "a", "b" and "c", writing the rows to tv1, tv2 and tv3 under their headings. mc
 * is written only through the listener Spin installs, so a unit can be chosen only after a system
 * has been.
 */
package com.zalnorel.machinedesignhandbook.unitconversion;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * 单位换算，面积制式为公制、英制、市制三种
 */
public class UnitConver_MianJi extends Fragment{
    /**
     * sp1 picks the system and sp2 the unit within it; sp2's contents change on every sp1
     * selection.
     */
    Spinner sp1,sp2;
    EditText et;
    Button bt;
    /**
     * One result view per system: tv1 for Field_3 "a", tv2 for "b", tv3 for "c".
     */
    TextView tv1,tv2,tv3;
    /**
     * Order matters: the sp1 listener maps positions 0, 1 and 2 to metricUnits, imperialUnits and
     * chineseUnits, so reordering here needs the switch reordered too.
     */
    String[] systemNames = new String[]{"公制","英制","市制"};
    /**
     * Names in metricUnits, imperialUnits and chineseUnits are looked up verbatim in Field_1 of the "area" table.
     */
    String[] metricUnits = new String[]{"平方千米","公顷","公亩","平方米","平方分米","平方厘米","平方毫米"};
    String[] imperialUnits = new String[]{"平方英里","英亩","平方竿","平方码","平方英尺","平方英寸"};
    String[] chineseUnits = new String[]{"顷","亩","平方尺","平方寸"};

    /**
     * Null until sp2's listener runs; the click uses it as the lookup key.
     */
    String mc;//单位名称
    double selectedFactor;//基础单位转换系数
    /**
     * gzstr/gz, yzstr/yz and szstr/sz are per-row scratch values for the first, second and third
     * listing; each loop overwrites them.
     */
    String gzstr;
    double gz;
    /**
     * Set by Spin to the array sp2 now shows, so its length is 7, 6 or 4.
     */
    String[] units;

    String yzstr;
    double yz;

    String szstr;
    double sz;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applied to the activity's window, so the always-hidden keyboard mode covers the whole
        // activity, not only this fragment.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Not attached here; the fragment framework adds the returned view to container.
        View view = inflater.inflate(R.layout.uc_area, container,false);
        sp1 = (Spinner)view.findViewById(R.id.area_sp1);
        sp2 = (Spinner)view.findViewById(R.id.area_sp2);
        et = (EditText)view.findViewById(R.id.area_et);
        bt = (Button)view.findViewById(R.id.area_bt);
        tv1 = (TextView)view.findViewById(R.id.area_restv1);
        tv2 = (TextView)view.findViewById(R.id.area_restv2);
        tv3 = (TextView)view.findViewById(R.id.area_restv3);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,systemNames);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp1.setAdapter(adapter);
        sp1.setPrompt("单位制式选择");
        //监听事件
        sp1.setOnItemSelectedListener(new  Spinner.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // 按所选制式填充单位名称列表
                switch (position)
                {
                    // Cases follow the order of systemNames; with three entries the position is
                    // always 0, 1 or 2.
                    case 0:
                        Spin(metricUnits);
                        break;
                    case 1:
                        Spin(imperialUnits);
                        break;
                    case 2:
                        Spin(chineseUnits);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected here; text that Double.parseDouble cannot read is rejected below.
                if("".equals(et.getText().toString())) {
                    TastyToast.makeText(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, TastyToast.ERROR);
                } else {
                    // One buffer per system, so each result view gets only its own group's lines.
                    StringBuffer sb0 = new StringBuffer();
                    StringBuffer sb1 = new StringBuffer();
                    StringBuffer sb2 = new StringBuffer();
                    FileTools fileTools = new FileTools(getActivity());
                    SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(getActivity());
                    // The name is searched across all systems, since Field_3 is not filtered, so a
                    // name present in two systems resolves to the last row read. With no match, selectedFactor
                    // keeps its earlier value, 0.0 at first.
                    Cursor cursor = sqLiteDatabase.query("area", new String[]{"Field_2"}, "Field_1=?", new String[]{mc}, null, null, null);
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("Field_2");
                        selectedFactor = cursor.getDouble(index);
                    }
                    cursor.close();
                    // Closed before parsing, so the return in the catch leaves no cursor or
                    // database open.
                    sqLiteDatabase.close();//单位制转化为基础单位制
                    double t;
                    try {
                        // Leading and trailing spaces are trimmed and exponent forms like "1e4"
                        // parse; other text goes to the catch.
                        t = Double.parseDouble(et.getText().toString());
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        return;
                    }
                    // Each row shows t * Field_2(row) / Field_2(selected). Example: selectedFactor = 100 and t
                    // = 50 give jcdw = 0.5, and a row with Field_2 = 1 shows 0.5.
                    double jcdw = t/selectedFactor;//基础单位转化为其它单位制
                    // Each of the three passes opens a fresh database handle, since the previous
                    // one was just closed. With selectedFactor 0.0, jcdw is Infinity, or NaN for
                    // an input of 0, and every line shows it.
                    sqLiteDatabase = fileTools.openDatabaseyn(getActivity());
                    // Field_3 "a" selects the rows listed under the 公制 heading. The chosen unit,
                    // if it is in this group, shows about the typed value.
                    cursor = sqLiteDatabase.query("area", new String[]{"Field_1","Field_2"}, "Field_3=?", new String[]{"a"}, null, null, null);
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("Field_1");
                        gzstr = cursor.getString(index);
                        index = cursor.getColumnIndex("Field_2");
                        gz = cursor.getDouble(index);
                        // Double.toString formats the product, so results under 0.001 or at least
                        // 10^7 print in E notation, such as 1.0E-6.
                        sb0.append(gz*jcdw+" "+gzstr+"\n");
                    }
                    cursor.close();
                    sqLiteDatabase.close();
                    // The StringBuffer is joined through its toString after a heading line; each
                    // click replaces the old text.
                    tv1.setText("公制:\n"+sb0);
                    sqLiteDatabase = fileTools.openDatabaseyn(getActivity());
                    // Rows with Field_3 "b" go to tv2 under the 英制 heading, scaled by the same
                    // jcdw.
                    cursor = sqLiteDatabase.query("area", new String[]{"Field_1","Field_2"}, "Field_3=?", new String[]{"b"}, null, null, null);
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("Field_1");
                        yzstr = cursor.getString(index);
                        index = cursor.getColumnIndex("Field_2");
                        yz = cursor.getDouble(index);
                        sb1.append(yz*jcdw+" "+yzstr+"\n");
                    }
                    cursor.close();
                    sqLiteDatabase.close();
                    tv2.setText("英制:\n"+sb1);
                    sqLiteDatabase = fileTools.openDatabaseyn(getActivity());
                    // Rows with Field_3 "c" fill tv3 under the 市制 heading, again scaled by jcdw.
                    cursor = sqLiteDatabase.query("area", new String[]{"Field_1","Field_2"}, "Field_3=?", new String[]{"c"}, null, null, null);
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("Field_1");
                        szstr = cursor.getString(index);
                        index = cursor.getColumnIndex("Field_2");
                        sz = cursor.getDouble(index);
                        sb2.append(sz*jcdw+" "+szstr+"\n");
                    }
                    cursor.close();
                    sqLiteDatabase.close();
                    tv3.setText("市制:\n"+sb2);

                }
            }
        });
        return view;
    }
    /**
     * Replaces sp2's list and listener on each change of system. units keeps the array now shown,
     * so the listener indexes the right list.
     */
    void Spin(String[] str) {
        units = str;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, str);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp2.setAdapter(adapter);
        sp2.setPrompt("单位名称选择");
        //监听事件
        sp2.setOnItemSelectedListener(new  Spinner.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // 在这里取Spinner 的key和value
                switch (position) {
                    // Every case does the same assignment. metricUnits, the longest list, has
                    // seven names, so every reachable position from 0 to 6 hits a case.
                    case 0:
                        mc = units[position];
                        break;
                    case 1:
                        mc = units[position];
                        break;
                    case 2:
                        mc = units[position];
                        break;
                    case 3:
                        mc = units[position];
                        break;
                    case 4:
                        mc = units[position];
                        break;
                    case 5:
                        mc = units[position];
                        break;
                    case 6:
                        mc = units[position];
                        break;
                    case 7:
                        mc = units[position];
                        break;
                    case 8:
                        mc = units[position];
                        break;
                    case 9:
                        mc = units[position];
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }
}
