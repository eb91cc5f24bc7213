/*
 * Converts a power value into every unit listed in the "power" table of a local SQLite database.
 * The spinner's listener stores the chosen unit name. On a click the handler looks up that name's
 * factor, parses the input, divides by the factor and prints each table row's factor times that
 * quotient, followed by the row's name.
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
 * The views and the selected name are fields because the listeners set up in onCreateView use them
 * after it returns.
 */
public class PowerConverterFragment extends Fragment {
    Spinner unitSpinner;
    EditText valueInput;
    Button convertButton;
    TextView resultView;
    /**
     * Set by the spinner listener from powerUnits and used as the Field_1 key of the lookup, so
     * each string in powerUnits must match a table name exactly.
     */
    String selectedUnit;
    /**
     * Field_2 read for selectedUnit on the last click; if no row matches, it keeps its earlier
     * value, 0.0 at first.
     */
    double selectedFactor;

    String[] powerUnits = {"兆瓦(MW)", "千瓦(KW)", "瓦(W)", "毫瓦(mW)","英制马力(BHP)","米制马力(MHP)", "公斤·米/秒", "千卡/秒", "英热单位/秒","英尺·磅/秒"};
    /**
     * Scratch fields for the row being printed in the result loop.
     */
    String unitName;
    double rowFactor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = inflater.inflate(R.layout.converter_power, parent, false);
        unitSpinner =(Spinner)view.findViewById(R.id.power_standard);
        valueInput =(EditText) view.findViewById(R.id.power_coefficient);
        convertButton =(Button)view.findViewById(2131232472);
        resultView =(TextView) view.findViewById(R.id.power_edit);

        ArrayAdapter unitAdapter = new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,powerUnits);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置列表框架
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setPrompt("单位制式选择");

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i can index powerUnits directly because the adapter was built from that
                // same array.
                selectedUnit=powerUnits[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is rejected here. Other text that does not parse as a double is
                // rejected after the lookup, with the same message.
                if ("".equals(valueInput.getText().toString()))
                {
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT,3);
                }
                else
                {
                    StringBuffer resultSb = new StringBuffer();

                    FileTools fileTools=new FileTools(getActivity());
                    SQLiteDatabase db=fileTools.openDatabaseyn(getActivity());
                    // With several rows of the same name, the loop leaves the factor of the last
                    // one.
                    Cursor cursor=db.query("power",new String[]{"Field_2"},"Field_1=?",new String[]{selectedUnit},null,null,null);
                    while (cursor.moveToNext())
                    {
                        selectedFactor=cursor.getDouble(cursor.getColumnIndex("Field_2"));
                    }
                    cursor.close();
                    db.close();

                    // The input is parsed only after the lookup, so non-numeric text shows the
                    // toast and returns without touching resultView.
                    double value;
                    try {
                        value = Double.parseDouble(valueInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT,3);
                        return;
                    }
                    // Example: input 2 with a selected factor of 1000 gives 0.002; a row with
                    // factor 1 then shows 0.002 and a row with factor 1000000 shows 2000.0. The
                    // selected unit's own row prints the input back.
                    double baseValue= value/selectedFactor;

                    SQLiteDatabase db1=fileTools.openDatabaseyn(getActivity());
                    // No selection or order is given, so every row is listed in the order SQLite
                    // returns, the selected unit included.
                    Cursor mcursor=db1.query("power",new String[]{"Field_1","Field_2"},null,null,null,null,null);
                    while (mcursor.moveToNext())
                    {
                        unitName=mcursor.getString(mcursor.getColumnIndex("Field_1"));
                        rowFactor=mcursor.getDouble(mcursor.getColumnIndex("Field_2"));
                        resultSb.append(""+rowFactor*baseValue+" "+unitName+"\n");
                    }
                    mcursor.close();
                    db1.close();

                    // Replaces the previous result; an empty table leaves the view blank.
                    resultView.setText(resultSb);
                }
            }
        });

        return view;
    }
}
