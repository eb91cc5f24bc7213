/*
 * Converts a typed value across every unit row of the "illu" table and shows one line per row in
 * tv1. sp1's listener records the chosen name in mc. The click reads that name's Field_2 factor,
 * divides the input by it, then multiplies each row's Field_2 by the result. Each click opens the
 * database twice, closing it after each query.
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
 * 单位转换表，光照度单位
 */
public class UnitConver_Illu extends Fragment {
    Spinner sp1;
    EditText et;
    Button bt;
    TextView tv1;
    /**
     * Displayed in sp1 and passed unchanged as the Field_1 value in the lookup, so each entry must
     * match its row's Field_1 exactly.
     */
    String[] unitNames = new String[]{"瓦/平方厘米","厘米烛光(ph)","流明/平方厘米","流明/平方英寸","流明/明芳英尺","英尺烛光(fc)","流明/平方米","勒(lx)"};

    /**
     * Null until sp1 reports a selection; only its listener writes it.
     */
    String mc;//单位名称
    double selectedFactor;
    String gzstr;
    double gz;
    String[] units;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on the host activity's window, so the hidden-keyboard mode is not limited to this
        // fragment.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Inflated without attaching; the fragment framework adds the returned view to container.
        View view = inflater.inflate(R.layout.uc_illu, container,false);
        sp1 = (Spinner)view.findViewById(R.id.illu_sp1);
        et = (EditText)view.findViewById(R.id.illu_et);
        bt = (Button)view.findViewById(R.id.illu_bt);
        tv1 = (TextView)view.findViewById(R.id.illu_restv1);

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
                // Empty text gets the error toast here; everything else reaches
                // Double.parseDouble.
                if("".equals(et.getText().toString())) {
                    TastyToast.makeText(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, TastyToast.ERROR);
                } else {
                    // Collects one line per table row, in cursor order.
                    StringBuffer sb = new StringBuffer();
                    FileTools fileTools = new FileTools(getActivity());
                    SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(getActivity());
                    // selectedFactor takes the last matching row; if none matches it keeps the earlier value,
                    // 0.0 at first.
                    Cursor cursor = sqLiteDatabase.query("illu", new String[]{"Field_2"}, "Field_1=?", new String[]{mc}, null, null, null);
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("Field_2");
                        selectedFactor = cursor.getDouble(index);
                    }
                    cursor.close();
                    // Both cursor and database are closed before parsing, so the return in the
                    // catch leaves neither open.
                    sqLiteDatabase.close();//单位制转化为基础单位制
                    double t;
                    try {
                        // Double.parseDouble trims surrounding whitespace and accepts forms such
                        // as "2.5e3"; anything else goes to the catch and ends the click.
                        t = Double.parseDouble(et.getText().toString());
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        return;
                    }
                    // jcdw is the input in base amounts. Example: selectedFactor = 5 and t = 10 give jcdw = 2,
                    // so a row with Field_2 = 3 shows 6.
                    double jcdw = t/selectedFactor;//基础单位转化为其它单位制
                    // This query is unfiltered, so every row appears, including the chosen unit,
                    // whose line shows about the input. A selectedFactor of 0.0 makes each line
                    // Infinity, or NaN for an input of 0.
                    sqLiteDatabase = fileTools.openDatabaseyn(getActivity());
                    cursor = sqLiteDatabase.query("illu", new String[]{"Field_1","Field_2"}, null, null, null, null, null);
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("Field_1");
                        gzstr = cursor.getString(index);
                        index = cursor.getColumnIndex("Field_2");
                        gz = cursor.getDouble(index);
                        // Results go through Double.toString, so a product under 0.001 or at least
                        // 10^7 prints in E notation, for example 5.0E-4.
                        sb.append(gz*jcdw+" "+gzstr+"\n");
                    }
                    cursor.close();
                    sqLiteDatabase.close();
                    // tv1 is overwritten on each click.
                    tv1.setText(sb);
                }
            }
        });
        return view;
    }

}
