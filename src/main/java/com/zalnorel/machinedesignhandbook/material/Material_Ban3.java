/*
 * Estimates a plate's weight, and optionally its price, from a thickness picked in a ten-entry
 * spinner plus typed length, width and unit price. Each thickness carries its own danzhong factor,
 * which multiplies the area directly. The spinner listener stores danzhong and shows it in tv1.
 * The button listener parses the typed values into the Double fields and writes the weight to tv2
 * and the price to tv3. The click relies on a spinner selection having set danzhong. Missing or
 * unparsable length or width ends in an error toast and leaves the previous results shown.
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

public class Material_Ban3 extends Fragment{

    EditText et1,et2,et3;
    Button bt;
    Spinner sp;
    TextView tv1,tv2,tv3;
    Double danzhong,changdu,kuandu,danjia;
    private ArrayAdapter<String> adapter;
    /**
     * Labels are indexed by spinner position, and the switch below maps the same position to a
     * factor. Both lists must keep the same length and order.
     */
    String[] strydhoudu={"2.5","3","3.5","4","4.5","5","5.5","6","6.5","7"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        final View view=inflater.inflate(R.layout.material_ban3, container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        et1=(EditText)view.findViewById(R.id.material_ban3_et1);//长度
        et2=(EditText)view.findViewById(R.id.material_ban3_et2);//宽度
        et3=(EditText)view.findViewById(R.id.material_ban3_et3);//单价
        sp=(Spinner)view.findViewById(R.id.material_ban3_sp);
        bt=(Button)view.findViewById(R.id.material_ban3_bt);
        tv1=(TextView)view.findViewById(R.id.material_ban3_tv1);
        tv2=(TextView)view.findViewById(R.id.material_ban3_tv2);
        tv3=(TextView)view.findViewById(R.id.material_ban3_tv3);
        adapter=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,strydhoudu);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adapter);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // tv1 and danzhong always get the same number; e.g. position 3 ("4") gives 32.4,
                // which is then used in the weight formula.
                switch (position){
                    case 0:
                        tv1.setText("21.3");
                        danzhong=21.3;
                        break;
                    case 1:
                        tv1.setText("24.4");
                        danzhong=24.4;
                        break;
                    case 2:
                        tv1.setText("28.4");
                        danzhong=28.4;
                        break;
                    case 3:
                        tv1.setText("32.4");
                        danzhong=32.4;
                        break;
                    case 4:
                        tv1.setText("36.4");
                        danzhong=36.4;
                        break;
                    case 5:
                        tv1.setText("40.5");
                        danzhong=40.5;
                        break;
                    case 6:
                        tv1.setText("44.3");
                        danzhong=44.3;
                        break;
                    case 7:
                        tv1.setText("48.4");
                        danzhong=48.4;
                        break;
                    case 8:
                        tv1.setText("52.6");
                        danzhong=52.6;
                        break;
                    case 9:
                        // Position 9 is the last label in strydhoudu; a position past it would
                        // match no case and keep the previous danzhong.
                        tv1.setText("56.4");
                        danzhong=56.4;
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
                //判断
                if(!("".equals(et1.getText().toString())) && !("".equals(et2.getText().toString())))
                {
                    try {
                        changdu=Double.parseDouble(et1.getText().toString());
                        kuandu=Double.parseDouble(et2.getText().toString());
                        if("".equals(et3.getText().toString())){
                            // The placeholder lets the price be computed, but that price is not
                            // displayed when et3 is empty.
                            danjia=1.0;
                        }else{
                            danjia=Double.parseDouble(et3.getText().toString());
                        }
                    } catch (NumberFormatException e) {
                        // The toast text matches the empty-field branch, so to the user a parse
                        // failure looks like a missing length or width.
                        TastyToast.makeText(getActivity(),"输入长宽后继续计算",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                        // Returning keeps the old weight and price on screen. Fields parsed before
                        // the failure have already been overwritten.
                        return;
                    }
                    // Example: 1500 × 1000 × 32.4 / 1,000,000 = 48.6, shown as "48.6" 千克.
                    Double zhongliang = changdu * kuandu * danzhong/1000000;
                    // The unit price is applied per 1000 of the weight figure: 48.6 × 3000 / 1000
                    // = 145.8.
                    Double jiage = zhongliang * danjia/1000;
                    String zhongliangText =new DecimalFormat("0.###").format(zhongliang);
                    String jiageText =new DecimalFormat("0.###").format(jiage);
                    tv2.setText("重量："+zhongliangText+"千克");
                    // Tests the field again rather than danjia, because danjia is 1.0 both when
                    // et3 is empty and when the user typed 1.
                    if("".equals(et3.getText().toString())){
                        tv3.setText("价格：");
                    }else{
                        tv3.setText("价格："+jiageText+"元");
                    }
                }else{
                    TastyToast.makeText(getActivity(),"输入长宽后继续计算",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                }
            }
        });

        return view;
    }

}
