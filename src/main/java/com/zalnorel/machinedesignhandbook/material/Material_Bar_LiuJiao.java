/*
 * Estimates the weight and the optional price of a bar with a six-sided cross-section from the
 * value in the first field, a length and a price. The material density comes from the spinner
 * listener through the midu field, and tv1 echoes it. On a button press the handler derives the
 * cross-section area from six triangles, multiplies it by length and midu, and writes the weight
 * to tv2 and the price to tv3. The flow and the input handling match those of the round and square
 * bar fragments.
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

public class Material_Bar_LiuJiao extends Fragment{
    Spinner sp;
    Button bt;
    EditText et1,et2,et3;
    TextView tv1,tv2,tv3;
    public ArrayAdapter<String> adapter;
    /**
     * The entries must stay in the order the listener's switch expects, since it maps positions 0
     * to 5 to fixed densities.
     */
    public String[] strcailiaoleixing =new String[]{"碳钢","不锈钢","铝","黄铜","紫铜","塑料"};
    /**
     * All four fields are boxed and start as null. midu is filled only by the spinner listener,
     * which Spinner also calls for the initial selection.
     */
    Double bianchang,changdu,midu,danjia;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root=inflater.inflate(R.layout.material_bar_liujiaobang,container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        et1=(EditText)root.findViewById(R.id.material_bar_liujiao_et1);
        et2=(EditText)root.findViewById(R.id.material_bar_liujiao_et2);
        et3=(EditText) root.findViewById(R.id.material_bar_liujiao_et3);
        sp=(Spinner)root.findViewById(R.id.material_bar_liujiao_sp);
        bt=(Button)root.findViewById(R.id.material_bar_liujiao_bt);
        tv1=(TextView)root.findViewById(R.id.material_bar_liujiao_tv1);
        tv2=(TextView)root.findViewById(R.id.material_bar_liujiao_tv2);
        tv3=(TextView)root.findViewById(R.id.material_bar_liujiao_tv3);
        adapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,strcailiaoleixing);//第一个参数是context，第二个是布局文件，第三个是数据源
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//设置下拉列表的风格
        sp.setAdapter(adapter);
        sp.setPrompt("材料类型选择");
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
                // Only the first two fields are required; an empty price is replaced below.
                if(et1.getText().toString().equals("")||et2.getText().toString().equals("")){
                    TastyToast.makeText(getActivity(), "输入边长和长度后进行计算", TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                }
                else {
                    try {
                    bianchang=Double.parseDouble(et1.getText().toString());
                    changdu=Double.parseDouble(et2.getText().toString());
                    // When no price is entered, 1.0 is used only to let the formula run; the label
                    // later omits the number.
                    if("".equals(et3.getText().toString())){
                        danjia=1.0;
                    }
                    else {
                        danjia=Double.parseDouble(et3.getText().toString());
                    }
                    } catch (NumberFormatException e) {
                        // Parse failures show the same message as missing input, then return
                        // before tv2 and tv3 change.
                        TastyToast.makeText(getActivity(), "输入边长和长度后进行计算", TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                        return;
                    }
                    Double  liujiaobianchang=bianchang/2/0.866;
                    // Six triangles with base liujiaobianchang and height bianchang/2. Example:
                    // bianchang 20 gives liujiaobianchang 11.547 and an area of 10*5.774*6 ≈ 346.4.
                    Double dimianji=(bianchang/2)*(liujiaobianchang/2)*6;
                    // Continuing the example: an area of about 346.41 with length 1000 and density
                    // 7.85 gives 346.41*1000*7.85/1000000 ≈ 2.719, shown as "2.72".
                    Double mzhongliang  =dimianji*changdu*midu/1000000;
                    // With the 2.719 weight and a price of 20000, this gives 2.719/1000*20000 ≈
                    // 54.39.
                    Double zongjia=mzhongliang/1000*danjia;
                    // Rounds to at most two fraction digits for both weight and price.
                    DecimalFormat df  = new DecimalFormat("0.##");//以后的0都没有了
                    String sz = df.format(mzhongliang);
                    String sjiager=df.format(zongjia);
                    tv2.setText("重量："+sz+"千克");
                    if("".equals(et3.getText().toString())){
                        tv3.setText("价格："); }
                    else {
                        tv3.setText("价格："+sjiager+"元");
                    }
                }
            }
        });
        return root;
    }
}
