/*
 * Reads three numbers, multiplies them, and shows the product labelled as corrected power in kW,
 * using at most four decimals. Blank fields trigger a toast before parsing. Non-numeric text is
 * caught around the parse and shows the same toast, leaving the earlier result visible.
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

public class GunZiLian_SheJi_02 extends Fragment {
    EditText et1,et2,et3;
    Button bt;
    TextView tvres;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.gunziliansheji02, container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//打开该界面时软件盘是默认隐藏的

        et1=(EditText) contentView.findViewById(R.id.gunziliansheji_et_0201);
        et2=(EditText)contentView.findViewById(R.id.gunziliansheji_et_0202);
        et3=(EditText)contentView.findViewById(R.id.gunziliansheji_et_0203);
        bt=(Button) contentView.findViewById(R.id.gunziliansheji_bt_02);
        tvres=(TextView)contentView.findViewById(R.id.gunziliansheji_textres_02);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields must be non-empty. This check does not catch whitespace or
                // other non-numeric text; the catch below handles those.
                if(et1.getText().toString().equals("") || et2.getText().toString().equals("")|| et3.getText().toString().equals("")){
                    TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,3);
                }else{
                    // Parsing and calculation share one try block. A bad value in any field
                    // therefore skips the output entirely, and tvres keeps its previous text.
                    try {
                    Double p = Double.parseDouble(et1.getText().toString());
                    Double v = Double.parseDouble(et2.getText().toString());
                    Double s = Double.parseDouble(et3.getText().toString());
                    Double res;
                        // For example, 1.0 × 7.5 × 1.2 = 9.0, which the format below prints as
                        // "9".
                        res = p*v*s;
                        // Keeps at most four decimals and drops trailing zeros.
                        DecimalFormat decimalFormat=new DecimalFormat("0.####");
                        String temp = decimalFormat.format(res);
                        tvres.setText("修正功率Pc(Kw)："+temp);
                    } catch (NumberFormatException e) {
                        TastyToast.makeText(getActivity(),"输入值后进行计算",TastyToast.LENGTH_SHORT,3);
                    }

                }
            }
        });
        return contentView;
    }
}
