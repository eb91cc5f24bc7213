/*
 * Converts a mass typed by the user into every unit in the qua table and shows the results in
 * three groups. The first spinner picks a system. Through Spin, that choice rebuilds the second
 * spinner with the matching unit array and stores the array in units. The second spinner's
 * listener then copies the chosen name into mc. A click looks up mc's Field_2 factor, divides the
 * input by it to get a common amount c, and then runs three queries filtered by Field_3 = a, b and
 * c. Each query fills one StringBuffer and one TextView. The system has to be picked before a
 * unit, because sp2 has no adapter until Spin runs.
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

public class UnitConver_ZhiLiang extends Fragment {
    /**
     * sp1 chooses the system and sp2 the unit within it. sp2 is filled only from Spin.
     */
    Spinner sp1, sp2;
    EditText et;//输入数值
    Button bt;//结果
    TextView tv1, tv2, tv3;//结果显示
    /**
     * Name of the chosen unit, used as the Field_1 key. It stays null until sp2 reports a
     * selection.
     */
    String mc;
    /**
     * Index order must match the switch in sp1's listener: 0 is metric, 1 imperial, 2 market.
     */
    String[] systemNames = {"公制", "英制", "市制"};
    String[] metricUnits = {"吨(ton)", "公担(q.)", "千克(kg)",
            "克(g)", "毫克(mg)", "微克(μg)",};
    String[] imperialUnits = {"磅(lb)", "盎司(oz)", "克拉(ct)",
            "格令(gr)", "长吨(lt)", "短吨(st)", "英担(lh)", "美担(sh)", "英石", "打兰(dr)"};
    String[] chineseUnits = {"担", "斤", "两", "钱"};
    /**
     * A field, so a factor found on one click carries over to later clicks.
     */
    double selectedFactor;
    /**
     * Per-row scratch pairs, one pair for each of the three listing loops.
     */
    String gzstr;
    double gz;//转换公制单位
    String yzstr;
    double yz;//转换英制单位
    String szstr;
    double sz;//转换市制单位
    String[] units;//位数组

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏软键盘
        View view = inflater.inflate(R.layout.uc_qua, container, false);
        sp1 = (Spinner) view.findViewById(R.id.qua_sp1);
        sp2 = (Spinner) view.findViewById(R.id.qua_sp2);
        et = (EditText) view.findViewById(R.id.qua_et);
        bt = (Button) view.findViewById(R.id.qua_bt);
        tv1 = (TextView) view.findViewById(R.id.qua_restv1);
        tv2 = (TextView) view.findViewById(R.id.qua_restv2);
        tv3 = (TextView) view.findViewById(R.id.qua_restv3);

        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, systemNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp1.setAdapter(adapter);
        sp1.setPrompt("单位制式选择");
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override//选择监听
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Positions 0 to 2 follow the order of systemNames. A new system needs both an entry in
                // systemNames and a case here.
                switch (arg2) {
                    case 0:
                        // Each case passes a different array, so sp2 always lists the units of the
                        // system shown in sp1.
                        Spin(metricUnits);
                        break;
                    case 1:
                        Spin(imperialUnits);
                        break;
                    case 2:
                        Spin(chineseUnits);
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Empty text is rejected here; other non-numeric text is rejected at the parse.
                if ("".equals(et.getText().toString())) {
                    TastyToast.makeText(getActivity(), "输入数值后进行转换", TastyToast.LENGTH_SHORT, 3);
                } else {
                    StringBuffer sb1 = new StringBuffer();
                    StringBuffer sb2 = new StringBuffer();
                    StringBuffer sb3 = new StringBuffer();
                    FileTools mh2 = null;
                    SQLiteDatabase db2;
                    // Four handles are opened from this helper during one click, and each is
                    // closed before the next opens.
                    mh2 = new FileTools(getActivity());
                    db2 = mh2.openDatabaseyn(getActivity());
                    String[] columns2 = new String[]{"Field_2"};
                    String[] selectionArgs2 = {mc};
                    // This lookup is not filtered by Field_3, so a Field_1 name must be unique
                    // across the whole qua table or the last matching row sets selectedFactor. With no match,
                    // selectedFactor keeps the previous click's value (0.0 at first), and c becomes Infinity
                    // or NaN.
                    Cursor mCursor2 = db2.query("qua", columns2, "Field_1=?", selectionArgs2, null, null, null);
                    while (mCursor2.moveToNext()) {
                        selectedFactor = mCursor2.getDouble(mCursor2.getColumnIndex("Field_2"));
                    }
                    mCursor2.close();
                    db2.close();

                    double c;
                    try {
                        // Example: an input of 2000 with a selected factor of 1000 gives c = 2, so
                        // a row with factor 1 shows 2.0 and one with factor 1000000 shows
                        // 2000000.0.
                        c = Double.parseDouble(et.getText().toString()) / selectedFactor;//参考
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(), "输入数值后进行转换", TastyToast.LENGTH_SHORT, 3);
                        return;
                    }

                    SQLiteDatabase db = null;
                    db = mh2.openDatabaseyn(getActivity());
                    String[] columns = new String[]{"Field_1", "Field_2",};
                    // Field_3 tags each row with its system. Rows tagged a go to tv1 under the
                    // metric heading, and a row with any other tag never appears in these three
                    // lists.
                    String[] selectionArgs = {"a"};
                    Cursor mCursor = db.query("qua", columns, "Field_3=?", selectionArgs, null, null, null);
                    while (mCursor.moveToNext()) {
                        gzstr = mCursor.getString(mCursor.getColumnIndex("Field_1"));
                        gz = mCursor.getDouble(mCursor.getColumnIndex("Field_2"));
                        // Double.toString formats the product, so large or small values show in E
                        // notation, for example 2.0E7.
                        sb1.append(gz * c + " " + gzstr + "\n");
                    }
                    mCursor.close();
                    db.close();//公制

                    // setText replaces the earlier metric listing, so results never pile up across
                    // clicks.
                    tv1.setText("公制:" + "\n" + sb1);

                    SQLiteDatabase db3 = null;
                    db3 = mh2.openDatabaseyn(getActivity());
                    String[] columns3 = new String[]{"Field_1", "Field_2",};
                    // Same query pattern as above, but filtered on tag b for the imperial rows
                    // shown in tv2.
                    String[] selectionArgs3 = {"b"};
                    Cursor mCursor3 = db3.query("qua", columns3, "Field_3=?", selectionArgs3, null, null, null);
                    while (mCursor3.moveToNext()) {
                        yzstr = mCursor3.getString(mCursor3.getColumnIndex("Field_1"));
                        yz = mCursor3.getDouble(mCursor3.getColumnIndex("Field_2"));
                        sb2.append(yz * c + " " + yzstr + "\n");
                    }
                    mCursor3.close();
                    db3.close();//英制

                    tv2.setText("英制:" + "\n" + sb2);

                    SQLiteDatabase db4 = null;
                    db4 = mh2.openDatabaseyn(getActivity());
                    String[] columns4 = new String[]{"Field_1", "Field_2",};
                    // Tag c selects the market-system rows listed in tv3.
                    String[] selectionArgs4 = {"c"};
                    Cursor mCursor4 = db4.query("qua", columns4, "Field_3=?", selectionArgs4, null, null, null);
                    while (mCursor4.moveToNext()) {
                        szstr = mCursor4.getString(mCursor4.getColumnIndex("Field_1"));
                        sz = mCursor4.getDouble(mCursor4.getColumnIndex("Field_2"));
                        sb3.append(sz * c + " " + szstr + "\n");
                    }
                    mCursor4.close();
                    db4.close();//关闭数据库

                    tv3.setText("市制:" + "\n" + sb3);
                }

            }
        });
        return view;
    }
    //第二级菜单区域

    void Spin(String[] s) {//自定义方法
        // The listener below reads units, so units always points at the array last passed in.
        units = s;
        ArrayAdapter<String> adapter2;
        // Adapter positions match indices in s, and because units holds the same array,
        // units[arg2] names the row that was picked.
        adapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, s);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp2.setAdapter(adapter2);
        sp2.setPrompt("单位名称选择");
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override//选择监听
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The cases cover positions 0 to 9, which is enough for imperialUnits's ten entries. Any
                // position from 10 up would leave mc unchanged.
                switch (arg2) {
                    case 0:
                        // Every case performs the same assignment; the only thing the cases decide
                        // is which positions update mc.
                        mc = units[arg2];
                        break;
                    case 1:
                        mc = units[arg2];
                        break;
                    case 2:
                        mc = units[arg2];
                        break;
                    case 3:
                        mc = units[arg2];
                        break;
                    case 4:
                        mc = units[arg2];
                        break;
                    case 5:
                        mc = units[arg2];
                        break;
                    case 6:
                        mc = units[arg2];
                        break;
                    case 7:
                        mc = units[arg2];
                        break;
                    case 8:
                        mc = units[arg2];
                        break;
                    case 9:
                        mc = units[arg2];
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }
}
