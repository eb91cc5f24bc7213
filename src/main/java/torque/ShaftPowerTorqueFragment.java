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

/**
 * Computes torque from six entered values: the first divided by the sixth, times the four middle
 * factors, times 9550. All six fields are required.
 */
public class ShaftPowerTorqueFragment extends Fragment {

    EditText inputA, inputB, inputC, inputD, inputE,inputF;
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

        inputA = (EditText) rootView.findViewById(R.id.et_shaft_power_mp);
        inputB =  (EditText) rootView.findViewById(R.id.et_shaft_power_kbz);
        inputC =  (EditText) rootView.findViewById(R.id.et_shaft_power_km);
        inputD =  (EditText) rootView.findViewById(R.id.et_shaft_power_kn);
        inputE =  (EditText) rootView.findViewById(R.id.et_shaft_power_kc);
        inputF =  (EditText) rootView.findViewById(R.id.et_shaft_power_n);
        calcButton = (Button) rootView.findViewById(R.id.btn_shaft_power_calc);
        resultText = (TextView) rootView.findViewById(R.id.tv_shaft_power_result);

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field, or a value that cannot be parsed, triggers the toast.
                if (!inputA.getText().toString().equals("") && !inputB.getText().toString().equals("")
                        && !inputC.getText().toString().equals("") && !inputD.getText().toString().equals("")
                        && !inputE.getText().toString().equals("") && !inputF.getText().toString().equals("")) {
                    try {
                    double d1 = Double.parseDouble(inputA.getText().toString());
                    double d2 = Double.parseDouble(inputB.getText().toString());
                    double d3 = Double.parseDouble(inputC.getText().toString());
                    double d4 = Double.parseDouble(inputD.getText().toString());
                    double d5 = Double.parseDouble(inputE.getText().toString());
                    double d6 = Double.parseDouble(inputF.getText().toString());
                    // d6 is the only divisor. Example: d1 = 10, d6 = 1000, others 1 gives 0.01 ×
                    // 9550 = 95.5. With d6 = 0 the double division gives Infinity, or NaN when d1
                    // is also 0, rather than throwing.
                    Double dResult = d1/d6 * d2 * d3 * d4 * d5 * 9550;
                    DecimalFormat df = new DecimalFormat("0.####");
                    String result = df.format(dResult);
                    // This label text is the same one the coupling calculator uses.
                    resultText.setText("联轴器的计算力矩（N·m）为：" + result);
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                    }
                } else {
                    ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                }
            }
        });
        return rootView;
    }
}
