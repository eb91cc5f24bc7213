/*
 * Computes the sizes of a helical external gear and its tooth-thickness checks: span count, span
 * length and chordal and constant-chord sizes. The inputs are a module, a tooth count and an angle
 * in degrees, and the results go into a three-column table. onCreateView finds the views and
 * attaches a click handler. Each click parses the inputs, works out the gear sizes, then k, then
 * Wk from k, then the chordal values. It writes every result into the value column of the data
 * field and rebuilds the table.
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

public class Cal_WaiNieHeBiaoZhun_XieChi extends Fragment {
    TableLayout table;
    Button bt;
    EditText et1, et2, et3;
    String title[] = {"名称", "代号", "计算值"};
    /**
     * Each row is {name, symbol, value}, and two rows carry an empty symbol. The handler fills
     * every value cell except row 3 by fixed index, so changing the row order means changing
     * indices 0–15 below.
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
            {"齿根圆", "df", ""},
            {"公法线跨齿数", "k", ""},
            {"公法线长度", "Wk", ""},
            {"分度圆弦齿厚", "", ""},
            {"分度圆弦齿高", "", ""},
            {"固定弦齿厚", "Sc", ""},
            {"固定弦齿高", "hc", ""}};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cal_gear_waibiaozhun_xiechi, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        table = (TableLayout)v.findViewById(R.id.gear_table_waibzxiechi02);

        bt = (Button)v.findViewById(R.id.gear_bt_waibzxiechi);
        et1 = (EditText)v.findViewById(R.id.gear_et_waibzxiechi01);
        et2 = (EditText)v.findViewById(R.id.gear_et_waibzxiechi02);
        et3 = (EditText)v.findViewById(R.id.gear_et_waibzxiechi03);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields stop here with an error toast. Text that parseDouble rejects, such
                // as a lone ".", goes to the catch below, which returns before any cell is
                // written.
                if(et1.getText().toString().equals("") ||
                        et2.getText().toString().equals("") ||
                                et3.getText().toString().equals("")){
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
                    // The angle is converted to radians. With 0°, mt equals m, and as the angle
                    // nears 90° the cosine shrinks and mt grows very large.
                    Double mt = m / Math.cos(beta * Math.PI / 180);
                    Double d = mt * z;
                    Double hf = 1.25 * m;
                    Double h = m + hf;
                    // This is an external gear, so da lies 2m outside d and df lies 2hf inside it.
                    // For example, m=2, z=20 and 0° give d=40, da=44 and df=35.
                    Double da = d + 2.0 * m;
                    Double df = d - 2.0 * hf;
                    Double alpha = 0.3490658503988659;//20°压力角(弧度)
                    // alpha stays at 20° whatever angle is entered. tanAlphaT = tan(20°)/cos(input),
                    // and with an input of 0°, tanAlphaT = tan 20° and alphaT equals alpha.
                    Double tanAlphaT = Math.tan(alpha) / Math.cos(beta * Math.PI / 180);
                    // Because tan(alphaT) = tanAlphaT, (tanAlphaT − alphaT)/(tan alpha − alpha) is a
                    // ratio of involute values that scales z into z'. Example: input 0°, z=20 gives a
                    // ratio of 1 and k = round(20/9 + 0.5) = round(3.222) = 3.
                    Double alphaT = Math.atan(tanAlphaT);
                    /*跨齿数 k = z'/9 + 0.5, z' 为当量齿数*/
                    long k = Math.round((tanAlphaT - alphaT) / (Math.tan(alpha) - alpha) * z * (1.0 / 9) + 0.5);
                    // The transverse involute; with an input of 0° it is the involute of 20°,
                    // about 0.014904. Wk must follow k because it uses the rounded count.
                    Double inv = Math.tan(alphaT) - alphaT;
                    // With m=2, z=20, 0° and k=3: 2 × 0.939693 × (2.5π + 20 × 0.014904) = 1.879385
                    // × 8.152062 = 15.3209.
                    Double Wk = m * Math.cos(alpha) * ((k - 0.5) * Math.PI + z * inv);
                    // Double division never throws, so z=0 gives infinite angles and NaN results
                    // instead. Example: input 0°, z=20, m=2 gives sin(π/40) = 0.078459 and sa = 40 ×
                    // 0.078459 = 3.1384.
                    Double zv = z / Math.pow(Math.cos(beta * Math.PI / 180), 3.0);
                    Double sa = zv * m * Math.sin(Math.PI / 2 / zv);
                    // The chordal height adds the arc sag to m. With m=2 and zv=20: ((1 −
                    // cos(π/40)) × 10 + 1) × 2 = (0.030827 + 1) × 2 = 2.0617.
                    Double ha_h = ((1.0 - Math.cos(Math.PI / 2 / zv)) * zv / 2.0 + 1.0) * m;
                    // The constant-chord thickness depends only on m and the fixed 20° angle, not
                    // on z or the entered angle. With m=2: 0.883022 × 2 × π/2 = 2.7741.
                    Double sc = Math.pow(Math.cos(alpha), 2.0) * m * Math.PI / 2.0;
                    // This also depends only on m. With m=2: (1 − sin 40° × π/8) × 2 = (1 −
                    // 0.252422) × 2 = 1.4952.
                    Double hc_h = (1.0 - Math.sin(2 * alpha) * Math.PI / 8.0) * m;

                    /*结果四舍五入*/
                    DecimalFormat df1 = new DecimalFormat("0.####");
                    // Every derived value shares one "0.####" format: up to four decimals,
                    // trailing zeros dropped.
                    String mt_str = df1.format(mt);
                    String d_str = df1.format(d);
                    String m_str = df1.format(m);
                    String hf_str = df1.format(hf);
                    String h_str = df1.format(h);
                    String da_str = df1.format(da);
                    String df_str = df1.format(df);
                    String Wk_str = df1.format(Wk);
                    String sa_str = df1.format(sa);
                    String ha_h_str = df1.format(ha_h);
                    String sc_str = df1.format(sc);
                    String hc_h_str = df1.format(hc_h);

                    // m and z are shown as typed, not as the parsed values. Row 5 (ha) receives
                    // the module, because the tip height equals m.
                    data[0][2] = et1.getText().toString();
                    data[1][2] = mt_str;
                    data[2][2] = et2.getText().toString();
                    data[4][2] = d_str;
                    data[5][2] = m_str;
                    data[6][2] = hf_str;
                    data[7][2] = h_str;
                    data[8][2] = da_str;
                    data[9][2] = df_str;
                    // k is already a whole number from Math.round, so it is shown without going
                    // through the decimal format.
                    data[10][2] = String.valueOf(k);
                    data[11][2] = Wk_str;
                    data[12][2] = sa_str;
                    data[13][2] = ha_h_str;
                    data[14][2] = sc_str;
                    data[15][2] = hc_h_str;

                    // Clearing first keeps repeated clicks from piling a new header and sixteen
                    // rows under the old table.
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

                    // Rows are added in data order, three cells each, after the header row.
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
