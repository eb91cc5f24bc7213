/*
 * Reads four numbers from the fragment's input fields when its button is tapped, computes
 * 1.6·√(l·Φ·σ / F) from them, and writes the result into a text view with a fixed label and note.
 * The result is rounded to at most four decimals. Views are looked up once in onCreateView and
 * kept in fields so the click listener can read them later, and nothing is computed until the
 * button is pressed.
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

public class TanHuang_Cal_01 extends Fragment {
    Button bt;
    EditText et1, et2, et3, et4;
    TextView tvres;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tanhuang_cal_01, container, false);
        // This sets the host activity's whole window, not only this fragment, so the soft keyboard
        // stays hidden when that window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //绑定组件
        {
            et1 = view.findViewById(R.id.thjs0101_et01);
            et2 = view.findViewById(R.id.thjs0101_et02);
            et3 = view.findViewById(R.id.thjs0101_et03);
            et4 = view.findViewById(R.id.thjs0101_et04);
            bt = view.findViewById(R.id.thjs0101_bt01);
            tvres = view.findViewById(R.id.thjs0101_text02);
        }
        //按钮动作
        {
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only empty fields are rejected here; text such as "." or "-" still reaches
                    // parseDouble, whose NumberFormatException is caught below.
                    if (!et1.getText().toString().equals("") && !et2.getText().toString().equals("") && !et3.getText().toString().equals("") && !et4.getText().toString().equals("")) {
                        Double F, l, Φ, σ;
                        try {
                            F = Double.parseDouble(et1.getText().toString());
                            l = Double.parseDouble(et2.getText().toString());
                            Φ = Double.parseDouble(et3.getText().toString());
                            σ = Double.parseDouble(et4.getText().toString());
                        } catch (NumberFormatException e) {
                            TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                            return;
                        }
                        // Example: F=4, l=10, Φ=2, σ=5 gives √(100/4) = 5, and 5 × 1.6 = 8. F = 0
                        // yields Infinity and a negative quotient yields NaN. Neither case is
                        // rejected before formatting.
                        Double res = Math.sqrt((l * Φ * σ) / F) * 1.6;
                        // The pattern "0.####" keeps up to four fractional digits and drops
                        // trailing zeros, so 8.0 prints as "8" and 1.23456 as "1.2346".
                        DecimalFormat df = new DecimalFormat("0.####");
                        String reds = df.format(res);
                        // This overwrites any earlier result. The note after the number is fixed
                        // text and does not depend on the inputs.
                        tvres.setText("材料直径d (mm)为：" + reds + "\n\n注：计算结果应当≤材料直径d");
                    } else {
                        TastyToast.makeText(getActivity(), "输入值后进行计算", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                    }
                }
            });
        }
        return view;
    }
}
