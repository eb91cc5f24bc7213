/*
 * Reads five numbers and shows a centre distance in mm, with up to four decimals. It picks one of
 * two formulas by comparing the raw text of the third and fourth fields. Blank fields are rejected
 * before parsing. A parse failure shows a separate "enter a valid value" toast, and no result is
 * written.
 */
package com.zalnorel.machinedesignhandbook.gunzilian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

public class GunZiLian_SheJi_04 extends Fragment {
    EditText et1,et2,et3,et4,et5;
    Button bt;
    TextView tvres;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.gunziliansheji04, container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//打开该界面时软件盘是默认隐藏的

        et1=(EditText) contentView.findViewById(R.id.gunziliansheji_et_0401);
        et2=(EditText)contentView.findViewById(R.id.gunziliansheji_et_0402);
        et3=(EditText)contentView.findViewById(R.id.gunziliansheji_et_0403);
        et4=(EditText)contentView.findViewById(R.id.gunziliansheji_et_0404);
        et5=(EditText)contentView.findViewById(R.id.gunziliansheji_et_0405);
        bt=(Button) contentView.findViewById(R.id.gunziliansheji_bt_04);
        tvres=(TextView)contentView.findViewById(R.id.gunziliansheji_textres_04);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five fields must be non-empty. Only a parse failure reaches the catch with
                // its own message.
                if(et1.getText().toString().equals("") || et2.getText().toString().equals("")
                        || et3.getText().toString().equals("")|| et4.getText().toString().equals("") || et5.getText().toString().equals("")){
                    TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,3);
                }else{
                    // All five values are parsed before any branch runs, so one bad field skips
                    // both formulas.
                    try {
                    Double lp = Double.parseDouble(et1.getText().toString());
                    Double p = Double.parseDouble(et2.getText().toString());
                    Double n1 = Double.parseDouble(et3.getText().toString());
                    Double n2 = Double.parseDouble(et4.getText().toString());
                    Double ka = Double.parseDouble(et5.getText().toString());
                    Double res;
                    // equal third and fourth inputs use the simplified formula
                    if(et3.getText().toString().equals(et4.getText().toString())){
                        // Example: p = 12.7, lp = 100 and n1 = 19 give 6.35 × 81 = 514.35.
                        res = p/2*(lp-n1);
                        DecimalFormat decimalFormat=new DecimalFormat("0.####");
                        String temp = decimalFormat.format(res);
                        tvres.setText("计算中心距ac(mm)："+temp);
                    }else {
                        // Example: p = 12.7, ka = 0.25, lp = 100, n1 = 19, n2 = 57 gives 3.175
                        // × 124 = 393.7.
                        res = p * ka * (2 * lp - n1 - n2) ;
                        DecimalFormat decimalFormat=new DecimalFormat("0.####");
                        String temp = decimalFormat.format(res);
                        tvres.setText("计算中心距ac(mm)："+temp);
                    }
                    } catch (NumberFormatException e) {
                        // Parse failures show a different message from the blank-field toast
                        // above.
                        TastyToast.makeText(getActivity(),"请输入有效数值",TastyToast.LENGTH_SHORT,3);
                    }

                }
            }
        });
        return contentView;
    }
}
