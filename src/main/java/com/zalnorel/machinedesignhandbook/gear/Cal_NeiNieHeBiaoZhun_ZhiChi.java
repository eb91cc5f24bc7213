/*
 * Computes the sizes of a spur internal gear from a module and a tooth count, and lists them in a
 * three-column table. onCreateView inflates the layout, finds the two inputs, the button and the
 * table, and attaches a click handler that does all the work. A click parses both fields, derives
 * the sizes, stores them in the value column of the data field, then clears and refills the table.
 * Because data is a field, the values from the last successful click stay there until the next one
 * overwrites them.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

public class Cal_NeiNieHeBiaoZhun_ZhiChi extends Fragment {
    TableLayout table;
    Button bt;
    EditText et1, et2;
    String title[] = {"名称", "代号", "计算值"};
    /**
     * Each row is {name, symbol, value}. The handler writes to indices 0, 1 and 3–8 and leaves row
     * 2 with its fixed 20° text, so the row order here and those indices must match.
     */
    String data[][] = {
            {"模数", "m", ""},
            {"齿数", "z", ""},
            {"压力角", "α", "20°"},
            {"分度圆", "d", ""},
            {"齿顶高", "ha", ""},
            {"齿根高", "hf", ""},
            {"全齿高", "h", ""},
            {"齿顶圆", "da", ""},
            {"齿根圆", "df", ""}};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cal_gear_neibiaozhun_zhichi, container, false);
        // Hides the soft keyboard when the window gains focus, so it does not cover the form on
        // entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        table = (TableLayout)v.findViewById(R.id.gear_table_neibzzhichi02);
        bt = (Button)v.findViewById(R.id.gear_bt_neibzzhichi);
        et1 = (EditText)v.findViewById(R.id.gear_et_neibzzhichi01);
        et2 = (EditText)v.findViewById(R.id.gear_et_neibzzhichi02);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields are caught here. Non-numeric text such as "." is caught where
                // Double.parseDouble reads it.
                if(et1.getText().toString().equals("") || et2.getText().toString().equals("")){
                    TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                }else{
                    Double m, z;
                    try {
                        m = Double.parseDouble(et1.getText().toString());
                        z = Double.parseDouble(et2.getText().toString());
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                        return;
                    }
                    // This gear is internal, so da lies 2m inside d and df lies 2hf outside it.
                    // For example, m=3 and z=24 give d=72, hf=3.75, h=6.75, da=66 and df=79.5.
                    Double d = m * z;
                    Double hf = 1.25 * m;
                    Double h = m + hf;
                    Double da = d - 2.0 * m;
                    Double df = d + 2.0 * hf;

                    /*结果四舍五入*/
                    DecimalFormat df1 = new DecimalFormat("0.####");
                    // "0.####" rounds to at most four decimals and drops trailing zeros, so 79.5
                    // prints as "79.5" and 72.0 as "72".
                    String d_str = df1.format(d);
                    String m_str = df1.format(m);
                    String hf_str = df1.format(hf);
                    String h_str = df1.format(h);
                    String da_str = df1.format(da);
                    String df_str = df1.format(df);

                    // The two inputs are shown exactly as typed. Row 4 (ha) shows the module,
                    // because the tip height equals m.
                    data[0][2] = et1.getText().toString();
                    data[1][2] = et2.getText().toString();
                    data[3][2] = d_str;
                    data[4][2] = m_str;
                    data[5][2] = hf_str;
                    data[6][2] = h_str;
                    data[7][2] = da_str;
                    data[8][2] = df_str;

                    // Without this, each click would append a new header and nine more rows below
                    // the previous result.
                    table.removeAllViews();//清除之前添加的
                    table.setStretchAllColumns(true);
                    TableRow tableRow6 = new TableRow(getActivity());
                    for (int j=0; j<3; j++){
                        TextView text = new TextView(getActivity());
                        text.setBackgroundResource(R.drawable.table_shape_title);
                        text.setTextColor(Color.WHITE);
                        text.setText(title[j]);
                        tableRow6.addView(text);
                    }
                    table.addView(tableRow6);

                    // Rows come from data in order, three cells each, under the header built just
                    // above.
                    for (int i=0; i<data.length; i++){
                        TableRow tableRow = new TableRow(getActivity());
                        for(int j=0; j<data[0].length; j++){
                            TextView text = new TextView(getActivity());
                            text.setBackgroundResource(R.drawable.table_shape);
                            text.setText(data[i][j]);
                            tableRow.addView(text);
                        }
                        table.addView(tableRow);
                    }
                }
            }
        });
        return v;
    }
}
