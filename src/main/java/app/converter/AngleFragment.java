/*
 * Angle converter screen: the user picks a unit, types a value and presses the button, and every
 * row of the angle table is listed with the value expressed in that row's unit. The spinner
 * listener stores the chosen label in selectedUnit. The click handler looks up that label's
 * Field_2 factor, divides the input by it to reach a common base, then multiplies the base by each
 * row's factor.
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

public class AngleFragment extends Fragment {
    Spinner unitSpinner;
    EditText inputField;
    Button convertButton;
    TextView resultView;
    String selectedUnit;
    String rowUnit;
    double selectedFactor;
    double rowFactor;
    /**
     * Labels double as query keys against Field_1, so each must match a row's text exactly for the
     * factor lookup to find it.
     */
    String[] units = {"圆周(circle)", "直角", "百分度(gon)","度(°)", "分(')", "秒('')","弧度(rad)","毫弧度(mrad)"};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This affects the host activity's whole window, not only this fragment: the soft keyboard
        // is hidden whenever that window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View root= inflater.inflate(R.layout.angleconverter,container,false);
        unitSpinner=root.findViewById(R.id.angle_spinner_unit);
        inputField=root.findViewById(R.id.angle_et_input);
        convertButton=root.findViewById(R.id.angle_btn_convert);
        resultView=root.findViewById(R.id.angle_et_result);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, units);
        // 设置下拉框选项的展开样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapter);
        unitSpinner.setPrompt("单位制式选择");
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The position indexes units directly because the adapter was built from this same
                // array.
                selectedUnit=units[arg2];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is stopped here. Any other text that is not a number is
                // caught where parseDouble reads it.
                if("".equals(inputField.getText().toString())){
                    ToastHelper.show(getActivity(),"输入数值后进行转换",Toast.LENGTH_SHORT,3);
                }
                else {
                    StringBuffer sb=new StringBuffer();
                    SQLiteDatabase db;
                    FileTools fileTools = new FileTools(getActivity());
                    db = fileTools.openDatabaseyn(getActivity());
                    // With several matching rows the loop keeps the last factor. With none,
                    // selectedFactor keeps its value from an earlier click (0.0 at first), and the
                    // division below gives Infinity or NaN rather than an exception.
                    Cursor cursor=db.query("angle",new String[]{"Field_2"},"Field_1=?",new String[]{selectedUnit},null,null,null);
                    while (cursor.moveToNext()){
                        selectedFactor=cursor.getDouble(cursor.getColumnIndex("Field_2"));
                    }
                    cursor.close();
                    db.close();
                    // 换算为基准单位的数值
                    double baseValue;
                    try {
                        // Example: input 90 with a selected factor of 360 gives 0.25, and a row
                        // whose factor is 4 then prints 1.0.
                        baseValue=Double.parseDouble(inputField.getText().toString())/selectedFactor;
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(),"输入数值后进行转换",Toast.LENGTH_SHORT,3);
                        return;
                    }
                    db = fileTools.openDatabaseyn(getActivity());
                    Cursor c=db.query("angle",new String[]{"Field_1","Field_2"},null,null,null,null,null);
                    while (c.moveToNext()){
                        rowUnit=c.getString(c.getColumnIndex("Field_1"));
                        rowFactor=c.getDouble(c.getColumnIndex("Field_2"));
                        // Double's default text form is used, so results below 0.001 or from 10^7
                        // up appear in E notation, such as 1.0E-4.
                        sb.append(baseValue*rowFactor+" "+rowUnit+"\n");
                    }
                    c.close();
                    db.close();
                    resultView.setText(sb);
                }
            }
        });
        return root;
    }
}
