package app.spring;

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
 * Computes d = 1.6 × √(F·K·C / tau) from four fields and shows it with a reminder about the
 * allowed limit.
 */
public class RodDiameterFragment extends Fragment
{
    EditText inputAllowedStress, inputLoad, inputCurvatureFactor, inputSpringIndex;
    Button calcBtn;
    TextView resultText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_rod_diameter, container, false);

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        inputAllowedStress = (EditText) rootView.findViewById(R.id.inputK);
        inputLoad = (EditText) rootView.findViewById(R.id.inputDm);
        inputCurvatureFactor = (EditText) rootView.findViewById(R.id.inputF);
        inputSpringIndex = (EditText) rootView.findViewById(R.id.inputAsgs);
        calcBtn = (Button) rootView.findViewById(R.id.calcBtn);
        resultText = (TextView) rootView.findViewById(R.id.resultText);

        calcBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // All four fields must be non-empty before parsing. Other non-numeric text shows
                // the same prompt.
                if(!inputAllowedStress.getText().toString().equals("")
                        && !inputLoad.getText().toString().equals("")
                        && !inputCurvatureFactor.getText().toString().equals("")
                        && !inputSpringIndex.getText().toString().equals(""))
                {
                    Double tau, F, K, C;
                    try
                    {
                        tau = Double.parseDouble(inputAllowedStress.getText().toString());
                        F = Double.parseDouble(inputLoad.getText().toString());
                        K = Double.parseDouble(inputCurvatureFactor.getText().toString());
                        C = Double.parseDouble(inputSpringIndex.getText().toString());
                    }
                    catch (NumberFormatException e)
                    {
                        ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                        return;
                    }

                    DecimalFormat df3 = new DecimalFormat("0.####");

                    // Example: tau 2, F 20, K 50 and C 0.2 give 20·50·0.2 / 2 = 100, √100 = 10,
                    // and a result of 16. A tau of 0 gives Infinity and a negative ratio gives NaN;
                    // both are formatted, not rejected. Up to four decimals are kept.
                    String str = df3.format(1.6 * Math.sqrt(F * K * C / tau));

                    resultText.setText("材料直径d (mm)为：" + str + "\n\n注：计算结果应当≤材料直径d");
                }
                else
                {
                    ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                }
            }
        });
        return rootView;
    }
}
