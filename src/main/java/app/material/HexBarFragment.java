/*
 * Computes the weight and optional price of a hexagonal bar from its size across the flats, its
 * length and a density. onCreateView binds the input and result views, fills the material spinner
 * and registers two listeners that share the density member. Picking a material stores a preset
 * density and shows it. Pressing the button parses the text inputs, uses a typed density in place
 * of that preset, and writes the formatted weight and price into the result views.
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

public class HexBarFragment extends Fragment {
    EditText sideInput, lengthInput, priceInput, densityInput;
    TextView weightView, priceView, densityView, hintView;
    /**
     * The spinner listener maps positions 0–5 of this array to densities by index, so reordering
     * or inserting a name needs the matching change in its switch.
     */
    public String[] materialNames = new String[]{"碳钢", "不锈钢", "铝", "黄铜", "紫铜", "塑料"};
    public ArrayAdapter materialAdapter;
    Spinner materialSpinner;
    Button calcButton;
    /**
     * density is written only by the spinner listener and read by the click handler when the
     * density box is empty; side, length and unitPrice are overwritten on each click before use.
     */
    Double side, length, unitPrice, density;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated with attachToRoot false and returned, so the fragment manager
        // attaches it; the soft-input call below changes the mode of the whole host activity
        // window, not just this fragment.
        View view = inflater.inflate(R.layout.hex_bar_fragment, container, false);
        // 打开界面时不自动弹出软键盘
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // 实例化各个控件
        densityInput = (EditText) view.findViewById(R.id.input_hex_density);
        sideInput = (EditText) view.findViewById(R.id.input_hex_side_len);
        lengthInput = (EditText) view.findViewById(R.id.input_hex_length);
        priceInput = (EditText) view.findViewById(R.id.input_hex_price);
        materialSpinner = (Spinner) view.findViewById(R.id.prompt_spinner1);
        calcButton = (Button) view.findViewById(R.id.hex_calc);
        densityView = (TextView) view.findViewById(R.id.tv_hex_density);
        weightView = (TextView) view.findViewById(R.id.tv_hex_weight);
        priceView = (TextView) view.findViewById(R.id.tv_hex_price);
        hintView = (TextView) view.findViewById(R.id.tv_which_to_use1);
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
                // Each case sets the label and the density member together, so the shown preset is
                // always the value an empty density box falls back to.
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
                    // A position with no case leaves both the label and the density member at
                    // their previous values.
                    default:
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
                // Size and length must both be non-empty. Text made only of spaces passes this
                // check, then fails in parseDouble and lands in the catch below.
                if (!sideInput.getText().toString().equals("") && !lengthInput.getText().toString().equals("")) {
                    try {
                    side = Double.parseDouble(sideInput.getText().toString());
                    length = Double.parseDouble(lengthInput.getText().toString());
                    if ("".equals(priceInput.getText().toString())) unitPrice = 1.0;
                    else unitPrice = Double.parseDouble(priceInput.getText().toString());
                    // 对应的材料类型切换对应密度，如果用户输入密度则按用户输入计算
                    Double densityReal;
                    // A typed density, such as 7.93, applies to this click only; it changes
                    // neither the density member nor its label.
                    if ("".equals(densityInput.getText().toString())) densityReal = density;
                    else densityReal = Double.parseDouble(densityInput.getText().toString());
                    // circumradius is side / (2 × 0.866), which is the hexagon edge when side is
                    // measured across the flats. Example: for side 20, circumradius is 10 / 0.866 ≈
                    // 11.547.
                    Double circumradius = side / 2 / 0.866; // 半径
                    // The area is six triangles, each with base circumradius and height side / 2.
                    // Example: side 20, length 1000 and density 7.85 give 10 × 11.547 / 2 × 6 ≈
                    // 346.41. Then 346.41 × 1000 × 7.85 / 1,000,000 ≈ 2.72.
                    Double weight = (side / 2) * circumradius / 2 * 6 * length * densityReal / 1000000;
                    // With size and length in millimetres and density in g/cm³, mm³ × g/cm³ /
                    // 1,000,000 gives kilograms, which matches the 千克 label. unitPrice is then per
                    // 1000 kg: 2.7193 kg at unitPrice 5000 gives 2.7193 / 1000 × 5000 ≈ 13.6.
                    Double price = weight / 1000 * unitPrice;
                    // 重量保留两位小数
                    DecimalFormat formatter = new DecimalFormat("0.##");
                    // "0.##" prints at most two decimals and drops trailing zeros, so 2.7193 shows
                    // as 2.72 and 3.0 shows as 3.
                    String weightText = formatter.format(weight);
                    String priceText = formatter.format(price);
                    // 重量和价格显示
                    weightView.setText("重量：" + weightText + "千克");
                    // An empty price field leaves the price line blank, even though unitPrice was set
                    // to 1.0 above.
                    if ("".equals(priceInput.getText().toString())) priceView.setText("价格：");
                    else priceView.setText("价格：" + priceText + "元");
                    } catch (NumberFormatException e) {
                        // Every parse happens before any result view is set, so on failure the
                        // previous weight and price stay on screen. Values already assigned to
                        // side or length in this click are kept.
                        ToastHelper.show(getActivity(), "请输入有效的数值", Toast.LENGTH_SHORT, 3);
                    }

                } else {
                    ToastHelper.show(getActivity(), "输入边长和长度后进行计算", Toast.LENGTH_SHORT, 3);
                }

            }
        });
        return view;
    }
}
