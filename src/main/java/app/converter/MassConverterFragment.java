/*
 * Converts a mass typed in one unit into every unit stored in the "qua" table and shows the
 * results in three views, one each for rows whose Field_3 is "a", "b" or "c". The first spinner
 * picks one of three name arrays, and loadUnits puts that array in the second spinner. The second
 * spinner's listener stores the chosen name in selectedUnit, which the convert button reads. On
 * click, that name's Field_2 factor is read and the input is divided by it to get a base value.
 * Each row in each group is then shown as its own factor times that base value.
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

/**
 * 质量单位换算
 */
public class MassConverterFragment extends Fragment {

    Spinner unitSystemSpinner;
    Spinner unitSpinner;
    EditText inputField;
    TextView metricResultView;
    TextView imperialResultView;
    TextView municipalResultView;
    Button convertButton;

    /**
     * Positions here match the cases of the first spinner's switch: index 0 loads metricUnits, 1
     * loads imperialUnits and 2 loads chineseUnits, so reordering one means reordering the other.
     */
    String[] systemNames = {"公制", "英制", "市制"};
    /**
     * Each name in the unit arrays is passed as is as the Field_1 key of the "qua" lookup, so it
     * has to match a row's Field_1 text exactly, including the bracketed abbreviation.
     */
    String[] metricUnits = {"吨(ton)", "公担(q.)", "千克(kg)", "克(g)", "毫克(mg)", "微克(μg)"};
    String[] imperialUnits = {"磅(lb)", "盎司(oz)", "克拉(ct)", "格令(gr)", "长吨(lt)", "短吨(st)",
            "英担(lh)", "美担(sh)", "英石", "打兰(dr)"};
    String[] chineseUnits = {"担", "斤", "两", "钱"};
    /**
     * Holds the unit array that loadUnits installed last, so the second spinner's listener indexes
     * the same array that its adapter is showing.
     */
    String[] units;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //禁用软键盘
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Each findViewById result is kept in a field so that the listeners created below can
        // reach the views after this method returns.
        final View view = inflater.inflate(R.layout.fragment_mass, container, false);
        //选择单位制式
        unitSystemSpinner = view.findViewById(R.id.unit_system_spinner);
        //选择具体单位
        unitSpinner = view.findViewById(R.id.unit);
        //输入选择单位数值
        inputField = view.findViewById(R.id.unitInputField);
        //开始换算
        convertButton = view.findViewById(R.id.conversionButton);
        //公制的结果
        metricResultView = view.findViewById(R.id.metric_system);
        //英制的结果
        imperialResultView = view.findViewById(R.id.imperial_system);
        //市制的结果
        municipalResultView = view.findViewById(R.id.municipal_system);

        //为第一个下拉列表定义一个适配器
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.
                simple_spinner_item, systemNames);
        //为适配器设置下拉列表下拉时的菜单样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将适配器添加到第一个下拉列表上
        unitSystemSpinner.setAdapter(adapter);
        //设置第一个下拉列表的标题
        unitSystemSpinner.setPrompt("单位制式选择");
        //添加第一个下拉列表的滑动事件
        unitSystemSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the three positions of systemNames are handled, and any other position
                // leaves the second spinner as it was.
                switch (position) {
                    case 0:
                        loadUnits(metricUnits);
                        break;
                    case 1:
                        loadUnits(imperialUnits);
                        break;
                    case 2:
                        loadUnits(chineseUnits);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The conversion runs in this order: look up the selected unit's factor, parse the input,
        // then fill the three result views one table group at a time.
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is turned away here. Other text that is not a number, such as "-" or
                // ".", is turned away where it is parsed below.
                if ("".equals(inputField.getText().toString())) {
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                } else {
                    //公制数值
                    StringBuffer metricValue = new StringBuffer();
                    //英制数值
                    StringBuffer imperialValue = new StringBuffer();
                    //市制数值
                    StringBuffer municipalValue = new StringBuffer();

                    //每条单位对应的数值
                    double baseValue;

                    // Each query opens its own database handle and closes it right after its
                    // cursor, so no handle stays open between the steps or after the click.
                    FileTools fileTools = new FileTools(getActivity());
                    SQLiteDatabase db = fileTools.openDatabaseyn(getActivity());
                    // The loop keeps the factor of the last matching row. If no row matches,
                    // selectedFactor keeps its earlier value, which is 0.0 on a fresh fragment.
                    Cursor c = db.query("qua", new String[]{"Field_2"},
                            "Field_1=?", new String[]{selectedUnit}, null, null, null);
                    //获取所选择单位的系数
                    while (c.moveToNext()) {
                        selectedFactor = c.getDouble(c.getColumnIndex("Field_2"));
                    }
                    c.close();
                    db.close();

                    //计算所选单位的值
                    double value;
                    // The factor lookup above runs before parsing, so input that is not a number
                    // still opens and closes the database once before the toast appears.
                    try {
                        value = Double.parseDouble(inputField.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // Dividing by the selected factor puts the input into the table's common base,
                    // and each listed unit is then its factor times baseValue. Example: factor
                    // 1000 and input 2500 give baseValue 2.5, and a row with factor 1 then shows
                    // 2.5.
                    baseValue = value / selectedFactor;

                    //数据库查询公制选定
                    db = fileTools.openDatabaseyn(getActivity());
                    // Rows tagged "a" form the metric list. Numbers are appended as Java's default
                    // double text, so 2.5 shows as "2.5" and very large or small values take forms
                    // such as "1.0E9".
                    Cursor cursor = db.query("qua", new String[]{"Field_1", "Field_2"},
                            "Field_3=?", new String[]{"a"}, null, null, null);
                    //开始遍历每一种公制单位
                    while (cursor.moveToNext()) {
                        //获取每一种单位的名称
                        metricUnitName = cursor.getString(cursor.getColumnIndex("Field_1"));
                        //获取每一种单位的系数
                        metricFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                        //遍历单位填充到显示公制结果的字符序列中
                        metricValue.append((metricFactor * baseValue) + " " + metricUnitName + "\n");
                    }
                    cursor.close();
                    db.close();
                    //显示公制结果
                    metricResultView.setText("公制:" + "\n" + metricValue);

                    //数据库查询英制选定
                    db = fileTools.openDatabaseyn(getActivity());
                    // The same pattern runs for rows tagged "b" with the unchanged baseValue. The
                    // metric view is already set by now, so the three views are filled one after
                    // another within this click.
                    cursor = db.query("qua", new String[]{"Field_1", "Field_2"},
                            "Field_3=?", new String[]{"b"}, null, null, null);
                    //开始遍历每一种英制单位
                    while (cursor.moveToNext()) {
                        //获取每一种单位的名称
                        imperialUnitName = cursor.getString(cursor.getColumnIndex("Field_1"));
                        //获取每一种单位的系数
                        imperialFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                        //遍历单位填充到显示英制结果的字符序列中
                        imperialValue.append((imperialFactor * baseValue) + " " + imperialUnitName + "\n");
                    }
                    cursor.close();
                    db.close();
                    //显示英制结果
                    imperialResultView.setText("英制:" + "\n" + imperialValue);

                    //数据库查询市制选定
                    db = fileTools.openDatabaseyn(getActivity());
                    // Rows tagged "c" fill municipalResultView. A row whose Field_3 is not "a",
                    // "b" or "c" is never listed, but it can still supply the selected factor
                    // through the first lookup.
                    cursor = db.query("qua", new String[]{"Field_1", "Field_2"},
                            "Field_3=?", new String[]{"c"}, null, null, null);
                    //开始遍历市制单位
                    while (cursor.moveToNext()) {
                        //获取每一种单位的名称
                        municipalUnitName = cursor.getString(cursor.getColumnIndex("Field_1"));
                        //获取每一种单位的系数
                        municipalFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                        //遍历单位填充到显示市制结果的字符序列中
                        municipalValue.append((municipalFactor * baseValue) + " " + municipalUnitName + "\n");
                    }
                    cursor.close();
                    db.close();
                    //显示市制结果
                    municipalResultView.setText("市制:" + "\n" + municipalValue);
                }
            }
        });
        return view;
    }

    //显示每个质量单位
    void loadUnits(String[] unitStrings) {
        // Each change of system gives the second spinner a new adapter and a new listener. The old
        // selectedUnit stays until the new adapter reports a selection, which a Spinner normally
        // does for position 0 once it is laid out.
        units = unitStrings;
        //为第二个下拉列表定义一个适配器
        ArrayAdapter adapter2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, unitStrings);
        //为适配器设置下拉列表下拉时的菜单样式
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将适配器添加到第二个下拉列表上
        unitSpinner.setAdapter(adapter2);
        //设置第二个下拉列表的标题
        unitSpinner.setPrompt("单位名称选择");
        //添加第二个下拉列表的滑动事件
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Cases 0 to 9 all store units[i]. That covers the ten entries of imperialUnits,
                // the longest list, and the shorter lists only reach the lower cases.
                switch (i) {
                    case 0:
                        selectedUnit = units[i];
                        break;
                    case 1:
                        selectedUnit = units[i];
                        break;
                    case 2:
                        selectedUnit = units[i];
                        break;
                    case 3:
                        selectedUnit = units[i];
                        break;
                    case 4:
                        selectedUnit = units[i];
                        break;
                    case 5:
                        selectedUnit = units[i];
                        break;
                    case 6:
                        selectedUnit = units[i];
                        break;
                    case 7:
                        selectedUnit = units[i];
                        break;
                    case 8:
                        selectedUnit = units[i];
                        break;
                    case 9:
                        selectedUnit = units[i];
                        break;
                    // An index past 9 lands here and leaves selectedUnit unchanged. None of the
                    // current arrays has that many entries.
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //保存所选择单位
    String selectedUnit;
    //保存单位名称
    String metricUnitName;
    String imperialUnitName;
    String municipalUnitName;
    //保存单位名称及对应系数
    double selectedFactor;
    /**
     * These per-row fields are overwritten at every cursor step and only matter inside the result
     * loops; after a click they hold the last row of their group.
     */
    double metricFactor;
    double imperialFactor;
    double municipalFactor;
}
