/*
 * Computes the weight and optional price of a square bar from its side, length and density, with
 * cross-section side × side. onCreateView binds the views, fills the material spinner and
 * registers two listeners that share the density member. Choosing a material stores its preset
 * density and shows it. Pressing the button parses the inputs, uses a typed density in place of
 * that preset, and shows the weight and price rounded to two decimals.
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

public class SquareBarFragment extends Fragment {
    EditText sideInput, lengthInput, priceInput, densityInput;
    TextView weightView, priceView, densityView, hintView;
    /**
     * Index order here must match cases 0–5 of the spinner switch, which assign each material its
     * density.
     */
    public String[] materialNames = new String[]{"碳钢", "不锈钢", "铝", "黄铜", "紫铜", "塑料"};
    public ArrayAdapter materialAdapter;
    Spinner materialSpinner;
    Button calcButton;
    /**
     * Only density carries over between listener calls; side, length and unitPrice are re-read
     * from the text fields on every click.
     */
    Double side, length, unitPrice, density; // side边长

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is created unattached and handed back to the fragment manager; the next call
        // sets the soft-input mode on the activity's window, so it affects every view in that
        // window.
        View view = inflater.inflate(R.layout.square_bar_fragment, container, false);
        // 打开界面时不自动弹出软键盘
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // 实例化各个控件
        densityInput = (EditText) view.findViewById(R.id.input_square_density);
        sideInput = (EditText) view.findViewById(R.id.input_square_side_len);
        lengthInput = (EditText) view.findViewById(R.id.input_square_length);
        priceInput = (EditText) view.findViewById(R.id.input_square_price);
        materialSpinner = (Spinner) view.findViewById(R.id.prompt_spinner);
        calcButton = (Button) view.findViewById(R.id.square_calc);
        densityView = (TextView) view.findViewById(R.id.tv_square_density);
        weightView = (TextView) view.findViewById(R.id.tv_square_weight);
        priceView = (TextView) view.findViewById(R.id.tv_square_price);
        hintView = (TextView) view.findViewById(R.id.tv_which_to_use);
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
                // Each case updates the label and the density member together, keeping the
                // displayed preset equal to the fallback used by the click handler.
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
                    default:
                        // A position without a case leaves the earlier density and label in place.
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // calc_button监听器
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both side and length must be non-empty. Whitespace-only text passes here and is
                // then rejected by parseDouble in the catch below.
                if (!sideInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("")) {
                    try {
                    side = Double.parseDouble(sideInput.getText().toString());
                    length = Double.parseDouble(lengthInput.getText().toString());
                    if ("".equals(priceInput.getText().toString())) unitPrice = 1.0;
                    else unitPrice = Double.parseDouble(priceInput.getText().toString());
                    // 对应的材料类型切换对应密度，如果用户输入密度则按用户输入计算
                    Double densityReal;
                    // A value in the density box wins over the spinner preset for this click only;
                    // the density member is left unchanged.
                    if ("".equals(densityInput.getText().toString())) densityReal = density;
                    else densityReal = Double.parseDouble(densityInput.getText().toString());
                    // 重量计算公式
                    Double weight = side * side * length * densityReal / 1000000; //截面积*长度*密度
                    // With millimetres and g/cm³, dividing by 1,000,000 yields kilograms. Example:
                    // side 20, length 1000 and density 7.85 give 400 × 1000 × 7.85 / 1,000,000 =
                    // 3.14 kg. At unitPrice 5000 per 1000 kg, that is 3.14 / 1000 × 5000 = 15.7.
                    Double price = weight / 1000 * unitPrice;
                    // 重量保留两位小数
                    DecimalFormat formatter = new DecimalFormat("0.##");
                    // "0.##" shows up to two decimals and drops trailing zeros, so 3.14 prints as
                    // 3.14 and 15.70 as 15.7.
                    String weightText = formatter.format(weight);
                    String priceText = formatter.format(price);
                    // 重量和价格显示
                    weightView.setText("重量：" + weightText + "千克");
                    // This checks the field rather than unitPrice, because unitPrice always holds a value
                    // here.
                    if ("".equals(priceInput.getText().toString())) priceView.setText("价格：");
                    else priceView.setText("价格：" + priceText + "元");
                    } catch (NumberFormatException e) {
                        // All parsing precedes the setText calls, so an invalid number leaves the
                        // earlier results showing.
                        ToastHelper.show(getActivity(), "请输入有效的数字", Toast.LENGTH_SHORT, 3);
                    }
                } else {
                    ToastHelper.show(getActivity(), "输入边长和长度后进行计算", Toast.LENGTH_SHORT, 3);
                }
            }
        });
        return view;
    }
}
