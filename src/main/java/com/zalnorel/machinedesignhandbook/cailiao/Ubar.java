/*
 * Sets up a one-screen weight and cost calculator for a section size chosen from a list, with
 * length and price typed in. onCreate finds the widgets, fills sectionSpinner with the fixed size
 * list, and hands this activity to UbarSectionSelectListener and UbarCalculateClickListener. No
 * density or dimensions are entered here, so the size choice is the only input besides length and
 * price. The package-private Double fields, null until assigned, are reachable from those
 * listeners.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

public class Ubar extends Activity  {
    Spinner sectionSpinner; // 选择槽钢型号
    TextView sectionLabel;
    TextView resultLabel1;
    TextView resultLabel2;
    EditText priceInput;
    EditText lengthInput;
    Button calculateButton; //计算按钮
    /**
     * Null until assigned; unboxing one in arithmetic before then throws NullPointerException.
     */
    Double unitWeight;
    Double length;
    Double tonnePrice;
    Double weight;
    Double price;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cl_ubar_layout);
        ///////////////设置输入法默认不主动打开
       getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        sectionSpinner=(Spinner)findViewById(R.id.ubar_cl_spinner);
        sectionLabel=(TextView)findViewById(R.id.ubar_cl_label);
        resultLabel1=(TextView)findViewById(R.id.ubar_result_weight);
        resultLabel2=(TextView)findViewById(R.id.ubar_result_area);
        priceInput=(EditText)findViewById(R.id.ubar_weight);
        lengthInput=(EditText)findViewById(R.id.ubar_length);
        calculateButton=(Button)findViewById(R.id.ubar_calculate);
        //第二部分放置槽钢型号规格的下拉菜单
        String[] sectionTypes={"5","6.3","8","10","12","14a","14b","16a","16b","18a",
                "18b","20a","20b","22a","22b","25a","25b","25c","28a","28b","28c","30a","30b",
                "30c","32a","32b","32c","36a","36b","36c","40a","40b","40c"}; //槽钢型号选择列表数组
        ArrayAdapter adapter =new ArrayAdapter(this,android.R.layout.simple_spinner_item,sectionTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sectionSpinner.setAdapter(adapter);
        sectionSpinner.setPrompt("槽钢型号选择");  //设置选择列表下拉框的标题
        //选择槽钢型号的响应事件
        sectionSpinner.setOnItemSelectedListener(new UbarSectionSelectListener(this));
        //统一的点按计算设置监听的方法
        calculateButton.setOnClickListener(new UbarCalculateClickListener(this));
    }
    public void onClickAd() {}

    public void onDisplayAd() {}


}
