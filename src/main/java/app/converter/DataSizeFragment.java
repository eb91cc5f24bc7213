/*
 * Data-size converter screen with the same flow as AngleFragment: a spinner label selects a row of
 * the data table, and the input is divided by that row's Field_2 factor. The quotient is then
 * multiplied by every row's factor to list the value in each unit. selectedUnit carries the label
 * from the spinner listener to the click handler. The database is opened and closed once for the
 * factor lookup and again for the listing.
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

public class DataSizeFragment extends Fragment {
    Spinner unitSpinner;
    EditText inputField;
    Button convertButton;
    TextView resultView;
    String selectedUnit;
    String rowUnit;
    double selectedFactor;
    double rowFactor;
    /**
     * Each label must equal a Field_1 value in the data table, since the click handler queries by
     * the label text.
     */
    String[] units = {"艾字节(EB)", "拍字节(PB)", "太字节(TB)","千兆字节(GB)", "兆字节(MB)", "千字节(KB)","字节(B)","比特(b)"};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View root= inflater.inflate(R.layout.datasizeconverter,container,false);
        unitSpinner=root.findViewById(R.id.datasize_spinner_unit);
        inputField=root.findViewById(R.id.datasize_et_input);
        convertButton=root.findViewById(R.id.datasize_btn_convert);
        resultView=root.findViewById(R.id.datasize_et_result);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, units);
        // 设置下拉框选项的展开样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapter);
        unitSpinner.setPrompt("单位制式选择");
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Stores the label rather than the position, because the lookup below matches on
                // text.
                selectedUnit=units[arg2];
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected here; other non-numeric text is caught at
                // parseDouble, which also accepts forms such as 1e3 or surrounding spaces.
                if("".equals(inputField.getText().toString())){
                    ToastHelper.show(getActivity(),"输入数值后进行转换",Toast.LENGTH_SHORT,3);
                }
                else {
                    StringBuffer sb=new StringBuffer();
                    SQLiteDatabase db;
                    FileTools fileTools = new FileTools(getActivity());
                    db = fileTools.openDatabaseyn(getActivity());
                    // If no row matches, selectedFactor keeps its previous value (0.0 before any
                    // lookup), so the division gives Infinity or NaN. If labels are duplicated,
                    // the last row's factor is used.
                    Cursor cursor=db.query("data",new String[]{"Field_2"},"Field_1=?",new String[]{selectedUnit},null,null,null);
                    while (cursor.moveToNext()){
                        selectedFactor=cursor.getDouble(cursor.getColumnIndex("Field_2"));
                    }
                    cursor.close();
                    db.close();
                    // 换算为基准单位的数值
                    double baseValue;
                    try {
                        // Example: input 2048 with a selected factor of 1024 gives a base of 2.0;
                        // a row with factor 8 then prints 16.0.
                        baseValue=Double.parseDouble(inputField.getText().toString())/selectedFactor;
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(),"输入数值后进行转换",Toast.LENGTH_SHORT,3);
                        return;
                    }
                    db = fileTools.openDatabaseyn(getActivity());
                    Cursor c=db.query("data",new String[]{"Field_1","Field_2"},null,null,null,null,null);
                    while (c.moveToNext()){

                        rowUnit=c.getString(c.getColumnIndex("Field_1"));
                        rowFactor=c.getDouble(c.getColumnIndex("Field_2"));
                        sb.append(baseValue*rowFactor+" "+rowUnit+"\n");
                    }
                    c.close();
                    db.close();
                    // Replaces the previous text; rows appear in whatever order the query returns,
                    // since no ordering is requested.
                    resultView.setText(sb);
                }
            }
        });
        return root;
    }
}
