/*
 * Provides a screen with two independent calculators. The first reads one number, treats it as
 * degrees for sin, cos and tan and as a plain ratio for the inverse functions, and writes all six
 * results into one text view. The second solves a right triangle from five fields: the two acute
 * angles, the side opposite each, and the hypotenuse. The first filled pair, checked in a fixed
 * order, picks the formulas, and the missing fields are overwritten with the results. All wiring
 * happens once in onCreate through click listeners that read and write the view fields, and a
 * clear button empties the five triangle fields.
 */
package com.zalnorel.machinedesignhandbook.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import toast.ToastHelper;

/**
 * Keeps only view references as fields; each click recomputes everything from the current widget
 * text, so there is no stored result to keep in sync.
 */
public class Trigonmetric extends AppCompatActivity {

    EditText angleInput; // 角度输入
    Button trigButton; // 计算按钮
    TextView trigResult; // 计算结果

    EditText angleA, angleB, sideA, sideB, hypotenuse; // 输入框
    Button solveButton, clearButton; // 计算、清空按钮
    TextView solveResult; // 计算结果

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise the lookups return null
        // and the first setOnClickListener throws.
        setContentView(R.layout.trigonmetric);
        // 设置软键盘一直隐藏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 获取ActionBar
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are set only when one exists; the up arrow's click is handled in
        // onOptionsItemSelected.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("三角函数及直角三角形计算");
        }

        // ================== 函数计算 ==================
        angleInput = findViewById(R.id.angleInput);
        trigButton = findViewById(R.id.trigButton);
        trigResult = findViewById(R.id.trigResult);


        // Only an exactly empty string is caught here; text such as a lone minus sign or only
        // spaces passes this check and is rejected by the parse below instead.
        trigButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 输入为空，提示信息
                if ("".equals(angleInput.getText().toString())) {
                    new AlertDialog.Builder(Trigonmetric.this).setMessage("先输入值再计算")
                            .setTitle("错误提示")
                            .setPositiveButton("返回", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    Double angle;
                    try {
                        // parseDouble trims surrounding whitespace and also accepts forms such as
                        // 1e2, which then flow through every function below.
                        angle = Double.parseDouble(angleInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Trigonmetric.this, "输入的值无效", Toast.LENGTH_LONG, 3);
                        return;
                    }
                    // 角度转换为弧度
                    Double tmpAngle = angle * Math.PI / 180;

                    // The forward functions use the radian value; for input 30, sin gives
                    // 0.49999999999999994, which the pattern below rounds to 0.5.
                    Double trigSin = Math.sin(tmpAngle);
                    // Trailing zeros are dropped, so cos 60° prints as 0.5 rather than 0.5000, and
                    // the default locale decides the decimal separator.
                    DecimalFormat df = new DecimalFormat("0.####"); // 最多保留4位小数
                    String str_angle_sin = df.format(trigSin);
                    System.out.println(str_angle_sin);

                    Double trigCos = Math.cos(tmpAngle);
                    String str_angle_cos = df.format(trigCos);
                    System.out.println(str_angle_cos);

                    Double trigTan = Math.tan(tmpAngle);
                    String str_angle_tan = df.format(trigTan);
                    System.out.println(str_angle_tan);

                    // The inverse functions take the unconverted input as a ratio, not the radian
                    // angle, and turn their radian result into degrees; input 0.5 gives arcsin 30
                    // and arccos 60. Math.asin and Math.acos return NaN when the input lies
                    // outside -1 to 1.
                    Double trigAsin = Math.asin(angle) * 180 / Math.PI;
                    String str_angle_asin = df.format(trigAsin);
                    System.out.println(str_angle_asin);

                    Double trigAcos = Math.acos(angle) * 180 / Math.PI;
                    String str_angle_acos = df.format(trigAcos);
                    System.out.println(str_angle_acos);

                    Double trigAtan = Math.atan(angle) * 180 / Math.PI;
                    String str_angle_atan = df.format(trigAtan);
                    System.out.println(str_angle_atan);

                    // The input is concatenated as a Double, so 30 shows as 30.0 in every label,
                    // while the results use the formatted strings built above.
                    trigResult.setText("sin" + angle + "°=" + str_angle_sin + "\n" +
                            "cos" + angle + "°=" + str_angle_cos + "\n" +
                            "tan" + angle + "°=" + str_angle_tan + "\n" +
                            "arcsin" + angle + "=" + str_angle_asin + "°\n" +
                            "arccos" + angle + "=" + str_angle_acos + "°\n" +
                            "arctan" + angle + "=" + str_angle_atan + "°\n");
                }
            }
        });

        // ================== 直角三角形计算 ==================
        angleA = findViewById(R.id.angleA);
        angleB = findViewById(R.id.angleB);
        sideA = findViewById(R.id.sideA);
        sideB = findViewById(R.id.sideB);
        hypotenuse = findViewById(R.id.hypotenuse);
        solveButton = findViewById(R.id.solveButton);
        clearButton = findViewById(R.id.clearButton);
        solveResult = findViewById(R.id.solveResult);
        // Each click checks the pairs in a fixed order and the first pair with both fields
        // non-empty wins, even if more fields are filled. Because results are written back into
        // the fields, a second click without clearing usually lands in an earlier branch: after
        // solving from sideA and sideB, angleA is filled, so the next click uses angleA with
        // sideA.
        solveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // #.000 always prints exactly three decimals with a dot regardless of device
                // locale, and leaves out a zero integer part, so 0.5 becomes .500;
                // Double.parseDouble still reads that text when it is fed back on a later click.
                NumberFormat nf = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                String tmpAngleA, tmpAngleB, tmpSideA, tmpSideB, tmpHypotenuse;
                // One catch covers every parse in every branch, so a malformed field in the chosen
                // pair aborts the solve with one message before any field is written.
                try {
                // 已知【角度A】【对边A】，求【角度B】【对边B】【斜边】
                if (!angleA.getText().toString().isEmpty() && !sideA.getText().toString().isEmpty()) {
                    Double _inputAngleA = Double.parseDouble(angleA.getText().toString());
                    Double _inputSideA = Double.parseDouble(sideA.getText().toString());
                    // The angle must lie in (0, 90]; zero is excluded here because sideB and the
                    // hypotenuse are divided by tan and sin of it.
                    if (_inputAngleA <= 0 || _inputAngleA > 90 || _inputSideA < 0) {
                        ToastHelper.show(Trigonmetric.this, "角度需在0-90度之间，边长必须大于0", Toast.LENGTH_LONG, 3);
                    } else {
                        // 输入的角度A，转换成弧度
                        Double _inputAngleA_Radian = Math.toRadians(_inputAngleA);
                        // The two acute angles sum to 90. Example: A=30 and sideA=1 give B=60.000,
                        // sideB=1/tan30°=1.732 and hypotenuse=1/sin30°=2.000.
                        tmpAngleB = nf.format(90 - _inputAngleA);
                        tmpSideB = nf.format(_inputSideA / Math.tan(_inputAngleA_Radian));
                        tmpHypotenuse = nf.format(_inputSideA / Math.sin(_inputAngleA_Radian));

                        // 计算结果显示
                        angleB.setText(tmpAngleB);
                        sideB.setText(tmpSideB);
                        hypotenuse.setText(tmpHypotenuse);
                    }
                    // 已知【角度A】【对边B】，求【角度B】【对边A】【斜边】
                } else if (!angleA.getText().toString().isEmpty() && !sideB.getText().toString().isEmpty()) {
                    Double _inputAngleA = Double.parseDouble(angleA.getText().toString());
                    Double _inputSideB = Double.parseDouble(sideB.getText().toString());
                    if (_inputAngleA <= 0 || _inputAngleA > 90 || _inputSideB < 0) {
                        ToastHelper.show(Trigonmetric.this, "角度需在0-90度之间，边长必须大于0", Toast.LENGTH_LONG, 3);
                    } else {
                        // 输入的角度A，转换成弧度
                        Double _inputAngleA_Radian = Math.toRadians(_inputAngleA);
                        tmpAngleB = nf.format(90 - _inputAngleA);
                        // sideB is adjacent to A here, so sideA is tan(A)·sideB and the hypotenuse
                        // is sideB/cos(A); with A=45 and sideB=2 this gives sideA=2.000 and
                        // hypotenuse=2.828.
                        tmpSideA = nf.format(Math.tan(_inputAngleA_Radian) * _inputSideB);
                        tmpHypotenuse = nf.format(_inputSideB / Math.cos(_inputAngleA_Radian));

                        angleB.setText(tmpAngleB);
                        sideA.setText(tmpSideA);
                        hypotenuse.setText(tmpHypotenuse);
                    }
                    // 已知【角度A】【斜边】，求【角度B】【对边A】【对边B】
                } else if (!angleA.getText().toString().isEmpty() && !hypotenuse.getText().toString().isEmpty()) {
                    Double _inputAngleA = Double.parseDouble(angleA.getText().toString());
                    Double _inputHypotenuse = Double.parseDouble(hypotenuse.getText().toString());
                    if (_inputAngleA <= 0 || _inputAngleA > 90 || _inputHypotenuse < 0) {
                        ToastHelper.show(Trigonmetric.this, "角度需在0-90度之间，边长必须大于0", Toast.LENGTH_LONG, 3);
                    } else {
                        // 输入的角度A，转换成弧度
                        Double _inputAngleA_Radian = Math.toRadians(_inputAngleA);
                        tmpAngleB = nf.format(90 - _inputAngleA);
                        // With hypotenuse 10 and A=30, sideA=10·sin30°=5.000 and
                        // sideB=10·cos30°=8.660.
                        tmpSideA = nf.format(Math.sin(_inputAngleA_Radian) * _inputHypotenuse);
                        tmpSideB = nf.format(_inputHypotenuse * Math.cos(_inputAngleA_Radian));

                        // 计算结果显示
                        angleB.setText(tmpAngleB);
                        sideA.setText(tmpSideA);
                        sideB.setText(tmpSideB);
                    }
                    // 已知【角度B】【对边A】，求【角度A】【对边B】【斜边】
                } else if (!angleB.getText().toString().isEmpty() && !sideA.getText().toString().isEmpty()) {
                    Double _inputAngleB = Double.parseDouble(angleB.getText().toString());
                    Double _inputSideA = Double.parseDouble(sideA.getText().toString());
                    if (_inputAngleB <= 0 || _inputAngleB > 90 || _inputSideA < 0) {
                        ToastHelper.show(Trigonmetric.this, "角度需在0-90度之间，边长必须大于0", Toast.LENGTH_LONG, 3);
                    } else {
                        // 输入的角度B，转换成弧度
                        Double _inputAngleB_Radian = Math.toRadians(_inputAngleB);
                        // Angle B is opposite sideB, so sin and cos swap roles relative to the
                        // angle-A branches: sideB is tan(B)·sideA and the hypotenuse is
                        // sideA/cos(B).
                        tmpAngleA = nf.format(90 - _inputAngleB);
                        tmpSideB = nf.format(Math.tan(_inputAngleB_Radian) * _inputSideA);
                        tmpHypotenuse = nf.format(_inputSideA / Math.cos(_inputAngleB_Radian));

                        angleA.setText(tmpAngleA);
                        sideB.setText(tmpSideB);
                        hypotenuse.setText(tmpHypotenuse);
                    }
                    // 已知【角度B】【对边B】，求【角度A】【对边A】【斜边】
                } else if (!angleB.getText().toString().isEmpty() && !sideB.getText().toString().isEmpty()) {
                    Double _inputAngleB = Double.parseDouble(angleB.getText().toString());
                    Double _inputSideB = Double.parseDouble(sideB.getText().toString());
                    if (_inputAngleB <= 0 || _inputAngleB > 90 || _inputSideB < 0) {
                        ToastHelper.show(Trigonmetric.this, "角度需在0-90度之间，边长必须大于0", Toast.LENGTH_LONG, 3);
                    } else {
                        // 输入的角度B，转换成弧度
                        Double _inputAngleB_Radian = Math.toRadians(_inputAngleB);
                        tmpAngleA = nf.format(90 - _inputAngleB);
                        // Mirror of the angle-A with sideA case: sideB is opposite B, so it is
                        // divided by tan and sin of B to get sideA and the hypotenuse.
                        tmpSideA = nf.format(_inputSideB / Math.tan(_inputAngleB_Radian));
                        tmpHypotenuse = nf.format(_inputSideB / Math.sin(_inputAngleB_Radian));

                        angleA.setText(tmpAngleA);
                        sideA.setText(tmpSideA);
                        hypotenuse.setText(tmpHypotenuse);
                    }
                    // 已知【角度B】【斜边】，求【角度A】【对边A】【对边B】
                } else if (!angleB.getText().toString().isEmpty() && !hypotenuse.getText().toString().isEmpty()) {
                    Double _inputAngleB = Double.parseDouble(angleB.getText().toString());
                    Double _inputHypotenuse = Double.parseDouble(hypotenuse.getText().toString());
                    if (_inputAngleB <= 0 || _inputAngleB > 90 || _inputHypotenuse < 0) {
                        ToastHelper.show(Trigonmetric.this, "角度需在0-90度之间，边长必须大于0", Toast.LENGTH_LONG, 3);
                    } else {
                        // 输入的角度B，转换成弧度
                        Double _inputAngleB_Radian = Math.toRadians(_inputAngleB);
                        tmpAngleA = nf.format(90 - _inputAngleB);
                        // With B=60 and hypotenuse 2, sideA=2·cos60°=1.000 and
                        // sideB=2·sin60°=1.732.
                        tmpSideA = nf.format(Math.cos(_inputAngleB_Radian) * _inputHypotenuse);
                        tmpSideB = nf.format(_inputHypotenuse * Math.sin(_inputAngleB_Radian));

                        angleA.setText(tmpAngleA);
                        sideA.setText(tmpSideA);
                        sideB.setText(tmpSideB);
                    }
                    // 已知【对边A】【对边B】，求【角度A】【角度B】【斜边】
                } else if (!sideA.getText().toString().isEmpty() && !sideB.getText().toString().isEmpty()) {
                    Double _inputSideA = Double.parseDouble(sideA.getText().toString());
                    Double _inputSideB = Double.parseDouble(sideB.getText().toString());
                    if (_inputSideA < 0 || _inputSideB < 0) {
                        ToastHelper.show(Trigonmetric.this, "边长必须大于0", Toast.LENGTH_LONG, 3);
                    } else {
                        // Angle A comes from the ratio of its opposite to adjacent side; with
                        // sideA=3 and sideB=4, A=36.870, B=53.130 and hypotenuse=3/0.6=5.000. If
                        // sideB is 0 the division gives infinity and atan yields 90 degrees.
                        Double _angleA_Radian = Math.atan(_inputSideA / _inputSideB);
                        Double _angleA_Degree = Math.toDegrees(_angleA_Radian);
                        tmpAngleA = nf.format(_angleA_Degree);
                        tmpAngleB = nf.format(90 - _angleA_Degree);
                        tmpHypotenuse = nf.format(_inputSideA / Math.sin(_angleA_Radian));

                        angleA.setText(tmpAngleA);
                        angleB.setText(tmpAngleB);
                        hypotenuse.setText(tmpHypotenuse);
                    }
                    // 已知【对边A】【斜边】，求【角度A】【角度B】【对边B】
                } else if (!sideA.getText().toString().isEmpty() && !hypotenuse.getText().toString().isEmpty()) {
                    Double _inputSideA = Double.parseDouble(sideA.getText().toString());
                    Double _inputHypotenuse = Double.parseDouble(hypotenuse.getText().toString());
                    if (_inputSideA < 0 || _inputHypotenuse < 0) {
                        ToastHelper.show(Trigonmetric.this, "边长必须大于0", Toast.LENGTH_LONG, 3);
                    } else if (_inputSideA > _inputHypotenuse) {
                        ToastHelper.show(Trigonmetric.this, "对边不能大于斜边", Toast.LENGTH_LONG, 3);
                    } else {
                        // asin needs sideA ≤ hypotenuse. A larger side is rejected above.
                        // With 3 and 5, A=36.870 and sideB=4.000.
                        Double _angleA_Radian = Math.asin(_inputSideA / _inputHypotenuse);
                        Double _angleA_Degree = Math.toDegrees(_angleA_Radian);
                        tmpAngleA = nf.format(_angleA_Degree);
                        tmpAngleB = nf.format(90 - _angleA_Degree);
                        // sideB is derived from sideA and the computed angle rather than from the
                        // hypotenuse; when sideA equals the hypotenuse, A is 90 degrees, tan is
                        // very large and sideB prints as .000.
                        tmpSideB = nf.format(_inputSideA / Math.tan(_angleA_Radian));

                        angleA.setText(tmpAngleA);
                        angleB.setText(tmpAngleB);
                        sideB.setText(tmpSideB);
                    }
                    // 已知【对边B】【斜边】，求【角度A】【角度B】【对边A】
                } else if (!sideB.getText().toString().isEmpty() && !hypotenuse.getText().toString().isEmpty()) {
                    Double _inputSideB = Double.parseDouble(sideB.getText().toString());
                    Double _inputHypotenuse = Double.parseDouble(hypotenuse.getText().toString());
                    // Negative lengths are refused first, then the size check below keeps the
                    // ratio at most 1 so acos has a real result.
                    if (_inputSideB < 0 || _inputHypotenuse < 0) {
                        ToastHelper.show(Trigonmetric.this, "边长必须大于0", Toast.LENGTH_LONG, 3);
                    } else if (_inputSideB > _inputHypotenuse) {
                        ToastHelper.show(Trigonmetric.this, "对边不能大于斜边", Toast.LENGTH_LONG, 3);
                    } else {
                        // acos of adjacent over hypotenuse gives angle A directly, since sideB
                        // lies next to A; with sideB=4 and hypotenuse 5, A=36.870, B=53.130 and
                        // sideA=4·0.75=3.000.
                        Double _angleA_Radian = Math.acos(_inputSideB / _inputHypotenuse);
                        Double _angleA_Degree = Math.toDegrees(_angleA_Radian);
                        tmpAngleA = nf.format(_angleA_Degree);
                        tmpAngleB = nf.format(90 - _angleA_Degree);
                        tmpSideA = nf.format(_inputSideB * Math.tan(_angleA_Radian));

                        angleA.setText(tmpAngleA);
                        angleB.setText(tmpAngleB);
                        sideA.setText(tmpSideA);
                    }
                }else {
                    // Reached when no listed pair has both fields filled, for example when all
                    // five are empty or only one field has text.
                    ToastHelper.show(Trigonmetric.this, "不满足计算条件", Toast.LENGTH_LONG, 3);
                }
                } catch (NumberFormatException e) {
                    ToastHelper.show(Trigonmetric.this, "输入的值无效", Toast.LENGTH_LONG, 3);
                }
            }
        });
        // Only the five triangle fields are emptied; angleInput and trigResult keep their
        // contents.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                angleA.setText("");
                angleB.setText("");
                sideA.setText("");
                sideB.setText("");
                hypotenuse.setText("");
            }
        });
    }

    // 顶部ActionBar标题左侧图标的监听事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 对ActionBar左侧图标的点击事件进行监听
        switch (item.getItemId()) {
            // android.R.id.home is the id the framework gives the up arrow enabled in onCreate;
            // finishing closes this screen, and any other item falls through to the superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }


}
