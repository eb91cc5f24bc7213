/*
 * Computes the sizes of a helical internal gear from a module, a tooth count and an angle entered
 * in degrees, and lists them in a three-column table. onCreateView inflates the layout, finds the
 * three inputs, the button and the table, and attaches the click handler. Each click then parses
 * the inputs, derives the sizes, writes them into the value column of the data field and rebuilds
 * the table from title and data. The data array lives as long as the fragment, so each click
 * overwrites the same cells, and the pressure-angle row keeps its fixed 20° text.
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

public class Cal_NeiNieHeBiaoZhun_XieChi extends Fragment {
    TableLayout table;
    Button bt;
    EditText et1, et2, et3;
    /**
     * Header labels. The header loop below reads exactly these three.
     */
    String title[] = {"名称", "代号", "计算值"};
    /**
     * Each row is {name, symbol, value}. The click handler fills the value cells by fixed row
     * index and skips index 3, so adding or reordering rows here means changing those indices too.
     */
    String data[][] = {
            {"模数", "m", ""},
            {"法向模数", "mt", ""},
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
        View v = inflater.inflate(R.layout.cal_gear_neibiaozhun_xiechi, container, false);
        // Keeps the soft keyboard hidden when the window takes focus, so it does not cover the
        // form as the fragment opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        table = (TableLayout)v.findViewById(R.id.gear_table_neibzxiechi02);

        bt = (Button)v.findViewById(R.id.gear_bt_neibzxiechi);
        et1 = (EditText)v.findViewById(R.id.gear_et_neibzxiechi01);
        et2 = (EditText)v.findViewById(R.id.gear_et_neibzxiechi02);
        et3 = (EditText)v.findViewById(R.id.gear_et_neibzxiechi03);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected here. Text that Double.parseDouble cannot read, such as a
                // lone "." or "-", is rejected when parsing below.
                if(et1.getText().toString().equals("") || et2.getText().toString().equals("") || et3.getText().toString().equals("")){
                    TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                }else{
                    Double m, z, beta;
                    try {
                        m = Double.parseDouble(et1.getText().toString());
                        z = Double.parseDouble(et2.getText().toString());
                        beta = Double.parseDouble(et3.getText().toString());
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                        return;
                    }
                    // The angle is turned into radians before taking the cosine. For m=2, z=30 and
                    // 15°, mt = 2/0.965926 = 2.070552 and d = 62.11657. At 0°, mt equals m.
                    Double mt = m / Math.cos(beta * Math.PI / 180);
                    Double d = mt * z;
                    Double hf = 1.25 * m;
                    Double h = m + hf;
                    // The tip circle lies inside the reference circle and the root circle outside
                    // it. For example, m=2, z=30 and 0° give d=60, da=56 and df=65.
                    Double da = d - 2.0 * m;
                    Double df = d + 2.0 * hf;

                    /*结果四舍五入*/
                    DecimalFormat df1 = new DecimalFormat("0.####");
                    // The pattern keeps at most four decimals and drops trailing zeros, so 2.5
                    // shows as "2.5" and 62.11657 as "62.1166".
                    String mt_str = df1.format(mt);
                    String d_str = df1.format(d);
                    String m_str = df1.format(m);
                    String hf_str = df1.format(hf);
                    String h_str = df1.format(h);
                    String da_str = df1.format(da);
                    String df_str = df1.format(df);

                    // m and z appear as typed text, not as the parsed numbers. Row 5 (ha) gets the
                    // formatted module, because the tip height equals m here.
                    data[0][2] = et1.getText().toString();
                    data[1][2] = mt_str;
                    data[2][2] = et2.getText().toString();
                    data[4][2] = d_str;
                    data[5][2] = m_str;
                    data[6][2] = hf_str;
                    data[7][2] = h_str;
                    data[8][2] = da_str;
                    data[9][2] = df_str;

                    // Clearing first stops repeated clicks from stacking a second header and row
                    // set under the old ones.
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

                    for (int i=0; i<data.length; i++){
                        TableRow tableRow = new TableRow(getActivity());
                        // The column count comes from the first row, and every row in data holds
                        // three entries.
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
