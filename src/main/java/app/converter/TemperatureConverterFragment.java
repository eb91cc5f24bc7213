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
 * the same divide-then-multiply scheme as the other converters.
 */
public class TemperatureConverterFragment extends Fragment {
    Spinner unitSpinner;
    EditText valueInput;
    Button convertButton;
    TextView resultView;
    String selectedUnit;
    double selectedFactor;

    /**
     * The entries are Field_1 keys in the "tem" table and must match the rows exactly, including
     * the degree signs and brackets.
     */
    String[] temperatureUnits = {"摄氏度(°C)", "华氏度(°F)", "开尔文(K)", "兰氏度(°Ra)","列氏度(°Re)"};
    String unitName;
    double rowFactor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Sets the soft input mode for the whole activity window, not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = inflater.inflate(R.layout.converter_temperature, parent, false);
        unitSpinner =(Spinner)view.findViewById(R.id.temperature_standard);
        valueInput =(EditText) view.findViewById(R.id.temperature_coefficient);
        convertButton =(Button)view.findViewById(2131232649);
        resultView =(TextView) view.findViewById(R.id.temperature_edit);

        ArrayAdapter aa = new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,temperatureUnits);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置列表框架
        unitSpinner.setAdapter(aa);
        unitSpinner.setPrompt("单位制式选择");

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedUnit=temperatureUnits[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty text is stopped here. Non-numeric text makes parseDouble throw
                // NumberFormatException.
                if ("".equals(valueInput.getText().toString()))
                {
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT,3);
                }
                else
                {
                    StringBuffer resultSb = new StringBuffer();

                    FileTools fileTools=new FileTools(getActivity());
                    SQLiteDatabase db=fileTools.openDatabaseyn(getActivity());
                    // The last matching row wins. If nothing matches, selectedFactor keeps its
                    // earlier value, which starts at 0.0.
                    Cursor cursor=db.query("tem",new String[]{"Field_2"},"Field_1=?",new String[]{selectedUnit},null,null,null);
                    while (cursor.moveToNext())
                    {
                        selectedFactor=cursor.getDouble(cursor.getColumnIndex("Field_2"));
                    }
                    cursor.close();
                    db.close();

                    double value = Double.parseDouble(valueInput.getText().toString());
                    // The result is the input divided by the selected unit's Field_2, and every
                    // row later multiplies it by its own Field_2. For example, input 6 with factor
                    // 2 gives 3, and a row with factor 5 shows 15.
                    double dCoefficient= value/selectedFactor;

                    SQLiteDatabase db1=fileTools.openDatabaseyn(getActivity());
                    // All rows are listed, including the selected one, in cursor order.
                    Cursor mcursor=db1.query("tem",new String[]{"Field_1","Field_2"},null,null,null,null,null);
                    while (mcursor.moveToNext())
                    {
                        unitName=mcursor.getString(mcursor.getColumnIndex("Field_1"));
                        rowFactor=mcursor.getDouble(mcursor.getColumnIndex("Field_2"));
                        // Values are concatenated through Double.toString, so extreme magnitudes
                        // show in E notation.
                        resultSb.append(""+rowFactor*dCoefficient+" "+unitName+"\n");
                    }
                    mcursor.close();
                    db1.close();

                    resultView.setText(resultSb);
                }
            }
        });

        return view;
    }
}
