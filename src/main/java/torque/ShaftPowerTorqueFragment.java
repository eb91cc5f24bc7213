/*
 * Computes a torque from a typed value P, a divisor n and four multiplying factors, scaled by a
 * fixed 9550, and shows it in resultText. onCreateView binds six inputs, the button and the result
 * view, then registers one click listener that holds the whole calculation. On each click the
 * listener requires all six boxes to be non-empty, parses them as doubles, applies the formula and
 * writes the formatted result. Empty or unparsable input produces a toast and leaves the previous
 * result on screen.
 */
package torque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

public class ShaftPowerTorqueFragment extends Fragment {

    EditText inputP, inputKw, inputK, inputKz, inputKt,inputN;
    Button calcButton;
    TextView resultText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_torque_shaft_power,
                container, false);
        // 默认隐藏键盘
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Each cast assumes the layout declares this id with the matching widget type; another
        // type throws ClassCastException here.
        inputP = (EditText) rootView.findViewById(R.id.et_shaft_power_mp);
        inputKw =  (EditText) rootView.findViewById(R.id.et_shaft_power_kbz);
        inputK =  (EditText) rootView.findViewById(R.id.et_shaft_power_km);
        inputKz =  (EditText) rootView.findViewById(R.id.et_shaft_power_kn);
        inputKt =  (EditText) rootView.findViewById(R.id.et_shaft_power_kc);
        inputN =  (EditText) rootView.findViewById(R.id.et_shaft_power_n);
        calcButton = (Button) rootView.findViewById(R.id.btn_shaft_power_calc);
        resultText = (TextView) rootView.findViewById(R.id.tv_shaft_power_result);

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field, or a value that cannot be parsed, triggers the toast.
                if (!inputP.getText().toString().equals("") && !inputKw.getText().toString().equals("")
                        && !inputK.getText().toString().equals("") && !inputKz.getText().toString().equals("")
                        && !inputKt.getText().toString().equals("") && !inputN.getText().toString().equals("")) {
                    // Parsing, arithmetic and formatting share one try, so any unparsable box
                    // cancels the whole calculation before resultText changes.
                    try {
                    // Primitive doubles here, so the mixed expression below is computed without
                    // unboxing and only boxed when stored in torque.
                    double P = Double.parseDouble(inputP.getText().toString());
                    double Kw = Double.parseDouble(inputKw.getText().toString());
                    double K = Double.parseDouble(inputK.getText().toString());
                    double Kz = Double.parseDouble(inputKz.getText().toString());
                    double Kt = Double.parseDouble(inputKt.getText().toString());
                    double n = Double.parseDouble(inputN.getText().toString());
                    // n is the only divisor. Example: P = 10, n = 1000, others 1 gives 0.01 ×
                    // 9550 = 95.5. With n = 0 the double division gives Infinity, or NaN when P
                    // is also 0, rather than throwing.
                    Double torque = P/n * Kw * K * Kz * Kt * 9550;
                    // Up to four decimals with trailing zeros dropped, so 95.5 prints as 95.5 and
                    // 95.50004 as 95.5.
                    DecimalFormat df = new DecimalFormat("0.####");
                    String result = df.format(torque);
                    resultText.setText("联轴器的计算力矩（N·m）为：" + result);
                    } catch (NumberFormatException e) {
                        // A value that does not parse gets the same message as an empty box, so
                        // the user cannot tell the two cases apart.
                        ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                    }
                } else {
                    // Reached when any of the six boxes is empty.
                    ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                }
            }
        });
        // The click listener keeps references to views inside this returned layout.
        return rootView;
    }
}
