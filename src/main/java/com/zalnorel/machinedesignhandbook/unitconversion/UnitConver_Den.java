/*
 * Converts a density entered in et between the units stored in table "den", split into metric and
 * imperial groups. sp1 chooses the system and calls Spin, which fills sp2 and has it record the
 * chosen label in mc. The button handler is attached once in onCreateView, and it parses the input
 * before any database access. It then reads the chosen unit's Field_2 factor and divides the input
 * by it. Rows tagged a go to tv1 and rows tagged b to tv2, each showing that quotient times the
 * row's factor.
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

public class UnitConver_Den extends Fragment {

    /**
     * sp1 chooses the unit system and sp2 the unit within it; sp2 is refilled on each system
     * change.
     */
    Spinner sp1,
            sp2;

    Button bt;

    EditText et;

    TextView tv1,
            tv2;

    /**
     * mc holds the Field_1 key of the sp2 choice and stays null until sp2 reports a selection;
     * gzstr is the label of the row last added to tv1.
     */
    String mc, gzstr ;

    String yzstr ;

    String szstr ;

    /**
     * Array behind sp2's current adapter, read by the sp2 listener at selection time.
     */
    String[] units;

    /**
     * Factor of the chosen unit from the latest lookup, kept between clicks, so if no row matches
     * mc the earlier value remains.
     */
    double selectedFactor;

    double gz,
            yz,
            sz;

    /**
     * Position 0 fills sp2 with metricUnits, position 1 with imperialUnits.
     */
    String[] systemNames = {
            "公制",
            "英制"
    };

    /**
     * Labels here and in imperialUnits serve as Field_1 keys in table "den", so each must match a row's
     * text exactly.
     */
    String[] metricUnits = {
            "千克/立方厘米",
            "克/立方厘米",
            "千克/立方米",
            "克/立方米"
    };

    String[] imperialUnits = {
            "磅/立方英尺",
            "磅/英加仑",
            "磅/英寸",
            "磅/美加仑",
            "磅/(石油)桶"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        View root = inflater.inflate(R.layout.uc_den,container,false);

        sp1 = root.findViewById(R.id.den_sp1);
        sp2 = root.findViewById(R.id.den_sp2);


        et = root.findViewById(R.id.den_et);
        bt = root.findViewById(R.id.den_bt);

        tv1 = root.findViewById(R.id.den_restv1);
        tv2 = root.findViewById(R.id.den_restv2);


        // Positions of systemNames match the two cases in the sp1 listener.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, systemNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp1.setAdapter(adapter);
        sp1.setPrompt("单位制式选择");

        // The Spinner reports its first selection once it is laid out. That runs Spin(metricUnits)
        // without user action, and sp2 then sets mc to its first entry.
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Spin(metricUnits);
                        break;
                    case 1:
                        Spin(imperialUnits);
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Attached once here rather than in Spin, so one handler serves both unit systems and
        // reads mc as it stands at click time.
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an empty field is caught here. Other text that does not parse as a
                // double is caught just below.
                if ("".equals(et.getText().toString())){
                    TastyToast.makeText(getActivity(),"输入数值后进行转换",0,3);
                }else {

                    // The parse happens before any database work, so invalid text returns without
                    // opening the database.
                    double input;
                    try {
                        input = Double.parseDouble(et.getText().toString());
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(),"输入数值后进行转换",0,3);
                        return;
                    }

                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();

                    // Three handles are opened from this FileTools in turn (factor lookup, a list,
                    // b list), and each is closed before the next opens.
                    FileTools fileTools = new FileTools(getActivity());

                    SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(getActivity());

                    // If several rows share the name, the last row read sets selectedFactor.
                    Cursor query = sqLiteDatabase.query("den", new String[]{"Field_2"}, "Field_1=?", new String[]{mc}, null, null, null);
                    while (query.moveToNext()) {
                        selectedFactor = query.getDouble(query.getColumnIndex("Field_2"));
                    }
                    query.close();
                    sqLiteDatabase.close();

//                    按所选单位的换算系数换算为基准值
                    double d = input / selectedFactor;

//                    从数据库 查询并转换
                    SQLiteDatabase sqLiteDatabase1 = fileTools.openDatabaseyn(getActivity());
                    // Rows tagged a fill the 公制 list. E.g. input 2 with a chosen factor of 1000
                    // gives d = 0.002, and a row whose factor is 1 shows 0.002.
                    Cursor query1 = sqLiteDatabase1.query("den", new String[]{"Field_1", "Field_2"}, "Field_3=?", new String[]{"a"}, null, null, null);
                    while (query1.moveToNext()) {
                        gzstr=query1.getString(query1.getColumnIndex("Field_1"));
                        gz = query1.getDouble(query1.getColumnIndex("Field_2"));

                        // Results are appended unrounded through string concatenation, so tiny
                        // values may show in E notation.
                        stringBuffer.append(gz * d +" "+gzstr+"\n");

                    }
                    query1.close();
                    sqLiteDatabase1.close();
                    tv1.setText("公制:\n"+stringBuffer);


//                    从数据库 查询并转换
                    SQLiteDatabase sqLiteDatabase2 = fileTools.openDatabaseyn(getActivity());
                    // Rows tagged b fill tv2; rows with any other Field_3 value appear in neither
                    // list.
                    Cursor query2 = sqLiteDatabase2.query("den", new String[]{"Field_1", "Field_2"}, "Field_3=?", new String[]{"b"}, null, null, null);
                    while (query2.moveToNext()) {
                        yzstr=query2.getString(query2.getColumnIndex("Field_1"));
                        yz = query2.getDouble(query2.getColumnIndex("Field_2"));

                        stringBuffer1.append(yz * d +" "+yzstr+"\n");

                    }
                    query2.close();
                    sqLiteDatabase2.close();
                    tv2.setText("英制:\n"+stringBuffer1);

                }
            }
        });


        return root;
    }

    /**
     * Replaces sp2's adapter and its selection listener for the given array; the button handler is
     * left as attached in onCreateView.
     */
    void Spin(String[] strs) {

        // Kept in a field because the sp2 listener reads it after Spin returns.
        units = strs;

        ArrayAdapter<String> adapters = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, units);
        adapters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp2.setAdapter(adapters);
        sp2.setPrompt("单位名称选择");
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cases 0 to 9 cover every position, since metricUnits has four entries and imperialUnits five.
                switch (position) {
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
