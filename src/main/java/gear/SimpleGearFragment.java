/*
 * Computes basic gear sizes from a module and a tooth count and shows them in a three-column
 * table. onCreateView inflates the layout, finds the table, both inputs and the button, and
 * registers a click listener. The listener parses the inputs, derives the sizes, stores them as
 * text in column 2 of the tableData field, and then rebuilds resultTable from the header labels
 * and tableData. Empty or unparsable input only shows a toast.
 */
package gear;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import toast.ToastHelper;

import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

public class SimpleGearFragment extends Fragment {
    String[] columnHeaders = {"名称","代号","计算值"};
    /**
     * Each row holds a name, a symbol and a value. The listener writes column 2 by fixed index, so
     * adding or reordering rows means changing those indices. Row 2 keeps its constant 20° text.
     */
    String[][] tableData = {
            {"模数","m",""},
            {"齿数","z",""},
            {"压力角","α","20°"},
            {"分度圆","d",""},
            {"齿顶高","ha",""},
            {"齿根高","hf",""},
            {"全齿高","h",""},
            {"齿顶圆","da",""},
            {"齿根圆","df",""}
    };
    TableLayout resultTable;
    EditText moduleInput,toothCountInput;
    Button calculateButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_gear, container, false);
        // Acts on the host activity's window and keeps the soft keyboard hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        resultTable = (TableLayout) view.findViewById(R.id.simple_gear_result);
        calculateButton = (com.gc.materialdesign.views.Button) view.findViewById(R.id.simple_gear_calculate_but);
        moduleInput = (EditText) view.findViewById(R.id.simple_gear_module);
        toothCountInput = (EditText) view.findViewById(R.id.simple_gear_tooth);
        //set onClick
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected here. Text like "-" still reaches parseDouble and
                // throws a NumberFormatException, which is caught and shown as a toast.
                if (true == !moduleInput.getText().toString().equals("") && true == !toothCountInput.getText().toString().equals("")) {
                    double module, z;
                    try {
                        module = Double.parseDouble(moduleInput.getText().toString());
                        z = Double.parseDouble(toothCountInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                        // Returning here leaves the earlier table and tableData values untouched.
                        return;
                    }
                    Double d,ha,hf,h,da,df;
                    // For m=2 and z=20: d=40, ha=2, hf=2.5 and h=4.5.
                    d = z * module;
                    ha = module;
                    hf = module*1.25;
                    h = ha+hf;
                    da = d-2*ha;
                    df = d+2*hf;

                    // The pattern keeps at most four decimals with no trailing zeros, so 2.5
                    // prints as "2.5".
                    DecimalFormat df1 = new DecimalFormat("0.####");
                    String d1=df1.format(d);
                    String ha1=df1.format(ha);
                    String hf1=df1.format(hf);
                    String h1=df1.format(h);
                    String da1=df1.format(da);
                    String df1s = df1.format(df);

                    // The module and tooth count are shown as typed, not as the parsed doubles.
                    tableData[0][2] = moduleInput.getText().toString();//模数
                    tableData[1][2] = toothCountInput.getText().toString();//齿数
                    tableData[3][2] = d1;//分度圆
                    tableData[4][2] = ha1;
                    tableData[5][2] = hf1;
                    tableData[6][2] = h1;
                    tableData[7][2] = da1;
                    tableData[8][2] = df1s;
                    //设置表格
                    resultTable.removeAllViews();
                    resultTable.setStretchAllColumns(true);
                    TableRow headerRow = new TableRow(getActivity());
                    // The loop bound is fixed at three columns, matching columnHeaders.
                    for (int i = 0; i < 3; i++) {
                        TextView tv = new TextView(getActivity());
                        tv.setBackgroundResource(R.drawable.border_header);
                        tv.setTextColor(0xFFFFFFFF);
                        tv.setText(columnHeaders[i] + "");
                        headerRow.addView(tv);
                    }
                    resultTable.addView(headerRow);

                    // One row is added per tableData entry, including the constant pressure-angle
                    // row.
                    for (int i = 0; i < tableData.length; i++) {
                        TableRow tr = new TableRow(getActivity());
                        for (int j = 0; j < tableData[0].length; j++) {
                            TextView tv = new TextView(getActivity());
                            tv.setBackgroundResource(R.drawable.border);
                            tv.setText(tableData[i][j]);
                            tr.addView(tv);
                        }
                        resultTable.addView(tr);
                    }
                } else {
                    ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                }
            }
        });
        return view;
    }
}
