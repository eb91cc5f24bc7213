/*
 * Computes seven derived values from wire diameter, mean diameter, coil count and free height, and
 * shows them in a table built on each button press. The click handler checks that all four fields
 * are non-empty and parses them. It writes the formatted results into the third column of rows,
 * then clears resultTable and rebuilds it: a header row from headers and one row per entry of
 * rows. rows is instance state, so its values stay from one press to the next until they are
 * overwritten.
 */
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
    EditText inputWireDiameter, inputMeanDiameter, inputCoilCount, inputFreeHeight;
    Button calcBtn;
    /**
     * This code adds nothing to the table until the first successful press; after that it is
     * replaced on every such press.
     */
    TableLayout resultTable;
    String headers[] = {"名称", "代号", "计算值"};
    /**
     * Columns line up with headers as name, symbol and value. Only index 2 of each row is written,
     * and the handler fills rows 0 to 6 in this order.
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

        // The ids differ from the field names; the fields, through the parse order below, decide
        // that inputWireDiameter gives d, inputMeanDiameter D, inputCoilCount n and
        // inputFreeHeight H0.
        inputWireDiameter = (EditText) rootView.findViewById(R.id.inputTau);
        inputMeanDiameter = (EditText) rootView.findViewById(R.id.inputD1);
        inputCoilCount = (EditText) rootView.findViewById(R.id.inputD2);
        inputFreeHeight = (EditText) rootView.findViewById(R.id.inputt);
        calcBtn = (Button) rootView.findViewById(R.id.calcBtn);
        resultTable = (TableLayout) rootView.findViewById(R.id.resultTable);

        calcBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(!inputWireDiameter.getText().toString().equals("")
                        && !inputMeanDiameter.getText().toString().equals("")
                        && !inputCoilCount.getText().toString().equals("")
                        && !inputFreeHeight.getText().toString().equals(""))
                {
                    // Primitives, so all arithmetic below is done in double; values are boxed only
                    // when stored in the Double locals.
                    double d, D, n, H0;
                    try
                    {
                        d = Double.parseDouble(inputWireDiameter.getText().toString());
                        D = Double.parseDouble(inputMeanDiameter.getText().toString());
                        n = Double.parseDouble(inputCoilCount.getText().toString());
                        H0 = Double.parseDouble(inputFreeHeight.getText().toString());
                    }
                    catch (NumberFormatException e)
                    {
                        ToastHelper.show(getActivity(), "请输入有效数字", 0, 3);
                        return;
                    }
                    // pt = G·d⁴ / (8·n·D³), with G = 8000 kgf/mm² = 9.81·8000 N/mm². Example with
                    // d 2, D 20, n 10 and H0 9: pt = 16·78480 / (8·10·8000) = 1.962. D1 = 18,
                    // D2 = 22, t = (9 − 4) / 10 = 0.5 and delta = 0.5 − 2 = −1.5. A D or n of 0
                    // divides by zero.
                    Double pt = (Math.pow(d, 4) * 9.81 * 8000) / (8 * n * Math.pow(D, 3));
                    Double D1 = D - d;
                    Double D2 = D + d;
                    Double t = (H0 - 2 * d)  / n;
                    Double delta = ((H0 - 2 * d)  / n) - d;
                    // Angle in degrees: atan of t over πD, times 180/π. With the example above, t
                    // 0.5 and D 20 give 0.5 / 62.832 ≈ 0.00796 rad ≈ 0.456°.
                    Double alpha = (Math.atan(t / (D * Math.PI))) * 180 / Math.PI;
                    // πDn divided by the cosine of the same angle; the example gives 628.319 /
                    // 0.99997 ≈ 628.34.
                    Double L = D * Math.PI * n / (Math.cos(Math.atan(t / (D * Math.PI)))) ;

                    DecimalFormat df3 = new DecimalFormat("0.####");

                    rows[0][2] = df3.format(pt);
                    rows[1][2] = df3.format(D1);
                    rows[2][2] = df3.format(D2);
                    rows[3][2] = df3.format(t);
                    rows[4][2] = df3.format(delta);
                    rows[5][2] = df3.format(alpha);
                    rows[6][2] = df3.format(L);

                    // Clearing first keeps repeated presses from stacking copies of the table.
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

                        // Takes the width of row 0 for every row; all seven rows have three
                        // entries.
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
                    // Shown when any field is empty; an earlier table, if there is one, stays as
                    // it was.
                    ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                }
            }
        });
        return rootView;
    }
}
