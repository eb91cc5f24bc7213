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

/**
 * This screen computes a weight from a typed length and a size-based unit weight, and optionally a
 * price from a unit price. The size options and their unit weights are kept in two parallel
 * places: the sizeOptions array and the switch in the selection listener.
 */
public class CalculatorFragment extends Fragment {
    private ArrayAdapter<String> adapter;
    Spinner spinner;
    /**
     * The unitWeight holds the value for the last size picked in the spinner. It is boxed, so it
     * is null until the first selection callback runs.
     */
    Double unitWeight;
    Double length;
    /**
     * The unitPrice is 1.0 whenever the unit price field was empty at the last calculation.
     */
    Double unitPrice;
    EditText lengthInput;
    EditText unitPriceInput;
    Button calcButton;
    TextView coefficientView;
    TextView weightView;
    TextView priceView;
    /**
     * Entry order matters: a spinner position is mapped to its unit weight by index in the switch
     * below, not by this text.
     */
    String[] sizeOptions = {
            "2-3", "2-4",
            "2.5-3", "2.5-4",
            "3.0-3", "3.0-4",
            "3.6-3", "3.6-4", "3.6-5",
            "4-3", "4-4", "4-5",
            "4.5-3", "4.5-4", "4.5-5", "4.5-6",
            "5-3", "5-4", "5-5", "5-6",
            "5.6-3", "5.6-4", "5.6-5", "5.6-8",
            "6.3-4", "6.3-5", "6.3-6", "6.3-8", "6.3-10",
            "7-4", "7-5", "7-6", "7-7", "7-8",
            "7.5-5", "7.5-6", "7.5-7", "7.5-8", "7.5-10",
            "8-5", "8-6", "8-7", "8-8", "8-10",
            "9-6", "9-7", "9-8", "9-10", "9-12",
            "10-6", "10-7", "10-8", "10-10", "10-12", "10-14", "10-16",
            "11-7", "11-8", "11-10", "11-12", "11-14",
            "12.5-8", "12.5-10", "12.5-12", "12.5-14",
            "14-10", "14-12", "14-14", "14-16",
            "16-10", "16-12", "16-14", "16-16",
            "18-12", "18-14", "18-16", "18-18",
            "20-14", "20-16", "20-18", "20-20", "20-24"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's returned view is added to the container by
        // the fragment manager. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_calculator, container, false);
        // This changes the soft input mode of the whole activity window, not just this fragment's
        // view. It also applies again every time the view is recreated.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        lengthInput = view.findViewById(R.id.lengthInput);
        unitPriceInput = view.findViewById(R.id.factorInput);
        spinner = view.findViewById(R.id.spinner);
        calcButton = view.findViewById(R.id.calcButton);
        coefficientView = view.findViewById(R.id.coefficientView);
        weightView = view.findViewById(R.id.weightView);
        priceView = view.findViewById(R.id.priceView);
        // The adapter shows sizeOptions in array order, which is the order the position-based
        // switch below depends on.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, sizeOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // A Spinner reports its initial selection to this listener, so position 0 sets the
        // unitWeight to 0.889 without any user action. Each later pick overwrites it.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each case number is an index into sizeOptions, so the cases must follow that
                // array's order exactly: 82 options give cases 0 to 81. Inserting, removing or
                // reordering an option shifts every later index and attaches the wrong unit weight
                // to it, with no error raised.
                switch (position) {
                    case 0:
                        // The text shown and the value assigned are written separately in every
                        // case. Keep the two literals identical, or the screen will show a
                        // different unit weight from the one used in the calculation.
                        coefficientView.setText("0.889");
                        unitWeight = 0.889;
                        break;
                    case 1:
                        coefficientView.setText("1.145");
                        unitWeight = 1.145;
                        break;
                    case 2:
                        coefficientView.setText("1.124");
                        unitWeight = 1.124;
                        break;
                    case 3:
                        coefficientView.setText("1.459");
                        unitWeight = 1.459;
                        break;
                    case 4:
                        coefficientView.setText("1.373");
                        unitWeight = 1.373;
                        break;
                    case 5:
                        coefficientView.setText("1.786");
                        unitWeight = 1.786;
                        break;
                    case 6:
                        coefficientView.setText("1.656");
                        unitWeight = 1.656;
                        break;
                    case 7:
                        coefficientView.setText("2.163");
                        unitWeight = 2.163;
                        break;
                    case 8:
                        coefficientView.setText("2.654");
                        unitWeight = 2.654;
                        break;
                    case 9:
                        coefficientView.setText("1.852");
                        unitWeight = 1.852;
                        break;
                    case 10:
                        coefficientView.setText("2.422");
                        unitWeight = 2.422;
                        break;
                    case 11:
                        coefficientView.setText("2.976");
                        unitWeight = 2.976;
                        break;
                    case 12:
                        coefficientView.setText("2.088");
                        unitWeight = 2.088;
                        break;
                    case 13:
                        coefficientView.setText("2.736");
                        unitWeight = 2.736;
                        break;
                    case 14:
                        coefficientView.setText("3.369");
                        unitWeight = 3.369;
                        break;
                    case 15:
                        coefficientView.setText("3.985");
                        unitWeight = 3.985;
                        break;
                    case 16:
                        coefficientView.setText("2.332");
                        unitWeight = 2.332;
                        break;
                    case 17:
                        coefficientView.setText("3.059");
                        unitWeight = 3.059;
                        break;
                    case 18:
                        coefficientView.setText("3.77");
                        unitWeight = 3.77;
                        break;
                    case 19:
                        coefficientView.setText("4.465");
                        unitWeight = 4.465;
                        break;
                    case 20:
                        coefficientView.setText("2.624");
                        unitWeight = 2.624;
                        break;
                    case 21:
                        coefficientView.setText("3.446");
                        unitWeight = 3.446;
                        break;
                    case 22:
                        coefficientView.setText("4.251");
                        unitWeight = 4.251;
                        break;
                    case 23:
                        coefficientView.setText("6.568");
                        unitWeight = 6.568;
                        break;
                    case 24:
                        coefficientView.setText("3.907");
                        unitWeight = 3.907;
                        break;
                    case 25:
                        coefficientView.setText("4.822");
                        unitWeight = 4.822;
                        break;
                    case 26:
                        coefficientView.setText("5.721");
                        unitWeight = 5.721;
                        break;
                    case 27:
                        coefficientView.setText("7.469");
                        unitWeight = 7.469;
                        break;
                    case 28:
                        coefficientView.setText("9.151");
                        unitWeight = 9.151;
                        break;
                    case 29:
                        coefficientView.setText("4.372");
                        unitWeight = 4.372;
                        break;
                    case 30:
                        coefficientView.setText("5.397");
                        unitWeight = 5.397;
                        break;
                    case 31:
                        coefficientView.setText("6.406");
                        unitWeight = 6.406;
                        break;
                    case 32:
                        coefficientView.setText("7.398");
                        unitWeight = 7.398;
                        break;
                    case 33:
                        coefficientView.setText("8.373");
                        unitWeight = 8.373;
                        break;
                    case 34:
                        coefficientView.setText("5.818");
                        unitWeight = 5.818;
                        break;
                    case 35:
                        coefficientView.setText("6.905");
                        unitWeight = 6.905;
                        break;
                    case 36:
                        coefficientView.setText("7.976");
                        unitWeight = 7.976;
                        break;
                    case 37:
                        coefficientView.setText("9.03");
                        unitWeight = 9.03;
                        break;
                    case 38:
                        coefficientView.setText("11.089");
                        unitWeight = 11.089;
                        break;
                    case 39:
                        coefficientView.setText("6.211");
                        unitWeight = 6.211;
                        break;
                    case 40:
                        coefficientView.setText("7.376");
                        unitWeight = 7.376;
                        break;
                    case 41:
                        coefficientView.setText("8.525");
                        unitWeight = 8.525;
                        break;
                    case 42:
                        coefficientView.setText("9.658");
                        unitWeight = 9.658;
                        break;
                    case 43:
                        coefficientView.setText("11.874");
                        unitWeight = 11.874;
                        break;
                    case 44:
                        coefficientView.setText("8.35");
                        unitWeight = 8.35;
                        break;
                    case 45:
                        coefficientView.setText("9.656");
                        unitWeight = 9.656;
                        break;
                    case 46:
                        coefficientView.setText("10.946");
                        unitWeight = 10.946;
                        break;
                    case 47:
                        coefficientView.setText("13.476");
                        unitWeight = 13.476;
                        break;
                    case 48:
                        coefficientView.setText("15.94");
                        unitWeight = 15.94;
                        break;
                    case 49:
                        coefficientView.setText("9.366");
                        unitWeight = 9.366;
                        break;
                    case 50:
                        coefficientView.setText("10.83");
                        unitWeight = 10.83;
                        break;
                    case 51:
                        coefficientView.setText("12.276");
                        unitWeight = 12.276;
                        break;
                    case 52:
                        coefficientView.setText("15.12");
                        unitWeight = 15.12;
                        break;
                    case 53:
                        coefficientView.setText("17.898");
                        unitWeight = 17.898;
                        break;
                    case 54:
                        coefficientView.setText("20.611");
                        unitWeight = 20.611;
                        break;
                    case 55:
                        coefficientView.setText("23.257");
                        unitWeight = 23.257;
                        break;
                    case 56:
                        coefficientView.setText("11.928");
                        unitWeight = 11.928;
                        break;
                    case 57:
                        coefficientView.setText("13.532");
                        unitWeight = 13.532;
                        break;
                    case 58:
                        coefficientView.setText("16.69");
                        unitWeight = 16.69;
                        break;
                    case 59:
                        coefficientView.setText("19.782");
                        unitWeight = 19.782;
                        break;
                    case 60:
                        coefficientView.setText("22.809");
                        unitWeight = 22.809;
                        break;
                    case 61:
                        coefficientView.setText("15.504");
                        unitWeight = 15.504;
                        break;
                    case 62:
                        coefficientView.setText("19.133");
                        unitWeight = 19.133;
                        break;
                    case 63:
                        coefficientView.setText("22.696");
                        unitWeight = 22.696;
                        break;
                    case 64:
                        coefficientView.setText("26.193");
                        unitWeight = 26.193;
                        break;
                    case 65:
                        coefficientView.setText("21.488");
                        unitWeight = 21.488;
                        break;
                    case 66:
                        coefficientView.setText("25.522");
                        unitWeight = 25.522;
                        break;
                    case 67:
                        coefficientView.setText("29.49");
                        unitWeight = 29.49;
                        break;
                    case 68:
                        coefficientView.setText("33.393");
                        unitWeight = 33.393;
                        break;
                    case 69:
                        coefficientView.setText("24.729");
                        unitWeight = 24.729;
                        break;
                    case 70:
                        coefficientView.setText("29.391");
                        unitWeight = 29.391;
                        break;
                    case 71:
                        coefficientView.setText("33.987");
                        unitWeight = 33.987;
                        break;
                    case 72:
                        coefficientView.setText("38.518");
                        unitWeight = 38.518;
                        break;
                    case 73:
                        coefficientView.setText("33.159");
                        unitWeight = 33.159;
                        break;
                    case 74:
                        coefficientView.setText("38.383");
                        unitWeight = 38.383;
                        break;
                    case 75:
                        coefficientView.setText("43.542");
                        unitWeight = 43.542;
                        break;
                    case 76:
                        coefficientView.setText("48.634");
                        unitWeight = 48.634;
                        break;
                    case 77:
                        coefficientView.setText("42.894");
                        unitWeight = 42.894;
                        break;
                    case 78:
                        coefficientView.setText("48.68");
                        unitWeight = 48.68;
                        break;
                    case 79:
                        coefficientView.setText("54.401");
                        unitWeight = 54.401;
                        break;
                    case 80:
                        coefficientView.setText("60.056");
                        unitWeight = 60.056;
                        break;
                    case 81:
                        coefficientView.setText("71.168");
                        unitWeight = 71.168;
                        break;
                }
            }

            // When nothing is selected, the unitWeight keeps whatever value the last selection
            // set.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // On each click, the result labels are rewritten from the current field contents. No
        // earlier result is kept apart from the previous text in those labels.
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty length field is caught here. It shows a short message
                // and leaves the previous weight and price text on screen.
                if ("".equals(lengthInput.getText().toString())) {
                    ToastHelper.show(getActivity(), "输入长度继续计算", Toast.LENGTH_SHORT, 3);
                } else {
                    // The length and unit price are read fresh on each click. The unit weight,
                    // however, comes from the most recent spinner selection rather than from the
                    // click itself.
                    try {
                        length = Double.parseDouble(lengthInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(getActivity(), "输入长度继续计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // An empty unit price field counts as 1
                    if ("".equals(unitPriceInput.getText().toString())) {
                        // A unit price of 1.0 leaves the weight unchanged in the multiplication, so
                        // the price step still has a number to work with.
                        unitPrice = 1.0;
                    } else {
                        try {
                            unitPrice = Double.parseDouble(unitPriceInput.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastHelper.show(getActivity(), "输入长度继续计算", Toast.LENGTH_SHORT, 3);
                            return;
                        }
                    }
                    // The weight is the length times the unit weight of the current spinner
                    // selection, divided by 1000. For example, length 2000 with option "2-4"
                    // (1.145) gives 2000 × 1.145 / 1000 = 2.29 kilograms.
                    Double weight = length * unitWeight / 1000;
                    // The price is divided by 1000 again, so the unit price is applied per thousand
                    // units of weight. For example, a weight of 2.29 with unit price 5000 gives 2.29 ×
                    // 5000 / 1000 = 11.45 yuan. When the unit price field is empty, this still runs
                    // with unitPrice 1.0, but the result is not displayed.
                    Double price = weight * unitPrice / 1000;
                    // "0.###" keeps up to three decimals and drops trailing zeros, so 11.45 prints
                    // as "11.45" and 1.2345678 as "1.235". DecimalFormat uses the default locale's
                    // symbols, so some locales print a comma as the decimal separator.
                    String priceText = new DecimalFormat("0.###").format(price);
                    String weightText = new DecimalFormat("0.###").format(weight);
                    // The weight label is updated on every successful click, whether or not a
                    // unit price was entered.
                    weightView.setText("重量：" + weightText + "千克");
                    // The unit price field is read again here instead of relying on unitPrice, which is
                    // 1.0 both when the field is empty and when "1" was typed. Only an empty field
                    // leaves the price label without a number.
                    if ("".equals(unitPriceInput.getText().toString())) {
                        priceView.setText("价格：");
                    } else {
                        priceView.setText("价格：" + priceText + "元");
                    }
                }
            }
        });
        return view;
    }
}
