/*
 * Reads four numbers, computes (n1 + n2)/2 + 2a + p/a, and shows the result labelled as a chain
 * link count with up to four decimals. Blank fields get a toast before parsing. A parse failure in
 * any field gets the same toast from the catch, and the previous result stays on screen.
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

public class GunZiLian_SheJi_03 extends Fragment {
    EditText et1,et2,et3,et4;
    Button bt;
    TextView tvres;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.gunziliansheji03, container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//打开该界面时软件盘是默认隐藏的

        et1=(EditText) contentView.findViewById(R.id.gunziliansheji_et_0301);
        et2=(EditText)contentView.findViewById(R.id.gunziliansheji_et_0302);
        et3=(EditText)contentView.findViewById(R.id.gunziliansheji_et_0303);
        et4=(EditText)contentView.findViewById(R.id.gunziliansheji_et_0304);
        bt=(Button) contentView.findViewById(R.id.gunziliansheji_bt_03);
        tvres=(TextView)contentView.findViewById(R.id.gunziliansheji_textres_03);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four fields must be non-empty before parsing is attempted.
                if(et1.getText().toString().equals("") || et2.getText().toString().equals("")|| et3.getText().toString().equals("")|| et4.getText().toString().equals("")){
                    TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,3);
                }else{
                    try {
                    Double n1 = Double.parseDouble(et1.getText().toString());
                    Double n2 = Double.parseDouble(et2.getText().toString());
                    // The third input is both a multiplier and a divisor below. With double
                    // arithmetic, a = 0 makes p/a infinite rather than throwing.
                    Double a = Double.parseDouble(et3.getText().toString());
                    Double p = Double.parseDouble(et4.getText().toString());
                    Double res;
                    // Example: n1 = 19, n2 = 57, a = 40 and p = 2 give 38 + 80 + 0.05 = 118.05.
                    // The sum is not rounded to whole links, so fractional values are shown as
                    // computed.
                    res = (n1+n2)/2+a*2 + p/a;
                    // At most four decimals, with trailing zeros dropped.
                    DecimalFormat decimalFormat=new DecimalFormat("0.####");
                    String temp = decimalFormat.format(res);
                    tvres.setText("链条节数Lp（节）："+temp);
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,3);
                    }

                }
            }
        });
        return contentView;
    }
}
