/*
 * Computes a chain link count from four fields on a button press and shows it in a text view. The
 * click listener set up in onCreateView checks that no field is blank, parses the four values,
 * applies one formula and formats the result to at most four decimals. Any blank or non-numeric
 * field shows a toast and leaves the previous result in place.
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

public class ChainNodeCountFragment extends Fragment {
    EditText firstInput,secondInput,thirdInput,fourthInput;
    Button calcButton;
    TextView resultView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(2131427406, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        firstInput = (EditText) root.findViewById(2131231310);
        secondInput = (EditText) root.findViewById(2131231311);
        thirdInput = (EditText) root.findViewById(2131231312);
        fourthInput = (EditText) root.findViewById(2131231313);

        calcButton = (Button) root.findViewById(2131231303);
        resultView = (TextView) root.findViewById(2131231327);
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstInput.getText().toString().equals("") || secondInput.getText().toString().equals("")
                        || thirdInput.getText().toString().equals("")|| fourthInput.getText().toString().equals(""))
                {
                    ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                    return;
                }
                    // The names follow the field order: n1 and n2 come from the first two inputs,
                    // a0 from the third and t0 from the fourth.
                    Double n1, n2, a0, t0;
                    try {
                        n1 = Double.parseDouble(firstInput.getText().toString());
                        n2 = Double.parseDouble(secondInput.getText().toString());
                        a0 = Double.parseDouble(thirdInput.getText().toString());
                        t0 = Double.parseDouble(fourthInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                        return;
                    }
                    // Half the sum of n1 and n2, plus twice a0, plus t0 divided by a0: n1=19,
                    // n2=57, a0=40, t0=10 gives 38 + 80 + 0.25 = 118.25. An a0 of 0 throws
                    // nothing; the division yields infinity or NaN, which the formatter prints as
                    // a symbol.
                    Double l = ((n2 + n1) / 2) + 2 * a0 + t0 / a0;
                    DecimalFormat df = new DecimalFormat("0.####");
                    String lString = df.format(l);
                    resultView.setText("链条节数Lp（节）：" + lString);
            }
        });
        return root;
    }
}
