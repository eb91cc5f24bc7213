/*
 * Works out a weight, and optionally a price, from an entry picked in a spinner and a length typed
 * by the user. Picking an entry looks up a fixed per-unit figure by its list position, stores it
 * in unitKg and shows it. Pressing the button parses the length and optional price, scales them by
 * that figure and writes formatted text into two result views. The spinner listener and the click
 * handler share state only through unitKg, so a calculation uses whatever figure was reported
 * last. Every view is looked up once in onCreateView and kept in fields that both listeners use.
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

/**
 * Fragment whose behaviour is set up entirely in onCreateView: view lookups, the spinner's data
 * and both listeners.
 */
public class MaterialWeightFragment extends Fragment {

    /**
     * Read on each button press; the text is parsed afresh every time, so edits take effect on the
     * next press without any text listener.
     */
    EditText inputLen,inputPrice;
    Spinner spinner;
    /**
     * The cast in onCreateView expects the layout to declare this library view at R.id.calcBtn; a
     * plain android.widget.Button there would fail the cast.
     */
    Button calcBtn;
    /**
     * unitKgText mirrors the selected per-unit figure, while kgText and yuanText receive the
     * formatted results.
     */
    TextView unitKgText, kgText, yuanText;
    private ArrayAdapter<String> adapter;
    /**
     * List position is the key: the switch in onItemSelected maps index 0 to the first string and
     * so on through index 64 for these 65 entries. Inserting, removing or reordering an entry here
     * shifts every later figure unless the matching cases move too.
     */
    String[] items = {
            "2.5/1.6-3",
            "2.5/1.6-4",
            "3.2/2-3",
            "3.2/2-4",
            "4/2.5-3",
            "4/2.5-4",
            "4.5/2.8-3",
            "4.5/2.8-4",
            "5/3.2-3",
            "5/3.2-4",
            "5.6/3.6-3",
            "5.6/3.6-4",
            "5.6/3.6-5",
            "6.3/4-4",
            "6.3/4-5",
            "6.3/4-6",
            "6.3/4-7",
            "7/4.5-4",
            "7/4.5-5",
            "7/4.5-6",
            "7/4.5-7",
            "7.5/5-5",
            "7.5/5-6",
            "7.5/5-8",
            "7.5/5-10",
            "8/5-5",
            "8/5-6",
            "8/5-7",
            "8/5-8",
            "9/5.6-5",
            "9/5.6-6",
            "9/5.6-7",
            "9/5.6-8",
            "10/6.3-6",
            "10/6.3-7",
            "10/6.3-8",
            "10/6.3-10",
            "10/8-6",
            "10/8-7",
            "10/8-8",
            "10/8-10",
            "11/7-6",
            "11/7-7",
            "11/7-8",
            "11/7-10",
            "12.5/8-7",
            "12.5/8-8",
            "12.5/8-10",
            "12.5/8-12",
            "14/9-8",
            "14/9-10",
            "14/9-12",
            "14/9-14",
            "16/10-10",
            "16/10-12",
            "16/10-14",
            "16/10-16",
            "18/11-10",
            "18/11-12",
            "18/11-14",
            "18/11-16",
            "20/12.5-12",
            "20/12.5-14",
            "20/12.5-16",
            "20/12.5-18",
    };

    /**
     * Set only by the spinner listener and read by the click handler; it is boxed, so it holds
     * null until the first selection callback arrives.
     */
    Double unitKg;
    /**
     * Written by the click handler before each calculation; nothing outside that handler reads len
     * or price.
     */
    Double len;
    /**
     * Falls back to 1.0 when the price field is empty, so the price product can still be computed
     * even though it is not shown in that case.
     */
    Double price;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to container.
        View rootView = inflater.inflate(R.layout.fragment_material_weight, container, false);

        // Changes the host activity's window, so the setting outlives this fragment's view; the
        // keyboard is kept hidden when the window gains focus.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Each lookup needs the inflated layout to contain these ids with matching view types; a
        // wrong type fails the cast here, at creation time.
        inputLen = (EditText) rootView.findViewById(R.id.inputLen);
        inputPrice = (EditText) rootView.findViewById(R.id.inputPrice);
        spinner = (Spinner) rootView.findViewById(R.id.spinner);
        calcBtn = (Button) rootView.findViewById(R.id.calcBtn);
        unitKgText = (TextView) rootView.findViewById(R.id.unitKgText);
        kgText = (TextView) rootView.findViewById(R.id.kgText);
        yuanText = (TextView) rootView.findViewById(R.id.yuanText);

        // 包含在项目中的数据
        adapter = new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                items);
        // The closed spinner uses simple_spinner_item, while the open list uses the dropdown
        // layout set here.
        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The listener is a pure table lookup: it ignores parent, view and id and branches only on
        // position.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // Each case writes the same figure twice, once as display text and once as the
                // number used in the calculation, so a change to one literal must be copied to the
                // other or the shown figure and the result disagree. A position outside 0 to 64
                // matches no case and leaves both unchanged.
                switch (position) {
                    case 0: {
                        // Example: position 0 is "2.5/1.6-3" and sets unitKg to 0.912. A length of
                        // 2000 then gives 0.912 × 2000 / 1000 = 1.824 on the next press.
                        unitKgText.setText("0.912");
                        unitKg = 0.912;
                        break;
                    }
                    case 1: {
                        unitKgText.setText("1.176");
                        unitKg = 1.176;
                        break;
                    }
                    case 2: {
                        unitKgText.setText("1.171");
                        unitKg = 1.171;
                        break;
                    }
                    case 3: {
                        unitKgText.setText("1.522");
                        unitKg = 1.522;
                        break;
                    }
                    case 4: {
                        unitKgText.setText("1.484");
                        unitKg = 1.484;
                        break;
                    }
                    case 5: {
                        unitKgText.setText("1.936");
                        unitKg = 1.936;
                        break;
                    }
                    case 6: {
                        unitKgText.setText("1.687");
                        unitKg = 1.687;
                        break;
                    }
                    case 7: {
                        unitKgText.setText("2.203");
                        unitKg = 2.203;
                        break;
                    }
                    case 8: {
                        unitKgText.setText("1.908");
                        unitKg = 1.908;
                        break;
                    }
                    case 9: {
                        unitKgText.setText("2.494");
                        unitKg = 2.494;
                        break;
                    }
                    case 10: {
                        unitKgText.setText("2.153");
                        unitKg = 2.153;
                        break;
                    }
                    case 11: {
                        unitKgText.setText("2.818");
                        unitKg = 2.818;
                        break;
                    }
                    case 12: {
                        unitKgText.setText("3.466");
                        unitKg = 3.466;
                        break;
                    }
                    case 13: {
                        unitKgText.setText("3.185");
                        unitKg = 3.185;
                        break;
                    }
                    case 14: {
                        // The label shows the literal as written, "3.92", while the results go
                        // through DecimalFormat.
                        unitKgText.setText("3.92");
                        unitKg = 3.92;
                        break;
                    }
                    case 15: {
                        unitKgText.setText("4.638");
                        unitKg = 4.638;
                        break;
                    }
                    case 16: {
                        unitKgText.setText("5.339");
                        unitKg = 5.339;
                        break;
                    }
                    case 17: {
                        unitKgText.setText("3.57");
                        unitKg = 3.57;
                        break;
                    }
                    case 18: {
                        unitKgText.setText("4.403");
                        unitKg = 4.403;
                        break;
                    }
                    case 19: {
                        unitKgText.setText("5.218");
                        unitKg = 5.218;
                        break;
                    }
                    case 20: {
                        unitKgText.setText("6.011");
                        unitKg = 6.011;
                        break;
                    }
                    case 21: {
                        unitKgText.setText("4.808");
                        unitKg = 4.808;
                        break;
                    }
                    case 22: {
                        unitKgText.setText("5.699");
                        unitKg = 5.699;
                        break;
                    }
                    case 23: {
                        unitKgText.setText("7.431");
                        unitKg = 7.431;
                        break;
                    }
                    case 24: {
                        unitKgText.setText("9.098");
                        unitKg = 9.098;
                        break;
                    }
                    case 25: {
                        unitKgText.setText("5.005");
                        unitKg = 5.005;
                        break;
                    }
                    case 26: {
                        unitKgText.setText("5.935");
                        unitKg = 5.935;
                        break;
                    }
                    case 27: {
                        unitKgText.setText("6.848");
                        unitKg = 6.848;
                        break;
                    }
                    case 28: {
                        unitKgText.setText("7.745");
                        unitKg = 7.745;
                        break;
                    }
                    case 29: {
                        unitKgText.setText("5.661");
                        unitKg = 5.661;
                        break;
                    }
                    case 30: {
                        unitKgText.setText("6.717");
                        unitKg = 6.717;
                        break;
                    }
                    case 31: {
                        unitKgText.setText("7.756");
                        unitKg = 7.756;
                        break;
                    }
                    case 32: {
                        unitKgText.setText("8.779");
                        unitKg = 8.779;
                        break;
                    }
                    case 33: {
                        unitKgText.setText("7.55");
                        unitKg = 7.55;
                        break;
                    }
                    case 34: {
                        unitKgText.setText("8.722");
                        unitKg = 8.722;
                        break;
                    }
                    case 35: {
                        unitKgText.setText("9.878");
                        unitKg = 9.878;
                        break;
                    }
                    case 36: {
                        unitKgText.setText("12.142");
                        unitKg = 12.142;
                        break;
                    }
                    // Position 37 is the first "10/8" entry in items; cases 37 to 40 follow that
                    // group's four entries in order.
                    case 37: {
                        unitKgText.setText("8.35");
                        unitKg = 8.35;
                        break;
                    }
                    case 38: {
                        unitKgText.setText("9.656");
                        unitKg = 9.656;
                        break;
                    }
                    case 39: {
                        unitKgText.setText("10.946");
                        unitKg = 10.946;
                        break;
                    }
                    case 40: {
                        unitKgText.setText("13.476");
                        unitKg = 13.476;
                        break;
                    }
                    case 41: {
                        unitKgText.setText("8.35");
                        unitKg = 8.35;
                        break;
                    }
                    case 42: {
                        unitKgText.setText("9.656");
                        unitKg = 9.656;
                        break;
                    }
                    case 43: {
                        unitKgText.setText("10.946");
                        unitKg = 10.946;
                        break;
                    }
                    case 44: {
                        unitKgText.setText("13.476");
                        unitKg = 13.476;
                        break;
                    }
                    case 45: {
                        unitKgText.setText("11.066");
                        unitKg = 11.066;
                        break;
                    }
                    case 46: {
                        unitKgText.setText("12.551");
                        unitKg = 12.551;
                        break;
                    }
                    case 47: {
                        unitKgText.setText("15.474");
                        unitKg = 15.474;
                        break;
                    }
                    case 48: {
                        unitKgText.setText("18.33");
                        unitKg = 18.33;
                        break;
                    }
                    case 49: {
                        unitKgText.setText("14.16");
                        unitKg = 14.16;
                        break;
                    }
                    case 50: {
                        unitKgText.setText("17.475");
                        unitKg = 17.475;
                        break;
                    }
                    case 51: {
                        unitKgText.setText("20.724");
                        unitKg = 20.724;
                        break;
                    }
                    case 52: {
                        unitKgText.setText("23.908");
                        unitKg = 23.908;
                        break;
                    }
                    case 53: {
                        unitKgText.setText("19.872");
                        unitKg = 19.872;
                        break;
                    }
                    case 54: {
                        unitKgText.setText("23.592");
                        unitKg = 23.592;
                        break;
                    }
                    case 55: {
                        unitKgText.setText("27.247");
                        unitKg = 27.247;
                        break;
                    }
                    case 56: {
                        unitKgText.setText("30.835");
                        unitKg = 30.835;
                        break;
                    }
                    case 57: {
                        unitKgText.setText("22.273");
                        unitKg = 22.273;
                        break;
                    }
                    case 58: {
                        unitKgText.setText("26.464");
                        unitKg = 26.464;
                        break;
                    }
                    case 59: {
                        unitKgText.setText("30.589");
                        unitKg = 30.589;
                        break;
                    }
                    case 60: {
                        unitKgText.setText("34.649");
                        unitKg = 34.649;
                        break;
                    }
                    case 61: {
                        unitKgText.setText("29.761");
                        unitKg = 29.761;
                        break;
                    }
                    case 62: {
                        unitKgText.setText("34.436");
                        unitKg = 34.436;
                        break;
                    }
                    case 63: {
                        unitKgText.setText("39.045");
                        unitKg = 39.045;
                        break;
                    }
                    // Last case: index 64 matches the final entry "20/12.5-18", so an entry
                    // appended to items needs a case 65 here.
                    case 64: {
                        unitKgText.setText("43.588");
                        unitKg = 43.588;
                        break;
                    }

                }
            }
            // Nothing is cleared here, so unitKg and unitKgText keep the previous selection.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                // Another interface callback
            }
        });

        // Each press recomputes from the current text of both fields and the current unitKg; no
        // earlier result is reused.
        calcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact empty string is turned away with a toast. Any other text reaches
                // parseDouble, and input it cannot parse, such as "." or "-", gets the same toast
                // and no result.
                if("".equals(inputLen.getText().toString()))
                {
                    // Asks for a length before calculating; kgText and yuanText keep whatever an
                    // earlier press wrote.
                    ToastHelper.show(getActivity(), "输入长度继续计算", 0, 3);
                }
                else
                {
                    try
                    {
                        // Parsed first, so if the price parse below throws, len has already been
                        // overwritten while price keeps its previous value; both are set again on
                        // the next successful press.
                        len = Double.parseDouble(inputLen.getText().toString());
                        if("".equals(inputPrice.getText().toString()))
                        {
                            // An empty price means no price was asked for. The value 1.0 keeps the
                            // multiplication below defined, and the price line is cleared further
                            // down.
                            price = 1.0;
                        }
                        else
                        {
                            price = Double.parseDouble(inputPrice.getText().toString());
                        }
                    }
                    catch (NumberFormatException e)
                    {
                        // Catches a bad length and a bad price alike, and returns before the
                        // arithmetic so both result views stay unchanged.
                        ToastHelper.show(getActivity(), "输入长度继续计算", 0, 3);
                        return;
                    }
                    // Example: unitKg 1.176 (position 1) and length 500 give 1.176 × 500 / 1000 =
                    // 0.588.
                    Double kg = unitKg * len / 1000;
                    // Divides by 1000 a second time; example: 0.588 with a price of 3000 gives
                    // 0.588 × 3000 / 1000 = 1.764.
                    Double yuan = kg * price / 1000;
                    // "0.###" keeps up to three decimals and drops trailing zeros, so 9.120 prints
                    // as "9.12" and 2.0 as "2"; extra digits are rounded with DecimalFormat's
                    // default half-even mode.
                    DecimalFormat formatter = new DecimalFormat("0.###");
                    String weightText = formatter.format(kg);
                    // Formatted even when no price was entered; in that case the text is simply
                    // not used.
                    String priceText = formatter.format(yuan);

                    // Shows "Weight:" followed by the value and the unit kilograms.
                    kgText.setText("重量：" + weightText + "千克");
                    // Checks the field again instead of keeping the earlier result; nothing
                    // changes its text between the two reads, so both tests agree.
                    if("".equals(inputPrice.getText().toString()))
                    {
                        // Leaves only the "Price:" label, which clears any price shown by an
                        // earlier press.
                        yuanText.setText("价格：");
                    }
                    else
                    {
                        // Shows "Price:" followed by the value and the unit yuan.
                        yuanText.setText("价格：" + priceText + "元");
                    }
                }
            }
        });

        // The listeners above keep references to this fragment instance's fields for as long as
        // the returned views live.
        return rootView;
    }

}
