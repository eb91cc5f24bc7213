/*
 * Lists a typed amount in every unit stored in the "heat" table. The name picked in sp1 is kept in
 * mc. Each click on bt reads mc's Field_2 factor, divides the input by it, and multiplies the
 * quotient by each row's Field_2 to build one line per row in tv1. Two separate open, query and
 * close passes run per click: the first for the factor and the second for the listing.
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
 * 单位转换表，热量单位
 */
public class UnitConver_Heat extends Fragment {
    Spinner sp1;
    EditText et;
    Button bt;
    TextView tv1;
    /**
     * These names feed both the spinner and the Field_1 lookup, so each must equal a Field_1 value
     * of "heat" character for character.
     */
    String[] unitNames = new String[]{"千卡(大卡)(kcal)","卡(cal)","焦(J)","英热单位(btu)","尔格(erg)",
            "克卡(therm)","千瓦·时(kWh)","英尺·磅(ft·lb)","公斤·米","米制马力·时","英制马力·时"};

    String mc;//单位名称
    double selectedFactor;
    String gzstr;
    double gz;
    String[] units;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the window gains focus; it is set on the activity's
        // window, so it reaches beyond this fragment.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = inflater.inflate(R.layout.uc_heat, container,false);
        sp1 = (Spinner)view.findViewById(R.id.heat_sp1);
        et = (EditText)view.findViewById(R.id.heat_et);
        bt = (Button)view.findViewById(R.id.heat_bt);
        tv1 = (TextView)view.findViewById(R.id.heat_restv1);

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
                // Only exactly empty text is caught here; blanks or other non-numbers pass on to
                // Double.parseDouble and its catch.
                if("".equals(et.getText().toString())) {
                    TastyToast.makeText(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, TastyToast.ERROR);
                } else {
                    StringBuffer sb = new StringBuffer();
                    FileTools fileTools = new FileTools(getActivity());
                    SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(getActivity());
                    // The last matching row wins; with no match, selectedFactor keeps the previous click's
                    // value, or 0.0 the first time.
                    Cursor cursor = sqLiteDatabase.query("heat", new String[]{"Field_2"}, "Field_1=?", new String[]{mc}, null, null, null);
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("Field_2");
                        selectedFactor = cursor.getDouble(index);
                    }
                    cursor.close();
                    // The lookup's database is closed before parsing, so returning from the catch
                    // leaves nothing open.
                    sqLiteDatabase.close();//单位制转化为基础单位制
                    double t;
                    try {
                        t = Double.parseDouble(et.getText().toString());
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        return;
                    }
                    // jcdw is the input expressed in the table's base. Example: selectedFactor = 2
                    // and t = 6 give jcdw = 3, so a row with Field_2 = 4 shows 12.0. With
                    // selectedFactor 0.0 the result is Infinity, or NaN for an input of 0.
                    double jcdw = t/selectedFactor;//基础单位转化为其它单位制
                    sqLiteDatabase = fileTools.openDatabaseyn(getActivity());
                    // There is no selection, so every row is listed in cursor order, the chosen
                    // unit too, which shows about the input.
                    cursor = sqLiteDatabase.query("heat", new String[]{"Field_1","Field_2"}, null, null, null, null, null);
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("Field_1");
                        gzstr = cursor.getString(index);
                        index = cursor.getColumnIndex("Field_2");
                        gz = cursor.getDouble(index);
                        // The double is appended through Double.toString, so very small or very
                        // large results appear in E notation, such as 1.0E8.
                        sb.append(gz*jcdw+" "+gzstr+"\n");
                    }
                    cursor.close();
                    sqLiteDatabase.close();
                    // Each click replaces the previous listing in tv1.
                    tv1.setText(sb);
                }
            }
        });
        return view;
    }

}
