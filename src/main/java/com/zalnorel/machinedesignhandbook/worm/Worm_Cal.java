/*
 * Reads five typed values (module, worm starts, wheel tooth count, worm reference diameter and a
 * shift coefficient) and computes worm and worm-wheel geometry when the button is pressed.
 * onCreate binds the input fields, the two result TextViews and the button, then registers a click
 * listener that does all the work, so nothing is computed before a click. Each click parses every
 * field again and overwrites both result texts, so no state carries over between clicks. The
 * action-bar up arrow closes the screen through onOptionsItemSelected.
 */
package com.zalnorel.machinedesignhandbook.worm;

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

import toast.ToastHelper;

public class Worm_Cal extends AppCompatActivity {

    EditText moduleInput, wormStartsInput, wheelTeethInput, wormDiameterInput, shiftCoefficientInput;
    TextView wormResultView, wheelResultView;
    Button calculateButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise each lookup
        // returns null.
        setContentView(R.layout.worm_cal);

        // 进入页面时始终隐藏输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // 获取 ActionBar 对象
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 显示返回按钮
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 设置标题
            actionBar.setTitle("蜗轮蜗杆几何计算");
        }

        // 初始化各个输入框
        moduleInput = (EditText) findViewById(R.id.wcal_modulus);
        wormStartsInput = (EditText) findViewById(R.id.wcal_threads);
        wheelTeethInput = (EditText) findViewById(R.id.wcal_teeth);
        wormDiameterInput = (EditText) findViewById(R.id.wcal_reference_diameter);
        shiftCoefficientInput = (EditText) findViewById(R.id.wcal_hsp);

        wormResultView = findViewById(R.id.wcal_worm_results);
        wheelResultView = findViewById(R.id.wcal_wheel_results);

        calculateButton = findViewById(R.id.wcal_button);

        // The listener reads the fields at click time, so it always uses whatever text they hold
        // when the button is pressed.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a field that is exactly empty is rejected. Any other text, such as a lone
                // dot or a space, goes to Double.parseDouble, and text that fails to parse shows the same prompt.
                if ("".equals(moduleInput.getText().toString()) || "".equals(wormStartsInput.getText().toString()) || "".equals(wheelTeethInput.getText().toString()) || "".equals(wormDiameterInput.getText().toString()) || "".equals(shiftCoefficientInput.getText().toString())) {

                    // Empty-field rejection and parse failure show the same prompt, and the result
                    // views keep whatever text they showed before.
                    ToastHelper.show(Worm_Cal.this, "输入全部值后进行计算", Toast.LENGTH_SHORT, 3);
                } else {
                    // Only NumberFormatException is caught. Zero inputs do not throw, because
                    // double division by zero gives Infinity or NaN, which is printed as text; for
                    // example, a module of 0 makes q show Infinity, or NaN if the diameter is also
                    // 0.
                    try {
                    // 计算参数
                    double modulus = Double.parseDouble(moduleInput.getText().toString());
                    // Starts and teeth are parsed as doubles, so fractional counts are accepted
                    // and used as they are.
                    double threads = Double.parseDouble(wormStartsInput.getText().toString());
                    double teeth = Double.parseDouble(wheelTeethInput.getText().toString());
                    double wormDiameter = Double.parseDouble(wormDiameterInput.getText().toString());
                    double hsp = Double.parseDouble(shiftCoefficientInput.getText().toString());

                    // Axial pitch is πm, so m = 4 gives about 12.566. The tooth thickness sw below
                    // is half of that, about 6.283.
                    double px = Math.PI * modulus;
                    // Lead angle in radians from tan γ = z1·m/d1. With z1 = 1, m = 4 and d1 = 40
                    // it is atan(0.1) ≈ 0.0997 rad, shown later as about 5.71°.
                    double leadAngle = Math.atan((threads * modulus) / wormDiameter);
                    // Tip diameter is d1 + 2m and root diameter is d1 − 2.4m. With m = 4 and d1 =
                    // 40 these are 48 and 30.4.
                    double hwd1 = wormDiameter + 2 * modulus;
                    double sw = 0.5 * px;
                    double hwddel = 2.4 * modulus;
                    double hwd = wormDiameter - hwddel;
                    double hwaIn = modulus;
                    double hwfIn = 1.2 * modulus;
                    // Worm face width grows with the wheel tooth count: z2 = 40 and m = 4 give
                    // (12.5 + 4)·4 = 66.
                    double bw = (12.5 + 0.1 * teeth) * modulus;
                    // hwa is the shift term 2xm, reused in the worm pitch diameter, the wheel root
                    // diameter and the centre distance. With x = 0 it is 0 and those reduce to
                    // their unshifted values.
                    double hwa = 2 * hsp * modulus;
                    double cosLead = Math.cos(leadAngle);
                    // One factor, cos γ + 0.2, feeds both the wheel dedendum wf2 and the wheel
                    // root diameter.
                    double hfCoef = cosLead + 0.2;

                    double diameterFactor = wormDiameter / modulus;
                    // Converts radians to degrees for display only; the formulas keep the radian
                    // value.
                    double zr2angle = (leadAngle * 180) / Math.PI;
                    double hwuDiameter = wormDiameter + hwa;

                    double wheelPitchDiameter = modulus * teeth;
                    double wa2 = (cosLead + hsp) * modulus;
                    double wf2 = (hfCoef - hsp) * modulus;
                    double wheelRootDiameter = wheelPitchDiameter - hfCoef * 2 * modulus + hwa;
                    // Throat diameter is (z2 + 2cos γ + 2x)m. With z2 = 40, cos γ ≈ 0.995, x = 0
                    // and m = 4 it is about 167.96, and the next line adds 1.5m to give about
                    // 173.96.
                    double wheelThroatDiameter = (teeth + cosLead * 2 + hsp * 2) * modulus;
                    double wg2Diameter = wheelThroatDiameter + 1.5 * modulus;
                    // Wheel face width is 0.7 of the worm tip diameter, so 48 gives 33.6.
                    double wb2 = 0.7 * hwd1;
                    // Centre distance is (d1 + d2 + 2xm)/2. The example gives
                    // (40 + 160)/2 = 100.
                    double wcd2 = (wormDiameter + wheelPitchDiameter + hwa) / 2;

                    // 显示到文本框
                    wormResultView.setText("蜗杆直径系数(q)：\n" + diameterFactor
                            + "\n蜗杆轴向齿距(Px)：\n" + px
                            + "\n蜗杆齿厚(S)：\n" + sw
                            + "\n蜗杆导程角(r)：\n" + zr2angle
                            + "\n蜗杆节圆(d')：\n" + hwuDiameter
                            + "\n蜗杆齿顶圆直径(da1)：\n" + hwd1
                            + "\n蜗杆齿根圆直径(df1)：\n" + hwd
                            + "\n蜗杆齿顶高(df1)：\n" + hwaIn
                            + "\n蜗杆齿根高(df1)：\n" + hwfIn
                            + "\n蜗杆齿宽(b1)：\n" + bw
                            + "\n（取优先整数磨齿）");

                    wheelResultView.setText("蜗轮分度圆直径(d2):\n" + wheelPitchDiameter
                            + "\n蜗轮喉圆直径(da2):\n" + wheelThroatDiameter
                            + "\n蜗轮齿根圆直径(df2):\n" + wheelRootDiameter
                            + "\n蜗轮最大齿顶圆直径(de2):\n" + wg2Diameter
                            + "\n蜗轮齿宽(b2):\n" + wb2
                            + "\n蜗轮齿顶高(ha2):\n" + wa2
                            + "\n蜗轮齿根高(hf2):\n" + wf2
                            + "\n中心距(a):\n" + wcd2 + "\n");

                    } catch (NumberFormatException e) {
                        ToastHelper.show(Worm_Cal.this, "输入全部值后进行计算", Toast.LENGTH_SHORT, 3);
                    }
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled: finish() closes this screen, and any other item goes to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            // 处理点击事件，例如关闭当前活动
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
