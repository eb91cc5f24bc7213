/*
 * Length converter screen with two spinners: choosing a category swaps the unit list, and
 * converting prints the value in every unit of the len table, split into three views by each row's
 * Field_3 code. The category listener calls setUnits, which installs a new unit adapter and new
 * listeners on the unit spinner and the convert button each time. The click handler looks up the
 * selected label's Field_2 factor over the whole table and divides the input by it to reach a
 * common base. It then runs three filtered queries that multiply the base by each row's factor.
 */
package app.converter;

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

import toast.ToastHelper;

public class LengthFragment extends Fragment {

    /**
     * These are written by the listeners set up in setUnits; the row fields only hold the latest
     * row read in each result loop.
     */
    String selectedUnit,metricRowUnit,englishRowUnit,chineseRowUnit;
    double selectedFactor,metricFactor,englishFactor,chineseFactor;
    /**
     * Holds the list currently shown in the unit spinner, replaced on every category change.
     */
    String [] units;
    Spinner categorySpinner,unitSpinner;
    EditText inputField;
    Button convertButton;
    TextView metricResultView,englishResultView,chineseResultView;

    /*
     * 公制,英制,市制的选择菜单项
     * */
    private String [] categories={"公制","英制","市制"};


    /*
     *公制单位 SI
     * */
    String[] metricUnits={"光年(ly)","天文单位(au)","千米/公里(km)","米(m)","分米(dm)","厘米(cm)",
            "毫米(mm)","微米(μm)","纳米(nm)","埃(ā)"};

    /*
     *英制单位
     * */
    String[] imperialUnits={"海里(nmi)","英里(mi)","弗隆(fg)","英寻(fm)","码(yd)","英尺(ft)",
            "英寸(in)"};

    /*
     *中国传统市制单位
     * */
    String[] traditionalUnits={"里","丈","尺","寸","分","厘","毫"};


    /**
     * Each call builds a fresh adapter and replaces the listeners on both unitSpinner and
     * convertButton, so the button does nothing until the category spinner has reported a
     * selection.
     */
    private void setUnits(String[] units){
        this.units = units;
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, units);
        // 设置下拉框选项的展开样式
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setPrompt("单位名称选择");
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Every case does the same thing. Cases 0 to 9 cover all positions of the longest
                // list, metricUnits with ten entries; any other position would leave selectedUnit
                // unchanged.
                switch (arg2){
                    case 0:
                        selectedUnit=units[arg2];
                        break;
                    case 1:
                        selectedUnit=units[arg2];
                        break;
                    case 2:
                        selectedUnit=units[arg2];
                        break;
                    case 3:
                        selectedUnit=units[arg2];
                        break;
                    case 4:
                        selectedUnit=units[arg2];
                        break;
                    case 5:
                        selectedUnit=units[arg2];
                        break;
                    case 6:
                        selectedUnit=units[arg2];
                        break;
                    case 7:
                        selectedUnit=units[arg2];
                        break;
                    case 8:
                        selectedUnit=units[arg2];
                        break;
                    case 9:
                        selectedUnit=units[arg2];
                        break;
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an empty field is stopped here. Other text that is not a number is
                // caught where parseDouble reads it.
                if("".equals(inputField.getText().toString())){
                    ToastHelper.show(getActivity(),"输入数值后进行转换",Toast.LENGTH_SHORT,3);
                }
                else {

                    // One buffer per view, so each category's rows are collected separately.
                    StringBuffer sb1=new StringBuffer();
                    StringBuffer sb2=new StringBuffer();
                    StringBuffer sb3=new StringBuffer();
                    SQLiteDatabase db;
                    FileTools fileTools = new FileTools(getActivity());
                    db = fileTools.openDatabaseyn(getActivity());
                    // There is no Field_3 filter here, so the label is looked up across all three
                    // groups and a unit from one category converts into the others. Labels must
                    // therefore be unique in the table, or the last matching row's factor wins.
                    // With no match, the factor from an earlier click is reused (0.0 at first).
                    Cursor cursor=db.query("len",new String[]{"Field_2"},"Field_1=?",new String[]{selectedUnit},null,null,null);
                    while (cursor.moveToNext()){
                        selectedFactor=cursor.getDouble(cursor.getColumnIndex("Field_2"));
                    }
                    cursor.close();
                    db.close();
                    // 换算为基准单位的数值
                    double baseValue;
                    try {
                        // Example: input 3 with a selected factor of 1 gives a base of 3.0; a row
                        // whose factor is 100 then prints 300.0 in its view.
                        baseValue=Double.parseDouble(inputField.getText().toString())/selectedFactor;
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(),"输入数值后进行转换",Toast.LENGTH_SHORT,3);
                        return;
                    }
                    db = fileTools.openDatabaseyn(getActivity());
                    // Rows whose Field_3 is "a" fill the first result view, and "b" and "c" below
                    // fill the second and third, so a row needs one of these codes to be listed.
                    Cursor c1=db.query("len",new String[]{"Field_1","Field_2"},"Field_3=?",new String[]{"a"},null,null,null);
                    while (c1.moveToNext()){
                        metricRowUnit=c1.getString(c1.getColumnIndex("Field_1"));
                        metricFactor=c1.getDouble(c1.getColumnIndex("Field_2"));
                        // Double's default text form is used, so values below 0.001 or from 10^7
                        // up show in E notation.
                        sb1.append(baseValue*metricFactor+" "+metricRowUnit+"\n");
                    }
                    c1.close();
                    db.close();
                    // setText replaces the view's whole text, with the header line first.
                    metricResultView.setText("公制:\n"+sb1);

                    // The database is reopened because the previous query's handle was just
                    // closed; the same pattern repeats before the third query.
                    db = fileTools.openDatabaseyn(getActivity());
                    Cursor c2=db.query("len",new String[]{"Field_1","Field_2"},"Field_3=?",new String[]{"b"},null,null,null);
                    while (c2.moveToNext()){
                        englishRowUnit=c2.getString(c2.getColumnIndex("Field_1"));
                        englishFactor=c2.getDouble(c2.getColumnIndex("Field_2"));
                        sb2.append(baseValue*englishFactor+" "+englishRowUnit+"\n");
                    }
                    c2.close();
                    db.close();
                    englishResultView.setText("英制:\n"+sb2);

                    db = fileTools.openDatabaseyn(getActivity());
                    Cursor c3=db.query("len",new String[]{"Field_1","Field_2"},"Field_3=?",new String[]{"c"},null,null,null);
                    while (c3.moveToNext()){
                        chineseRowUnit=c3.getString(c3.getColumnIndex("Field_1"));
                        chineseFactor=c3.getDouble(c3.getColumnIndex("Field_2"));
                        sb3.append(baseValue*chineseFactor+" "+chineseRowUnit+"\n");
                    }
                    c3.close();
                    db.close();
                    chineseResultView.setText("市制:\n"+sb3);
                }
            }
        });

    }
    /**
     * Only the category spinner is wired here. The unit spinner and the button get their adapter
     * and listeners once setUnits runs from the category listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.lengthconverter, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        categorySpinner=root.findViewById(R.id.len_spinner_category);
        unitSpinner=root.findViewById(R.id.len_spinner_unit);
        inputField=root.findViewById(R.id.len_et_input);
        convertButton=root.findViewById(R.id.len_btn_convert);
        metricResultView=root.findViewById(R.id.len_et_result1);
        englishResultView=root.findViewById(R.id.len_et_result2);
        chineseResultView=root.findViewById(R.id.len_et_result3);
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, categories);
        // 设置下拉框选项的展开样式
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(categoryAdapter);

        // Positions 0, 1 and 2 follow the categories array and pick metricUnits, imperialUnits and
        // traditionalUnits. After a switch, selectedUnit keeps the old label until the unit
        // spinner's listener fires.
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                switch (arg2){
                    case 0:
                        setUnits(metricUnits);
                        break;
                    case 1:
                        setUnits(imperialUnits);
                        break;
                    case 2:
                        setUnits(traditionalUnits);
                        break;
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        return root;
    }


}
