/*
 * Works like the five-input torque screen but adds a sixth input, n. onCreateView binds six
 * fields, a button and a result view, and the click listener divides the first input by n. It then
 * multiplies that quotient by the other four inputs and by 9550, and shows the result with up to
 * four decimals. Empty or unparsable input produces an error toast and leaves the previous result
 * on screen.
 */
package com.zalnorel.machinedesignhandbook.lianzhouqi.cal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

public class LianZhouQi_Cal_02 extends Fragment{

    EditText et1,et2,et3,et4,et5,et6;
    Button bt;
    TextView tvres;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        final View view=inflater.inflate(R.layout.lianzhouqi_cal_02, container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        et1=(EditText)view.findViewById(R.id.lzq_et_0102);
        et2=(EditText)view.findViewById(R.id.lzq_et_0202);
        et3=(EditText)view.findViewById(R.id.lzq_et_0302);
        et4=(EditText)view.findViewById(R.id.lzq_et_0402);
        et5=(EditText)view.findViewById(R.id.lzq_et_0502);
        et6=(EditText)view.findViewById(R.id.lzq_et_0602);
        bt=(Button)view.findViewById(R.id.lzq_bt_0102);
        tvres=(TextView)view.findViewById(R.id.lzq_text_0202);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text passes this check; parseDouble then throws and the catch
                // below shows the same toast.
                if (!et1.getText().toString().equals("") && !et2.getText().toString().equals("") && !et3.getText().toString().equals("")
                        && !et4.getText().toString().equals("") && !et5.getText().toString().equals("") && !et6.getText().toString().equals("") ){
                    try {
                    Double Ka=Double.parseDouble(et1.getText().toString());
                    Double Kb=Double.parseDouble(et2.getText().toString());
                    Double Kc=Double.parseDouble(et3.getText().toString());
                    Double Kv=Double.parseDouble(et4.getText().toString());
                    Double Tc=Double.parseDouble(et5.getText().toString());
                    Double n=Double.parseDouble(et6.getText().toString());
                    // An n of 0 throws nothing with Double division: P becomes infinite, or NaN
                    // when Ka is also 0, and that value is formatted and shown instead of a toast.
                    Double P=Ka/n;
                    // Example: Ka = 11, n = 1450 and the other four inputs all 1 give 11 / 1450 ×
                    // 9550 ≈ 72.448275, which is shown as "72.4483".
                    Double resT=P*Kb*Kc*Kv*Tc*9550;
                    String a=new DecimalFormat("0.####").format(resT);
                    tvres.setText("联轴器的计算力矩（N·m）为："+a);
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                    }
                }else{
                    TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                }
            }
        });
        return view;
    }


}
