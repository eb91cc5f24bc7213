/*
 * Estimates the weight, and optionally the total price, of a rectangular piece from a length, a
 * width and a table value chosen from the ten entries in strydhoudu. onCreateView inflates the
 * layout, binds the views and installs two listeners that share state through fields. The spinner
 * listener stores the table value for the chosen position in danzhong and shows it in tv1. The
 * button listener parses the text fields, combines them with danzhong, and writes the weight to
 * tv2 and the price to tv3, so nothing is computed until the button is pressed.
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

public class Material_Ban4 extends Fragment{
    Spinner sp;
    Button bt;
    EditText et1,et2,et3; //长度、宽度、单价
    TextView tv1,tv2,tv3;
    /**
     * The listener maps by position, not by text, so the order of these ten entries must match its
     * ten cases; an entry without a matching case would leave danzhong at its previous value.
     */
    String[] strydhoudu =new String[]{"2.5","3","3.5","4","4.5","5","5.5","6","6.5","7"};
    private ArrayAdapter<String> adapter;
    /**
     * These are boxed Doubles that start as null. danzhong is set only by the spinner listener,
     * and the other three are overwritten on each click that parses.
     */
    Double changdu,kuandu,danjia,danzhong;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root=inflater.inflate(R.layout.material_ban4,container,false);
        // Keeps the soft keyboard hidden when the screen opens; the setting applies to the whole
        // host window, not only to this fragment's views.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        et1=(EditText)root.findViewById(R.id.material_ban4_et1);
        et2=(EditText)root.findViewById(R.id.material_ban4_et2);
        et3=(EditText)root.findViewById(R.id.material_ban4_et3);
        sp=(Spinner)root.findViewById(R.id.material_ban4_sp);
        bt=(Button)root.findViewById(R.id.material_ban4_bt);
        tv1=(TextView)root.findViewById(R.id.material_ban4_tv1);
        tv2=(TextView)root.findViewById(R.id.material_ban4_tv2);
        tv3=(TextView)root.findViewById(R.id.material_ban4_tv3);
        adapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,strydhoudu);//第一个参数是context，第二个是布局文件，第三个是数据源
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//设置下拉列表的风格
        sp.setAdapter(adapter);//将adapter加载到Spinner控件上
        // Spinner also reports its initial selection here, so position 0 ("2.5") normally puts
        // 21.1 into danzhong before the first click.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0:
                        tv1.setText("21.1");
                        danzhong=21.1;
                        break;
                    case 1:
                        tv1.setText("24.3");
                        danzhong=24.3;
                        break;
                    case 2:
                        tv1.setText("28.3");
                        danzhong=28.3;
                        break;
                    case 3:
                        tv1.setText("32.3");
                        danzhong=32.3;
                        break;
                    case 4:
                        tv1.setText("36.2");
                        danzhong=36.2;
                        break;
                    case 5:
                        tv1.setText("40.2");
                        danzhong=40.2;
                        break;
                    case 6:
                        tv1.setText("44.1");
                        danzhong=44.1;
                        break;
                    case 7:
                        tv1.setText("48.1");
                        danzhong=48.1;
                        break;
                    case 8:
                        tv1.setText("52.4");
                        danzhong=52.4;
                        break;
                    case 9:
                        tv1.setText("56.2");
                        danzhong=56.2;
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
               // Only empty text is caught here; whitespace or text that is not a number passes
               // this check and is handled by the NumberFormatException branch below.
               if("".equals(et1.getText().toString())||"".equals(et2.getText().toString())){
                   TastyToast.makeText(getActivity(), "输入长宽后继续计算", TastyToast.LENGTH_SHORT,TastyToast.ERROR);
               }
               else {
                   try {
                   changdu=Double.parseDouble(et1.getText().toString());
                   kuandu=Double.parseDouble(et2.getText().toString());
                   // An empty price falls back to 1.0 only so that the arithmetic below can run;
                   // the price label later leaves the number out.
                   if("".equals(et3.getText().toString())){
                       danjia=1.0;
                   }
                   else {
                       danjia=Double.parseDouble(et3.getText().toString());
                   }
                   } catch (NumberFormatException e) {
                       // On any unparsable field the handler returns before touching tv2 and tv3,
                       // so they keep the previous result.
                       TastyToast.makeText(getActivity(), "请输入有效数字", TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                       return;
                   }
                   // Example: length 1000, width 500 and the first entry (21.1) give
                   // 1000*500*21.1/1000000 = 10.55, shown as "10.55".
                   Double mzhongliang =changdu*kuandu*danzhong/1000000;
                   // With the weight of 10.55 and a price of 5000, this gives 10.55*5000/1000 =
                   // 52.75.
                   Double zongjia=mzhongliang*danjia/1000;
                   DecimalFormat df  = new DecimalFormat("0.###");//以后的0都没有了
                   String sz = df.format(mzhongliang);
                   String sjiager  = df.format(zongjia);
                   tv2.setText("重量："+sz+"千克");
                   // Checks et3 again instead of danjia, because danjia holds 1.0 both when the
                   // field was empty and when 1 was typed.
                   if("".equals(et3.getText().toString())){
                       tv3.setText("价格：");
                   }
                   else {
                       tv3.setText("价格："+sjiager+"元");
                   }
               }
            }
        });
        return root;
    }
}
