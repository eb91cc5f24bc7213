/*
 * Converts an information-size value from the unit picked in sp1 into every unit listed in the
 * "data" table. The sp1 listener stores the picked label in mc. The button handler looks up that
 * label's Field_2 factor, divides the input by it, and multiplies the result by each row's factor.
 * It writes every line to tv1, because the listing query has no Field_3 filter.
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
 * 信息量
 */
public class UnitConver_Data extends Fragment {

    Spinner sp1;

    Button bt;

    EditText et;

    TextView tv1;

    String mc,gzstr;
    String[] units;

    double selectedFactor;
    double gz;

    /**
     * Labels must equal Field_1 text in table "data", because mc is taken from this array and used
     * as the lookup key.
     */
    String[] unitNames = {
            "艾字节(EB)",
            "拍字节(PB)",
            "太字节(TB)",
            "千兆字节(GB)",
            "兆字节(MB)",
            "千字节(KB)",
            "字节(B)",
            "比特(b)"
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        View root = inflater.inflate(R.layout.uc_data, container, false);

        sp1=root.findViewById(R.id.data_sp1);
        et=root.findViewById(R.id.data_et);
        bt=root.findViewById(R.id.data_bt);
        tv1=root.findViewById(R.id.data_restv1);


        // Both listeners are attached here in onCreateView, so bt works as soon as the view
        // exists, and mc is set when sp1 reports its first selection.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>( getActivity(),android.R.layout.simple_spinner_item,unitNames);
        adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item);
        sp1.setAdapter(adapter);
        sp1.setPrompt("单位制式选择");

        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes unitNames directly, because the adapter was built from the
                // same array.
                mc=unitNames[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field is caught here. Text that does not parse as a double is caught below.
                if ("".equals(et.getText().toString())){
                    TastyToast.makeText(getActivity(),"输入数值后进行转换",0,3);
                }else {

                    // Built fresh on each click, so the output never carries lines from an earlier
                    // conversion.
                    StringBuffer stringBuffer = new StringBuffer();

                    FileTools fileTools = new FileTools(getActivity());

                    SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(getActivity());

                    // If several rows share the name, the last row read sets selectedFactor.
                    Cursor query = sqLiteDatabase.query("data", new String[]{"Field_2"}, "Field_1=?", new String[]{mc}, null, null, null);
                    while (query.moveToNext()) {
                        selectedFactor = query.getDouble(query.getColumnIndex("Field_2"));
                    }
                    query.close();
                    sqLiteDatabase.close();

//                    按所选单位的换算系数换算为基准值
                    double d;
                    try {
                        // E.g. input 8 with a chosen factor of 8 gives d = 1, and a row whose
                        // factor is 1024 then shows 1024.0.
                        d = Double.parseDouble(et.getText().toString()) / selectedFactor;
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(),"输入数值后进行转换",0,3);
                        return;
                    }

//                    从数据库 查询并转换
                    SQLiteDatabase sqLiteDatabase1 = fileTools.openDatabaseyn(getActivity());
                    // With no where-clause every row of "data" is listed, including the chosen
                    // unit itself, which shows the input again, up to floating-point rounding.
                    Cursor query1 = sqLiteDatabase1.query("data", new String[]{"Field_1", "Field_2"}, null, null, null, null, null);
                    while (query1.moveToNext()) {
                        gzstr=query1.getString(query1.getColumnIndex("Field_1"));
                        gz = query1.getDouble(query1.getColumnIndex("Field_2"));

                        // The value is appended unrounded via string concatenation, so extreme
                        // results show in E notation.
                        stringBuffer.append(gz * d +" "+gzstr+"\n");

                    }
                    query1.close();
                    sqLiteDatabase1.close();
                    // The text is replaced on each click, so only the latest conversion is shown.
                    tv1.setText(stringBuffer);

                }
            }
        });


        return root;
    }
}
