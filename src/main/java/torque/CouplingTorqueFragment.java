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
 * Computes a coupling design torque as the plain product of five entered factors; all five fields
 * are required.
 */
public class CouplingTorqueFragment extends Fragment {

    EditText inputA, inputB, inputC, inputD, inputE;
    Button calcButton;
    TextView resultText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The keyboard mode below is set on the host activity's window, so it
        // stays in effect for that activity after this fragment is gone.
        View rootView = inflater.inflate(R.layout.fragment_torque_coupling,
                container, false);
        // 默认隐藏键盘
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        inputA = (EditText) rootView.findViewById(R.id.et_coupling_mc);
        inputB =  (EditText) rootView.findViewById(R.id.et_coupling_mcc);
        inputC =  (EditText) rootView.findViewById(R.id.et_coupling_k);
        inputD =  (EditText) rootView.findViewById(R.id.et_coupling_mcz);
        inputE =  (EditText) rootView.findViewById(R.id.et_coupling_mcf);
        calcButton = (Button) rootView.findViewById(R.id.btn_coupling_calc);
        resultText = (TextView) rootView.findViewById(R.id.tv_coupling_result);

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field or a value that is not a number triggers a toast.
                if (!inputA.getText().toString().equals("") && !inputB.getText().toString().equals("")
                        && !inputC.getText().toString().equals("") && !inputD.getText().toString().equals("")
                        && !inputE.getText().toString().equals("")) {
                    try {
                    Double num1 = Double.parseDouble(inputA.getText().toString());
                    Double num2 = Double.parseDouble(inputB.getText().toString());
                    Double num3 = Double.parseDouble(inputC.getText().toString());
                    Double num4 = Double.parseDouble(inputD.getText().toString());
                    Double num5 = Double.parseDouble(inputE.getText().toString());
                    // Factor order does not matter. Example: 100, 1.5, 1.2, 1, 1 gives 180.
                    Double result1 = num1 * num2 * num3 * num4 * num5;
                    // Up to four decimals, trailing zeros dropped: 180.0 shows as "180", 12.345678
                    // as "12.3457".
                    DecimalFormat df = new DecimalFormat("0.####");
                    String str = df.format(result1);
                    resultText.setText("联轴器的计算力矩（N·m）为：" + str);
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "请输入有效的数值", 0, 3);
                    }
                } else {
                    ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                }
            }
        });
        return rootView;
    }
}
