/*
 * Computes the weight and optional price of a tube piece from a width, a length and a per-size
 * factor picked from a fixed list. onCreateView binds the views, fills the size spinner with
 * thicknessOptions and registers two listeners that share the unitWeight member. Selecting an
 * option stores its factor and shows it. Pressing the button parses width, length and an optional
 * price, multiplies them by that factor and shows the results to three decimals. There is no
 * density input; the spinner factor is the only multiplier besides the two dimensions.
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

public class TubeWeightFragment extends Fragment {
    Spinner sizeSpinner;
    EditText widthInput, lengthInput, priceInput;
    /**
     * Ten entries, matched by index to cases 0–9 of the spinner switch. An option added without a
     * matching case would leave unitWeight unchanged when it is picked.
     */
    String[] thicknessOptions = new String[]{"2.5", "3", "3.5", "4", "4.5", "5", "5.5", "6", "6.5", "7"};
    private ArrayAdapter sizeAdapter;
    TextView weightView, priceView, unitWeightView;
    Button calcButton;
    /**
     * unitWeight is set only by the spinner listener and read by the click handler; width, length
     * and unitPrice are refreshed from the text fields on each click.
     */
    Double width, length, unitPrice, unitWeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it and is returned at the end. The soft-input
        // call below changes the mode of the whole host activity window.
        View view = inflater.inflate(R.layout.tube_weight_fragment, container, false);
        // 打开界面时不自动弹出软键盘
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // 实例化控件
        widthInput = (EditText) view.findViewById(R.id.input_side_length);
        lengthInput = (EditText) view.findViewById(R.id.input_pipe_length2);
        priceInput = (EditText) view.findViewById(R.id.input_pipe_price2);
        sizeSpinner = (Spinner) view.findViewById(R.id.specifications_spinner);
        calcButton = (Button) view.findViewById(R.id.button_calc_tube_weight);
        unitWeightView = (TextView) view.findViewById(R.id.tv_display_unit_weight);
        weightView = (TextView) view.findViewById(R.id.tv_display_tube_weight);
        priceView = (TextView) view.findViewById(R.id.tv_tube_price2);
        // 初始化spinner
        sizeAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, thicknessOptions);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeSpinner.setAdapter(sizeAdapter);
        // spinner_click监听器
        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes thicknessOptions. The shown text and the value used in the formula
                // are set together, so what is displayed matches what is computed.
                switch (position) {
                    case 0:
                        unitWeightView.setText("21.1");
                        unitWeight = 21.1;
                        break;
                    case 1:
                        unitWeightView.setText("24.3");
                        unitWeight = 24.3;
                        break;
                    case 2:
                        unitWeightView.setText("28.3");
                        unitWeight = 28.3;
                        break;
                    case 3:
                        unitWeightView.setText("32.3");
                        unitWeight = 32.3;
                        break;
                    case 4:
                        unitWeightView.setText("36.2");
                        unitWeight = 36.2;
                        break;
                    case 5:
                        unitWeightView.setText("40.2");
                        unitWeight = 40.2;
                        break;
                    case 6:
                        unitWeightView.setText("44.1");
                        unitWeight = 44.1;
                        break;
                    case 7:
                        unitWeightView.setText("48.1");
                        unitWeight = 48.1;
                        break;
                    case 8:
                        unitWeightView.setText("52.4");
                        unitWeight = 52.4;
                        break;
                    case 9:
                        unitWeightView.setText("56.2");
                        unitWeight = 56.2;
                        break;
                    // An unmatched position keeps the previous factor and label.
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Button_click监听器
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only width and length are required. The price field may stay empty.
                if (!"".equals(widthInput.getText().toString()) && !"".equals(lengthInput.getText().toString())) {
                    // Every parse is done before any result view is written, so a failure here
                    // leaves earlier results intact.
                    try {
                    // 获取文本框的输入内容
                    width = Double.parseDouble(widthInput.getText().toString());
                    length = Double.parseDouble(lengthInput.getText().toString());
                    // 定义价格默认值
                    if ("".equals(priceInput.getText().toString())) {
                        // The 1.0 default keeps the multiplication defined when no price is given;
                        // the price line is still shown blank below.
                        unitPrice = 1.0;
                    } else {
                        unitPrice = Double.parseDouble(priceInput.getText().toString());
                    }
                    // 计算重量和价格的公式
                    Double weight = width * length * unitWeight / 1000000;
                    // Price is weight × unitPrice / 1000, so unitPrice is per 1000 kg. Example:
                    // width 1000, length 2000 and factor 21.1 give 2,000,000 × 21.1 / 1,000,000 =
                    // 42.2 kg, and unitPrice 5000 then gives 42.2 × 5000 / 1000 = 211.
                    Double price = (weight * unitPrice) / 1000;
                    // 保留三位小数
                    DecimalFormat formatter = new DecimalFormat("0.###");
                    // "0.###" keeps up to three decimals and drops trailing zeros, so 42.2 prints
                    // as 42.2 and 1.23456 as 1.235.
                    String weightText = formatter.format(weight);
                    String priceText = formatter.format(price);
                    // 把计算结果显示在界面上
                    weightView.setText("重量：" + weightText + "千克");
                    // This checks the field rather than unitPrice, because unitPrice always holds a value
                    // by this point.
                    if ("".equals(priceInput.getText().toString())) {
                        priceView.setText("价格：");
                    } else {
                        priceView.setText("价格：" + priceText + "元");
                    }
                    } catch (NumberFormatException e) {
                        // This catch covers a width, length or price that parseDouble rejects, for
                        // example a lone "." typed into a box.
                        ToastHelper.show(getActivity(), "输入长宽后继续计算", Toast.LENGTH_SHORT, 3);
                    }
                } else {
                    // 防止直接进行计算，提醒输入值
                    ToastHelper.show(getActivity(), "输入长宽后继续计算", Toast.LENGTH_SHORT, 3);
                }
            }
        });
        // The fragment manager attaches this returned view to the container.
        return view;
    }
}
