/*
 * Converts a density value typed by the user into every metric and imperial unit stored in the
 * "den" table of the app database. The system spinner chooses which label array populateUnits puts
 * into the unit spinner, and the unit spinner's listener stores the chosen label in selectedUnit.
 * When the button is pressed, the click handler looks up that label's factor and divides the input
 * by it to get a common amount. It then multiplies that amount by each stored row's factor and
 * writes the metric rows and the imperial rows to two separate text views.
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

public class DensityFragment extends Fragment {

    Spinner systemSpinner;
    Spinner unitSpinner;
    EditText inputText;
    Button convertButton;
    TextView metricResultView;
    TextView imperialResultView;
    /**
     * Label array currently shown in the unit spinner. populateUnits replaces it, and the spinner
     * listener reads it to map a position to its label.
     */
    String[] units;
    /**
     * Label of the chosen unit, used unchanged as the Field_1 key of the factor lookup, so each
     * label must match a stored unit name exactly. It stays null until the unit spinner first
     * reports a selection.
     */
    String selectedUnit;
    String metricUnitName;
    String imperialUnitName;
    /**
     * Factor found by the last lookup. If a lookup finds no row, it keeps its earlier value, which
     * starts at 0.0.
     */
    double baseFactor;
    double metricFactor;
    double imperialFactor;

    /**
     * The system spinner listener maps position 0 to the metric labels and position 1 to the
     * imperial ones, so the order here must match that switch.
     */
    String[] systems = new String[]{"公制", "英制"};
    String[] metricUnits = new String[]{"千克/立方厘米", "克/立方厘米", "千克/立方米", "克/立方米"};
    String[] imperialUnits = new String[]{"磅/立方英尺", "磅/英加仑", "磅/英寸", "磅/美加仑", "磅/(石油)桶"};

    /**
     * Rebinds the unit spinner to a new label array, installing a fresh adapter and listener each
     * time the system changes. The listener reads the units field, so it always uses the array
     * most recently passed in.
     */
    void populateUnits(String[] newUnits) {
        units = newUnits;
        ArrayAdapter<String> adp = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, units);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adp);
        unitSpinner.setPrompt("单位名称选择");
        unitSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every case from 0 to 9 makes the same assignment. The arrays here hold at most
                // five labels, so any position simply stores units[position].
                switch (position) {
                    case 0:
                        selectedUnit = units[position];
                        break;
                    case 1:
                        selectedUnit = units[position];
                        break;
                    case 2:
                        selectedUnit = units[position];
                        break;
                    case 3:
                        selectedUnit = units[position];
                        break;
                    case 4:
                        selectedUnit = units[position];
                        break;
                    case 5:
                        selectedUnit = units[position];
                        break;
                    case 6:
                        selectedUnit = units[position];
                        break;
                    case 7:
                        selectedUnit = units[position];
                        break;
                    case 8:
                        selectedUnit = units[position];
                        break;
                    case 9:
                        selectedUnit = units[position];
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the fragment's window first appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View viewList = inflater.inflate(R.layout.fragment_converter_density, container, false);
        systemSpinner = (Spinner) viewList.findViewById(R.id.unit_system_spinner);
        unitSpinner = (Spinner) viewList.findViewById(R.id.unit_spinner);
        inputText = (EditText) viewList.findViewById(R.id.input_text);
        convertButton = (com.gc.materialdesign.views.Button) viewList.findViewById(R.id.convert_button);
        metricResultView = (TextView) viewList.findViewById(R.id.metric_result_textView);
        imperialResultView = (TextView) viewList.findViewById(R.id.imperial_result_textView);
        ArrayAdapter<String> adp = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, systems);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        systemSpinner.setAdapter(adp);
        systemSpinner.setPrompt("单位制式选择");
        // Only this listener fills the unit spinner, so the unit list and selectedUnit exist only
        // after the system spinner reports its first selection.
        systemSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        populateUnits(metricUnits);
                        break;
                    case 1:
                        populateUnits(imperialUnits);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is caught here. Text such as a lone minus sign
                // passes this check and is rejected by the parse below with the same message.
                if ("".equals(inputText.getText().toString())) {
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                } else {
                    StringBuffer metricResults = new StringBuffer();
                    StringBuffer imperialResults = new StringBuffer();
                    FileTools fileTools = new FileTools(getActivity());
                    SQLiteDatabase db = fileTools.openDatabaseyn(getActivity());
                    // Finds the factor stored for the chosen label. If several rows share the
                    // label, the loop keeps the last one read.
                    Cursor cursor = db.query("den", new String[]{"Field_2"}, "Field_1=?", new String[]{selectedUnit}, null, null, null);
                    while (cursor.moveToNext()) {
                        baseFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                    }
                    cursor.close();
                    db.close();
                    // Normalize the input by the selected unit's factor, then scale to every listed unit
                    double inputValue;
                    try {
                        inputValue = Double.parseDouble(inputText.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // Dividing by the selected unit's factor turns the input into a common amount,
                    // and each row's factor scales it back out. For example, an input of 500 with
                    // a base factor of 1000 gives 0.5, which a row with factor 1 shows as 0.5 and
                    // a row with factor 1000 shows as 500.0.
                    double number = inputValue / baseFactor;
                    db = fileTools.openDatabaseyn(getActivity());
                    // Rows marked "a" in Field_3 fill the metric panel and rows marked "b" fill
                    // the imperial panel. Each value is printed with Java's default double
                    // formatting, followed by the unit name.
                    cursor = db.query("den", new String[]{"Field_1","Field_2"}, "Field_3=?", new String[]{"a"}, null, null, null);
                    while (cursor.moveToNext()) {
                        metricUnitName = cursor.getString(cursor.getColumnIndex("Field_1"));
                        metricFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                        metricResults.append(number * metricFactor + " " + metricUnitName + "\n");
                    }
                    cursor.close();
                    db.close();
                    metricResultView.setText("公制:\n" + metricResults);
                    // The database is opened again because it was closed after the metric pass.
                    db = fileTools.openDatabaseyn(getActivity());
                    cursor = db.query("den", new String[]{"Field_1","Field_2"}, "Field_3=?", new String[]{"b"}, null, null, null);
                    while (cursor.moveToNext()) {
                        imperialUnitName = cursor.getString(cursor.getColumnIndex("Field_1"));
                        imperialFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                        imperialResults.append(number * imperialFactor + " " + imperialUnitName + "\n");
                    }
                    cursor.close();
                    db.close();
                    imperialResultView.setText("英制:\n" + imperialResults);

                }
            }
        });
        return viewList;
    }
}
