/*
 * Computes the dimensions of a sprocket tooth groove made of three arcs and a straight line, from
 * roller diameter c, tooth count z and pitch p. The click listener set in onCreate validates and
 * parses the fields, derives arc radii, angles and centre coordinates, formats them into column 2
 * of datas, then rebuilds mTable from titles and datas. The twelve datas rows map one to one, by
 * index, to the assigned values.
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
三圆弧直线齿槽
 */
public class GunZiLian_SanYuanHu extends AppCompatActivity {

    /**
     * Read in the order c, z, p, matching the three parse calls in onClick.
     */
    EditText mEd_c,mEd_z,mEd_p;
    Button mBtn;

    TableLayout mTable;
    String[] titles = {"名称","代号","计算值"};
    String [][] datas = {
            {"齿沟圆弧半径","r1",""},
            {"齿沟半角","α/2",""},
            {"工作段圆弧中心的坐标O2","M",""},
            {"工作段圆弧中心的坐标O2","T",""},
            {"工作段圆弧半径","r2",""},
            {"工作段圆弧中心角","β",""},
            {"齿顶圆弧中心的坐标O3","W",""},
            {"齿顶圆弧中心的坐标O3","V",""},
            {"齿形半角","λ/2",""},
            {"齿顶圆弧半径","r3",""},
            {"工作段直线部分长度","bc",""},
            {"e点至齿沟圆弧中心连线的距离","H",""}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gunzilian_sanyuanhu);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("三圆弧直线齿槽形状");
        }

        mTable = (TableLayout) findViewById(R.id.sanyuanhuTab);
        mBtn = (Button) findViewById(R.id.sanyuanhuJsBtn);
        mEd_c = (EditText) findViewById(R.id.sanyuanhuEt1);
        mEd_z = (EditText) findViewById(R.id.sanyuanhuEt2);
        mEd_p = (EditText) findViewById(R.id.sanyuanhuEt3);

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mEd_c.getText().toString().equals("")||mEd_z.getText().toString().equals("")||mEd_p.getText().toString().equals("")){
                    ToastHelper.show(GunZiLian_SanYuanHu.this,"输入值后进行计算",0,3);
                }else {
                    double c, z, p;
                    try {
                        c = Double.parseDouble(mEd_c.getText().toString());//滚子直径
                        z = Double.parseDouble(mEd_z.getText().toString());//齿数
                        p = Double.parseDouble(mEd_p.getText().toString());//齿距
                    } catch (NumberFormatException e) {
                        ToastHelper.show(GunZiLian_SanYuanHu.this,"输入值后进行计算",0,3);
                        return;
                    }

                    // Groove arc radius; with c=8, r1 = 4.02 + 0.05 = 4.07.
                    double r1 = 0.5025*c+0.05;//齿沟圆弧半径
                    // Groove half-angle α/2 in degrees: with z=20 it is 55 − 3 = 52. It is
                    // converted to radians before sin and cos below.
                    double a_angle = 55-(60/z);
                    // Centre O2 lies 0.8c from the groove centre at angle α/2: with c=8, M =
                    // 6.4·sin52° ≈ 5.043 and T = 6.4·cos52° ≈ 3.94.
                    double M = Math.sin(a_angle * Math.PI / 180)*c*0.8;
                    double T = Math.cos(a_angle * Math.PI / 180)*c*0.8;
                    // Working arc radius; with c=8, r2 = 10.42 + 0.05 = 10.47.
                    double r2 = c*1.3025+0.05;
                    // β in degrees: with z=20, 18 − 2.8 = 15.2.
                    double b_angle = 18-(56/z);

                    // Here π/z is already in radians, i.e. 180/z degrees, at radius 1.3c: with
                    // c=8, z=20, W = 10.4·cos9° ≈ 10.272 and V = 10.4·sin9° ≈ 1.627.
                    double W = Math.cos(Math.PI/z)*c*1.3;
                    double V = Math.sin(Math.PI/z)*c*1.3;
                    // With z=20, λ/2 = 17 − 3.2 = 13.8 degrees.
                    double l_angle = 17-(64/z);//齿形半角
                    // Both angles are in degrees and converted to radians. With c=8, z=20: (1.2625
                    // + 0.772 − 1.3025)·8 − 0.05 ≈ 5.806.
                    double r3 = (Math.cos(l_angle * Math.PI / 180)*1.3+Math.cos(Math.PI*b_angle/180)*0.8-1.3025)*c-0.05;
                    // With c=8, z=20: (0.3101 − 0.2098)·8 ≈ 0.803.
                    double bc = (Math.sin(l_angle*Math.PI/180)*1.3-Math.sin(Math.PI*b_angle/180)*0.8)*c;
                    // The divisor p/sin(π/z) is the pitch diameter. With c=8, p=12.7, z=20: a =
                    // 0.14/81.18 + 1 ≈ 1.0017.
                    double a = (2*r1-c)/(p/Math.sin(Math.PI/z))+1;
                    // With those inputs H = 10.4 − 1.0017·6.35 ≈ 4.039.
                    double H = (1.3*c)-a*p/2;
                    // h = √(r3² − H²) ≈ √(33.71 − 16.31) ≈ 4.171. If |H| exceeds r3, the square
                    // root of a negative number yields NaN. h, not H, is what the H row displays.
                    double h = Math.sqrt(r3*r3-H*H);

                    NumberFormat formater = new DecimalFormat("0.###");
                    String r1_string = formater.format(r1);
                    String a_angle_string = formater.format(a_angle);
                    String M_string = formater.format(M);
                    String T_string = formater.format(T);
                    String r2_string = formater.format(r2);
                    String b_angle_string = formater.format(b_angle);
                    String W_string = formater.format(W);
                    String V_string = formater.format(V);
                    String l_angle_string = formater.format(l_angle);
                    String r3_string = formater.format(r3);
                    String bc_string = formater.format(bc);
                    String h_string = formater.format(h);

                    datas[0][2] = r1_string;
                    // Only α/2 gets a degree sign; β and λ/2 are shown as bare numbers.
                    datas[1][2] = a_angle_string+"°";
                    datas[2][2] = M_string;
                    datas[3][2] = T_string;
                    datas[4][2] = r2_string;
                    datas[5][2] = b_angle_string;
                    datas[6][2] = W_string;
                    datas[7][2] = V_string;
                    datas[8][2] = l_angle_string;
                    datas[9][2] = r3_string;
                    datas[10][2] = bc_string;
                    datas[11][2] = h_string;

                    // The table is cleared before rebuilding so repeated clicks do not stack
                    // result tables.
                    mTable.removeAllViews();
                    //表1
                    mTable.setStretchAllColumns(true);

                    TableRow row=new TableRow(GunZiLian_SanYuanHu.this);
                    for (int i = 0; i < titles.length; i++) {
                        TextView text_t = new TextView(GunZiLian_SanYuanHu.this);
                        text_t.setBackgroundResource(2131165626);
                        text_t.setTextColor(Color.WHITE);
                        text_t.setText(titles[i]);
                        row.addView(text_t);
                    }
                    mTable.addView(row);

                    for (int j = 0; j < datas.length; j++) {
                        row=new TableRow(GunZiLian_SanYuanHu.this);
                        for (int k = 0; k < datas[0].length; k++) {
                            TextView text_b = new TextView(GunZiLian_SanYuanHu.this);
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
        // The Up arrow finishes the activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
