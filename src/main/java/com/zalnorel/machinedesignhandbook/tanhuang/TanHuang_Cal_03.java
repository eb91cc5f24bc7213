/*
 * Derives seven coil-spring quantities from four inputs (d, D, n and H0) on each button press and
 * lays them out as a three-column table of name, symbol and value. The labels live in the title
 * and data arrays. Each click overwrites only the value column of data and then rebuilds the whole
 * TableLayout from those arrays, so the arrays and the table must keep the same row and column
 * counts. Inputs are checked only for being empty or unparsable, with no range checks.
 */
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
    /**
     * Header row texts. Their count of 3 matches the number of cells in every row of data.
     */
    String[] title = new String[]{"名称", "代号", "计算值"};
    /**
     * Seven rows of name, symbol and value. The third cell starts empty and is replaced on each
     * successful click, so the values stay in this field between clicks.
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
                        Double d, D, n, H0;
                        try {
                            d = Double.parseDouble(et1.getText().toString());
                            D = Double.parseDouble(et2.getText().toString());
                            n = Double.parseDouble(et3.getText().toString());
                            H0 = Double.parseDouble(et4.getText().toString());
                        } catch (NumberFormatException e) {
                            TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                            return;
                        }
                        // p′ = G·d⁴ / (8·n·D³), with G = 8000 kgf/mm² = 9.81·8000 N/mm². With d=1,
                        // D=10, n=5 this is 78480/40000 = 1.962.
                        Double p = (9.81 * 8000 * Math.pow(d, 4.0)) / (8 * n * Math.pow(D, 3.0));
                        // The row labelled "D2" shows the outer diameter D2 = D + d, not the mean
                        // diameter D that was entered. With d=1 and D=10, D1 = 9 and D2 = 11.
                        Double D1 = D - d;
                        Double D2 = D + d;
                        // Pitch t = (H0 − 2d)/n, and the gap delta = t − d. With H0=12, d=1, n=5
                        // this gives t = 2 and delta = 1. If H0 is small relative to d and n, both go
                        // negative without any check.
                        Double t = (H0 - 2 * d) / n;
                        Double delta = t - d;
                        // Helix angle in degrees, atan(t / (π·D)). With t=2 and D=10 it is
                        // about 3.64°.
                        Double a = (Math.atan(t / (Math.PI * D))) * 180.0 / Math.PI;
                        // Unrolled length: one turn along the helix is π·D / cos(α), and n turns
                        // give n·√((π·D)² + t²). With D=10, n=5 and t=2 this is 5·√990.96 ≈
                        // 157.3976.
                        Double L = (D * Math.PI * n) / Math.cos(Math.atan(t / (Math.PI * D)));

                        // Each value is rounded to at most four fractional digits with trailing
                        // zeros dropped, so 2.0 shows as "2".
                        DecimalFormat df = new DecimalFormat("0.####");
                        // The values are written into the shared data field by row index, so this
                        // order must match the order of the labels in data.
                        data[0][2] = df.format(p);
                        data[1][2] = df.format(D1);
                        data[2][2] = df.format(D2);
                        data[3][2] = df.format(t);
                        data[4][2] = df.format(delta);
                        data[5][2] = df.format(a);
                        data[6][2] = df.format(L);

                        //绘制表格
                        {
                            // This clears the rows from the previous click. Without it, each press
                            // would append another header and seven more rows.
                            table.removeAllViews();
                            // This lets the three columns share the table's full width.
                            table.setStretchAllColumns(true);
                        /*设置表格标题行*/
                            {
                                // The header row is built fresh each time from title, using the
                                // title background drawable and white text.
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
                            // Builds one TableRow per data entry and one TextView per cell.
                            // data[0].length works as the column count because every row has three
                            // cells.
                            for (int i = 0; i < data.length; i++) {
                                TableRow row = new TableRow(getActivity());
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
