/*
 * Computes gear sizes from a module, a tooth count and an angle in degrees, and shows them in a
 * three-column table. onCreateView inflates the layout, looks up the table, the three inputs and
 * the button, and registers a click listener. The listener parses the inputs, divides the module
 * by the angle's cosine to get mt, derives the other sizes from mt and the module, writes them
 * into column 2 of the tableData field, and rebuilds resultTable. Empty or unparsable input only
 * shows a toast.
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

public class SpurGearFragment extends Fragment {
    String[] columnHeaders = {"名称","代号","计算值"};
    /**
     * Each row holds a name, a symbol and a value. The listener writes column 2 by fixed index, so
     * any change to the rows must be matched there. Row 3 keeps its constant 20° text, and the
     * entered angle is used only in the cosine.
     */
    String[][] tableData = {
            {"模数","m",""},
            {"法向模数","mt",""},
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
    EditText moduleInput,toothCountInput,angleInput;
    Button calculateButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spur_gear, container, false);
        // Acts on the host activity's window and keeps the soft keyboard hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        resultTable = (TableLayout) view.findViewById(R.id.spur_gear_result);
        calculateButton = (com.gc.materialdesign.views.Button) view.findViewById(R.id.spur_gear_calculate_but);
        moduleInput = (EditText) view.findViewById(R.id.spur_gear_module);
        toothCountInput = (EditText) view.findViewById(R.id.spur_gear_tooth);
        angleInput = (EditText) view.findViewById(R.id.spur_gear_angle);
        //set onClick
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected here. Non-numeric text such as "." makes
                // parseDouble throw a NumberFormatException, which is caught below and shows the
                // same prompt.
                if (true == !moduleInput.getText().toString().equals("") && true == !toothCountInput.getText().toString().equals("") && true == !angleInput.getText().toString().equals("")) {
                    double module, z, angle;
                    try {
                        module = Double.parseDouble(moduleInput.getText().toString());
                        z = Double.parseDouble(toothCountInput.getText().toString());
                        angle = Double.parseDouble(angleInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                        // Returning here leaves the previous table and tableData values as they
                        // were.
                        return;
                    }
                    Double mt,d,ha,hf,h,da,df;
                    // The degrees are converted to radians first. An angle of 0 gives mt = m. For
                    // m=2 and 15°, mt = 2/0.96593 ≈ 2.0706, and with z=20, d ≈ 41.411.
                    mt = module/Math.cos(angle*Math.PI/180);
                    d = mt * z;
                    // ha, hf and h use the entered module, not mt. For m=2 they are 2, 2.5 and
                    // 4.5.
                    ha = module;
                    hf = module*1.25;
                    h = ha+hf;
                    da = d-2*ha;
                    df = d+2*hf;

                    // The pattern keeps at most four decimals and drops trailing zeros, so 2.07055
                    // prints as "2.0706".
                    DecimalFormat df1 = new DecimalFormat("0.####");
                    String mt1=df1.format(mt);
                    String d1=df1.format(d);
                    String ha1=df1.format(ha);
                    String hf1=df1.format(hf);
                    String h1=df1.format(h);
                    String da1=df1.format(da);
                    String df1s=df1.format(df);

                    // Rows 0 and 2 show the text as typed, not the parsed value.
                    tableData[0][2] = moduleInput.getText().toString();//模数
                    tableData[1][2] = mt1;//法向模数
                    tableData[2][2] = toothCountInput.getText().toString();//齿数
                    tableData[4][2] = d1;//分度圆
                    tableData[5][2] = ha1;
                    tableData[6][2] = hf1;
                    tableData[7][2] = h1;
                    tableData[8][2] = da1;
                    tableData[9][2] = df1s;
                    //设置表格
                    resultTable.removeAllViews();
                    resultTable.setStretchAllColumns(true);
                    TableRow headerRow = new TableRow(getActivity());
                    for (int i = 0; i < 3; i++) {
                        TextView tv = new TextView(getActivity());
                        tv.setBackgroundResource(R.drawable.border_header);
                        tv.setTextColor(0xFFFFFFFF);
                        tv.setText(columnHeaders[i] + "");
                        headerRow.addView(tv);
                    }
                    resultTable.addView(headerRow);

                    // One TableRow is added per tableData entry, so the table always shows all ten
                    // rows below the header.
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
