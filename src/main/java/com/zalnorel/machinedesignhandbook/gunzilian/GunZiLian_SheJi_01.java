/*
 * A two-mode ratio calculator: a spinner picks which value is known, and the button parses two
 * numbers. Depending on the mode, it either divides the second number by the first or multiplies
 * the two, then shows the result with up to four decimals. The spinner listener and the click
 * listener share the flag field, so each click uses whatever option was last selected.
 */
package com.zalnorel.machinedesignhandbook.gunzilian;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

public class GunZiLian_SheJi_01 extends Fragment {
    EditText et1,et2;
    Button bt;
    Spinner sp;
    TextView tvres;
    /**
     * Set to 0 for the first spinner entry and 1 for the second. Any other position would leave it
     * unchanged, but the adapter supplies only these two items.
     */
    int flag;
    String []data = {"已知n1","已知n2"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.gunziliansheji01, container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//打开该界面时软件盘是默认隐藏的

        et1=(EditText) contentView.findViewById(R.id.gunziliansheji_et_01);
        et2=(EditText)contentView.findViewById(R.id.gunziliansheji_et_02);
        sp=(Spinner)contentView.findViewById(R.id.gunziliansheji_sp);
        bt=(Button) contentView.findViewById(R.id.gunziliansheji_bt);
        tvres=(TextView)contentView.findViewById(R.id.gunziliansheji_textres);
        // Starts in mode 0, matching the spinner's first entry, so a click before any selection
        // event still has a defined mode.
        flag = 0;
        ArrayAdapter<String> adapter=new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_dropdown_item,data);
        sp.setAdapter(adapter);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position maps one-to-one onto flag.
                switch (i){
                    case 0:
                        flag = 0;
                        break;
                    case 1:
                        flag = 1;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank fields are rejected here; other non-numeric text is rejected when parsed.
                if(et1.getText().toString().equals("") || et2.getText().toString().equals("")){
                    // Blank fields are rejected here, before any parsing is attempted.
                    TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,3);
                }else{
                    // Both values are parsed before either formula runs. A failure toasts and
                    // returns, leaving the previous result text in place.
                    Double n11, n22;
                    try {
                        n11 = Double.parseDouble(et1.getText().toString());
                        n22 = Double.parseDouble(et2.getText().toString());
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,3);
                        return;
                    }
                    Double res;
                    if(flag==0){
                        // Mode 0 computes the second input over the first, for example 57 / 19 =
                        // 3. This is double division, so a zero first input yields an infinite or
                        // NaN double rather than an exception.
                        res = n22/n11;
                        DecimalFormat decimalFormat=new DecimalFormat("0.####");
                        String temp = decimalFormat.format(res);
                        tvres.setText("n2齿数为："+temp);
                    }else{
                        // Mode 1 computes the product, for example 3 × 19 = 57.
                        res = n22*n11;
                        DecimalFormat decimalFormat=new DecimalFormat("0.####");
                        String temp = decimalFormat.format(res);
                        tvres.setText("n1齿数为："+temp);
                    }

                }
            }
        });
        return contentView;
    }
}
