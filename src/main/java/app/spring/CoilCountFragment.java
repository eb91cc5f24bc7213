/*
 * Computes an effective coil count from five typed values when the button is pressed. The click
 * handler checks that every field is non-empty, parses them, evaluates the formula and shows the
 * result, with a toast for empty or unparsable input.
 */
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
 * Computes the effective coil count n = lambda·G·d⁴ / (8·F·D³) from five fields.
 */
public class CoilCountFragment extends Fragment
{
    /**
     * The field, not its name in the layout, decides the symbol: inputLoad gives F,
     * inputWireDiameter d, inputG G, inputDeflection lambda and inputMeanDiameter D.
     */
    EditText inputLoad, inputWireDiameter, inputG, inputDeflection, inputMeanDiameter;
    Button calcBtn;
    TextView resultText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_coil_count, container, false);

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The layout ids differ from the field names, so swapping ids in the layout silently
        // changes which value feeds which symbol in the formula.
        inputLoad = (EditText) rootView.findViewById(R.id.inputAlpha);
        inputWireDiameter = (EditText) rootView.findViewById(R.id.inputP);
        inputG = (EditText) rootView.findViewById(R.id.inputG);
        inputDeflection = (EditText) rootView.findViewById(R.id.inputF);
        inputMeanDiameter = (EditText) rootView.findViewById(R.id.inputD2);
        calcBtn = (Button) rootView.findViewById(R.id.calcBtn);
        resultText = (TextView) rootView.findViewById(R.id.resultText);

        calcBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Every field must be non-empty before parsing. Other non-numeric text makes
                // parseDouble throw, which is caught and shows the same toast.
                if(!inputLoad.getText().toString().equals("")
                    && !inputWireDiameter.getText().toString().equals("")
                    && !inputG.getText().toString().equals("")
                    && !inputDeflection.getText().toString().equals("")
                    && !inputMeanDiameter.getText().toString().equals(""))
                {
                    // Only NumberFormatException is caught. Division by zero with doubles does not
                    // throw, so its result reaches the text view.
                    try
                    {
                    Double F = Double.parseDouble(inputLoad.getText().toString());
                    Double d = Double.parseDouble(inputWireDiameter.getText().toString());
                    Double G = Double.parseDouble(inputG.getText().toString());
                    Double lambda = Double.parseDouble(inputDeflection.getText().toString());
                    Double D = Double.parseDouble(inputMeanDiameter.getText().toString());

                    DecimalFormat df2 = new DecimalFormat("0.####");
                    // Example: lambda 10, G 80000, d 2, F 1 and D 20 give 10·80000·16 / (8·1·8000)
                    // = 12,800,000 / 64,000 = 200. An F or D of 0 divides by zero and prints
                    // Infinity or NaN. Up to four decimals are kept.
                    String str = df2.format(lambda * G * Math.pow(d, 4.0) / (F * 8.0 * Math.pow(D, 3.0)));

                    // Shows "Effective coil count n:" followed by the value; the toast paths leave
                    // any earlier result in place.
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
