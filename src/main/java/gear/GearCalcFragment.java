/*
 * Computes standard spur gear dimensions from a module and a tooth count and shows them as a
 * table. The rows field holds each row's name, symbol and value cells. The click listener
 * installed in onCreateView parses both inputs and derives every dimension. It then writes the
 * formatted values into the third column of rows and rebuilds resultTable from headers and rows.
 * Because rows is an instance field, each click overwrites the previous values in place, and the
 * pressure-angle row keeps its fixed 20° text.
 */
package gear;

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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

public class GearCalcFragment extends Fragment{
    String[] headers = new String[]{  //表头
            "名称","代号","计算值"
    };
    /**
     * Fifteen rows of three cells each. The click handler writes column 2 by index, so inserting
     * or reordering rows here must be matched by the indices in onClick.
     */
    String[][] rows = new String[][]   //内容
            {
                    { "模数","m","" },
                    { "齿数","z",""},
                    { "压力角","α","20°" },
                    { "分度圆","d",""},
                    { "齿顶高","ha",""},
                    { "齿根高","hf",""},
                    { "全齿高","h",""},
                    { "齿顶圆","da",""},
                    { "齿根圆","df",""},
                    { "公法线跨齿数","k",""},
                    { "公法线长度","Wk",""},
                    { "分度圆弦齿厚","",""},
                    { "分度圆弦齿高","",""},
                    { "固定弦齿厚","Sc",""},
                    { "固定弦齿高","hc",""},
            };
    TableLayout resultTable;
    Button calcButton;
    EditText moduleInput,toothCountInput;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(2131427372, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        resultTable = (TableLayout) root.findViewById(2131231284);
        calcButton = (Button) root.findViewById(2131231220);
        moduleInput = ((EditText)root.findViewById(2131231238));
        toothCountInput=((EditText)root.findViewById(2131231239));

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(moduleInput.getText().toString().equals("")||toothCountInput.getText().toString().equals(""))
                {
                    ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                    return;
                }
                Double m, z;
                try {
                    m = Double.parseDouble(moduleInput.getText().toString());
                    z=Double.parseDouble(toothCountInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                    return;
                }
                // Worked example with m=2 and z=30: d=60, ha=2, hf=2.5, h=4.5, da=64 and df=55.
                Double d= m * z;
                Double ha=m;
                Double hf=1.25*m;
                Double h=m+hf;
                Double da=d+2*m;
                Double df=d-2*hf;
                // Span tooth count, rounded to the nearest whole number: z=30 gives 3.333 + 0.5 =
                // 3.833, which rounds to 4. Math.round returns a long, so k prints without a
                // decimal point.
                long k=Math.round(20/180.0 * z + 0.5);
                double alpha = 0.3490658503988659; // 20° in radians
                // Base tangent length over k teeth, using the involute function tan α − α; the
                // (k−0.5)π term ties it to the k computed above.
                double wk=m*Math.cos(alpha)* ((k-0.5) * Math.PI + z * (Math.tan(alpha)-alpha));
                double bd=d*Math.sin(Math.PI/2/z);
                // The float literal 2.f is widened to double, so the division is still done in
                // double precision.
                double hch=(1-Math.cos(Math.PI/2/z))*z/2.f;
                // hch is per unit module; adding 1 (the addendum) and multiplying by m gives the
                // chordal height.
                double hd=(hch+1)*m;
                double sc = Math.cos(alpha) *Math.cos(alpha) *m * Math.PI/2;
                double sina=Math.sin(2*alpha);
                double hc=(1-sina*Math.PI/8)*m;
                DecimalFormat df0 = new DecimalFormat( "0.####" );
                String d0=df0.format(d);
                String ha0=df0.format(ha);
                String hf0=df0.format(hf);
                String h0=df0.format(h);
                String da0=df0.format(da);
                String df0_0=df0.format(df);
                String wk0=df0.format(wk);
                String bd0=df0.format(bd);
                String hd0=df0.format(hd);
                String sc0=df0.format(sc);
                String hc0=df0.format(hc);
                // The first two rows echo the raw input text, so "2.50" is shown as typed rather
                // than as a formatted value.
                rows[0][2]=moduleInput.getText().toString();
                rows[1][2]=toothCountInput.getText().toString();
                rows[3][2]=d0;
                rows[4][2]=ha0;
                rows[5][2]=hf0;
                rows[6][2]=h0;
                rows[7][2]=da0;
                rows[8][2]=df0_0;
                rows[9][2]=String.valueOf(k);
                rows[10][2]=wk0;
                rows[11][2]=bd0;
                rows[12][2]=hd0;
                rows[13][2]=sc0;
                rows[14][2]=hc0;
                // Clearing first keeps repeated clicks from stacking a new table under the old
                // one.
                resultTable.removeAllViews();//清空表格
                resultTable.setStretchAllColumns(true);//设为所有列的宽度相同
                TableRow tableRow0=new TableRow(getActivity());
                for (int i=0;i< 3;i++) {
                    TextView textView=new TextView(getActivity());
                    textView.setBackgroundResource(2131165626);
                    textView.setText(headers[i]);
                    textView.setTextColor(Color.WHITE);
                    tableRow0.addView(textView);
                }
                resultTable.addView(tableRow0);//写表头
                for( int i=0;i<rows.length;i++)//写表内容
                {
                    TableRow tableRow = new TableRow(getActivity());
                    // Every row has three cells, so rows[0].length serves as the column count for
                    // all rows.
                    for (int j = 0; j < rows[0].length; j++) {
                        TextView textView = new TextView(getActivity());
                        textView.setBackgroundResource(2131165625);
                        textView.setText((rows[i][j]));
                        tableRow.addView(textView);
                    }
                    resultTable.addView(tableRow);
                }
            }
        });
        return root;
    }
}
