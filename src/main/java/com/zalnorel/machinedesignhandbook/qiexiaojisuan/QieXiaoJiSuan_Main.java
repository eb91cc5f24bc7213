/*
 * Converts between cutting speed and spindle speed for a diameter D in mm. Both buttons read the
 * shared diameter field. The v button also reads the rpm field and writes speedResult, and the n
 * button reads the speed field and writes rpmResult. Each handler checks for empty fields, then
 * parses, and shows the same toast on either failure, leaving its previous result in place.
 * Results use the pattern 0.##, which gives at most two decimals and drops trailing zeros.
 */
package com.zalnorel.machinedesignhandbook.qiexiaojisuan;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

/**
 * 金属切削计算: 切削速度 v = π·D·n/1000 (m/min) 与主轴转速 n = 1000·v/(π·D) (r/min)
 */
public class QieXiaoJiSuan_Main extends AppCompatActivity {

    EditText diameterInput, rpmInput, speedInput;
    TextView speedResult, rpmResult;
    Button speedButton, rpmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qiexiaojisuan_main);

        // Keeps the soft keyboard closed when the screen opens, so the fields and results stay in
        // view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setHomeButtonEnabled(true);
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle("金属切削计算");
        }

        diameterInput = findViewById(R.id.qiexiao_diameter);
        rpmInput = findViewById(R.id.qiexiao_rpm);
        speedInput = findViewById(R.id.qiexiao_speed);
        speedResult = findViewById(R.id.qiexiao_v_result);
        rpmResult = findViewById(R.id.qiexiao_n_result);
        speedButton = findViewById(R.id.qiexiao_button_v);
        rpmButton = findViewById(R.id.qiexiao_button_n);

        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is caught here. Text such as a lone '.' or spaces
                // gets past this check and falls to the NumberFormatException catch below, which
                // shows the same toast.
                if ("".equals(diameterInput.getText().toString()) || "".equals(rpmInput.getText().toString())) {
                    ToastHelper.show(QieXiaoJiSuan_Main.this, "输入直径及转速后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                double d, n;
                try {
                    d = Double.parseDouble(diameterInput.getText().toString());
                    n = Double.parseDouble(rpmInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(QieXiaoJiSuan_Main.this, "输入直径及转速后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                // v = π·D·n / 1000
                double speed = Math.PI * d * n / 1000;
                // Example: D = 50 and n = 600 give 94.2477..., shown as 94.25m/min.
                speedResult.setText("切削速度为：" + new DecimalFormat("0.##").format(speed) + "m/min");
            }
        });

        rpmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same two-stage check as the v button, but on the speed field instead of rpm.
                if ("".equals(diameterInput.getText().toString()) || "".equals(speedInput.getText().toString())) {
                    ToastHelper.show(QieXiaoJiSuan_Main.this, "输入直径及切削速度后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                double d, speed;
                try {
                    d = Double.parseDouble(diameterInput.getText().toString());
                    speed = Double.parseDouble(speedInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(QieXiaoJiSuan_Main.this, "输入直径及切削速度后计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                // n = 1000·v / (π·D)
                double n = 1000 * speed / (Math.PI * d);
                // Example: D = 50 and v = 94.25 give 600.0141..., shown as 600.01r/min. Feeding
                // the v button's rounded output back in therefore does not return exactly 600.
                rpmResult.setText("主轴转速为：" + new DecimalFormat("0.##").format(n) + "r/min");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
