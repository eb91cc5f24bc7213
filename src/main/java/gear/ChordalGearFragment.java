/*
 * Computes gear dimensions from a module, a tooth count and an angle in degrees, including span
 * tooth count, span length, and chordal and constant-chord tooth sizes. onCreateView inflates the
 * layout, finds the table, the three inputs and the button, and registers a click listener that
 * does all the work. Each click checks and parses the inputs, derives the values, writes them as
 * text into column 2 of the tableData field, then clears resultTable and rebuilds it from
 * columnHeaders and tableData. Empty or unparsable input only shows a toast and leaves the
 * previous table as it was.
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

public class ChordalGearFragment extends Fragment {
    /**
     * Labels for the header row. The header loop reads exactly three of them.
     */
    String[] columnHeaders = {"名称","代号","计算值"};
    /**
     * Each row holds a name, a symbol and a value. The click listener writes column 2 by fixed row
     * index, so inserting or reordering rows means changing every index it uses. Row 3 keeps its
     * constant 20° text and is never written. Rows 12 and 13 have an empty symbol cell. Because
     * this is a field, values stay here between clicks.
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
            {"齿根圆","df",""},
            {"公法线跨齿数","k",""},
            {"公法线长度","Wk",""},
            {"分度圆弦齿厚","",""},
            {"分度圆弦齿高","",""},
            {"固定弦齿厚","Sc",""},
            {"固定弦齿高","hc",""}
    };
    TableLayout resultTable;
    EditText moduleInput,toothCountInput,angleInput;
    Button calculateButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chordal_gear, container, false);
        // Applies to the host activity's window, not only this fragment's view, and keeps the soft
        // keyboard hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        resultTable = (TableLayout) view.findViewById(R.id.chordal_gear_result);
        calculateButton = (Button) view.findViewById(R.id.chordal_gear_calculate_but);
        moduleInput = (EditText) view.findViewById(R.id.chordal_gear_module);
        toothCountInput = (EditText) view.findViewById(R.id.chordal_gear_tooth);
        angleInput = (EditText) view.findViewById(R.id.chordal_gear_angle);
        //set onClick
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are rejected here. Non-numeric text makes parseDouble throw a
                // NumberFormatException, which is caught below.
                if (true == !moduleInput.getText().toString().equals("") && true == !toothCountInput.getText().toString().equals("") && true == !angleInput.getText().toString().equals("")) {
                    double module, z, angle;
                    try {
                        module = Double.parseDouble(moduleInput.getText().toString());
                        z = Double.parseDouble(toothCountInput.getText().toString());
                        angle = Double.parseDouble(angleInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                        // Returning here leaves tableData and the table exactly as the last
                        // successful click left them.
                        return;
                    }
                    Double mt,d,ha,hf,h,da,df,wk,sChord,hChord,sc,hc;
                    // The degrees are converted to radians before the cosine. An angle of 0 gives
                    // mt = m. For m=2 and an angle of 15°, mt = 2/0.96593 ≈ 2.0706, and with z=20,
                    // d ≈ 41.411.
                    mt = module/Math.cos(angle*Math.PI/180);
                    d = mt * z;
                    // The addendum equals the module and the dedendum is 1.25 times it. For m=2,
                    // z=20 and an angle of 0: d=40, ha=2, hf=2.5, h=4.5, da=44, df=35.
                    ha = module;
                    hf = module*1.25;
                    h = ha+hf;
                    da = d+2*ha;
                    df = d-2*hf;
                    // 0.3490658503988659 is the 20° pressure angle in radians
                    double tanTransverse = Math.tan(0.3490658503988659)/Math.cos(angle*Math.PI/180);
                    // span tooth count from the involute of the transverse pressure angle
                    long k = Math.round((tanTransverse-Math.atan(tanTransverse))/(Math.tan(0.3490658503988659)-0.3490658503988659)*z*0.1111111111111111+0.5);
                    double involute = tanTransverse-Math.atan(tanTransverse);
                    // Uses the transverse involute. For m=2, k=3, z=20 and an angle of 0:
                    // 2·cos20°·(2.5π + 0.014904·20) ≈ 15.3209.
                    wk = module*Math.cos(0.3490658503988659)*((k-0.5)*Math.PI+involute*z);
                    // The chordal values use the equivalent tooth count z/cos³β.
                    double zv = z/Math.pow(Math.cos(angle*Math.PI/180),3);
                    // This is π/(2zv), so z=0 makes it Infinity and the sChord and hChord results
                    // NaN. For z=20 and an angle of 0 it is ≈ 0.07854.
                    double halfToothAngle = Math.PI/2/zv;
                    // Because sin x ≈ x for small x, this value approaches πm/2 as zv grows.
                    sChord = zv*module*Math.sin(halfToothAngle);
                    // For m=2, z=20 and an angle of 0: ((1 − cos 0.07854)·10 + 1)·2 ≈ 2.0617. The
                    // matching sChord value is ≈ 3.1384.
                    hChord = ((1-Math.cos(halfToothAngle))*zv/2+1)*module;
                    // This depends only on the module and the fixed 20°, not on z or the entered
                    // angle. For m=2 it is cos²20°·π ≈ 2.7741.
                    sc = Math.pow(Math.cos(0.3490658503988659),2)*module*Math.PI/2;
                    // 0.6981317007977318 is twice the pressure angle (40°) in radians
                    hc = (1-Math.sin(0.6981317007977318)*Math.PI/8)*module;

                    // The pattern keeps at most four decimals and drops trailing zeros, so 2.5
                    // prints as "2.5" and 15.32088 prints as "15.3209".
                    DecimalFormat df1 = new DecimalFormat("0.####");
                    String mt1=df1.format(mt);
                    String d1=df1.format(d);
                    String ha1=df1.format(ha);
                    String hf1=df1.format(hf);
                    String h1=df1.format(h);
                    String da1=df1.format(da);
                    String df1s=df1.format(df);
                    String wk1=df1.format(wk);
                    String sChord1=df1.format(sChord);
                    String hChord1=df1.format(hChord);
                    String sc1=df1.format(sc);
                    String hc1=df1.format(hc);

                    // Rows 0 and 2 show the raw input text rather than the parsed number, so "2.0"
                    // stays "2.0" while the computed rows are formatted.
                    tableData[0][2] = moduleInput.getText().toString();
                    tableData[1][2] = mt1;
                    tableData[2][2] = toothCountInput.getText().toString();
                    //计算齿轮尺寸
                    tableData[4][2] = d1;
                    tableData[5][2] = ha1;
                    tableData[6][2] = hf1;
                    tableData[7][2] = h1;
                    tableData[8][2] = da1;
                    tableData[9][2] = df1s;
                    // k is a long, so it is shown without the decimal pattern.
                    tableData[10][2] = String.valueOf(k);
                    tableData[11][2] = wk1;
                    tableData[12][2] = sChord1;
                    tableData[13][2] = hChord1;
                    tableData[14][2] = sc1;
                    tableData[15][2] = hc1;
                    //设置表格
                    resultTable.removeAllViews();
                    resultTable.setStretchAllColumns(true);
                    TableRow headerRow = new TableRow(getActivity());
                    // The column count is fixed at three, which matches columnHeaders and the
                    // width of each tableData row.
                    for (int i = 0; i < 3; i++) {
                        TextView tv = new TextView(getActivity());
                        tv.setBackgroundResource(R.drawable.border_header);
                        tv.setTextColor(0xFFFFFFFF);
                        tv.setText(columnHeaders[i] + "");
                        headerRow.addView(tv);
                    }
                    resultTable.addView(headerRow);

                    // One TableRow is added per tableData entry, including the constant row 3 and
                    // any row not written on this click.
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
