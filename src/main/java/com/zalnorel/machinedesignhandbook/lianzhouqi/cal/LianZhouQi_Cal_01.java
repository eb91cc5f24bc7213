/*
 * Computes a coupling's calculated torque from five numbers typed into this fragment's layout.
 * onCreateView inflates the layout, binds the five inputs, the button and the result view, and
 * installs a click listener that does the whole calculation. The listener shows an error toast
 * when any field is empty or fails to parse. Otherwise it writes the product of all five values
 * into the result text.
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

public class LianZhouQi_Cal_01 extends Fragment{

    EditText et1,et2,et3,et4,et5;
    Button bt;
    TextView tvres;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        final View view=inflater.inflate(R.layout.lianzhouqi_cal_01, container,false);
        // Acts on the host activity's window rather than only on this fragment's views, so the
        // keyboard is kept hidden for the whole screen when the fragment is created.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        et1=(EditText)view.findViewById(R.id.lzq_et_0101);
        et2=(EditText)view.findViewById(R.id.lzq_et_0201);
        et3=(EditText)view.findViewById(R.id.lzq_et_0301);
        et4=(EditText)view.findViewById(R.id.lzq_et_0401);
        et5=(EditText)view.findViewById(R.id.lzq_et_0501);
        bt=(Button)view.findViewById(R.id.lzq_bt_0101);
        tvres=(TextView)view.findViewById(R.id.lzq_text_0201);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is caught here. Text such as a lone space or a
                // letter passes this check, then makes parseDouble throw, and the catch shows the
                // same toast.
                if (!et1.getText().toString().equals("") && !et2.getText().toString().equals("") && !et3.getText().toString().equals("")
                && !et4.getText().toString().equals("") && !et5.getText().toString().equals("")){
                    try{
                    Double Ka=Double.parseDouble(et1.getText().toString());
                    Double Kb=Double.parseDouble(et2.getText().toString());
                    Double Kc=Double.parseDouble(et3.getText().toString());
                    Double Kv=Double.parseDouble(et4.getText().toString());
                    Double Tc=Double.parseDouble(et5.getText().toString());
                    // A plain product, e.g. 1.5 × 1 × 1 × 1 × 200 = 300. The pattern keeps at most
                    // four decimals and drops trailing zeros, so 300 shows as "300" and 1/3 as
                    // "0.3333".
                    Double resT=Ka*Kb*Kc*Kv*Tc;
                    String a=new DecimalFormat("0.####").format(resT);
                    tvres.setText("联轴器的计算力矩（N·m）为："+a);
                    }catch (NumberFormatException e){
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
