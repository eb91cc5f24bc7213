/*
 * Shows a fragment where the user picks one of 65 section designations from a spinner, sees the
 * danzhong value stored for it, and turns an entered length and an optional danjia into two
 * computed results. The selection listener and the click listener share state only through the
 * danzhong field: each selection overwrites it and echoes it into tv1, and each click reads
 * whatever the last selection left there. A click parses et1 as changdu and et2 as danjia,
 * computes changdu * danzhong / 1000, then that result times danjia / 1000, and writes both
 * through a three-decimal formatter into tv2 and tv3.
 */
package com.zalnorel.machinedesignhandbook.material;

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

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

/**
 * Keeps its views in fields after onCreateView so both anonymous listeners can reach them; the
 * fields stay null until the view is inflated.
 */
public class Material_JiaoGang2 extends Fragment {
    EditText et1, et2;
    Spinner sp;
    Button bt;
    TextView tv1, tv2, tv3;
    /**
     * Boxed doubles start as null; danzhong gets a value only from the spinner listener, and
     * changdu and danjia only from a click that parses successfully.
     */
    Double danzhong, changdu, kuandu, danjia;
    private ArrayAdapter<String> adapter;
    /**
     * Spinner entries in display order. Each string's index is the case number in onItemSelected
     * that holds its danzhong, so inserting, removing or reordering an entry shifts every later
     * lookup. There are 65 entries, indices 0 to 64; the trailing comma adds no element.
     */
    String[] strbdb = {"2.5/1.6-3", "2.5/1.6-4", "3.2/2-3", "3.2/2-4",
            "4/2.5-3", "4/2.5-4", "4.5/2.8-3", "4.5/2.8-4", "5/3.2-3",
            "5/3.2-4", "5.6/3.6-3", "5.6/3.6-4", "5.6/3.6-5", "6.3/4-4",
            "6.3/4-5", "6.3/4-6", "6.3/4-7", "7/4.5-4", "7/4.5-5",
            "7/4.5-6", "7/4.5-7", "7.5/5-5", "7.5/5-6", "7.5/5-8",
            "7.5/5-10", "8/5-5", "8/5-6", "8/5-7", "8/5-8", "9/5.6-5",
            "9/5.6-6", "9/5.6-7", "9/5.6-8", "10/6.3-6", "10/6.3-7",
            "10/6.3-8", "10/6.3-10", "10/8-6", "10/8-7", "10/8-8",
            "10/8-10", "11/7-6", "11/7-7", "11/7-8", "11/7-10",
            "12.5/8-7", "12.5/8-8", "12.5/8-10", "12.5/8-12", "14/9-8",
            "14/9-10", "14/9-12", "14/9-14", "16/10-10", "16/10-12",
            "16/10-14", "16/10-16", "18/11-10", "18/11-12", "18/11-14",
            "18/11-16", "20/12.5-12", "20/12.5-14", "20/12.5-16",
            "20/12.5-18",};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to container itself.
        View view = inflater.inflate(R.layout.material_jiaogang2, container, false);
        // Sets the soft input mode on the host activity's window, not only on this fragment, so
        // the keyboard stays hidden when the screen opens until an EditText is tapped.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Each cast assumes the layout declares this id with this widget type; a mismatch throws
        // ClassCastException here, and a missing id leaves the field null.
        et1 = (EditText) view.findViewById(R.id.material_jiaogang2_et1);
        et2 = (EditText) view.findViewById(R.id.material_jiaogang2_et2);
        sp = (Spinner) view.findViewById(R.id.material_jiaogang2_sp);
        // This is the material design library's Button, not android.widget.Button, so the layout
        // must declare that view class for the cast to succeed.
        bt = (Button) view.findViewById(R.id.material_jiaogang2_bt);
        tv1 = (TextView) view.findViewById(R.id.material_jiaogang2_tv1);
        tv2 = (TextView) view.findViewById(R.id.material_jiaogang2_tv2);
        tv3 = (TextView) view.findViewById(R.id.material_jiaogang2_tv3);

        // simple_spinner_item draws the closed spinner, and the dropdown layout set on the next
        // line draws each row of the open list.
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, strbdb);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adapter);

        // Each selection writes danzhong and tv1 together, so after any selection tv1 shows
        // exactly the value the next click will use.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {

                // position is the index into strbdb. For example, position 0 is "2.5/1.6-3" and
                // maps to 0.912, and position 64 is "20/12.5-18" and maps to 43.588. Concatenating
                // a double with an empty string uses Double.toString, so trailing zeros vanish:
                // 3.570 displays as 3.57 and 18.330 as 18.33.
                switch (position) {
                    case 0:
                        tv1.setText(0.912 + "");
                        danzhong = 0.912;
                        break;

                    case 1:
                        tv1.setText(1.176 + "");
                        danzhong = 1.176;
                        break;
                    case 2:
                        tv1.setText(1.171 + "");
                        danzhong = 1.171;
                        break;
                    case 3:
                        tv1.setText(1.522 + "");
                        danzhong = 1.522;
                        break;
                    case 4:
                        tv1.setText(1.484 + "");
                        danzhong = 1.484;
                        break;
                    case 5:
                        tv1.setText(1.936 + "");
                        danzhong = 1.936;
                        break;
                    case 6:
                        tv1.setText(1.687 + "");
                        danzhong = 1.687;
                        break;
                    case 7:
                        tv1.setText(2.203 + "");
                        danzhong = 2.203;
                        break;
                    case 8:
                        tv1.setText(1.908 + "");
                        danzhong = 1.908;
                        break;
                    case 9:
                        tv1.setText(2.494 + "");
                        danzhong = 2.494;
                        break;
                    case 10:
                        tv1.setText(2.153 + "");
                        danzhong = 2.153;
                        break;
                    case 11:
                        tv1.setText(2.818 + "");
                        danzhong = 2.818;
                        break;

                    case 12:
                        tv1.setText(3.466 + "");
                        danzhong = 3.466;
                        break;
                    case 13:
                        tv1.setText(3.185 + "");
                        danzhong = 3.185;
                        break;
                    case 14:
                        tv1.setText(3.92 + "");
                        danzhong = 3.92;
                        break;
                    case 15:
                        tv1.setText(4.638 + "");
                        danzhong = 4.638;
                        break;
                    case 16:
                        tv1.setText(5.339 + "");
                        danzhong = 5.339;
                        break;
                    case 17:
                        tv1.setText(3.570 + "");
                        danzhong = 3.570;
                        break;

                    case 18:
                        tv1.setText(4.403 + "");
                        danzhong = 4.403;
                        break;
                    case 19:
                        tv1.setText(5.218 + "");
                        danzhong = 5.218;
                        break;
                    case 20:
                        tv1.setText(6.011 + "");
                        danzhong = 6.011;
                        break;
                    case 21:
                        tv1.setText(4.808 + "");
                        danzhong = 4.808;
                        break;
                    case 22:
                        tv1.setText(5.699 + "");
                        danzhong = 5.699;
                        break;
                    case 23:
                        tv1.setText(7.431 + "");
                        danzhong = 7.431;
                        break;
                    case 24:
                        tv1.setText(9.098 + "");
                        danzhong = 9.098;
                        break;
                    case 25:
                        tv1.setText(5.005 + "");
                        danzhong = 5.005;
                        break;
                    case 26:
                        tv1.setText(5.935 + "");
                        danzhong = 5.935;
                        break;
                    case 27:
                        tv1.setText(6.848 + "");
                        danzhong = 6.848;
                        break;
                    case 28:
                        tv1.setText(7.745 + "");
                        danzhong = 7.745;
                        break;
                    case 29:
                        tv1.setText(5.661 + "");
                        danzhong = 5.661;
                        break;
                    case 30:
                        tv1.setText(6.717 + "");
                        danzhong = 6.717;
                        break;
                    case 31:
                        tv1.setText(7.756 + "");
                        danzhong = 7.756;
                        break;
                    case 32:
                        tv1.setText(8.779 + "");
                        danzhong = 8.779;
                        break;
                    case 33:
                        tv1.setText(7.550 + "");
                        danzhong = 7.550;
                        break;
                    case 34:
                        tv1.setText(8.722 + "");
                        danzhong = 8.722;
                        break;
                    case 35:
                        tv1.setText(9.878 + "");
                        danzhong = 9.878;
                        break;
                    case 36:
                        tv1.setText(12.142 + "");
                        danzhong = 12.142;
                        break;

                    case 37:
                        tv1.setText(8.350 + "");
                        danzhong = 8.350;
                        break;
                    case 38:
                        tv1.setText(9.656 + "");
                        danzhong = 9.656;
                        break;
                    case 39:
                        tv1.setText(10.946 + "");
                        danzhong = 10.946;
                        break;
                    case 40:
                        tv1.setText(13.476 + "");
                        danzhong = 13.476;
                        break;
                    case 41:
                        tv1.setText(8.350 + "");
                        danzhong = 8.350;
                        break;
                    case 42:
                        tv1.setText(9.656 + "");
                        danzhong = 9.656;
                        break;
                    case 43:
                        tv1.setText(10.946 + "");
                        danzhong = 10.946;
                        break;
                    case 44:
                        tv1.setText(13.476 + "");
                        danzhong = 13.476;
                        break;
                    case 45:
                        tv1.setText(11.066 + "");
                        danzhong = 11.066;
                        break;
                    case 46:
                        tv1.setText(12.551 + "");
                        danzhong = 12.551;
                        break;
                    case 47:
                        tv1.setText(15.474 + "");
                        danzhong = 15.474;
                        break;
                    case 48:
                        tv1.setText(18.330 + "");
                        danzhong = 18.330;
                        break;
                    case 49:
                        tv1.setText(14.160 + "");
                        danzhong = 14.160;
                        break;
                    case 50:
                        tv1.setText(17.475 + "");
                        danzhong = 17.475;
                        break;
                    case 51:
                        tv1.setText(20.724 + "");
                        danzhong = 20.724;
                        break;
                    case 52:
                        tv1.setText(23.908 + "");
                        danzhong = 23.908;
                        break;
                    case 53:
                        tv1.setText(19.872 + "");
                        danzhong = 19.872;
                        break;
                    case 54:
                        tv1.setText(23.592 + "");
                        danzhong = 23.592;
                        break;
                    case 55:
                        tv1.setText(27.247 + "");
                        danzhong = 27.247;
                        break;
                    case 56:
                        tv1.setText(30.835 + "");
                        danzhong = 30.835;
                        break;
                    case 57:
                        tv1.setText(22.273 + "");
                        danzhong = 22.273;
                        break;
                    case 58:
                        tv1.setText(26.464 + "");
                        danzhong = 26.464;
                        break;
                    case 59:
                        tv1.setText(30.589 + "");
                        danzhong = 30.589;
                        break;
                    case 60:
                        tv1.setText(34.649 + "");
                        danzhong = 34.649;
                        break;
                    case 61:
                        tv1.setText(29.761 + "");
                        danzhong = 29.761;
                        break;
                    case 62:
                        tv1.setText(34.436 + "");
                        danzhong = 34.436;
                        break;
                    case 63:
                        tv1.setText(39.045 + "");
                        danzhong = 39.045;
                        break;
                    case 64:
                        tv1.setText(43.588 + "");
                        danzhong = 43.588;
                        break;
                    // Not reached while strbdb has 65 entries; if it were, danzhong and tv1 would
                    // keep their previous values.
                    default:
                        break;
                }
            }

            // Required by the interface; nothing is reset, so danzhong keeps its last value.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Reads the two EditTexts on every click rather than caching them, so edits take effect
        // without reselecting in the spinner.
        bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Only an exactly empty length is rejected here with a toast. Whitespace or other
                // text falls through to the parse below; Double.parseDouble trims whitespace, so
                // blank input becomes an empty string there and fails as a NumberFormatException.
                if ("".equals(et1.getText().toString())) {
                    TastyToast.makeText(getActivity(), "输入长度继续计算", 0, 3);

                } else {
                    // Both parses share one try, so a bad value in either field shows the same
                    // toast. The method then returns before any result is computed, leaving tv2
                    // and tv3 as they were. If changdu parses but danjia fails, changdu keeps the
                    // new value.
                    try {
                    // Double.parseDouble also accepts forms such as "1e3", negative numbers, "NaN"
                    // and "Infinity", and these pass straight into the arithmetic below.
                    changdu = Double.parseDouble(et1.getText().toString());
                    if ("".equals(et2.getText().toString())) {
                        // An empty danjia defaults to 1.0 only so that jiage can be computed; the
                        // empty field is checked again below to blank the price line.
                        danjia = 1.0;
                    } else {
                        danjia = Double.parseDouble(et2.getText().toString());
                    }
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(), "请输入有效数字", 0, 3);
                        return;
                    }

                    // Worked example: position 0 (danzhong 0.912) with changdu 2000 gives zhong =
                    // 2000 * 0.912 / 1000 = 1.824.
                    Double zhong = changdu * danzhong / 1000;
                    // Divides by 1000 again, so jiage = changdu * danzhong * danjia / 1000000.
                    // Continuing the example, danjia 500 gives 1.824 * 500 / 1000 = 0.912.
                    Double jiage = zhong * danjia / 1000;

                    // Pattern 0.### prints at least one integer digit and up to three decimals
                    // with no trailing zeros, rounding half-even by DecimalFormat's default: 1.824
                    // stays 1.824, 2.5 prints 2.5, and 0.0004 prints 0.
                    DecimalFormat df = new DecimalFormat("0.###");
                    String zhongText = df.format(zhong);
                    String jiageText = df.format(jiage);

                    // The label and unit are fixed text around the formatted zhong, and this line
                    // is written even when et2 is empty.
                    tv2.setText("重量：" + zhongText + "千克");

                    // Reads et2 again instead of keeping a flag from the parse step. When it is
                    // empty, only the label shows, which hides the jiage computed from the 1.0
                    // default.
                    if ("".equals(et2.getText().toString())) {
                        tv3.setText("价格：");
                    } else {
                        tv3.setText("价格：" + jiageText + "元");
                    }
                }

            }
        });

        // The listeners reach views through the outer fields at call time, so they act on
        // whichever views the most recent onCreateView call stored.
        return view;
    }
}
