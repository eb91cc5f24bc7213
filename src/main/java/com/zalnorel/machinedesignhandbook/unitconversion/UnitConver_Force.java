/*
 * Converts a typed force value into each unit listed in the "force" table. sp1 offers the names in
 * unitNames, and its listener stores the chosen one in mc. A click on bt looks up mc's Field_2
 * factor and divides the typed number by it to get an amount in the table's common base. It then
 * reads all rows again and prints each row's Field_2 times that amount beside its name. The
 * database is opened and closed twice per click, and the fields selectedFactor, gzstr and gz carry
 * values between and within those two passes.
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
 * 单位转换表，力单位
 */
public class UnitConver_Force extends Fragment {
    Spinner sp1;
    EditText et;
    Button bt;
    TextView tv1;
    /**
     * Each name is sent verbatim as the Field_1 value of the lookup, so spelling and bracketed
     * symbols must match the table exactly.
     */
    String[] unitNames = new String[]{"英制吨力","米制吨力","美制吨力","千磅力(kip)","千牛(KN)","千克力(kp)","磅力(lbf)","牛(N)","磅达(pdl)","克力(gf)","达因(dyn)"};

    /**
     * Written only by sp1's listener and read by the click handler; it stays null until a
     * selection is reported.
     */
    String mc;//单位名称
    double selectedFactor;
    String gzstr;
    double gz;
    String[] units;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The flag goes on the host activity's window, so it applies to the whole activity, not
        // only to this fragment's views.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.uc_force, container,false);
        sp1 = (Spinner)view.findViewById(R.id.force_sp1);
        et = (EditText)view.findViewById(R.id.force_et);
        bt = (Button)view.findViewById(R.id.force_bt);
        tv1 = (TextView)view.findViewById(R.id.force_restv1);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, unitNames);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp1.setAdapter(adapter);
        sp1.setPrompt("单位制式选择");
        //监听事件
        sp1.setOnItemSelectedListener(new  Spinner.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // 在这里取Spinner 的key和value
                mc = unitNames[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is turned away here; any other text is checked by
                // Double.parseDouble below.
                if("".equals(et.getText().toString())) {
                    TastyToast.makeText(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, TastyToast.ERROR);
                } else {
                    StringBuffer sb = new StringBuffer();
                    FileTools fileTools = new FileTools(getActivity());
                    SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(getActivity());
                    // If several rows share the name, the last row read sets selectedFactor; if none match, selectedFactor
                    // keeps its value from the previous click, or 0.0 on the first.
                    Cursor cursor = sqLiteDatabase.query("force", new String[]{"Field_2"}, "Field_1=?", new String[]{mc}, null, null, null);
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("Field_2");
                        selectedFactor = cursor.getDouble(index);
                    }
                    cursor.close();
                    // Closing before the input is parsed means the early return on bad input
                    // leaves no cursor or database open.
                    sqLiteDatabase.close();//单位制转化为基础单位制(牛)
                    double t;
                    try {
                        t = Double.parseDouble(et.getText().toString());
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        return;
                    }
                    // Field_2 is how much of each unit equals one common base amount, so t/selectedFactor is
                    // the input in base amounts. Example: selectedFactor = 4 and t = 8 give jcdw = 2, and a
                    // row with Field_2 = 10 shows 20.
                    double jcdw = t/selectedFactor;//牛顿转化为其它单位制
                    // This query has no selection, so every row is listed, the chosen unit
                    // included, and that unit's line shows about the typed value. A selectedFactor
                    // of 0.0 makes jcdw Infinity, or NaN when the input is 0, and every line shows
                    // it.
                    sqLiteDatabase = fileTools.openDatabaseyn(getActivity());
                    cursor = sqLiteDatabase.query("force", new String[]{"Field_1","Field_2"}, null, null, null, null, null);
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("Field_1");
                        gzstr = cursor.getString(index);
                        index = cursor.getColumnIndex("Field_2");
                        gz = cursor.getDouble(index);
                        // Double.toString formats the product, so values under 0.001 or from 10^7
                        // up print in E notation, such as 1.0E-4.
                        sb.append(gz*jcdw+" "+gzstr+"\n");
                    }
                    cursor.close();
                    sqLiteDatabase.close();
                    tv1.setText(sb);
                }
            }
        });
        return view;
    }

}
