/*
 * Computes the weight and optional price of a round bar from its diameter, length and density,
 * using the circular cross-section π × (d / 2)². onCreateView binds the views, fills the material
 * spinner and registers two listeners that communicate only through the density member. Selecting
 * a material stores its preset density and shows it. Pressing the button parses the inputs, uses a
 * typed density in place of that preset, and displays the weight and price.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

public class RoundBarFragment extends Fragment {
    Spinner materialSpinner;
    EditText diameterInput, lengthInput, priceInput, densityInput;
    TextView weightView,priceView,densityView,hintView;
    Button calcButton;
    /**
     * Positions in this array are matched by index to cases 0–5 of the spinner switch, so the
     * names and the densities must stay in the same order.
     */
    public String[] materialNames = new String[]{"碳钢", "不锈钢", "铝", "黄铜", "紫铜", "塑料"};
    public ArrayAdapter materialAdapter;
    /**
     * The spinner listener sets density and the click handler reads it. diameter, length and
     * unitPrice are reassigned from the text fields on every click.
     */
    Double density, diameter, length, unitPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it and is returned at the end; the soft-input
        // call after it affects the whole activity window that hosts this fragment.
        View view = inflater.inflate(R.layout.round_bar_fragment, container, false);
        // 打开界面时不自动弹出软键盘
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 实例化各个控件
        densityInput = (EditText) view.findViewById(R.id.input_round_density);
        diameterInput = (EditText) view.findViewById(R.id.input_round_diameter);
        lengthInput = (EditText) view.findViewById(R.id.input_round_length);
        priceInput = (EditText) view.findViewById(R.id.input_round_price);
        materialSpinner = (Spinner) view.findViewById(R.id.prompt_spinner2);
        calcButton = (Button) view.findViewById(R.id.round_calc);
        densityView = (TextView) view.findViewById(R.id.tv_round_density);
        weightView = (TextView) view.findViewById(R.id.tv_round_weight);
        priceView = (TextView) view.findViewById(R.id.tv_round_price);
        hintView = (TextView) view.findViewById(R.id.tv_which_to_use2);
        hintView.setText("如密度文本框有值，则按用户输入密度计算，否则按材料匹配的密度计算");
        // 材料类型spinner样式设置
        materialAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, materialNames);
        materialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner.setAdapter(materialAdapter);
        materialSpinner.setPrompt("材料类型选择");
        // 材料类型spinner监听
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label text and the numeric density are set in the same case, so what the
                // user sees is what an empty density box will use.
                switch (position) {
                    case 0:
                        densityView.setText("7.85");
                        density = 7.85;
                        break;
                    case 1:
                        densityView.setText("7.9");
                        density = 7.9;
                        break;
                    case 2:
                        densityView.setText("2.7");
                        density = 2.7;
                        break;
                    case 3:
                        densityView.setText("8.5");
                        density = 8.5;
                        break;
                    case 4:
                        densityView.setText("8.9");
                        density = 8.9;
                        break;
                    case 5:
                        densityView.setText("1.1");
                        density = 1.1;
                        break;
                    // An unmatched position keeps the previously stored density and label.
                    default:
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
                // Diameter and length are required. A blank price or density is allowed and
                // handled by the defaults below.
                if (!diameterInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("")) {
                    try {
                    diameter = Double.parseDouble(diameterInput.getText().toString());
                    length = Double.parseDouble(lengthInput.getText().toString());
                    // The 1.0 default only keeps the arithmetic defined; the price line is blanked
                    // further down when this box is empty.
                    if ("".equals(priceInput.getText().toString())) unitPrice = 1.0;
                    else unitPrice = Double.parseDouble(priceInput.getText().toString());
                    // 对应的材料类型切换对应密度，如果用户输入密度则按用户输入计算
                    Double densityReal;
                    // A typed density overrides the preset for this calculation only, without
                    // touching the density member or its label.
                    if ("".equals(densityInput.getText().toString())) densityReal = density;
                    else densityReal = Double.parseDouble(densityInput.getText().toString());

                    // The cross-section is π r² with r = diameter / 2. Example: diameter 20,
                    // length 1000 and density 7.85 give 10 × 10 × π ≈ 314.16, then × 1000 × 7.85 /
                    // 1,000,000 ≈ 2.466 kg.
                    Double weight = diameter / 2 * (diameter / 2) * Math.PI * length * densityReal / 1000000;
                    // This line recomputes the weight instead of reusing weight. Dividing by
                    // 1,000,000,000 equals weight / 1000 × unitPrice, so any change to the weight
                    // formula must be made in both lines. Example: unitPrice 5000 gives 2.466 × 5 ≈
                    // 12.33.
                    Double price = diameter / 2 * (diameter / 2) * Math.PI * length * densityReal / 1000000000 * unitPrice;
                    // "0.##" keeps at most two decimals and drops trailing zeros, so 2.466 is
                    // shown as 2.47.
                    DecimalFormat formatter = new DecimalFormat("0.##");
                    String weightText = formatter.format(weight);
                    String priceText = formatter.format(price);
                    weightView.setText("重量：" + weightText + "千克");
                    // This checks the field rather than unitPrice, because unitPrice was defaulted to 1.0
                    // above.
                    if ("".equals(priceInput.getText().toString())) priceView.setText("价格：");
                    else priceView.setText("价格：" + priceText + "元");
                    } catch (NumberFormatException e) {
                        // Parsing finishes before any result view is changed, so a bad number
                        // leaves the previous weight and price on screen.
                        ToastHelper.show(getActivity(), "输入直径和长度后进行计算", Toast.LENGTH_SHORT, 3);
                    }

                } else {
                    ToastHelper.show(getActivity(), "输入直径和长度后进行计算", Toast.LENGTH_SHORT, 3);
                }

            }
        });

        return view;
    }


}
