/*
 * Computes a coupling torque as the product of five typed factors and shows it in resultText.
 * onCreateView binds the five inputs, the button and the result view, and the button listener does
 * all the work on each click: it requires every box to be non-empty, parses each as a double,
 * multiplies them and formats the product.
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

public class CouplingTorqueFragment extends Fragment {

    EditText inputT, inputKw, inputK, inputKz, inputKt;
    Button calcButton;
    TextView resultText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_torque_coupling,
                container, false);
        // 默认隐藏键盘
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Each cast assumes the layout declares this id with the matching widget type; a different
        // type throws ClassCastException here.
        inputT = (EditText) rootView.findViewById(R.id.et_coupling_mc);
        inputKw =  (EditText) rootView.findViewById(R.id.et_coupling_mcc);
        inputK =  (EditText) rootView.findViewById(R.id.et_coupling_k);
        inputKz =  (EditText) rootView.findViewById(R.id.et_coupling_mcz);
        inputKt =  (EditText) rootView.findViewById(R.id.et_coupling_mcf);
        calcButton = (Button) rootView.findViewById(R.id.btn_coupling_calc);
        resultText = (TextView) rootView.findViewById(R.id.tv_coupling_result);

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field or a value that is not a number triggers a toast.
                if (!inputT.getText().toString().equals("") && !inputKw.getText().toString().equals("")
                        && !inputK.getText().toString().equals("") && !inputKz.getText().toString().equals("")
                        && !inputKt.getText().toString().equals("")) {
                    // Parsing and formatting share one try, so a bad value in any box aborts the
                    // whole calculation and leaves resultText unchanged.
                    try {
                    Double T = Double.parseDouble(inputT.getText().toString());
                    Double Kw = Double.parseDouble(inputKw.getText().toString());
                    Double K = Double.parseDouble(inputK.getText().toString());
                    Double Kz = Double.parseDouble(inputKz.getText().toString());
                    Double Kt = Double.parseDouble(inputKt.getText().toString());
                    // A plain product with no constant. Example: 100 × 1.5 × 1.2 × 1 × 1 = 180.
                    Double torque = T * Kw * K * Kz * Kt;
                    // Up to four decimals with trailing zeros dropped, so 180.0 prints as 180 and
                    // 12.345678 as 12.3457.
                    DecimalFormat df = new DecimalFormat("0.####");
                    String str = df.format(torque);
                    resultText.setText("联轴器的计算力矩（N·m）为：" + str);
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "请输入有效的数值", 0, 3);
                    }
                } else {
                    // Reached when any of the five boxes is empty.
                    ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                }
            }
        });
        // The click listener keeps references to views inside this returned layout.
        return rootView;
    }
}
