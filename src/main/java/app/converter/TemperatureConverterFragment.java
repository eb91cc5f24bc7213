/*
 * Converts a temperature into each unit stored in the "tem" table, treating every unit as a linear
 * function of one base scale. The spinner's listener keeps the chosen name. On a click the handler
 * reads that unit's factor and offset from one row, undoes them on the input to get the base
 * value, then applies each row's own factor and offset to build one line per unit.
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
 * Temperature converter. It lists the typed value in every unit stored in the "tem" table, using
 * each unit's factor (Field_2) and its reading at 0 °C (Field_3).
 */
public class TemperatureConverterFragment extends Fragment {
    /**
     * These views and the selection fields are shared with the listeners created in onCreateView,
     * which run after it returns.
     */
    Spinner unitSpinner;
    EditText valueInput;
    Button convertButton;
    TextView resultView;
    /**
     * Chosen name from temperatureUnits, sent as the Field_1 key, so each string must match a
     * table name exactly.
     */
    String selectedUnit;
    double selectedFactor;
    /**
     * Offset of the selected unit, paired with selectedFactor; both come from the same row, and
     * both keep their earlier values (0.0 at first) if no row matches.
     */
    double selectedOffset;

    String[] temperatureUnits = {"摄氏度(°C)", "华氏度(°F)", "开尔文(K)", "兰氏度(°Ra)","列氏度(°Re)"};
    String unitName;
    double rowFactor;
    /**
     * Scratch fields for the row being printed in the result loop.
     */
    double rowOffset;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // This mode applies to the host activity's whole window, so the keyboard stays hidden for
        // other content too until changed.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = inflater.inflate(R.layout.converter_temperature, parent, false);
        unitSpinner =(Spinner)view.findViewById(R.id.temperature_standard);
        valueInput =(EditText) view.findViewById(R.id.temperature_coefficient);
        convertButton =(Button)view.findViewById(2131232649);
        resultView =(TextView) view.findViewById(R.id.temperature_edit);

        ArrayAdapter unitAdapter = new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,temperatureUnits);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置列表框架
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setPrompt("单位制式选择");

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Safe indexing because the adapter was created from temperatureUnits itself.
                selectedUnit=temperatureUnits[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is stopped here. Non-numeric text is stopped where the value is
                // parsed.
                if ("".equals(valueInput.getText().toString()))
                {
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT,3);
                }
                else
                {
                    StringBuffer resultSb = new StringBuffer();

                    FileTools fileTools=new FileTools(getActivity());
                    SQLiteDatabase db=fileTools.openDatabaseyn(getActivity());
                    // Factor and offset are read from one row, so they always belong to the same
                    // unit; with duplicate names, the last row returned supplies both.
                    Cursor cursor=db.query("tem",new String[]{"Field_2","Field_3"},"Field_1=?",new String[]{selectedUnit},null,null,null);
                    while (cursor.moveToNext())
                    {
                        selectedFactor=cursor.getDouble(cursor.getColumnIndex("Field_2"));
                        selectedOffset=cursor.getDouble(cursor.getColumnIndex("Field_3"));
                    }
                    cursor.close();
                    db.close();

                    // Parsing follows the lookup, so non-numeric text shows the toast and returns
                    // with resultView untouched.
                    double value;
                    try {
                        value = Double.parseDouble(valueInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT,3);
                        return;
                    }
                    // The input less the selected unit's offset, divided by its factor, is the
                    // value in °C; every row shows it times its own factor plus its own offset.
                    // For example, 212 °F gives (212 - 32) / 1.8 = 100, and the K row shows 373.15.
                    double baseValue= (value-selectedOffset)/selectedFactor;

                    SQLiteDatabase db1=fileTools.openDatabaseyn(getActivity());
                    // No selection or order is given, so every unit in the table is listed in
                    // SQLite's order, the selected one included, which echoes the input.
                    Cursor mcursor=db1.query("tem",new String[]{"Field_1","Field_2","Field_3"},null,null,null,null,null);
                    while (mcursor.moveToNext())
                    {
                        unitName=mcursor.getString(mcursor.getColumnIndex("Field_1"));
                        rowFactor=mcursor.getDouble(mcursor.getColumnIndex("Field_2"));
                        rowOffset=mcursor.getDouble(mcursor.getColumnIndex("Field_3"));
                        // The parentheses make the sum numeric before string concatenation;
                        // without them the offset would be appended as text. Example: factor 1.8,
                        // offset 32 and base -40 give -40.0.
                        resultSb.append(""+(rowFactor*baseValue+rowOffset)+" "+unitName+"\n");
                    }
                    mcursor.close();
                    db1.close();

                    // Replaces the previous output; an empty table leaves the view blank.
                    resultView.setText(resultSb);
                }
            }
        });

        return view;
    }
}
