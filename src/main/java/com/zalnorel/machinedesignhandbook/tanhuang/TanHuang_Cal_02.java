/*
 * Computes one result from five numeric fields when the button is pressed, using λ·F·D⁴ /
 * (8·W·Gy³), and shows it in a text view labelled as the number of active coils n. The fragment
 * inflates its layout, hides the soft keyboard for the host window, and binds the five inputs, the
 * button and the result view into fields. All work is left to the click listener, which validates,
 * parses, computes and formats in that order.
 */
package com.zalnorel.machinedesignhandbook.tanhuang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

public class TanHuang_Cal_02 extends Fragment {
    EditText et1, et2, et3, et4, et5;
    Button bt;
    TextView tvres;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tanhuang_cal_02, container, false);
        // This sets the host activity's window, so the keyboard also stays hidden for any other
        // content in that window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //绑定组件
        {
            et1 = view.findViewById(R.id.thjs0102_et01);
            et2 = view.findViewById(R.id.thjs0102_et02);
            et3 = view.findViewById(R.id.thjs0102_et03);
            et4 = view.findViewById(R.id.thjs0102_et04);
            et5 = view.findViewById(R.id.thjs0102_et05);
            bt = view.findViewById(R.id.thjs0102_bt01);
            tvres = view.findViewById(R.id.thjs0102_text02);
        }
        //按钮动作
        {
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All five fields must be non-empty; text that is not a number is rejected
                    // with a toast.
                    if (!et1.getText().toString().equals("")
                            && !et2.getText().toString().equals("")
                            && !et3.getText().toString().equals("")
                            && !et4.getText().toString().equals("")
                            && !et5.getText().toString().equals("")
                    ) {

                        Double W, D, F, λ, Gy;
                        try {
                            W = Double.parseDouble(et1.getText().toString());
                            D = Double.parseDouble(et2.getText().toString());
                            F = Double.parseDouble(et3.getText().toString());
                            λ = Double.parseDouble(et4.getText().toString());
                            Gy = Double.parseDouble(et5.getText().toString());
                        } catch (NumberFormatException e) {
                            TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                            return;
                        }
                        // Example: W=1, D=2, F=2, λ=8, Gy=2 gives 8·2·16 = 256 over 8·1·8 = 64, so
                        // the result is 4. If W or Gy is 0, the denominator is 0 and the result is
                        // Infinity or NaN, which is formatted as it stands.
                        Double res = (λ * F * Math.pow(D, 4.0)) / (8 * W * Math.pow(Gy, 3.0));
                        // The result is rounded to at most four decimals with trailing zeros
                        // removed, so 4.0 shows as "4".
                        DecimalFormat df = new DecimalFormat("0.####");
                        String reds = df.format(res);
                        tvres.setText("有效圈数n为：" + reds);

                    } else {
                        TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                    }
                }
            });
        }
        return view;
    }
}
