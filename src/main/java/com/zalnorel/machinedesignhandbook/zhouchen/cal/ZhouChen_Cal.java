/*
 * Computes a rolling bearing's rated life in revolutions and in hours from its load rating,
 * equivalent load and speed, with a radio button choosing the exponent. onCreate binds the inputs,
 * the radio button, the calculate button and the result view. Each click validates and parses the
 * three fields, raising a short toast on failure. It then computes L10 and L10h from them and
 * writes both, with two decimals, into tvResult. The up arrow finishes the screen.
 */
package com.zalnorel.machinedesignhandbook.zhouchen.cal;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.gc.materialdesign.views.Button;
import com.zalnorel.machinedesignhandbook.R;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * Basic rating life of a rolling bearing: L10 = (C/P)^ε in 10^6 revolutions and
 * L10h = 10^6/(60·n)·L10 in hours, with ε = 3 for ball and 10/3 for roller bearings.
 */
public class ZhouChen_Cal extends AppCompatActivity {

    EditText etC, etP, etN;
    RadioButton rbBall;
    Button btnCalc;
    TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhouchen_cal);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("轴承计算");
        }

        etC = findViewById(R.id.et_zhouchen_c);
        etP = findViewById(R.id.et_zhouchen_p);
        etN = findViewById(R.id.et_zhouchen_n);
        rbBall = findViewById(R.id.rb_zhouchen_ball);
        btnCalc = findViewById(R.id.btn_zhouchen_calc);
        tvResult = findViewById(R.id.tv_zhouchen_result);

        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etC.getText().toString().equals("") || etP.getText().toString().equals("")
                        || etN.getText().toString().equals("")) {
                    // Duration 0 equals Toast.LENGTH_SHORT, so the toast shows briefly.
                    ToastHelper.show(ZhouChen_Cal.this, "输入值后进行计算", 0, 3);
                    return;
                }
                double c, p, n;
                // All three parses share one try, so one bad field aborts the calculation and the
                // others are never used.
                try {
                    c = Double.parseDouble(etC.getText().toString());
                    p = Double.parseDouble(etP.getText().toString());
                    n = Double.parseDouble(etN.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(ZhouChen_Cal.this, "输入值后进行计算", 0, 3);
                    return;
                }
                // 10.0/3 must be double division; the integer 10/3 would be 3 and give roller
                // bearings the ball exponent.
                double e = rbBall.isChecked() ? 3 : 10.0 / 3;
                // Only the ratio C/P matters, so both loads must share one unit. Example: C=30,
                // P=3 on a ball bearing gives 10^3 = 1000; on a roller bearing it gives 10^(10/3)
                // ≈ 2154.43.
                double l10 = Math.pow(c / p, e);
                // n is a double, so nothing truncates; n=1000 gives 10^6/60000 ≈ 16.667, and times
                // 1000 that is 16666.67 h. n or P of 0 is not rejected and gives Infinity.
                double l10h = 1000000 / (60 * n) * l10;
                // At most two decimals, trailing zeros dropped, half-even rounding.
                DecimalFormat df = new DecimalFormat("0.##");
                tvResult.setText("基本额定寿命L10（10^6转）为：" + df.format(l10)
                        + "\n基本额定寿命L10h（h）为：" + df.format(l10h));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
