/*
 * Calculates the weight and price of a rectangular plate from three typed dimensions and a
 * density, which comes either from a typed value or from the material chosen in a spinner.
 * onCreateView inflates the layout, binds the views, fills the spinner from materials and installs
 * two listeners that share state through the density field. The spinner listener writes the
 * default density for the selected position, and the button listener reads it when the density box
 * is empty. The click handler parses the inputs, computes both results and writes them into
 * weightText and priceText, or shows a toast when a required box is empty or a value does not
 * parse.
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

public class MetalPlateWeightFragment extends Fragment {

    TextView hintText, densityText, weightText, priceText;
    EditText lengthInput, widthInput, thicknessInput, unitPriceInput, densityInput;
    Spinner materialSpinner;
    Button calcButton;
    // 材料类型
    public String[] materials = {"碳钢", "不锈钢", "铝", "黄铜", "紫铜", "塑料"};
    // 材料适配器
    public ArrayAdapter materialAdapter;
    // 根据材料类型设置默认密度
    Double density, length, width, thickness, unitPrice;

    /**
     * Builds the whole screen in one pass: the views must be found before the listeners are
     * attached, because both listeners write to densityText, weightText and priceText through the
     * fields set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment machinery, not this call, adds the
        // view to container.
        View rootView = inflater.inflate(R.layout.fragment_calc_weight_metal_plate,
                container, false);
        // 默认隐藏键盘
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        densityInput = (EditText) rootView.findViewById(R.id.et_density);
        lengthInput = (EditText) rootView.findViewById(R.id.et_length);
        widthInput = (EditText) rootView.findViewById(R.id.et_width);
        thicknessInput = (EditText) rootView.findViewById(R.id.et_thickness);
        unitPriceInput = (EditText) rootView.findViewById(R.id.et_unit_price);
        materialSpinner = (Spinner) rootView.findViewById(R.id.sp_material);
        calcButton = (Button) rootView.findViewById(R.id.btn_calc);
        densityText = (TextView) rootView.findViewById(R.id.tv_density);
        weightText = (TextView) rootView.findViewById(R.id.tv_weight);
        priceText = (TextView) rootView.findViewById(R.id.tv_price);
        hintText = (TextView) rootView.findViewById(R.id.tv_hint);
        // States the rule the click handler applies below: a typed density overrides the material
        // default.
        hintText.setText("如密度文本框有值，则按用户输入密度计算，否则按材料匹配的密度计算");
        //将可选内容与ArrayAdapter连接起来
        materialAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, materials);
        //设置下拉列表的风格
        materialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        materialSpinner.setAdapter(materialAdapter);
        // The prompt is the title shown above the choices when the spinner opens them as a dialog.
        materialSpinner.setPrompt("材料类型选择");
        //设置默认值
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of materials, so each case index must match the array
                // index and a new material needs a new case; a position without a case leaves
                // density and densityText as they were. Example: the third entry, position 2, sets
                // density to 2.7.
                switch (position) {
                    case 0:
                        densityText.setText("7.85");
                        density = 7.85;
                        break;
                    case 1:
                        densityText.setText("7.9");
                        density = 7.9;
                        break;
                    case 2:
                        densityText.setText("2.7");
                        density = 2.7;
                        break;
                    case 3:
                        densityText.setText("8.5");
                        density = 8.5;
                        break;
                    case 4:
                        densityText.setText("8.9");
                        density = 8.9;
                        break;
                    case 5:
                        densityText.setText("1.1");
                        density = 1.1;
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
                // All three dimensions are required, while unit price and density may stay empty.
                // A box holding only spaces passes this check but then fails parsing and lands in
                // the catch below.
                if (lengthInput.getText().toString().equals("")
                        || widthInput.getText().toString().equals("")
                        || thicknessInput.getText().toString().equals("")) {
                    ToastHelper.show(getActivity(), "输入长度、宽度、厚度后进行计算",
                            0, 3);
                } else try {
                    length = Double.parseDouble(lengthInput.getText().toString());
                    width = Double.parseDouble(widthInput.getText().toString());
                    thickness = Double.parseDouble(thicknessInput.getText().toString());
                    // An empty price box falls back to 1.0 so the arithmetic can still run; the
                    // price line is blanked further down, so that fallback never appears.
                    if ("".equals(unitPriceInput.getText().toString()))
                        unitPrice = 1.0;
                    else
                        unitPrice = Double.parseDouble(unitPriceInput.getText().toString());

                    Double userDensity;
                    // With an empty box the value last stored by the spinner listener is used, so
                    // the result depends on the current material.
                    if ("".equals(densityInput.getText().toString()))
                        // 用户没有输入密度，系统自动填入材料默认密度
                        userDensity = density;
                    else
                        userDensity = Double.parseDouble(densityInput.getText().toString());

                    // The product is divided by 1,000,000 and shown as kilograms. Example: length
                    // 1000, width 1000, thickness 1 and density 7.85 give 7,850,000 / 1,000,000 =
                    // 7.85.
                    Double weight = width * thickness * length * userDensity / 1000000;
                    // The weight is divided by 1000 before the unit price is applied. Example:
                    // 7.85 × 5000 / 1000 = 39.25.
                    Double price = weight / 1000
                            * unitPrice;

                    // Keeps at most three decimals and drops trailing zeros, so 39.25 prints as
                    // 39.25 and 0.00012 prints as 0.
                    DecimalFormat df = new DecimalFormat("0.###");
                    String weightStr = df.format(weight);
                    String priceStr = df.format(price);

                    weightText.setText("重量：" + weightStr + "千克");
                    // Checks the box rather than unitPrice, because unitPrice is 1.0 both for an
                    // empty box and for a typed 1.
                    if ("".equals(unitPriceInput.getText().toString()))
                        priceText.setText("价格：");
                    else
                        priceText.setText("价格：" + priceStr + "元");
                } catch (NumberFormatException e) {
                    // Any box that does not parse, including the density box, ends here, and the
                    // result views keep their previous text.
                    ToastHelper.show(getActivity(), "请输入有效的数字后进行计算",
                            0, 3);
                }
            }
        });

        // The listeners above keep references to children of this returned view.
        return rootView;
    }
}
