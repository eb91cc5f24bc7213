/*
 * Converts a force value typed by the user into every unit listed in the "force" table of the app
 * database. The spinner's listener stores the chosen label in selectedUnit. When the button is
 * pressed, the click handler reads that label's factor and divides the input by it to reach a
 * common amount. It then prints that amount times each stored row's factor in the result view, one
 * row per line.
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

public class ForceFragment extends Fragment {

    Spinner typeSpinner;
    Button convertButton;
    TextView resultView;
    EditText inputText;
    String selectedUnit;
    /**
     * Labels are used unchanged as Field_1 keys in the factor lookup, so each must match a stored
     * unit name exactly.
     */
    String[] units =new String[]{"英制吨力", "米制吨力","美制吨力","千磅力(kip)","千牛(KN)","千克力(kp)","磅力(lbf)","牛(N)","磅达(pdl)","克力(gf)","达因(dyn)"};
    /**
     * Holds the factor found by the last lookup. With no matching row it keeps its earlier value,
     * which starts at 0.0.
     */
    double baseFactor;
    double rowFactor;
    String unitName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View viewList = inflater.inflate(R.layout.fragment_converter_force, container, false);
        typeSpinner = (Spinner) viewList.findViewById(R.id.force_spinner);
        inputText = (EditText) viewList.findViewById(R.id.force_input);
        convertButton = (Button) viewList.findViewById(R.id.force_convert_button);
        resultView = (TextView) viewList.findViewById(R.id.force_result);
        ArrayAdapter<String> adp = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, units);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adp);
        typeSpinner.setPrompt("单位制式选择");
        typeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,View view, int position, long id) {
                    // selectedUnit is set only here, so it stays null until the spinner first
                    // reports a selection.
                    selectedUnit=units[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is caught here. Other non-numeric text reaches the
                // parse below and gets the same message.
                if ("".equals(inputText.getText().toString())){
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                }else {
                    StringBuffer results=new StringBuffer();
                    FileTools fileTools=new FileTools(getActivity());
                    SQLiteDatabase db=fileTools.openDatabaseyn(getActivity());
                    // If several rows share the label, the loop keeps the last factor read.
                    Cursor cursor=db.query("force",new String[]{"Field_2"},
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
                    // For example, an input of 2 with a base factor of 4 gives 0.5, so a row with
                    // factor 8 prints 4.0 and the selected unit's own row prints 2.0.
                    double number=inputValue/baseFactor;
                    db=fileTools.openDatabaseyn(getActivity());
                    // There is no selection clause, so every row of the table is listed, including
                    // the selected unit itself, in the order the query returns them.
                    cursor=db.query("force",new String[]{"Field_1","Field_2"},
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
