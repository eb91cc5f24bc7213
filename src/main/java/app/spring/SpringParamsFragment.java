package app.spring;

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

import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

public class SpringParamsFragment extends Fragment
{

    /*
    * 圆柱螺旋压缩弹簧参数值计算
    */
    EditText inputTau, inputD1, inputD2, inputt;
    Button calcBtn;
    TableLayout resultTable;
    String headers[] = {"名称", "代号", "计算值"};
    /**
     * The third column is filled on each click, and indices 0 to 6 in the click handler must
     * follow this row order. Every row needs three entries, because the cell loop uses
     * rows[0].length for all rows. The values stay in this array between clicks.
     */
    String rows[][] = {
            {"弹簧刚度(N/mm)", "p′", ""},
            {"弹簧内径（mm）", "D1", ""},
            {"弹簧外径 (mm)", "D2", ""},
            {"节距（mm）", "t", ""},
            {"间距（mm）", "δ", ""},
            {"螺旋角（°）", "α", ""},
            {"弹簧展开长度（mm）", "L ", ""}
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_spring_params, container, false);

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        inputTau = (EditText) rootView.findViewById(R.id.inputTau);
        inputD1 = (EditText) rootView.findViewById(R.id.inputD1);
        inputD2 = (EditText) rootView.findViewById(R.id.inputD2);
        inputt = (EditText) rootView.findViewById(R.id.inputt);
        calcBtn = (Button) rootView.findViewById(R.id.calcBtn);
        resultTable = (TableLayout) rootView.findViewById(R.id.resultTable);

        calcBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(!inputTau.getText().toString().equals("")
                        && !inputD1.getText().toString().equals("")
                        && !inputD2.getText().toString().equals("")
                        && !inputt.getText().toString().equals(""))
                {
                    double Tau, D1, D2, t;
                    try
                    {
                        Tau = Double.parseDouble(inputTau.getText().toString());
                        D1 = Double.parseDouble(inputD1.getText().toString());
                        D2 = Double.parseDouble(inputD2.getText().toString());
                        t = Double.parseDouble(inputt.getText().toString());
                    }
                    catch (NumberFormatException e)
                    {
                        ToastHelper.show(getActivity(), "请输入有效数字", 0, 3);
                        return;
                    }
                    // Example with Tau 2, D1 20, D2 10 and t 9: pt = 16·9.81 / (8·10·8000) ≈
                    // 0.000245, shown as "0.0002". D3 = 18, D4 = 22, t2 = (9 − 4) / 10 = 0.5 and
                    // delta = 0.5 − 2 = −1.5. A D1 or D2 of 0 divides by zero.
                    Double pt = (Math.pow(Tau, 4) * 9.81) / (8 * D2 * Math.pow(D1, 3));
                    Double D3 = D1 - Tau;
                    Double D4 = D1 + Tau;
                    Double t2 = (t - 2 * Tau)  / D2;
                    Double delta = ((t - 2 * Tau)  / D2) - Tau;
                    // atan returns radians, and the factor 180/π converts them to degrees for the
                    // α row. L divides by the cosine of the same angle, so it grows as the angle
                    // grows.
                    Double aa = (Math.atan(t2 / (D1 * Math.PI))) * 180 / Math.PI;
                    Double L = D1 * Math.PI * D2 / (Math.cos(Math.atan(t2 / (D1 * Math.PI)))) ;

                    DecimalFormat df3 = new DecimalFormat("0.####");
                    String pt1 = df3.format(pt);
                    String D31 = df3.format(D3);
                    String D41 = df3.format(D4);
                    String t21 = df3.format(t2);
                    String delta1 = df3.format(delta);
                    String aa1 = df3.format(aa);
                    String L1 = df3.format(L);

                    rows[0][2] = pt1;
                    rows[1][2] = D31;
                    rows[2][2] = D41;
                    rows[3][2] = t21;
                    rows[4][2] = delta1;
                    rows[5][2] = aa1;
                    rows[6][2] = L1;

                    // The table is rebuilt from scratch on each click. Without clearing, every
                    // click would append another header and seven more rows.
                    resultTable.removeAllViews();
                    resultTable.setStretchAllColumns(true);

                    TableRow tabRowHead = new TableRow(getActivity());

                    for(int i=0; i < headers.length; i++)
                    {
                        TextView txtCell = new TextView(getActivity());
                        txtCell.setBackgroundResource(R.drawable.border_table_head);
                        txtCell.setText(headers[i]);
                        txtCell.setTextColor(Color.WHITE);
                        tabRowHead.addView(txtCell);
                    }
                    resultTable.addView(tabRowHead);

                    for(int i=0; i < rows.length; i++)
                    {
                        // outer for loop
                        TableRow tabRow = new TableRow(getActivity());

                        for(int j=0; j < rows[0].length; j++)
                        {
                            // inner for loop
                            TextView txtCell = new TextView(getActivity());
                            txtCell.setBackgroundResource(R.drawable.border_table);
                            txtCell.setText(rows[i][j]);
                            tabRow.addView((txtCell));
                        }
                        resultTable.addView(tabRow);
                    }
                }
                else
                {
                    ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                }
            }
        });
        return rootView;
    }
}
