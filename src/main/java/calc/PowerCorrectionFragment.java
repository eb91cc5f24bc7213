/*
 * Multiplies three entered values on a button press and shows the product as a corrected power.
 * The click listener from onCreateView rejects blank or unparsable fields with a toast. Otherwise
 * it parses all three, multiplies them and writes the product, formatted to at most four decimals,
 * into the result view.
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

public class PowerCorrectionFragment extends Fragment {
    EditText firstInput,secondInput,thirdInput;
    TextView resultView;
    Button calcButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(2131427405, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        firstInput = (EditText) root.findViewById(2131231307);
        secondInput = (EditText) root.findViewById(2131231308);
        thirdInput = (EditText) root.findViewById(2131231309);

        calcButton = (Button) root.findViewById(2131231302);
        resultView = (TextView) root.findViewById(2131231326);
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly empty text is caught here. Text that parseDouble cannot read falls
                // to the catch below, which shows the same toast.
                if(firstInput.getText().toString().equals("")||secondInput.getText().toString().equals("")
                        ||thirdInput.getText().toString().equals(""))
                {
                    ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                    return;
                }
                Double firstValue,secondValue,thirdValue;
                try {
                    firstValue=Double.parseDouble(firstInput.getText().toString());
                    secondValue=Double.parseDouble(secondInput.getText().toString());
                    thirdValue=Double.parseDouble(thirdInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                    return;
                }
                // Order does not matter for a product: 1.2, 1.0 and 5.5 give 6.6. Any zero input
                // makes the result 0.
                Double powerCorrection=firstValue*secondValue*thirdValue;
                DecimalFormat df=new DecimalFormat("0.####");
                // Rounding to four decimals hides binary floating-point residue, so a product such
                // as 6.6000000000000005 prints as "6.6".
                String powerString=df.format(powerCorrection);
                resultView.setText("修正功率Pc(Kw)："+powerString);
            }
        });
        return root;
    }
}
