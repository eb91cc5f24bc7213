/*
 * Converts a pressure value into every unit stored in the "pre" table of a local SQLite database.
 * The spinner's listener keeps the chosen unit name. A click looks up that name's factor, parses
 * the input, divides it by the factor and lists each row's factor times that quotient, followed by
 * the row's name.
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
 * Views and the chosen name live in fields so the listeners made in onCreateView can reach them
 * after it returns.
 */
public class PressureConverterFragment extends Fragment {
    Spinner unitSpinner;
    EditText valueInput;
    Button convertButton;
    TextView resultView;
    /**
     * Taken from pressureUnits by the spinner listener and sent as the Field_1 lookup key, so
     * these strings must equal the table's names character for character.
     */
    String selectedUnit;
    /**
     * Field_2 of the matching row; when no row matches on a click, the value from before stays,
     * 0.0 initially.
     */
    double selectedFactor;

    String[] pressureUnits = {"兆帕(Mpa)", "千帕(KPa)", "帕(Pa)", "巴(B)","毫巴(mB)","托(torr)", "标准大气压(ATM)", "毫米汞柱(mmHg)","英寸汞柱(inHg)","毫米水柱", "英寸水柱", "磅力/平方英寸(psi)","磅力/平方英尺(psf)", "公斤力/平方厘米", "公斤力/平方米"};
    /**
     * Scratch fields holding the row currently printed by the result loop.
     */
    String unitName;
    double rowFactor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = inflater.inflate(R.layout.converter_pressure, parent, false);
        unitSpinner =(Spinner)view.findViewById(R.id.pressure_standard);
        valueInput =(EditText) view.findViewById(R.id.pressure_coefficient);
        convertButton =(Button)view.findViewById(2131232477);
        resultView =(TextView) view.findViewById(R.id.pressure_edit);

        ArrayAdapter unitAdapter = new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,pressureUnits);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置列表框架
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setPrompt("单位制式选择");

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Valid because the adapter was built from pressureUnits, so a position in the
                    // list is an index into that array.
                    selectedUnit=pressureUnits[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the empty string is guarded here. Input that is not numeric is rejected
                // when it is parsed below.
                if ("".equals(valueInput.getText().toString()))
                {
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT,3);
                }
                else
                {
                    StringBuffer resultSb = new StringBuffer();

                    FileTools fileTools=new FileTools(getActivity());
                    SQLiteDatabase db=fileTools.openDatabaseyn(getActivity());
                    // The table name here is "pre"; if more than one row has the selected name,
                    // the last one's factor wins.
                    Cursor cursor=db.query("pre",new String[]{"Field_2"},"Field_1=?",new String[]{selectedUnit},null,null,null);
                    while (cursor.moveToNext())
                    {
                        selectedFactor=cursor.getDouble(cursor.getColumnIndex("Field_2"));
                    }
                    cursor.close();
                    db.close();

                    // Parsing comes after the lookup; text that is not a number shows the toast
                    // and returns, leaving resultView as it was.
                    double value;
                    try {
                        value = Double.parseDouble(valueInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT,3);
                        return;
                    }
                    // Example: input 3 with a selected factor of 1000 gives 0.003, so a row with
                    // factor 1 shows 0.003 and a row with factor 10 shows 0.03. The selected
                    // unit's own row echoes the input.
                    double baseValue= value/selectedFactor;

                    SQLiteDatabase db1=fileTools.openDatabaseyn(getActivity());
                    // With no selection and no order, all rows are printed in SQLite's return
                    // order, including the selected unit.
                    Cursor mcursor=db1.query("pre",new String[]{"Field_1","Field_2"},null,null,null,null,null);
                    while (mcursor.moveToNext())
                    {
                        unitName=mcursor.getString(mcursor.getColumnIndex("Field_1"));
                        rowFactor=mcursor.getDouble(mcursor.getColumnIndex("Field_2"));
                        resultSb.append(""+rowFactor*baseValue+" "+unitName+"\n");
                    }
                    mcursor.close();
                    db1.close();

                    // Overwrites the previous output; an empty table gives an empty view.
                    resultView.setText(resultSb);
                }
            }
        });

        return view;
    }
}
