/*
 * Calculates the weight and price of a rectangular sheet from its typed length and width and a
 * per-thickness factor picked from a fixed table. onCreateView binds the views, fills the
 * thickness spinner from thicknessOptions and installs two listeners that share the unitWeight
 * field. The spinner listener stores the factor for the chosen position and shows it in
 * unitWeightText, and the button listener multiplies that factor with the parsed dimensions.
 * Results go to weightText and priceText; a toast is shown instead when an input is missing or
 * does not parse.
 */
package app.material;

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

import androidx.fragment.app.Fragment;

import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

public class SteelThicknessWeightAltFragment extends Fragment {

    TextView unitWeightText, weightText, priceText;
    EditText lengthInput, widthInput, priceInput;
    Spinner thicknessSpinner;
    Button calcButton;
    private ArrayAdapter thicknessAdapter;
    /**
     * Each entry's index is the position the spinner listener switches on, so this array and the
     * cases below must keep the same order and length.
     */
    String[] thicknessOptions = {"2.5", "3", "3.5", "4", "4.5", "5", "5.5", "6", "6.5", "7"};
    /**
     * Written by the listeners and kept between clicks; unitWeight changes only when the spinner
     * reports a selection.
     */
    Double unitWeight, length, width, unitPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, so the fragment machinery adds the returned view to
        // container.
        View rootView = inflater.inflate(R.layout.fragment_calc_weight_steel_thickness_alt,
                container, false);
        // 默认隐藏键盘
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        lengthInput = (EditText) rootView.findViewById(R.id.et_steel_alt_length);
        widthInput = (EditText) rootView.findViewById(R.id.et_steel_alt_width);
        priceInput = (EditText) rootView.findViewById(R.id.et_steel_alt_unit_price);
        thicknessSpinner = (Spinner) rootView.findViewById(R.id.sp_steel_alt_thickness);
        calcButton = (Button) rootView.findViewById(R.id.btn_steel_alt_calc);
        unitWeightText = (TextView) rootView.findViewById(R.id.tv_steel_alt_unit_weight);
        weightText = (TextView) rootView.findViewById(R.id.tv_steel_alt_weight);
        priceText = (TextView) rootView.findViewById(R.id.tv_steel_alt_price);

        //将可选内容与ArrayAdapter连接起来
        thicknessAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, thicknessOptions);
        //设置下拉列表的风格
        thicknessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        thicknessSpinner.setAdapter(thicknessAdapter);
        //设置默认值
        thicknessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Maps the spinner position to its factor. Example: position 3, the "4" entry,
                // gives 32.4. A position with no case leaves the previous factor in place.
                switch (position) {
                    case 0:
                        unitWeightText.setText("21.3");
                        unitWeight = 21.3;
                        break;
                    case 1:
                        unitWeightText.setText("24.4");
                        unitWeight = 24.4;
                        break;
                    case 2:
                        unitWeightText.setText("28.4");
                        unitWeight = 28.4;
                        break;
                    case 3:
                        unitWeightText.setText("32.4");
                        unitWeight = 32.4;
                        break;
                    case 4:
                        unitWeightText.setText("36.4");
                        unitWeight = 36.4;
                        break;
                    case 5:
                        unitWeightText.setText("40.5");
                        unitWeight = 40.5;
                        break;
                    case 6:
                        unitWeightText.setText("44.3");
                        unitWeight = 44.3;
                        break;
                    case 7:
                        unitWeightText.setText("48.4");
                        unitWeight = 48.4;
                        break;
                    case 8:
                        unitWeightText.setText("52.6");
                        unitWeight = 52.6;
                        break;
                    case 9:
                        unitWeightText.setText("56.4");
                        unitWeight = 56.4;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only length and width are required; the unit price box may be empty.
                if ("".equals(lengthInput.getText().toString())
                        || "".equals(widthInput.getText().toString())) {
                    ToastHelper.show(getActivity(), "输入长宽后继续计算",
                            0, 3);
                } else {
                    // Only parsing sits inside the try, so the calculation below runs only after
                    // every typed value has parsed.
                    try {
                        length = Double.parseDouble(lengthInput.getText().toString());
                        width = Double.parseDouble(widthInput.getText().toString());
                        if ("".equals(priceInput.getText().toString()))
                            unitPrice = 1.0;
                        else
                            unitPrice = Double.parseDouble(priceInput.getText().toString());
                    } catch (NumberFormatException e) {
                        // The early return skips the calculation and leaves the previous results
                        // on screen; the message is the same one used for empty boxes.
                        ToastHelper.show(getActivity(), "输入长宽后继续计算",
                                0, 3);
                        return;
                    }

                    // Example: length 2000, width 1000 and factor 24.4 give 48,800,000 / 1,000,000
                    // = 48.8, shown as kilograms.
                    Double weight = length*width*unitWeight/1000000;
                    // Example: 48.8 × 5000 / 1000 = 244. With an empty price box unitPrice is 1.0,
                    // but that price is never shown.
                    Double price = weight*unitPrice/1000;
                    // At most three decimals with trailing zeros dropped, so 48.8 prints as 48.8
                    // and 244.0 as 244.
                    DecimalFormat df = new DecimalFormat("0.###");
                    String weightStr = df.format(weight);
                    String priceStr = df.format(price);
                    weightText.setText("重量：" + weightStr + "千克");
                    // Tests the box rather than unitPrice, since a typed 1 and an empty box both
                    // give 1.0.
                    if ("".equals(priceInput.getText().toString()))
                        priceText.setText("价格：");
                    else
                        priceText.setText("价格：" + priceStr + "元");
                }
            }
        });

        // The listeners keep references to children of this returned view.
        return rootView;
    }

}
