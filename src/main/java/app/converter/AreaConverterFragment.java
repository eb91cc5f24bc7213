/*
 * Converts an area value typed by the user into every unit held in the "area" table of a local
 * SQLite database, split into three groups. The first spinner picks a unit system and, through
 * loadUnits, fills the second spinner with that system's unit names. The second spinner's listener
 * stores the chosen name in selectedUnit. On a click the handler looks up that name's factor,
 * divides the input by it, then multiplies the result by each row's factor for the rows tagged a,
 * b and c in turn, writing one text view per tag.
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
 * Views and selection state are fields so that the anonymous listeners created in onCreateView and
 * loadUnits can read and write them after those methods return.
 */
public class AreaConverterFragment extends Fragment {
    Spinner unitSpinner;
    Spinner subUnitSpinner;
    EditText valueInput;
    Button convertButton;
    TextView chineseResultView;
    TextView englishResultView;
    TextView metricResultView;
    /**
     * Name picked in the second spinner and used as the Field_1 key of the factor lookup; it stays
     * null until that spinner reports a selection.
     */
    String selectedUnit;
    /**
     * Field_2 of the row whose Field_1 equals selectedUnit, overwritten on each click; if no row
     * matches, it keeps the value from the previous click, or 0.0 before any match.
     */
    double selectedFactor;

    /**
     * Order matters: the first spinner's listener maps positions 0, 1 and 2 to metricAreaUnits,
     * englishAreaUnits and chineseAreaUnits.
     */
    String[] unitSystems = {"公制", "英制", "市制"};
    /**
     * These names are sent as Field_1 lookup keys, so each must match a row's Field_1 text exactly
     * or the lookup finds nothing.
     */
    String[] metricAreaUnits = {"平方千米", "公顷", "公亩", "平方米", "平方分米", "平方厘米", "平方毫米"};
    String[] englishAreaUnits = {"平方英里", "英亩", "平方竿", "平方码", "平方英尺", "平方英寸"};
    String[] chineseAreaUnits = {"顷", "亩", "平方尺", "平方寸"};
    /**
     * Hold the name and factor of the row last read in each of the three group loops; they only
     * matter while the result text is built.
     */
    String unitNameA, unitNameB, unitNameC;
    double factorA, factorB, factorC;
    /**
     * Array the second spinner currently shows, read by its listener to turn a position into a
     * name.
     */
    String[] unitNames;

    /**
     * Called from the first spinner's listener each time a system is chosen; it replaces the
     * second spinner's adapter and listener together, so the list shown and the array the listener
     * reads always stay in step.
     */
    void loadUnits(String[] units)
    {
        unitNames = units;
        ArrayAdapter unitAdapter = new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,units);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置列表框架
        subUnitSpinner.setAdapter(unitAdapter);
        subUnitSpinner.setPrompt("单位名称选择");
        subUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every case stores unitNames[i]; positions 0 to 9 are covered, more than the
                // seven names of the longest array, so any position of the current list sets
                // selectedUnit.
                switch (i)
                {
                    case 0:
                        selectedUnit=unitNames[i];
                        break;
                    case 1:
                        selectedUnit=unitNames[i];
                        break;
                    case 2:
                        selectedUnit=unitNames[i];
                        break;
                    case 3:
                        selectedUnit=unitNames[i];
                        break;
                    case 4:
                        selectedUnit=unitNames[i];
                        break;
                    case 5:
                        selectedUnit=unitNames[i];
                        break;
                    case 6:
                        selectedUnit=unitNames[i];
                        break;
                    case 7:
                        selectedUnit=unitNames[i];
                        break;
                    case 8:
                        selectedUnit=unitNames[i];
                        break;
                    case 9:
                        selectedUnit=unitNames[i];
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // This changes the host activity's window, so the soft keyboard stays hidden for anything
        // shown in that window until another mode is set.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = inflater.inflate(R.layout.converter_area, parent, false);
        unitSpinner =(Spinner)view.findViewById(R.id.area_standard);
        subUnitSpinner =(Spinner)view.findViewById(R.id.area_standard_unit);
        valueInput =(EditText) view.findViewById(R.id.area_coefficient);
        convertButton =(Button)view.findViewById(2131230803);
        // The click handler writes tag a rows to metricResultView, tag b rows to englishResultView
        // and tag c rows to chineseResultView, whatever ids they were found by.
        metricResultView =(TextView) view.findViewById(R.id.public_edit);
        englishResultView =(TextView) view.findViewById(R.id.english_edit);
        chineseResultView =(TextView) view.findViewById(R.id.metric_edit);

        ArrayAdapter systemAdapter = new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,unitSystems);
        systemAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置列表框架
        unitSpinner.setAdapter(systemAdapter);
        unitSpinner.setPrompt("单位制式选择");

        // A spinner also reports its initial selection after layout, so the metric units are
        // loaded into the second spinner before any click.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i)
                {
                    case 0:
                        loadUnits(metricAreaUnits);
                        break;
                    case 1:
                        loadUnits(englishAreaUnits);
                        break;
                    case 2:
                        loadUnits(chineseAreaUnits);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty text is caught here. Other text that does not parse as a double is
                // caught below, where parseDouble runs.
                if ("".equals(valueInput.getText().toString()))
                {
                    ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT,3);
                }
                else
                {
                    StringBuffer metricResultSb = new StringBuffer();
                    StringBuffer chineseResultSb = new StringBuffer();
                    StringBuffer englishResultSb = new StringBuffer();

                    // The database is opened and closed once per query, four times per click, and
                    // each cursor is closed before its database.
                    FileTools fileTools=new FileTools(getActivity());
                    SQLiteDatabase db=fileTools.openDatabaseyn(getActivity());
                    // If several rows share the selected name, the loop keeps the factor of the
                    // last one returned.
                    Cursor cursor=db.query("area",new String[]{"Field_2"},"Field_1=?",new String[]{selectedUnit},null,null,null);
                    while (cursor.moveToNext())
                    {
                        selectedFactor=cursor.getDouble(cursor.getColumnIndex("Field_2"));
                    }
                    cursor.close();
                    db.close();

                    // Parsing happens after the lookup, so text such as "abc" still costs one
                    // query before the toast and the return, which leave all three result views
                    // unchanged.
                    double value;
                    try
                    {
                        value = Double.parseDouble(valueInput.getText().toString());
                    }
                    catch (NumberFormatException e)
                    {
                        ToastHelper.show(getActivity(), "输入数值后进行转换", Toast.LENGTH_SHORT,3);
                        return;
                    }
                    // Dividing by the selected factor means that multiplying by any row's factor
                    // gives the amount in that row's unit, and the selected row prints the input
                    // back. Example: input 5 with a selected factor of 100 gives 0.05, and a row
                    // with factor 10 then shows 0.5.
                    double baseValue= value/selectedFactor;

                    SQLiteDatabase db1=fileTools.openDatabaseyn(getActivity());
                    // Only rows whose Field_3 is "a" go to this group; rows with a tag other than
                    // a, b or c appear in no view.
                    Cursor mcursor=db1.query("area",new String[]{"Field_1","Field_2"},"Field_3=?",new String[]{"a"},null,null,null);
                    while (mcursor.moveToNext())
                    {
                        unitNameA=mcursor.getString(mcursor.getColumnIndex("Field_1"));
                        factorA=mcursor.getDouble(mcursor.getColumnIndex("Field_2"));
                        // Each line is the product in Java's default double formatting, then the
                        // row's unit name; rows come in the order SQLite returns them, since no
                        // order is given.
                        metricResultSb.append(""+factorA*baseValue+" "+unitNameA+"\n");
                    }
                    mcursor.close();
                    db1.close();

                    // The header is written even when no row matched, so an empty group shows only
                    // its header line.
                    metricResultView.setText("公制:\n" + metricResultSb);

                    SQLiteDatabase db2=fileTools.openDatabaseyn(getActivity());
                    // Same loop as above for tag "b", feeding the second view.
                    Cursor ncursor=db2.query("area",new String[]{"Field_1","Field_2"},"Field_3=?",new String[]{"b"},null,null,null);
                    while (ncursor.moveToNext())
                    {
                        unitNameB=ncursor.getString(ncursor.getColumnIndex("Field_1"));
                        factorB=ncursor.getDouble(ncursor.getColumnIndex("Field_2"));
                        englishResultSb.append(""+factorB*baseValue+" "+unitNameB+"\n");
                    }
                    ncursor.close();
                    db2.close();

                    englishResultView.setText("英制:\n" + englishResultSb);

                    SQLiteDatabase db3=fileTools.openDatabaseyn(getActivity());
                    // Same loop for tag "c", feeding the third view.
                    Cursor ocursor=db3.query("area",new String[]{"Field_1","Field_2"},"Field_3=?",new String[]{"c"},null,null,null);
                    while (ocursor.moveToNext())
                    {
                        unitNameC=ocursor.getString(ocursor.getColumnIndex("Field_1"));
                        factorC=ocursor.getDouble(ocursor.getColumnIndex("Field_2"));
                        chineseResultSb.append(""+factorC*baseValue+" "+unitNameC+"\n");
                    }
                    ocursor.close();
                    db3.close();

                    chineseResultView.setText("市制:\n" + chineseResultSb);
                }
            }
        });

        return view;
    }
}
