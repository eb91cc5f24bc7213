/*
 * Computes a center distance from five numeric fields when the button is pressed and writes the
 * result into a text view. onCreateView inflates the layout, binds the inputs, button and result
 * view to fields, and installs a click listener that does all the work. That listener rejects
 * blank or unparsable input with a toast and parses all five values. It then picks one of two
 * formulas, depending on whether the third and fourth values are equal, and formats the result to
 * at most four decimals.
 */
package calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

public class CenterDistanceFragment extends Fragment
{
    EditText firstInput,secondInput,thirdInput,fourthInput,fifthInput;
    TextView resultView;
    Button calcButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(2131427407, container, false);
        // Applies to the hosting activity's window, not only this fragment, so the on-screen
        // keyboard stays hidden when the window gains focus for any screen shown there.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        firstInput = (EditText) root.findViewById(2131231314);
        secondInput = (EditText) root.findViewById(2131231315);
        thirdInput = (EditText) root.findViewById(2131231316);
        fourthInput = (EditText) root.findViewById(2131231317);
        fifthInput = (EditText) root.findViewById(2131231318);
        calcButton = (Button) root.findViewById(2131231304);
        resultView = (TextView) root.findViewById(2131231328);
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank field stops here. A field holding only spaces passes this check and is
                // caught by the parse below instead, because parseDouble trims it to an empty
                // string.
                if (firstInput.getText().toString().equals("") || secondInput.getText().toString().equals("")
                        || thirdInput.getText().toString().equals("")|| fourthInput.getText().toString().equals("")
                        || fifthInput.getText().toString().equals("")) {
                    ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                    return;
                }
                Double firstValue, secondValue, thirdValue, fourthValue, fifthValue;
                try {
                    firstValue = Double.parseDouble(firstInput.getText().toString());
                    secondValue =Double.parseDouble(secondInput.getText().toString());
                    thirdValue =Double.parseDouble(thirdInput.getText().toString());
                    fourthValue= Double.parseDouble(fourthInput.getText().toString());
                    fifthValue=Double.parseDouble(fifthInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                    return;
                }
                Double ac;
                // equal third and fourth inputs use the simplified formula
                if(thirdValue.doubleValue() == fourthValue.doubleValue()) {
                    // ac = second/2·(first − third). With second=12.7, first=120 and third=20 this
                    // is 6.35·100 = 635. The comparison above is on parsed values, so "20" and "20.0"
                    // count as equal and take this branch.
                    ac = secondValue / 2 * (firstValue - thirdValue) ;
                }
                else
                {
                    // General case, the only one that uses the fifth value: with first=120,
                    // second=12.7, third=20, fourth=30 and fifth=0.25 this is 3.175·(240−20−30) =
                    // 3.175·190 = 603.25.
                    ac = secondValue * fifthValue * (2 * firstValue-thirdValue-fourthValue);
                }
                // Shows at least one integer digit and up to four decimals with trailing zeros
                // dropped, so 603.25 prints as "603.25" and 635.0 as "635".
                DecimalFormat df=new DecimalFormat("0.####");
                String acString=df.format(ac);
                resultView.setText("计算中心距ac(mm)："+acString);
            }
        });
        return root;
    }
}
