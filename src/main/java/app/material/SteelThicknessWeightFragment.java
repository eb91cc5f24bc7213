/*
 * Calculates the weight and price of a rectangular sheet from its typed length and width and a
 * per-thickness factor taken from a fixed ten-entry table. onCreateView binds the views, fills the
 * thickness spinner from thicknessOptions and registers a spinner listener and a button listener
 * that share the unitWeight field. Selecting a thickness stores its factor and shows it in
 * unitWeightText; clicking the button parses the dimensions and optional unit price, multiplies
 * them with that factor, and writes the formatted weight and price. A missing or unparsable value
 * produces a toast instead.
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

public class SteelThicknessWeightFragment extends Fragment {

    TextView unitWeightText, weightText, priceText;
    EditText lengthInput, widthInput, priceInput;
    Spinner thicknessSpinner;
    Button calcButton;
    // 钢材厚度
    String[] thicknessOptions = {"2.5", "3", "3.5", "4", "4.5", "5", "5.5", "6", "7", "8"};
    /**
     * Holds the adapter that backs thicknessSpinner; its items are the strings of thicknessOptions
     * in order.
     */
    public ArrayAdapter thicknessAdapter;
    /**
     * Written by the listeners and kept between clicks; unitWeight is replaced only when a new
     * spinner selection is reported.
     */
    Double unitWeight, length, width, unitPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, so the fragment machinery adds the returned view to
        // container.
        View rootView = inflater.inflate(R.layout.fragment_calc_weight_steel_thickness,
                container, false);
        // 默认隐藏键盘
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        lengthInput = (EditText) rootView.findViewById(R.id.et_steel_length);
        widthInput = (EditText) rootView.findViewById(R.id.et_steel_width);
        priceInput = (EditText) rootView.findViewById(R.id.et_steel_unit_price);
        thicknessSpinner = (Spinner) rootView.findViewById(R.id.sp_steel_thickness);
        calcButton = (Button) rootView.findViewById(R.id.btn_steel_calc);
        unitWeightText = (TextView) rootView.findViewById(R.id.tv_steel_unit_weight);
        weightText = (TextView) rootView.findViewById(R.id.tv_steel_weight);
        priceText = (TextView) rootView.findViewById(R.id.tv_steel_price);

        //将可选内容与ArrayAdapter连接起来
        thicknessAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, thicknessOptions);
        //设置下拉列表的风格
        thicknessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        thicknessSpinner.setAdapter(thicknessAdapter);
        // Shown as the title of the choice list when the spinner opens as a dialog.
        thicknessSpinner.setPrompt("板材基本厚度选择");
        //设置默认值
        thicknessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Case indices mirror the order of thicknessOptions. Example: the last two
                // entries, "7" and "8", give 59 and 66.8. A position with no case keeps the
                // previous factor.
                switch (position) {
                    case 0:
                        unitWeightText.setText("21.6");
                        unitWeight = 21.6;
                        break;
                    case 1:
                        unitWeightText.setText("25.6");
                        unitWeight = 25.6;
                        break;
                    case 2:
                        unitWeightText.setText("29.5");
                        unitWeight = 29.5;
                        break;
                    case 3:
                        unitWeightText.setText("33.4");
                        unitWeight = 33.4;
                        break;
                    case 4:
                        unitWeightText.setText("37.3");
                        unitWeight = 37.3;
                        break;
                    case 5:
                        unitWeightText.setText("42.3");
                        unitWeight = 42.3;
                        break;
                    case 6:
                        unitWeightText.setText("46.2");
                        unitWeight = 46.2;
                        break;
                    case 7:
                        unitWeightText.setText("50.1");
                        unitWeight = 50.1;
                        break;
                    case 8:
                        unitWeightText.setText("59");
                        unitWeight = 59.;
                        break;
                    case 9:
                        unitWeightText.setText("66.8");
                        unitWeight = 66.8;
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
                // Length and width must be filled; an empty unit price box is allowed.
                if ("".equals(lengthInput.getText().toString())
                        || "".equals(widthInput.getText().toString())) {
                    ToastHelper.show(getActivity(), "输入长宽后继续计算",
                            0, 3);
                } else {
                    // The try covers only parsing, so a bad value returns before any result view
                    // is touched.
                    try {
                        length = Double.parseDouble(lengthInput.getText().toString());
                        width = Double.parseDouble(widthInput.getText().toString());
                        if ("".equals(priceInput.getText().toString()))
                            unitPrice = 1.0;
                        else
                            unitPrice = Double.parseDouble(priceInput.getText().toString());
                    } catch (NumberFormatException e) {
                        // Uses its own message for unparsable input, separate from the empty-box
                        // message above.
                        ToastHelper.show(getActivity(), "请输入有效数字", 0, 3);
                        return;
                    }

                    // Example: length 1000, width 1000 and factor 21.6 give 21,600,000 / 1,000,000
                    // = 21.6.
                    Double weight = length*width*unitWeight/1000000;//单位kg
                    // Example: 21.6 × 4000 / 1000 = 86.4. When the price box is empty this uses
                    // the 1.0 fallback, but the value is not displayed.
                    Double price = weight*unitPrice/1000;//单位元
                    // At most three decimals, trailing zeros dropped: 86.4 prints as 86.4 and 59.0
                    // as 59.
                    DecimalFormat df = new DecimalFormat("0.###");
                    String weightStr = df.format(weight);
                    String priceStr = df.format(price);

                    weightText.setText("重量：" + weightStr + "千克");
                    // Checks the box, not unitPrice, because an empty box and a typed 1 both leave
                    // unitPrice at 1.0.
                    if ("".equals(priceInput.getText().toString()))
                        priceText.setText("价格：");
                    else
                        priceText.setText("价格：" + priceStr + "元");
                }
            }
        });

        // Returned to the fragment machinery, which places it in container.
        return rootView;
    }
}
