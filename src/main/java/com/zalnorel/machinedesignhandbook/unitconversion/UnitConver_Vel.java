/*
 * Converts a speed typed by the user into every unit held in the vel table of the database that
 * FileTools opens. Picking an entry in the spinner stores its name in mc. A click reads that
 * name's Field_2 factor and divides the input by it to get a common amount c. It then lists
 * Field_2 times c for each row. Both queries run inside one click, and the first one must finish
 * before the division that depends on it.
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

public class UnitConver_Vel extends Fragment {
    Spinner sp1;
    EditText et;//输入数值
    Button bt;//结果
    TextView tv1;//结果显示
    /**
     * Field_1 key for the lookup. It is null until the spinner fires, and until then no row
     * matches.
     */
    String mc;
    String[] unitNames = {"光速(c)", "千米/秒(km/s)", "马赫(mach)",
            "米/秒(m/s)", "海里/时(kn)", "英里/时(mi/h)", "英尺/秒(ft/s)", "千米/时(km/h)", "英寸/秒(in/s)"};
    /**
     * A field, so a value found on one click remains for later clicks whose lookup fails.
     */
    double selectedFactor;
    /**
     * Temporary per-row values, overwritten on each pass of the listing loop.
     */
    double gz;
    String gzstr;
    String[] units;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏软键盘
        View view = inflater.inflate(R.layout.uc_vel, container, false);
        sp1 = (Spinner) view.findViewById(R.id.vel_sp1);
        et = (EditText) view.findViewById(R.id.vel_et);
        bt = (Button) view.findViewById(R.id.vel_bt);
        tv1 = (TextView) view.findViewById(R.id.vel_restv1);

        ArrayAdapter<String> adapter;
        // Adapter positions follow unitNames order; the listener turns a position back into a name
        // through unitNames[arg2].
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, unitNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp1.setAdapter(adapter);
        sp1.setPrompt("单位制式选择");
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override//选择监听
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // mc becomes the Field_1 key for the click lookup, so unitNames entries must equal the
                // vel table's Field_1 text.
                mc = unitNames[arg2];
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // An empty field is caught here; text that is not a number is caught where
                // parseDouble runs.
                if ("".equals(et.getText().toString())) {
                    TastyToast.makeText(getActivity(), "输入数值后进行转换", TastyToast.LENGTH_SHORT, 3);
                } else {
                    StringBuffer sb1 = new StringBuffer();
                    FileTools mh2 = null;
                    SQLiteDatabase db2;
                    // The helper hands out a fresh handle for each query, and each handle is
                    // closed before the next one opens.
                    mh2 = new FileTools(getActivity());
                    db2 = mh2.openDatabaseyn(getActivity());
                    String[] columns2 = new String[]{"Field_2"};
                    String[] selectionArgs2 = {mc};
                    Cursor mCursor2 = db2.query("vel", columns2, "Field_1=?", selectionArgs2, null, null, null);
                    // With several matches the last row sets selectedFactor. With none, selectedFactor stays from the
                    // previous click (0.0 at first), and c turns into Infinity or NaN.
                    while (mCursor2.moveToNext()) {
                        selectedFactor = mCursor2.getDouble(mCursor2.getColumnIndex("Field_2"));
                    }
                    mCursor2.close();
                    db2.close();

                    double c;
                    try {
                        // Example: an input of 10 with a selected factor of 5 gives c = 2, so a
                        // row with factor 3.6 shows 7.2.
                        c = Double.parseDouble(et.getText().toString()) / selectedFactor;//参考
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(), "输入数值后进行转换", TastyToast.LENGTH_SHORT, 3);
                        return;
                    }

                    SQLiteDatabase db = null;
                    db = mh2.openDatabaseyn(getActivity());
                    String[] columns = new String[]{"Field_1", "Field_2",};
                    // This query has no where clause, so every vel row is listed, including the
                    // chosen unit. That unit's line gives back the input, apart from
                    // floating-point rounding.
                    Cursor mCursor = db.query("vel", columns, null, null, null, null, null);
                    while (mCursor.moveToNext()) {
                        gzstr = mCursor.getString(mCursor.getColumnIndex("Field_1"));
                        gz = mCursor.getDouble(mCursor.getColumnIndex("Field_2"));
                        // Double.toString formats the product, so extreme values print in E
                        // notation, for example 3.0E8.
                        sb1.append(gz * c + " " + gzstr + "\n");
                    }
                    mCursor.close();
                    db.close();//关闭数据库

                    // Overwrites the previous listing each time.
                    tv1.setText(sb1);
                }

            }
        });
        return view;
    }
}
