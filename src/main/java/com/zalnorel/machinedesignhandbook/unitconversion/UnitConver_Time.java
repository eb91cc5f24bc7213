/*
 * Converts a time value typed by the user into every unit listed in the time table of the database
 * that FileTools opens. The spinner listener stores the chosen unit name in mc. The button handler
 * then looks up that name's Field_2 factor and divides the input by it to get a common amount c.
 * It then writes Field_2 times c for every row in the table. The lookup has to finish before the
 * division, and each database handle is opened and closed within a single click.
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

public class UnitConver_Time extends Fragment {
    Spinner sp1;
    EditText et;//输入数值
    Button bt;//结果
    TextView tv1;//结果显示
    /**
     * Selected unit name, used as the Field_1 key. It stays null until the spinner reports a
     * selection, and while it is null the lookup finds no row.
     */
    String mc;
    String[] unitNames = {"年(yr)", "周(week)", "天(d)", "时(h)",
            "分(min)", "秒(s)", "毫秒(ms)", "微秒(μs)", "纳秒(ns)", "皮秒(ps)", "飞秒(fs)"};
    /**
     * Held as a field rather than a local, so the value carries over from one click to the next.
     */
    double selectedFactor;
    /**
     * Scratch values for the listing loop; only the current row's values are ever used.
     */
    double gz;
    String gzstr;
    String[] units;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏软键盘
        View view = inflater.inflate(R.layout.uc_time, container, false);
        sp1 = (Spinner) view.findViewById(R.id.time_sp1);
        et = (EditText) view.findViewById(R.id.time_et);
        bt = (Button) view.findViewById(R.id.time_bt);
        tv1 = (TextView) view.findViewById(R.id.time_restv1);

        ArrayAdapter<String> adapter;
        // Spinner positions equal unitNames indices, which the selection listener relies on when
        // it reads unitNames[arg2].
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, unitNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp1.setAdapter(adapter);
        sp1.setPrompt("单位制式选择");
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override//选择监听
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // mc is the Field_1 key looked up on click, so each entry in unitNames must match the
                // table's Field_1 text exactly.
                mc = unitNames[arg2];
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Only empty text is rejected here; any other non-numeric text is rejected when
                // parsed below.
                if ("".equals(et.getText().toString())) {
                    TastyToast.makeText(getActivity(), "输入数值后进行转换", TastyToast.LENGTH_SHORT, 3);
                } else {
                    StringBuffer sb1 = new StringBuffer();
                    FileTools mh2 = null;
                    SQLiteDatabase db2;
                    // Each query below gets its own handle from this helper and closes it before
                    // the next handle is opened.
                    mh2 = new FileTools(getActivity());
                    db2 = mh2.openDatabaseyn(getActivity());
                    String[] columns2 = new String[]{"Field_2"};
                    String[] selectionArgs2 = {mc};
                    Cursor mCursor2 = db2.query("time", columns2, "Field_1=?", selectionArgs2, null, null, null);
                    // If several rows match, the last one sets selectedFactor. If none match, selectedFactor keeps the
                    // previous click's value (0.0 on the first click), and c becomes Infinity or
                    // NaN.
                    while (mCursor2.moveToNext()) {
                        selectedFactor = mCursor2.getDouble(mCursor2.getColumnIndex("Field_2"));
                    }
                    mCursor2.close();
                    db2.close();

                    double c;
                    try {
                        // Example: an input of 48 with a selected factor of 24 gives c = 2, so a
                        // row whose factor is 60 then shows 120.
                        c = Double.parseDouble(et.getText().toString()) / selectedFactor;//参考
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(), "输入数值后进行转换", TastyToast.LENGTH_SHORT, 3);
                        return;
                    }

                    SQLiteDatabase db = null;
                    db = mh2.openDatabaseyn(getActivity());
                    String[] columns = new String[]{"Field_1", "Field_2",};
                    // This query has no filter and no order clause, so every row is listed in the
                    // order the database returns them, including the selected unit. That unit's
                    // line shows the input again, apart from rounding.
                    Cursor mCursor = db.query("time", columns, null, null, null, null, null);
                    while (mCursor.moveToNext()) {
                        gzstr = mCursor.getString(mCursor.getColumnIndex("Field_1"));
                        gz = mCursor.getDouble(mCursor.getColumnIndex("Field_2"));
                        // The double goes through Double.toString, so very small or very large
                        // results appear in E notation, for example 1.0E-9.
                        sb1.append(gz * c + " " + gzstr + "\n");
                    }
                    mCursor.close();
                    db.close();//关闭数据库

                    // Replaces any earlier result instead of adding to it.
                    tv1.setText(sb1);
                }

            }
        });
        return view;
    }
}
