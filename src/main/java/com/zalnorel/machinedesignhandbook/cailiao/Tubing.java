/*
 * Sets up a one-screen weight and cost calculator for tubing: a material chosen from a six-entry
 * list, plus outer diameter, inner diameter, length and price inputs. onCreate only finds the
 * widgets and attaches two listener objects that each receive this activity:
 * TubingMaterialSelectListener for spinner picks and TubingCalculateClickListener for the button.
 * The package-private Double fields, each null until assigned, are the place where values can be
 * kept between a selection and a calculation.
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

public class Tubing extends Activity  {
    Spinner materialSpinner; // 选择材质
    EditText outerDiameterInput; //输入界面
    EditText priceInput;
    EditText lengthInput;
    EditText innerDiameterInput;
    Button calculateButton;
    TextView materialLabel;
    TextView resultLabel1;
    TextView resultLabel2;
    /**
     * Null until assigned; unboxing one in arithmetic before then throws NullPointerException.
     */
    Double density;
    Double outerDiameter;
    Double innerDiameter;
    Double length;
    Double tonnePrice;
    Double weight;
    Double price;

    ArrayAdapter adapter;
    /**
     * Same order as in Panel, so a spinner position maps to the same material on both screens.
     */
    String[] materialTypes={"碳钢","不锈钢","铝","黄铜","紫铜","塑料"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because window features can't be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cl_tubing_layout);
        ///////////////设置输入法默认不主动打开
       getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        materialSpinner=(Spinner)findViewById(R.id.tubing_cl_spinner);
        outerDiameterInput=(EditText)findViewById(R.id.tubing_outdiameter);
        // The tubing_weight id is the price per tonne.
        priceInput=(EditText)findViewById(R.id.tubing_weight);
        lengthInput=(EditText)findViewById(R.id.tubing_length);
        innerDiameterInput=(EditText)findViewById(R.id.tubing_indiameter);
        calculateButton=(Button)findViewById(R.id.tubing_calculate);
        materialLabel=(TextView)findViewById(R.id.tubing_cl_label);

        resultLabel1=(TextView)findViewById(R.id.pubing_result_weight);
        resultLabel2=(TextView)findViewById(R.id.pubing_result_area);
        adapter =new ArrayAdapter(this,android.R.layout.simple_spinner_item,materialTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner.setAdapter(adapter);
        materialSpinner.setPrompt("材料类型选择");  //设置选择列表下拉框的标题
        //选择材料的响应事件
        materialSpinner.setOnItemSelectedListener(new TubingMaterialSelectListener(this));
        //统一的点按计算设置监听的方法
        calculateButton.setOnClickListener(new TubingCalculateClickListener(this));


    }
    public void onClickAd() {}

    public void onDisplayAd() {}




}
