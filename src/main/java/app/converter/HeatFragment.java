/*
 * Converts an energy value typed by the user into every unit listed in the "heat" table of the app
 * database. Picking a spinner entry stores its label in selectedUnit. When the button is pressed,
 * the click handler reads that label's factor, divides the input by it to get a common amount, and
 * then writes that amount times each row's factor to the result view, one line per unit.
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

import toast.ToastHelper;
import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

public class HeatFragment extends Fragment {

    Spinner typeSpinner;
    Button convertButton;
    TextView resultView;
    EditText inputText;
    String selectedUnit;
    /**
     * Each label is passed unchanged as the Field_1 key of the factor lookup, so it must match the
     * stored unit name character for character.
     */
    String[] units =new String[]{"千卡(大卡)(kcal)", "卡(cal)", "焦(J)","英热单位(btu)","尔格(erg)","克卡(therm)","千瓦·时(kWh)","英尺·磅(ft·lb)","公斤·米","米制马力·时","英制马力·时"};
    /**
     * Factor from the most recent lookup. If no row matches, the value from an earlier click
     * stays, or 0.0 on the first.
     */
    double baseFactor;
    double rowFactor;
    String unitName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View viewList = inflater.inflate(R.layout.fragment_converter_heat, container, false);
        typeSpinner = (Spinner) viewList.findViewById(R.id.heat_spinner);
        inputText = (EditText) viewList.findViewById(R.id.heat_input);
        convertButton = (Button) viewList.findViewById(R.id.heat_convert_button);
        resultView = (TextView) viewList.findViewById(R.id.heat_result);
        ArrayAdapter<String> adp = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, units);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adp);
        typeSpinner.setPrompt("单位制式选择");
        typeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,View view, int position, long id) {
                    // This listener is the only place selectedUnit is set, so it is null until the
                    // spinner first reports a selection.
                    selectedUnit=units[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field stops here. Any other text that is not a number is
                // caught by the parse below, which shows the same message.
                if ("".equals(inputText.getText().toString())){
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                }else {
                    StringBuffer results=new StringBuffer();
                    FileTools fileTools=new FileTools(getActivity());
                    SQLiteDatabase db=fileTools.openDatabaseyn(getActivity());
                    // The loop keeps the last factor read when more than one row has this label.
                    Cursor cursor=db.query("heat",new String[]{"Field_2"},
                            "Field_1=?",new String[]{selectedUnit},null,null,null);
                    while (cursor.moveToNext()){
                        baseFactor=cursor.getDouble(cursor.getColumnIndex("Field_2"));
                    }
                    cursor.close();
                    db.close();
                    double inputValue;
                    try {
                        inputValue=Double.parseDouble(inputText.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // For example, with a base factor of 1000 an input of 3 becomes 0.003, so a
                    // row with factor 1 prints 0.003 and the selected unit's own row prints 3.0.
                    double number=inputValue/baseFactor;
                    db=fileTools.openDatabaseyn(getActivity());
                    // Without a selection clause every row is returned, so the output also repeats
                    // the selected unit with the entered value.
                    cursor=db.query("heat",new String[]{"Field_1","Field_2"},
                            null,null,null,null,null);
                    while (cursor.moveToNext()){
                        unitName=cursor.getString(cursor.getColumnIndex("Field_1"));
                        rowFactor=cursor.getDouble(cursor.getColumnIndex("Field_2"));
                        results.append(number*rowFactor+" "+unitName+"\n");
                    }
                    cursor.close();
                    db.close();
                    resultView.setText(results);
                }

            }
        });
        return viewList;
    }
}
