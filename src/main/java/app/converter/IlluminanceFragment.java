/*
 * Converts an illuminance value typed by the user into every unit listed in the "illu" table of
 * the app database. The spinner listener records the chosen label in selectedUnit. When the button
 * is pressed, the click handler reads that label's factor, divides the input by it to get a common
 * amount, and prints that amount multiplied by each row's factor in the result view, one unit per
 * line.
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

public class IlluminanceFragment extends Fragment {

    Spinner typeSpinner;
    Button convertButton;
    TextView resultView;
    EditText inputText;
    String selectedUnit;
    /**
     * These labels double as the Field_1 keys of the factor lookup, so each one must be spelled
     * exactly as the stored unit name.
     */
    String[] units =new String[]{"瓦/平方厘米", "厘米烛光(ph)", "流明/平方厘米","流明/平方英寸","流明/明芳英尺","英尺烛光(fc)","流明/平方米","勒(lx)"};
    /**
     * Factor from the latest lookup. A lookup that finds no row leaves the earlier value in place,
     * starting at 0.0.
     */
    double baseFactor;
    double rowFactor;
    String unitName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View viewList = inflater.inflate(R.layout.fragment_converter_illuminance, container, false);
        typeSpinner = (Spinner) viewList.findViewById(R.id.illuminance_spinner);
        inputText = (EditText) viewList.findViewById(R.id.illuminance_input);
        convertButton = (Button) viewList.findViewById(R.id.illuminance_convert_button);
        resultView = (TextView) viewList.findViewById(R.id.illuminance_result);
        ArrayAdapter<String> adp = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, units);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adp);
        typeSpinner.setPrompt("单位制式选择");
        typeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,View view, int position, long id) {
                    // selectedUnit gets its value only here and remains null until the spinner
                    // first reports a selection.
                    selectedUnit=units[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is handled here. Non-numeric text falls through to
                // the parse below, which shows the same message.
                if ("".equals(inputText.getText().toString())){
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                }else {
                    StringBuffer results=new StringBuffer();
                    FileTools fileTools=new FileTools(getActivity());
                    SQLiteDatabase db=fileTools.openDatabaseyn(getActivity());
                    // If more than one row carries this label, the factor from the last row read
                    // is kept.
                    Cursor cursor=db.query("illu",new String[]{"Field_2"},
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
                    // For example, an input of 10 with a base factor of 5 gives 2.0, so a row with
                    // factor 0.5 prints 1.0 and a row with factor 5 prints 10.0.
                    double number=inputValue/baseFactor;
                    db=fileTools.openDatabaseyn(getActivity());
                    // With no selection clause the query returns every row, so the selected unit
                    // also appears among the results with the entered value.
                    cursor=db.query("illu",new String[]{"Field_1","Field_2"},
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
