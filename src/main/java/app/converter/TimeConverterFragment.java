/*
 * Converts a time typed in one unit into every unit stored in the "time" table and lists them all
 * in one view. The spinner shows timeUnits, and its listener stores the chosen name in
 * selectedUnit. The convert button looks up that name's Field_2 factor, divides the input by it to
 * get a base value, and prints each row's factor times that base. Only the selectedUnit field
 * passes state from the spinner callback to the click handler.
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

/* 时间单位换算
 */
public class TimeConverterFragment extends Fragment {
    Spinner unitSpinner;
    EditText inputField;
    TextView resultView;
    Button convertButton;
    /**
     * These names are used as is as Field_1 keys of the "time" table, so each must match a row
     * exactly for its factor to be found.
     */
    String[] timeUnits = {"年(yr)", "周(week)", "天(d)", "时(h)", "分(min)", "秒(s)", "毫秒(ms)",
            "微秒(μs)", "纳秒(ns)", "皮秒(ps)", "飞秒(fs)"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //禁用软键盘
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final View view = inflater.inflate(R.layout.fragment_time, container, false);
        //选择时间单位
        unitSpinner = view.findViewById(R.id.unit);
        //输入选择单位数值
        inputField = view.findViewById(R.id.unitInputField);
        //开始换算
        convertButton = view.findViewById(R.id.conversionButton);
        //结果
        resultView = view.findViewById(R.id.result);

        //为下拉列表定义一个适配器
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.
                simple_spinner_item, timeUnits);
        //为适配器设置下拉列表下拉时的菜单样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将适配器添加到下拉列表上
        unitSpinner.setAdapter(adapter);
        //设置下拉列表的标题
        unitSpinner.setPrompt("单位制式选择");
        //添加下拉列表的滑动事件
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexing timeUnits directly works because the adapter was built from this same
                // array, so position i is the entry on screen.
                selectedUnit = timeUnits[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected here. Any other text that is not a number is
                // rejected when it is parsed below.
                if ("".equals(inputField.getText().toString())) {
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                } else {
                    //时间单位值
                    StringBuffer timeValue;
                    timeValue = new StringBuffer();

                    //每条单位对应的数值
                    double baseValue;

                    FileTools fileTools = new FileTools(getActivity());
                    SQLiteDatabase db = fileTools.openDatabaseyn(getActivity());
                    // The loop keeps the factor of the last matching row. If no row matches,
                    // selectedFactor keeps its earlier value, 0.0 on a fresh fragment.
                    Cursor c = db.query("time", new String[]{"Field_2"},
                            "Field_1=?", new String[]{selectedUnit}, null, null, null);
                    //获取所选择单位的系数
                    while (c.moveToNext()) {
                        selectedFactor = c.getDouble(c.getColumnIndex("Field_2"));
                    }
                    c.close();
                    db.close();

                    //计算所选单位的值
                    double value;
                    try {
                        value = Double.parseDouble(inputField.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // Example: a selected factor of 60 and input 120 give baseValue 2.0, and a row
                    // with factor 1 then shows 2.0.
                    baseValue = value / selectedFactor;

                    //数据库查询
                    db = fileTools.openDatabaseyn(getActivity());
                    // With no selection clause, every row of the table is listed, including the
                    // selected unit itself, in whatever order the query returns them.
                    Cursor cursor = db.query("time", new String[]{"Field_1", "Field_2"},
                            null, null, null, null, null);
                    //开始遍历每一种单位
                    while (cursor.moveToNext()) {
                        //获取每一种单位的名称
                        unitName = cursor.getString(cursor.getColumnIndex("Field_1"));
                        //获取每一种单位的系数
                        unitFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                        //遍历单位填充到显示结果的字符序列中
                        timeValue.append((unitFactor * baseValue) + " " + unitName + "\n");
                    }
                    // Values use Java's default double text, so results can appear as "2.0" or in
                    // exponent form such as "1.0E-9".
                    cursor.close();
                    db.close();
                    //显示结果
                    resultView.setText(timeValue);
                }
            }
        });
        return view;
    }

    //保存所选择单位
    String selectedUnit;
    //保存单位名称
    String unitName;
    //保存单位名称及对应系数
    double selectedFactor;
    /**
     * unitName and unitFactor are overwritten at each cursor step and only serve the result loop.
     */
    double unitFactor;
}
