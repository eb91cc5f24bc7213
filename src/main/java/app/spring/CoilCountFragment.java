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
 * Computes the effective coil count n = F·G·p⁴ / (8·alpha·D2³) from five fields.
 */
public class CoilCountFragment extends Fragment
{
    EditText inputAlpha, inputP, inputG, inputF, inputD2;
    Button calcBtn;
    TextView resultText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_coil_count, container, false);

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        inputAlpha = (EditText) rootView.findViewById(R.id.inputAlpha);
        inputP = (EditText) rootView.findViewById(R.id.inputP);
        inputG = (EditText) rootView.findViewById(R.id.inputG);
        inputF = (EditText) rootView.findViewById(R.id.inputF);
        inputD2 = (EditText) rootView.findViewById(R.id.inputD2);
        calcBtn = (Button) rootView.findViewById(R.id.calcBtn);
        resultText = (TextView) rootView.findViewById(R.id.resultText);

        calcBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Every field must be non-empty before parsing. Other non-numeric text makes
                // parseDouble throw, which is caught and shows the same toast.
                if(!inputAlpha.getText().toString().equals("")
                    && !inputP.getText().toString().equals("")
                    && !inputG.getText().toString().equals("")
                    && !inputF.getText().toString().equals("")
                    && !inputD2.getText().toString().equals(""))
                {
                    try
                    {
                    Double alpha = Double.parseDouble(inputAlpha.getText().toString());
                    Double p = Double.parseDouble(inputP.getText().toString());
                    Double G = Double.parseDouble(inputG.getText().toString());
                    Double F = Double.parseDouble(inputF.getText().toString());
                    Double D2 = Double.parseDouble(inputD2.getText().toString());

                    DecimalFormat df2 = new DecimalFormat("0.####");
                    // Example: F 10, G 80000, p 2, alpha 1 and D2 20 give 10·80000·16 / (8·1·8000)
                    // = 12,800,000 / 64,000 = 200. An alpha or D2 of 0 divides by zero and prints
                    // Infinity or NaN. Up to four decimals are kept.
                    String str = df2.format(F * G * Math.pow(p, 4.0) / (alpha * 8.0 * Math.pow(D2, 3.0)));

                    resultText.setText("有效圈数n为：" + str);
                    }
                    catch (NumberFormatException e)
                    {
                        ToastHelper.show(getActivity(), "输入值后进行计算", 0, 3);
                    }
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
