/*
 * Converts an angle entered in the unit chosen from a spinner into every unit listed in the
 * "angle" table of a SQLite database opened through FileTools. The spinner listener records the
 * chosen unit's name in mc. On a click, the code looks up that unit's factor and divides the input
 * by it to get a common value. It then walks every table row and multiplies that value by each
 * row's factor, and the resulting lines, one per row with the unit name, replace the text view's
 * content.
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

public class UnitConver_Angle extends Fragment {
    Spinner sp1;
    EditText et;
    Button bt;
    TextView tv1;
    double selectedFactor, gz;//系数数值、工作值
    String mc, gzstr;
    /**
     * These are the spinner entries in display order. Each text is also the lookup key matched
     * against Field_1, so it must equal the stored name exactly.
     */
    String[] unitNames = {"圆周(circle)", "直角", "百分度(gon)", "度(°)", "分(')", "秒('')", "弧度(rad)", "毫弧度(mrad)"};
    String[] units;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = inflater.inflate(R.layout.uc_angle, container, false);
        //绑定组件
        {
            sp1 = view.findViewById(R.id.angle_sp1);
            et = view.findViewById(R.id.angle_et);
            bt = view.findViewById(R.id.angle_bt);
            tv1 = view.findViewById(R.id.angle_restv1);
        }
        //装载单位
        {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, unitNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp1.setAdapter(adapter);
            sp1.setPrompt("单位制式选择");
            sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position is mapped back through unitNames, so the adapter and this array
                    // must stay in the same order.
                    mc = unitNames[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        //按钮动作
        {
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("".equals(et.getText().toString())) {
                        TastyToast.makeText(getActivity(), "输入数值后进行转换", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                    } else {
                        StringBuffer sb = new StringBuffer();
                        FileTools ft = new FileTools(getActivity());
                        SQLiteDatabase sd = ft.openDatabaseyn(getActivity());
                        String nameColumn = "Field_1";//角度名称
                        String factorColumn = "Field_2";//角度系数
                        Cursor cursor = sd.query("angle",
                                new String[]{factorColumn},
                                nameColumn + "=?",
                                new String[]{mc},
                                null,
                                null,
                                null);
                        // If several rows match, the last one wins. If none match, selectedFactor keeps the
                        // value from the previous click, or 0 on the first click, which makes val1
                        // Infinity.
                        while (cursor.moveToNext()) {
                            selectedFactor = cursor.getDouble(cursor.getColumnIndex(factorColumn));
                        }
                        cursor.close();
                        // This handle is closed here, which is why a second one is opened for the
                        // full-table scan below.
                        sd.close();

                        //得到换算标准值
                        double val1;
                        try {
                            // Dividing by the selected factor gives a value that every row can
                            // scale from. Example: with a selected factor of 4 and an input of 10,
                            // val1 is 2.5, and a row whose factor is 2 then shows 5.0. Parsing
                            // happens after the first query, so unparsable text still runs one
                            // lookup before the toast.
                            val1 = (Double.parseDouble(et.getText().toString())) / (selectedFactor);
                        } catch (NumberFormatException e) {
                            TastyToast.makeText(getActivity(), "输入数值后进行转换", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                            return;
                        }
                        //遍历数据库，gzstr--工作值单位，gz--单位换算值
                        SQLiteDatabase sd1 = ft.openDatabaseyn(getActivity());
                        Cursor cursor1 = sd1.query("angle",
                                new String[]{nameColumn, factorColumn},
                                null, null, null, null, null);
                        while (cursor1.moveToNext()) {
                            gzstr = cursor1.getString(cursor1.getColumnIndex(nameColumn));//工作值单位名称
                            gz = cursor1.getDouble(cursor1.getColumnIndex(factorColumn));
                            // The product is joined as a raw double, so it is not rounded. It
                            // prints in Java's default form, such as "5.0", or in exponent
                            // notation for very large or very small values.
                            sb.append(gz * val1 + " " + gzstr + "\n");
                        }
                        cursor1.close();
                        sd1.close();
                        // This replaces the previous result with the whole list. The selected
                        // unit's own row, if present, shows the input back, up to floating-point
                        // rounding.
                        tv1.setText(sb);
                    }
                }
            });
        }
        return view;
    }
}
