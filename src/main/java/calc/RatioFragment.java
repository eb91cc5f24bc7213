/*
 * Converts between two values using a ratio, with a spinner choosing which direction the
 * calculation runs. onCreateView binds the views, fills the spinner from modeNames and registers
 * two listeners that share the mode field. The spinner listener writes mode, and the button
 * listener reads it to decide whether to divide or multiply the two parsed inputs. Blank or
 * non-numeric input shows a toast and leaves the result unchanged.
 */
package calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

public class RatioFragment extends Fragment {
    EditText firstInput,secondInput;
    TextView resultView;
    Button calcButton;
    Spinner modeSpinner;
    /**
     * Spinner labels; their order fixes the position-to-mode mapping in the selection listener,
     * where position 0 means mode 0.
     */
    String[] modeNames=new String[]{"已知n1","已知n2"};
    /**
     * Mode 0 selects the division branch and mode 1 the multiplication branch. It is set to 0 in
     * onCreateView, so a click before any selection callback still has a defined mode.
     */
    int mode;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(2131427404, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        firstInput = (EditText) root.findViewById(2131231305);
        secondInput = (EditText) root.findViewById(2131231306);
        modeSpinner = (Spinner) root.findViewById(2131231319);
        calcButton = (Button) root.findViewById(2131231301);
        resultView = (TextView) root.findViewById(2131231325);
        mode = 0;
        ArrayAdapter<String> spinAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,modeNames);
        modeSpinner.setAdapter(spinAdapter);
        modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position)
                {
                    case 0:
                        mode=0;
                        break;
                    case 1:
                        mode=1;
                        break;
                    // The spinner has only two items, so any other position leaves mode unchanged.
                    default:break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(firstInput.getText().toString().equals("")||secondInput.getText().toString().equals("")
                )
                {
                    ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                    return;
                }
                Double firstValue,secondValue;
                try {
                    firstValue=Double.parseDouble(firstInput.getText().toString());
                    secondValue=Double.parseDouble(secondInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastHelper.show(getActivity(),"输入值后进行计算",Toast.LENGTH_SHORT,3);
                    return;
                }
                if(mode==0) {//已知n1
                    // Second divided by first: first=20 and second=60 give 3. A first value of 0
                    // yields infinity rather than an exception.
                    Double teethCount = secondValue / firstValue;
                    DecimalFormat df=new DecimalFormat("0.####");
                    String teethCountString=df.format(teethCount);
                    resultView.setText("n2齿数为：" + teethCountString);
                }
                else//已知n2
                {
                    // Second times first: the same inputs, 20 and 60, give 1200.
                    Double teethCount = secondValue * firstValue;
                    DecimalFormat df=new DecimalFormat("0.####");
                    String teethCountString=df.format(teethCount);
                    resultView.setText("n1齿数为：" + teethCountString);
                }
            }
        });
        return root;
    }

}
