/*
 * Reads a module and a tooth count and computes the standard dimensions of an external spur gear
 * with a fixed 20° pressure angle: reference, tip and root diameters, tooth heights, span tooth
 * count and span length, chordal thickness and height, and constant chord thickness and height.
 * Each button press follows the same path: validate the input, parse it, compute the dimensions,
 * format them, write them into the third column of the shared data array, and then rebuild the
 * table from that array. The data array is a field, so each press overwrites the same cells.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

public class Cal_WaiNieHeBiaoZhun_ZhiChi extends Fragment {
    EditText et1,et2;
    Button bt;
    TableLayout table;
    /**
     * Header labels, one for each of the three columns that every data row holds.
     */
    String [] title = {"名称","代号","计算值"};
    /**
     * Each row holds a name, a symbol and a value, and only the value column is written on
     * calculation. Row 2 keeps its fixed "20°" because no code assigns data[2][2]. Rows 11 and 12
     * have an empty symbol.
     */
    String [][] data ={{"模数","m",""},{"齿数","z",""},{"压力角","α","20°"},{"分度圆","d",""},
                        {"齿顶高","ha",""},{"齿根高","hf",""},{"全齿高","h",""},{"齿顶圆","da",""},
                        {"齿根圆","df",""},{"公法线跨齿数","k",""},{"公法线长度","Wk",""},{"分度圆弦齿厚","",""},{"分度圆弦齿高","",""},
                        {"固定弦齿厚","Sc",""},{"固定弦齿高","hc",""}};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.cal_gear_waibiaozhun_zhichi, container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//打开该界面时软件盘是默认隐藏的

        table =(TableLayout) contentView.findViewById(R.id.gear_table_waibzzhichi02);
        bt=(Button) contentView.findViewById(R.id.gear_bt_waibzzhichi);
        et1=(EditText) contentView.findViewById(R.id.gear_et_waibzzhichi01);
        et2=(EditText)contentView.findViewById(R.id.gear_et_waibzzhichi02);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank fields are caught here before parsing. Any other non-numeric text falls
                // through to the catch below, which shows the same toast.
                if(et1.getText().toString().equals("") || et2.getText().toString().equals("") ){
                    TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,3);
                }else{


                    Double m;
                    Double z;
                    try {
                        m = Double.parseDouble(et1.getText().toString());//模数
                        z = Double.parseDouble(et2.getText().toString());//齿数
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,3);
                        return;
                    }
                    // With m = 2 and z = 20: d = 40, hf = 2.5, h = 4.5, da = 44 and df = 35. The
                    // addendum is taken as m itself, both in da and in the ha row.
                    Double d = m*z;
                    Double hf = m*1.25;
                    Double h = m+hf;
                    Double da = d+m*2;
                    Double df = d-hf*2;
                    //公法线跨齿数
                    double zOver9 = z*(1/9.0);
                    // k = round(z/9 + 0.5). For z = 20, 2.222 + 0.5 = 2.722 rounds to 3.
                    // Math.round returns a long, so the table shows k with no decimals.
                    long k = Math.round(zOver9+0.5);//四舍五入
                    //公法线长度
                    double alpha =20*Math.PI/180;
                    // The inner term is inv α · z + (k − 0.5)π, where inv α = tan α − α ≈
                    // 0.014904. The next line scales it by m·cos α. For m = 2, z = 20 and k = 3:
                    // 0.2981 + 7.8540 = 8.1521, and 8.1521 × 1.8794 ≈ 15.3209.
                    Double Wk = (Math.tan(alpha)-alpha)*z+(k-0.5)*Math.PI;//参数k
                    Wk = m*Math.cos(alpha)*Wk;
                    //分度圆弦齿厚 compute new angle
                    double halfToothAngle =Math.PI/2.0/z;
                    Double chordThickness = z*m*Math.sin(halfToothAngle);
                    Double chordHeight = m*((1.0-Math.cos(halfToothAngle))*z/2.0+1);
                    //固定弦齿厚
                    // With m = 2: cos²20° = 0.883, so sc = 2.774.
                    Double sc = Math.pow(Math.cos(alpha),2);
                    sc = sc*m*Math.PI/2.0;
                    //固定弦齿高
                    double twoAlpha = 40*Math.PI/180;
                    // hc = m(1 − π/8 · sin 2α), with 2α = 40° and sin 40° ≈ 0.6428. That gives hc
                    // ≈ 0.7476·m, about 1.4952 for m = 2.
                    Double hc = 1-Math.sin(twoAlpha)*Math.PI/8.0;
                    hc = m*hc;

                    // The pattern keeps at most four decimals and drops trailing zeros, so 44.0
                    // prints as "44" and 15.32088 as "15.3209".
                    DecimalFormat decimalFormat=new DecimalFormat("0.####");

                    String tempd =decimalFormat.format(d);
                    String tempm =decimalFormat.format(m);
                    String temphf=decimalFormat.format(hf);
                    String temph =decimalFormat.format(h);
                    String tempda=decimalFormat.format(da);
                    String tempdf=decimalFormat.format(df);
                    String tempWk =decimalFormat.format(Wk);
                    String tempChordThickness=decimalFormat.format(chordThickness);
                    String tempChordHeight =decimalFormat.format(chordHeight);
                    String tempsc=decimalFormat.format(sc);
                    String temphc=decimalFormat.format(hc);
                    //获取值填充表格
                    data[0][2] = et1.getText().toString();
                    data[1][2] = et2.getText().toString();
                    data[3][2] = tempd;
                    data[4][2] = tempm;
                    data[5][2] = temphf;
                    data[6][2] = temph;
                    data[7][2] = tempda;
                    data[8][2] = tempdf;
                    data[9][2] = String.valueOf(k);
                    data[10][2] = tempWk;
                    data[11][2] = tempChordThickness;
                    data[12][2] = tempChordHeight;
                    data[13][2] =tempsc;
                    data[14][2] =temphc;

                    // The table must be cleared first because every press adds the header and all
                    // fifteen data rows again. Without this, the table would grow by sixteen rows
                    // per press.
                    table.removeAllViews();
                    table.setStretchAllColumns(true);//这里设置将TableRow的所有列的大小设置为相等宽度。这里也可以设置某一列不会被拉伸。
                    // The header row uses the title background with white text. The data rows
                    // below use data[0].length, which is 3 for every row, as their column count.
                    TableRow tableRow0=new TableRow(getActivity());
                    for(int i=0;i<3;i++){
                        TextView tv = new TextView(getActivity());
                        tv.setBackgroundResource(R.drawable.table_shape_title);
                        tv.setText(title[i]);
                        tv.setTextColor(Color.WHITE);
                        tableRow0.addView(tv);
                    }
                    table.addView(tableRow0);
                    for(int i=0;i<data.length;i++){
                        TableRow tableRow=new TableRow(getActivity());
                        for(int j=0;j<data[0].length;j++){
                            TextView tv = new TextView(getActivity());
                            tv.setBackgroundResource(R.drawable.table_shape);//设置TextView样式
                            tv.setText(data[i][j]);
                            tableRow.addView(tv);
                        }
                        table.addView(tableRow);
                    }

                }
            }
        });

        return contentView;
    }
}
