/*
 * Estimates a plate's weight, and optionally its price, from length, width and thickness typed by
 * the user and a density picked from a six-entry material spinner. The spinner listener stores the
 * density in midu and shows it in tv1. The button listener parses the inputs into the Double
 * fields, multiplies them by midu, and writes the weight to tv2 and the price to tv3. The click
 * therefore depends on midu having been set by a spinner selection beforehand. An empty unit-price
 * field still yields a weight, with the price line left as a bare label.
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
 * 板材计算器
 * */

public class Material_Ban1 extends Fragment{

    TextView tv1,tv2,tv3;
    Spinner sp;
    EditText et1,et2,et3,et4;
    Button bt;
    Double changdu,kuandu,houdu,midu,danjia;
    /**
     * The spinner position indexes this array, and the switch below maps the same position to a
     * density. Entries and cases must stay aligned in both count and order.
     */
    public String[] strcailiaoleixing={"碳钢","不锈钢","铝","黄铜","紫铜","塑料"};
    public ArrayAdapter<String> adapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.material_ban1, container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        et1=(EditText)view.findViewById(R.id.material_ban1_et1);//长度
        et2=(EditText)view.findViewById(R.id.material_ban1_et2);//宽度
        et3=(EditText)view.findViewById(R.id.material_ban1_et3);//厚度
        et4=(EditText)view.findViewById(R.id.material_ban1_et4);//单价
        sp=(Spinner)view.findViewById(R.id.material_ban1_sp);
        bt=(Button)view.findViewById(R.id.material_ban1_bt);
        tv1=(TextView)view.findViewById(R.id.material_ban1_tv1);
        tv2=(TextView)view.findViewById(R.id.material_ban1_tv2);
        tv3=(TextView)view.findViewById(R.id.material_ban1_tv3);
        adapter=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,strcailiaoleixing);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adapter);
        sp.setPrompt("材料类型选择");
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each case sets the displayed text and midu to the same number. A position
                // outside 0–5 matches no case and leaves the previous density in place.
                switch (position){
                    case 0:
                        tv1.setText("7.85");
                        midu=7.85;
                        break;
                    case 1:
                        tv1.setText("7.9");
                        midu=7.9;
                        break;
                    case 2:
                        tv1.setText("2.7");
                        midu=2.7;
                        break;
                    case 3:
                        tv1.setText("8.5");
                        midu=8.5;
                        break;
                    case 4:
                        tv1.setText("8.9");
                        midu=8.9;
                        break;
                    case 5:
                        tv1.setText("1.1");
                        midu=1.1;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only length, width and thickness are required; the unit price in et4 is optional
                // and is handled inside the try.
                if (!et1.getText().toString().equals("") && !et2.getText().toString().equals("") && !et3.getText().toString().equals(""))
                {
                try {
                changdu=Double.parseDouble(et1.getText().toString());
                kuandu=Double.parseDouble(et2.getText().toString());
                houdu=Double.parseDouble(et3.getText().toString());
                    if("".equals(et4.getText().toString())){
                        // 1.0 is a placeholder that lets the price arithmetic below run. The
                        // resulting price is not displayed when et4 is empty.
                        danjia=1.0;
                    }else{
                        danjia=Double.parseDouble(et4.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    TastyToast.makeText(getActivity(),"请输入有效的数值",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                    // Returning here leaves the previous weight and price on screen. Fields parsed
                    // before the failing one have already been overwritten.
                    return;
                }
                // Example: length 1000, width 500 and thickness 2 with position 0 (7.85) give 1000
                // × 500 × 2 × 7.85 / 1,000,000 = 7.85, shown as "7.85" 千克.
                Double ban1Zhongliang =kuandu*houdu*changdu*midu/1000000;
                // The unit price applies per 1000 of the weight figure: 7.85 / 1000 × 5000 =
                // 39.25.
                Double ban1Jiage=ban1Zhongliang/1000*danjia;
                String zhongliangText =new DecimalFormat("0.###").format(ban1Zhongliang);
                String jiageText =new DecimalFormat("0.###").format(ban1Jiage);
                tv2.setText("重量："+zhongliangText+"千克");
                    // Tests the field again rather than danjia, because danjia is 1.0 both when
                    // the field is empty and when the user typed 1.
                    if("".equals(et4.getText().toString())){
                        tv3.setText("价格：");
                    }else{
                        tv3.setText("价格："+jiageText+"元");
                    }
                }else {
                    TastyToast.makeText(getActivity(),"输入长度、宽度、厚度后进行计算",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                }
            }
        });
        return view;
    }


}
