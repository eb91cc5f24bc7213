/*
 * Computes roller-chain sprocket geometry from three typed values (roller diameter, tooth count
 * and pitch) and shows the results as a three-column table. onCreate binds the views and attaches
 * one click listener. Each click validates and parses the inputs, evaluates the formulas, writes
 * the formatted results into the value column of datas, then rebuilds mTable from titles and
 * datas. datas is kept between clicks: its name and code columns never change, and only column 2
 * is overwritten.
 */
package com.zalnorel.machinedesignhandbook.gunzilian;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import toast.ToastHelper;

/*
滚子链轮几何计算
 */
public class GunZiLian_JiHeJiSuan extends AppCompatActivity {

    /**
     * Inputs in order: roller diameter d1, tooth count z and chain pitch p, matching the parse
     * order in onClick.
     */
    EditText mEd1,mEd2,mEd3;
    Button mBtn;

    TableLayout mTable;
    String[] titles = {"名称","代号","计算值"};
    /**
     * Column 2 starts empty and is filled on each calculation; the row order here must match the
     * datas[i][2] assignments in onClick, since rows are matched only by index.
     */
    String [][] datas = {
            {"分度圆","d",""},
            {"齿顶圆","da",""},
            {"齿根圆","df",""},
            {"齿侧圆弧半径","re",""},
            {"齿侧圆弧半径(老标准)","re",""},
            {"滚子定位圆弧半径","ri",""},
            {"滚子定位角","α",""},
            {"滚子定位角(老标准)","α",""}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gunzilian_jihejisuan);
        // The soft keyboard is kept hidden when the screen opens, so the inputs and table are
        // visible until a field is tapped.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("滚子链轮几何与齿槽参数计算");
        }

        mTable = (TableLayout) findViewById(R.id.jiheTab);
        mBtn = (Button) findViewById(R.id.jiheJsBtn);
        mEd1 = (EditText) findViewById(R.id.jiheEt1);
        mEd2 = (EditText) findViewById(R.id.jiheEt2);
        mEd3 = (EditText) findViewById(R.id.jiheEt3);

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only fully empty fields are caught here; text that is not a number, such as a
                // lone space, passes this check and is caught by the NumberFormatException handler
                // below, which shows the same toast.
                if(mEd1.getText().toString().equals("")||mEd2.getText().toString().equals("")||mEd3.getText().toString().equals("")){
                    ToastHelper.show(GunZiLian_JiHeJiSuan.this,"输入值后进行计算",0,3);
                }else {
                    double d1, z, p;
                    try {
                        d1 = Double.parseDouble(mEd1.getText().toString());//滚子直径
                        z = Double.parseDouble(mEd2.getText().toString());//齿数
                        p = Double.parseDouble(mEd3.getText().toString());//齿距
                    } catch (NumberFormatException e) {
                        ToastHelper.show(GunZiLian_JiHeJiSuan.this,"输入值后进行计算",0,3);
                        return;
                    }
                    // Pitch diameter d = p / sin(π/z). With p=12.7 and z=20, sin(9°)≈0.1564 gives
                    // d≈81.18. A z of 0 makes π/z infinite and sin returns NaN, so every derived
                    // value becomes NaN.
                    double d = p/Math.sin(Math.PI/z);//分度圆
                    // da is shown as a range from da_lao to da. With d=81.18, p=12.7, d1=8, z=20:
                    // da ≈ 89.06 and da_lao ≈ 84.87.
                    double da = d+1.25*p-d1;//齿顶圆
                    double da_lao = d+(1-1.6/z)*p-d1;//齿顶圆
                    // Root diameter is the pitch diameter minus one roller diameter: 81.18 − 8 =
                    // 73.18.
                    double df = d-d1;//齿根圆
                    // With d1=8, z=20: re = 8·580·0.008 = 37.12 and re_lao = 22·0.12·8 = 21.12. Row
                    // 3 shows them as re_lao~re.
                    double re = d1*(180+z*z)*0.008;//齿侧圆弧半径
                    double re_lao = (z+2)*0.12*d1;

                    // 0.069 times the cube root of the roller diameter d1.
                    double ri_bf = Math.pow(d1,1.0/3)*0.069;
                    double ri_af = d1*0.505;
                    // With d1=8: ri_af = 4.04 and ri = 4.178. Row 5 shows ri_af~ri.
                    double ri = ri_bf+ri_af;
                    // 90/z is floating division because z is a double. With z=20, angle_af = 4.5,
                    // angle_bf = 135.5 and angle_af_lao = 115.5, so row 6 reads 115.5°~135.5°.
                    double angle_af = 90/z;
                    double angle_bf = 140-angle_af;
                    double angle_af_lao = 120-angle_af;

                    // x1 is written to row 4, the old-standard side-radius row. The threshold is z
                    // ≤ 12: with p=12.7, z=12 gives 15.24 and z=20 gives 38.1.
                    double x1 = 0;
                    if(z<=12){
                        x1=p*1.2;
                    }else {
                        x1=p*3;
                    }

                    // "0.###" keeps at most three decimals and drops trailing zeros, so 4.040
                    // prints as 4.04 and 81.180 as 81.18.
                    NumberFormat formatter = new DecimalFormat("0.###");
                    String d_string = formatter.format(d);
                    String da_string = formatter.format(da);
                    String da_lao_string = formatter.format(da_lao);
                    String df_string = formatter.format(df);
                    String re_string = formatter.format(re);
                    String re_lao_string = formatter.format(re_lao);
                    String ri_string = formatter.format(ri);
                    String ri_af_string = formatter.format(ri_af);
                    String angle_bf_string = formatter.format(angle_bf);
                    String angle_af_lao_string = formatter.format(angle_af_lao);
                    String x1_string = formatter.format(x1);

                    datas[0][2] = d_string;
                    datas[1][2] = da_lao_string+"~"+da_string;
                    datas[2][2] = df_string;
                    datas[3][2] = re_lao_string+"~"+re_string;
                    datas[4][2] = x1_string;
                    datas[5][2] = ri_af_string+"~"+ri_string;
                    datas[6][2] = angle_af_lao_string+"°"+"~"+angle_bf_string+"°";
                    // Row 7 is a fixed text and does not depend on any input.
                    datas[7][2] = "120°";


                    // Clearing the table first makes a repeat click replace the previous results
                    // instead of appending a second copy.
                    mTable.removeAllViews();
                    //表1
                    mTable.setStretchAllColumns(true);

                    TableRow row=new TableRow(GunZiLian_JiHeJiSuan.this);
                    for (int i = 0; i < titles.length; i++) {
                        TextView text_t = new TextView(GunZiLian_JiHeJiSuan.this);
                        // Header cells get one background resource and white text; the data cells
                        // below use a different resource.
                        text_t.setBackgroundResource(2131165626);
                        text_t.setTextColor(Color.WHITE);
                        text_t.setText(titles[i]);
                        row.addView(text_t);
                    }
                    mTable.addView(row);

                    for (int j = 0; j < datas.length; j++) {
                        row=new TableRow(GunZiLian_JiHeJiSuan.this);
                        // Every datas row has three entries, so datas[0].length serves as the
                        // column count for all rows.
                        for (int k = 0; k < datas[0].length; k++) {
                            TextView text_b = new TextView(GunZiLian_JiHeJiSuan.this);
                            text_b.setBackgroundResource(2131165625);
                            text_b.setText(datas[j][k]);
                            row.addView(text_b);
                        }
                        mTable.addView(row);
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar Up arrow closes this screen and returns to the previous one.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
