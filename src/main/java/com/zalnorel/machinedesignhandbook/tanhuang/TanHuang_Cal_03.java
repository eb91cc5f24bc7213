package com.zalnorel.machinedesignhandbook.tanhuang;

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

public class TanHuang_Cal_03 extends Fragment {
    EditText et1, et2, et3, et4;
    TableLayout table;
    Button bt;
    String[] title = new String[]{"名称", "代号", "计算值"};
    /**
     * The row order must match the writes to data[0..6][2] below. Column 2 is overwritten on every
     * click, and each row needs the same three cells as title.
     */
    String[][] data = new String[][]{
            {"弹簧刚度(N/mm)", "p′", ""},
            {"弹簧内径（mm）", "D1", ""},
            {"弹簧外径 (mm)", "D2", ""},
            {"节距（mm）", "t", ""},
            {"间距（mm）", "δ", ""},
            {"螺旋角（°）", "α", ""},
            {"弹簧展开长度（mm）", "L ", ""}

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tanhuang_cal_03, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //绑定组件
        {
            et1 = view.findViewById(R.id.thjs0103_et01);
            et2 = view.findViewById(R.id.thjs0103_et02);
            et3 = view.findViewById(R.id.thjs0103_et03);
            et4 = view.findViewById(R.id.thjs0103_et04);

            bt = view.findViewById(R.id.thjs0103_bt01);

            table = view.findViewById(R.id.thjs0103_tb02);
        }
        //按钮动作
        {
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!et1.getText().toString().equals("") && !et2.getText().toString().equals("") && !et3.getText().toString().equals("") && !et4.getText().toString().equals("")) {
                        Double d, D2, n, H2;
                        try {
                            d = Double.parseDouble(et1.getText().toString());
                            D2 = Double.parseDouble(et2.getText().toString());
                            n = Double.parseDouble(et3.getText().toString());
                            H2 = Double.parseDouble(et4.getText().toString());
                        } catch (NumberFormatException e) {
                            TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                            return;
                        }
                        // p′ = 9.81·d⁴ / (8·n·D2³). With d=1, D2=10, n=5 this is 9.81/40000 ≈
                        // 0.000245, which the four-decimal format shows as 0.0002.
                        Double p = (9.81 * Math.pow(d, 4.0)) / (8 * n * Math.pow(D2, 3.0));
                        // The row labelled "D2" shows Dr = D2 + d, not the D2 that was entered.
                        // With d=1 and D2=10, D1 = 9 and Dr = 11.
                        Double D1 = D2 - d;
                        Double Dr = D2 + d;
                        // Pitch t2 = (H2 − 2d)/n, and the gap t = t2 − d. With H2=12, d=1, n=5
                        // this gives t2 = 2 and t = 1. If H2 is small relative to d and n, both go
                        // negative without any check.
                        Double t2 = (H2 - 2 * d) / n;
                        Double t = t2 - d;
                        // Helix angle in degrees, atan(t2 / (π·D2)). With t2=2 and D2=10 it is
                        // about 3.64°.
                        Double a = (Math.atan(t2 / (Math.PI * D2))) * 180.0 / Math.PI;
                        // Unrolled length is one mean circumference times n, divided by the cosine
                        // of the helix angle. The angle is computed again here in radians.
                        Double L = (D2 * Math.PI * n) / Math.cos(Math.atan(t2 / (Math.PI * D2)));

                        DecimalFormat df = new DecimalFormat("0.####");
                        String str1 = df.format(p);
                        String str2 = df.format(D1);
                        String str3 = df.format(Dr);
                        String str4 = df.format(t2);
                        String str5 = df.format(t);
                        String str6 = df.format(a);
                        String str7 = df.format(L);
                        data[0][2] = str1;
                        data[1][2] = str2;
                        data[2][2] = str3;
                        data[3][2] = str4;
                        data[4][2] = str5;
                        data[5][2] = str6;
                        data[6][2] = str7;

                        //绘制表格
                        {
                            // Clearing first keeps repeated clicks from stacking new rows under
                            // the old table.
                            table.removeAllViews();
                            table.setStretchAllColumns(true);
                        /*设置表格标题行*/
                            {
                                TableRow row = new TableRow(getActivity());
                                for (int j = 0; j < title.length; j++) {
                                    TextView tv = new TextView(getActivity());
                                    tv.setBackgroundResource(R.drawable.table_shape_title);

                                    tv.setText(title[j]);

                                    tv.setTextColor(Color.WHITE);
                                    row.addView(tv);
                                }
                                table.addView(row);
                            }
                            for (int i = 0; i < data.length; i++) {
                                TableRow row = new TableRow(getActivity());
                                // The cell count comes from data[0], so every row must be as wide
                                // as the first.
                                for (int j = 0; j < data[0].length; j++) {
                                    TextView tv = new TextView(getActivity());
                                    tv.setBackgroundResource(R.drawable.table_shape);

                                    tv.setText(data[i][j]);

                                    row.addView(tv);
                                }
                                table.addView(row);
                            }

                        }

                    } else {
                        TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                    }
                }
            });
        }
        return view;
    }
}
