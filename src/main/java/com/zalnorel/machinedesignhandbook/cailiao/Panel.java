/*
 * Builds a four-tab screen for working out plate weight and cost: one tab for plain plates, where
 * thickness is typed in, and three patterned-plate tabs, where thickness is picked from a fixed
 * list. onCreate finds every widget, fills each material spinner with the same six-entry list and
 * fills each patterned tab's thickness spinner with its own ten-entry list. It then hands this
 * activity to a separate selection listener for each spinner and a click listener for each
 * calculate button. Apart from adapter and materialTypes, each tab has its own widget and value
 * fields, marked by the 2, 3 and 4 suffixes or, for result labels, by the numbers 1 to 8. The
 * fields are package-private, so listener classes in the same package can reach them.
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
import android.widget.TabHost;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

public class Panel extends Activity  {
    Spinner materialSpinner; // 选择材质
    EditText thicknessInput; //输入界面
    EditText priceInput;
    EditText lengthInput;
    EditText widthInput;
    Button calculateButton; //计算按钮
    TextView materialLabel;
    TextView resultLabel1;
    TextView resultLabel2;
    /**
     * Each of these Double fields is null until something assigns it, not 0, so unboxing one in
     * arithmetic before then throws NullPointerException; the same holds for the 2, 3 and 4 sets
     * below.
     */
    Double density;  //中间值变量
    Double thickness;      //中间值变量
    Double length;      //中间值变量
    Double width;      //中间值变量
    Double tonnePrice;     //中间值变量
    Double weight;     //中间值变量
    Double price;     //中间值变量
    /**
     * Reassigned once per tab in onCreate; each spinner keeps the instance it was given, so after
     * onCreate this field refers only to tab 4's material adapter.
     */
    ArrayAdapter adapter;
    /**
     * All four material spinners use this one array, and a spinner reports the chosen item by
     * position (0 for the first entry through 5 for the last), so a given position means the same
     * material on every tab.
     */
    String[] materialTypes={"碳钢","不锈钢","铝","黄铜","紫铜","塑料"};
    //花纹板参数定义
    Spinner materialSpinner2; // 选择材质
    Spinner thicknessSpinner; // 选择基本厚度
    EditText lengthInput2; //输入界面
    EditText priceInput2;
    EditText widthInput2;
    Button calculateButton2; //计算按钮
    TextView materialLabel2;    //下方显示区的变量
    TextView thicknessLabel;
    TextView resultLabel3;
    TextView resultLabel4;
    Double density2;  //中间值变量
    Double unitWeight2;  //中间值变量
    Double length2;  //中间值变量
    Double width2;      //中间值变量
    Double tonnePrice2;  //中间值变量
    Double weight2;  //中间值变量
    Double price2;  //中间值变量
    //楞形花纹板参数定义
    Spinner materialSpinner3; // 选择材质
    Spinner thicknessSpinner3; // 选择基本厚度
    EditText lengthInput3; //输入界面
    EditText priceInput3;
    EditText widthInput3;
    Button calculateButton3; //计算按钮
    TextView materialLabel3;
    TextView thicknessLabel3;
    TextView resultLabel5;
    TextView resultLabel6;
    Double density3; //中间值变量
    Double unitWeight3; //中间值变量
    Double length3; //中间值变量
    Double width3; //中间值变量
    Double tonnePrice3; //中间值变量
    Double weight3; //中间值变量
    Double price3; //中间值变量
    //圆豆楞花纹板参数定义
    Spinner materialSpinner4; // 选择材质
    Spinner thicknessSpinner4; // 选择基本厚度
    EditText lengthInput4; //输入界面对应变量名
    EditText priceInput4;
    EditText widthInput4;
    Button calculateButton4; //计算按钮
    TextView materialLabel4;//下方显示区的变量
    TextView thicknessLabel4;
    TextView resultLabel7;
    TextView resultLabel8;
    Double density4; //中间值变量
    Double unitWeight4;
    Double length4; //中间值变量
    Double width4;
    Double tonnePrice4; //中间值变量
    Double weight4;
    Double price4; //中间值变量

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cl_panel_layout);
        ///////////////设置输入法默认不主动打开
       getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //设置tabhost
        TabHost tabHost=(TabHost) findViewById(R.id.tabhost);
        // Required before addTab when the TabHost comes from a layout rather than from a
        // TabActivity; without it, adding tabs fails.
        tabHost.setup();
        // Tabs are added in this order, so tab1 is index 0 and is shown first; setContent takes
        // the id of a view already inside cl_panel_layout, so each tab shows an existing panel
        // rather than inflating a new one.
        TabHost.TabSpec tab1=tabHost.newTabSpec("tab1");
        tab1.setIndicator("普通板材");
        tab1.setContent(R.id.cl_panel_pt);
        tabHost.addTab(tab1);
        TabHost.TabSpec tab2=tabHost.newTabSpec("tab2");
        tab2.setIndicator("菱形花纹板材");
        tab2.setContent(R.id.clpanel2);
        tabHost.addTab(tab2);
        TabHost.TabSpec tab3=tabHost.newTabSpec("tab3");
        tab3.setIndicator("扁豆花纹板材");
        tab3.setContent(R.id.clpanel3);
        tabHost.addTab(tab3);
        TabHost.TabSpec tab4=tabHost.newTabSpec("tab4");
        tab4.setIndicator("圆豆花纹板材");
        tab4.setContent(R.id.clpanel4);
        tabHost.addTab(tab4);
//////////////////////普通板材的选择材质相关//////////////////////////
        materialSpinner=(Spinner)findViewById(R.id.clpanel1_cl_spinner);
        // Field order is thickness, weight, length, width here; the other tabs map their inputs
        // differently. Each *_weight id is the price per tonne and each *_top_thickness id the length.
        thicknessInput=(EditText)findViewById(R.id.clpanel1_thickness);
        priceInput=(EditText)findViewById(R.id.clpanel1_weight);
        lengthInput=(EditText)findViewById(R.id.clpanel1_length);
        widthInput=(EditText)findViewById(R.id.clpanel1_width);
        calculateButton=(Button)findViewById(R.id.clpanel1_calculate);
        materialLabel=(TextView)findViewById(R.id.clpanel1_cl_label);
        resultLabel1=(TextView)findViewById(R.id.clpanel1_result_weight);
        resultLabel2=(TextView)findViewById(R.id.clpanel1_result_area);
        adapter =new ArrayAdapter(this,android.R.layout.simple_spinner_item,materialTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner.setAdapter(adapter);
        materialSpinner.setPrompt("材料类型选择");  //设置选择列表下拉框的标题
        //选择材料的响应事件
        materialSpinner.setOnItemSelectedListener(new PanelMaterialSelectListener(this));
        //统一的点按计算设置监听的方法
        calculateButton.setOnClickListener(new PanelCalculateClickListener(this));
        //////////////////////////////花纹板的选择材质定义///////////////////////////////
        materialSpinner2=(Spinner)findViewById(R.id.clpanel2_cl_spinner);
        // Unlike tab 1, the patterned tabs take thickness from a spinner, so they have no
        // thickness EditText.
        thicknessSpinner=(Spinner)findViewById(R.id.clpanel2_basethickness_spinner);
        lengthInput2=(EditText)findViewById(R.id.clpanel2_top_thickness);
        priceInput2=(EditText)findViewById(R.id.clpanel2_weight);
        widthInput2=(EditText)findViewById(R.id.clpanel2_width);
        calculateButton2=(Button)findViewById(R.id.clpanel2_calculate);
        materialLabel2=(TextView)findViewById(R.id.clpanel2_cl_label);//显示结果部分定义
        thicknessLabel=(TextView)findViewById(R.id.clpanel2_basethickness_label);//显示结果部分定义
        resultLabel3=(TextView)findViewById(R.id.clpanel2_result_weight);//显示结果部分定义
        resultLabel4=(TextView)findViewById(R.id.clpanel2_result_area);//显示结果部分定义
        //第二部分放置Material的下拉菜单
        adapter =new ArrayAdapter(this,android.R.layout.simple_spinner_item,materialTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner2.setAdapter(adapter);
        materialSpinner2.setPrompt("材料类型选择");  //设置选择列表下拉框的标题
        //选择材料的响应事件
        materialSpinner2.setOnItemSelectedListener(new PanelMaterialSelect2Listener(this));
        //第三部分放置basicthickness的的下拉菜单
        String[] basicThickness={"2.5","3","3.5","4","4.5","5","5.5","6","7","8"}; //基本厚度选择列表数组
        ArrayAdapter adapter2 =new ArrayAdapter(this,android.R.layout.simple_spinner_item,basicThickness);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        thicknessSpinner.setAdapter(adapter2);
        thicknessSpinner.setPrompt("板材基本厚度选择");  //设置选择列表下拉框的标题
        //选择基本厚度的响应事件
        thicknessSpinner.setOnItemSelectedListener(new PanelThicknessSelectListener(this));
        //统一的点按计算设置监听的方法
        calculateButton2.setOnClickListener(new PanelCalculateClick2Listener(this));
        //////////////////////////////楞形花纹板的选择材质定义/////////////////////////////////////////////////
        materialSpinner3=(Spinner)findViewById(R.id.clpanel3_cl_spinner);
        thicknessSpinner3=(Spinner)findViewById(R.id.clpanel3_basethickness_spinner);
        lengthInput3=(EditText)findViewById(R.id.clpanel3_top_thickness);
        priceInput3=(EditText)findViewById(R.id.clpanel3_weight);
        widthInput3=(EditText)findViewById(R.id.clpanel3_width);
        calculateButton3=(Button)findViewById(R.id.clpanel3_calculate);
        materialLabel3=(TextView)findViewById(R.id.clpanel3_cl_label);//显示结果部分定义
        thicknessLabel3=(TextView)findViewById(R.id.clpanel3_basethickness_label);//显示结果部分定义
        resultLabel5=(TextView)findViewById(R.id.clpanel3_result_weight);//显示结果部分定义
        resultLabel6=(TextView)findViewById(R.id.clpanel3_result_area);//显示结果部分定义
        //第二部分放置Material的下拉菜单
        adapter =new ArrayAdapter(this,android.R.layout.simple_spinner_item,materialTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner3.setAdapter(adapter);
        materialSpinner3.setPrompt("材料类型选择");  //设置选择列表下拉框的标题
        //选择材料的响应事件
        materialSpinner3.setOnItemSelectedListener(new PanelMaterialSelect3Listener(this));
        //第三部分放置basicthickness的的下拉菜单
        String[] basicThickness3={"2.5","3","3.5","4","4.5","5","5.5","6","6.5","7"}; //基本厚度选择列表数组
        ArrayAdapter adapter3 =new ArrayAdapter(this,android.R.layout.simple_spinner_item,basicThickness3);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        thicknessSpinner3.setAdapter(adapter3);
        thicknessSpinner3.setPrompt("板材基本厚度选择");  //设置选择列表下拉框的标题
        //选择基本厚度的响应事件
        thicknessSpinner3.setOnItemSelectedListener(new PanelThicknessSelect3Listener(this));
        //统一的点按计算设置监听的方法
        calculateButton3.setOnClickListener(new PanelCalculateClick3Listener(this));
         //////////////////////////////圆豆楞形花纹板的选择材质定义/////////////////////////////////////////////////
        materialSpinner4=(Spinner)findViewById(R.id.clpanel4_cl_spinner);
        thicknessSpinner4=(Spinner)findViewById(R.id.clpanel4_basethickness_spinner);
        lengthInput4=(EditText)findViewById(R.id.clpanel4_top_thickness);
        priceInput4=(EditText)findViewById(R.id.clpanel4_weight);
        widthInput4=(EditText)findViewById(R.id.clpanel4_width);
        calculateButton4=(Button)findViewById(R.id.clpanel4_calculate);
        materialLabel4=(TextView)findViewById(R.id.clpanel4_cl_label);//显示结果部分定义
        thicknessLabel4=(TextView)findViewById(R.id.clpanel4_basethickness_label);//显示结果部分定义
        resultLabel7=(TextView)findViewById(R.id.clpanel4_result_weight);//显示结果部分定义
        resultLabel8=(TextView)findViewById(R.id.clpanel4_result_area);//显示结果部分定义
        //第二部分放置Material的下拉菜单
        adapter =new ArrayAdapter(this,android.R.layout.simple_spinner_item,materialTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner4.setAdapter(adapter);
        materialSpinner4.setPrompt("材料类型选择");  //设置选择列表下拉框的标题
        //选择材料的响应事件
        materialSpinner4.setOnItemSelectedListener(new PanelMaterialSelect4Listener(this));
        //第三部分放置basicthickness的的下拉菜单
        String[] basicThickness4={"2.5","3","3.5","4","4.5","5","5.5","6","6.5","7"}; //基本厚度选择列表数组
        ArrayAdapter adapter4 =new ArrayAdapter(this,android.R.layout.simple_spinner_item,basicThickness4);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        thicknessSpinner4.setAdapter(adapter4);
        thicknessSpinner4.setPrompt("板材基本厚度选择");  //设置选择列表下拉框的标题
        //选择基本厚度的响应事件
        thicknessSpinner4.setOnItemSelectedListener(new PanelThicknessSelect4Listener(this));
        //统一的点按计算设置监听的方法
        calculateButton4.setOnClickListener(new PanelCalculateClick4Listener(this));
    }
    public void onClickAd() {}
    public void onDisplayAd() {}
}
