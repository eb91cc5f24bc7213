/*
 * Converts a length typed into et from the unit chosen in two linked spinners into every unit
 * stored in the "len" table of the database that FileTools opens. sp1 picks a unit system, and its
 * listener calls Spin. Spin fills sp2 with that system's labels, has sp2 record the chosen label
 * in mc, and only then attaches the button handler. On a click, the handler reads the chosen
 * unit's Field_2 factor, divides the input by it, and multiplies the result by each row's factor,
 * writing rows tagged a, b and c in Field_3 to tv1, tv2 and tv3. Fields such as units, mc and
 * selectedFactor carry state between these listeners.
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

import androidx.fragment.app.Fragment;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * 长度
 */
public class UnitConver_ChangDu extends Fragment {

    /**
     * Label of the row last appended to the tv1 list; yzstr and szstr below play the same part for
     * tv2 and tv3.
     */
    String gzstr ;

    String yzstr ;

    String szstr ;

    /**
     * Array behind sp2's current adapter, set by Spin; the sp2 listener indexes it by position, so
     * it must be the same array the adapter was built from.
     */
    String[] units;

    /**
     * Field_1 key of the unit picked in sp2, used as the where-argument of the factor lookup; it
     * stays null until sp2 reports a selection.
     */
    String mc;

    /**
     * Field_2 value of the chosen unit from the latest lookup, kept between clicks, so a name with
     * no matching row leaves the earlier factor in place (0.0 before any match).
     */
    double selectedFactor;

    /**
     * Factors read row by row while the three result lists are built.
     */
    double gz,
            yz,
            sz;

    Spinner sp1;
    Spinner sp2;
    EditText et;
    Button bt;

    TextView tv1,
            tv2,
            tv3;

    /**
     * Position 0, 1 and 2 make Spin load metricUnits, imperialUnits and chineseUnits into sp2.
     */
    private String[] systemNames = {
            "公制",
            "英制",
            "市制"};

    /**
     * Labels here, in imperialUnits and in chineseUnits serve as Field_1 keys in table "len", so
     * each must match a row's text exactly or the factor lookup finds nothing.
     */
    String[] metricUnits = {
            "光年(ly)",
            "天文单位(au)",
            "千米/公里(km)",
            "米(m)",
            "分米(dm)",
            "厘米(cm)",
            "毫米(mm)",
            "微米(μm)",
            "纳米(nm)",
            "埃(ā)"
    };

    String[] imperialUnits = {
            "海里(nmi)",
            "英里(mi)",
            "弗隆(fg)",
            "英寻(fm)",
            "码(yd)",
            "英尺(ft)",
            "英寸(in)"};

    String[] chineseUnits = {
            "里",
            "丈",
            "尺",
            "寸",
            "分",
            "厘",
            "毫"
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.uc_len, container, false);

        // Keeps the soft keyboard hidden when this screen's window gets focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        sp1=root.findViewById(R.id.len_sp1);
        sp2=root.findViewById(R.id.len_sp2);
        et=root.findViewById(R.id.len_et);
        bt=root.findViewById(R.id.len_bt);

        tv1=root.findViewById(R.id.len_restv1);
        tv2=root.findViewById(R.id.len_restv2);
        tv3=root.findViewById(R.id.len_restv3);


        // The sp1 adapter is built from systemNames, so its positions line up with the switch
        // cases in the sp1 listener.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>( getActivity(),android.R.layout.simple_spinner_item,systemNames);
        adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item);
        sp1.setAdapter(adapter);
        // A Spinner reports its first selection once it is laid out. That runs Spin(metricUnits) with no
        // user action, so sp2 starts on the metric units.
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0 to 2 are handled, and systemNames has exactly three entries, so
                // no position goes unmatched.
                switch (position)
                {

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

        return root;
    }

    /**
     * Rebuilds sp2 for one unit system. Each call replaces sp2's adapter and both listeners, and
     * mc is updated only once sp2 reports a selection from the new adapter.
     */
    private void Spin(String[] strs) {

        // Stored in a field because the sp2 listener reads it later, after Spin has returned.
        units=strs;

        ArrayAdapter<String> adapters = new ArrayAdapter<String>( getActivity(),android.R.layout.simple_spinner_item,units);
        adapters.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item);
        sp2.setAdapter(adapters);
        sp2.setPrompt("单位名称选择");
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cases 0 to 9 cover the ten entries of metricUnits. The seven-entry arrays never reach
                // cases 7 to 9.
                switch (position)
                {
                    case 0:
                        mc=units[position];
                        break;
                    case 1:
                        mc=units[position];
                        break;
                    case 2:
                        mc=units[position];
                        break;
                    case 3:
                        mc=units[position];
                        break;
                    case 4:
                        mc=units[position];
                        break;
                    case 5:
                        mc=units[position];
                        break;
                    case 6:
                        mc=units[position];
                        break;
                    case 7:
                        mc=units[position];
                        break;
                    case 8:
                        mc=units[position];
                        break;
                    case 9:
                        mc=units[position];
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The click handler is attached only here, so bt does nothing until sp1 has first reported
        // a selection; each later call to Spin replaces it with an identical handler.
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an empty field is caught here; other text that does not parse is caught by
                // the try block below.
                if ("".equals(et.getText().toString())){
                    TastyToast.makeText(getActivity(),"输入数值后进行转换",0,3);
                }else {

                    // One buffer for each result view, filled from the a, b and c groups in turn.
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    StringBuffer stringBuffer2 = new StringBuffer();

                    // Every query below opens its own database handle from this FileTools and
                    // closes it before the next query opens one.
                    FileTools fileTools = new FileTools(getActivity());

                    SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(getActivity());

                    // If several rows share this name, the last row read sets selectedFactor.
                    Cursor query = sqLiteDatabase.query("len", new String[]{"Field_2"}, "Field_1=?", new String[]{mc}, null, null, null);
                    while (query.moveToNext()) {
                        selectedFactor = query.getDouble(query.getColumnIndex("Field_2"));
                    }
                    query.close();
                    sqLiteDatabase.close();

//                    按所选单位的换算系数换算为基准值
                    double d;
                    // The parse runs after the factor lookup, so unparsable input still opens and
                    // closes the database once before the toast.
                    try {
                        // Each listed unit later shows d times its own factor. E.g. input 5 with a
                        // chosen factor of 1000 gives d = 0.005, and a row whose factor is 100
                        // then shows 0.5.
                        d = Double.parseDouble(et.getText().toString()) / selectedFactor;
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(),"输入数值后进行转换",0,3);
                        return;
                    }

//                    从数据库 查询并转换
                    SQLiteDatabase sqLiteDatabase1 = fileTools.openDatabaseyn(getActivity());
                    // Rows tagged a in Field_3 make up the 公制 list in tv1, in the order the query
                    // returns them, since no orderBy is given.
                    Cursor query1 = sqLiteDatabase1.query("len", new String[]{"Field_1", "Field_2"}, "Field_3=?", new String[]{"a"}, null, null, null);
                    while (query1.moveToNext()) {
                        gzstr=query1.getString(query1.getColumnIndex("Field_1"));
                        gz = query1.getDouble(query1.getColumnIndex("Field_2"));

                        // The value is printed by string concatenation with no rounding, so very
                        // small or very large results appear in forms such as 1.0E-4.
                        stringBuffer.append(gz * d +" "+gzstr+"\n");

                    }
                    query1.close();
                    sqLiteDatabase1.close();
                    tv1.setText("公制:\n"+stringBuffer);


//                    从数据库 查询并转换
                    SQLiteDatabase sqLiteDatabase2 = fileTools.openDatabaseyn(getActivity());
                    // Rows tagged b fill tv2 in the same way.
                    Cursor query2 = sqLiteDatabase2.query("len", new String[]{"Field_1", "Field_2"}, "Field_3=?", new String[]{"b"}, null, null, null);
                    while (query2.moveToNext()) {
                        yzstr=query2.getString(query2.getColumnIndex("Field_1"));
                        yz = query2.getDouble(query2.getColumnIndex("Field_2"));

                        stringBuffer1.append(yz * d +" "+yzstr+"\n");

                    }
                    query2.close();
                    sqLiteDatabase2.close();
                    tv2.setText("英制:\n"+stringBuffer1);


//                    从数据库 查询并转换
                    SQLiteDatabase sqLiteDatabase3 = fileTools.openDatabaseyn(getActivity());
                    // Rows tagged c fill tv3; a row whose Field_3 is not a, b or c never appears
                    // in any list.
                    Cursor query3 = sqLiteDatabase3.query("len", new String[]{"Field_1", "Field_2"}, "Field_3=?", new String[]{"c"}, null, null, null);
                    while (query3.moveToNext()) {
                        szstr=query3.getString(query3.getColumnIndex("Field_1"));
                        sz = query3.getDouble(query3.getColumnIndex("Field_2"));

                        stringBuffer2.append(sz * d +" "+szstr+"\n");

                    }
                    query3.close();
                    sqLiteDatabase3.close();
                    tv3.setText("市制:\n"+stringBuffer2);

                }
            }
        });
    }
}
