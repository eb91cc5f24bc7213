/*
 * Computes the weight and optional price of a chosen length of section picked from a size list.
 * The spinner listener maps a position to a hard-coded unit weight, displays it, and keeps it in
 * unitWeight. The button listener later multiplies that field by the typed length and price.
 * Weight is unitWeight × length / 1000, and the total is weight / 1000 × unit price, each printed
 * with up to three decimals. If the price box is empty, the arithmetic uses 1 but the price line
 * shows no figure.
 */
package com.zalnorel.machinedesignhandbook.material;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

public class Material_GongZiGang extends AppCompatActivity{

    /**
     * Widgets looked up once in onCreate from material_gong_zi_gang and shared by the two
     * listeners.
     */
    Spinner sizeSpinner;
    TextView unitWeightText,weightText,priceText;
    EditText lengthInput,priceInput;
    Button calcButton;
    ArrayAdapter sizeAdapter;
    /**
     * All five values are boxed and null until assigned. unitWeight is assigned only by a spinner
     * selection, and the formulas unbox it, so a selection must come before a calculation.
     */
    Double unitWeight,length,unitPrice,weight,totalPrice;
    /**
     * Size labels for the spinner. Each label's index must equal its case number in
     * onItemSelected: 34 labels, cases 0 to 33. Adding or moving a label requires renumbering the
     * switch to match.
     */
    String [] sizes ={
            "10","12.6",
            "14","16",
            "18",
            "20a","20b",
            "22a","22b",
            "25a","25b",
            "28a","28b",
            "32a","32b","32c",
            "36a","36b","36c",
            "40a","40b","40c",
            "45a","45b","45c",
            "50a","50b","50c",
            "56a","56b","56c",
            "63a","63b","63c",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.material_gong_zi_gang);


        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("工字钢重量计算");
        }

        sizeSpinner =(Spinner)findViewById(R.id.gongZiGangSpinner);
        unitWeightText = (TextView)findViewById(R.id.gongZiGangUnitText);
        weightText =(TextView)findViewById(R.id.gongZiGangWeightText);
        priceText =(TextView)findViewById(R.id.gongZiGangPriceText);
        lengthInput = (EditText)findViewById(R.id.gongZiGangLength);
        priceInput = (EditText)findViewById(R.id.gongZiGangPrice);
        calcButton =(Button)findViewById(R.id.gongZiGangCalc);

        // The adapter shows the size labels with the platform's simple spinner layouts.
        sizeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, sizes);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sizeSpinner.setAdapter(sizeAdapter);

        // Each case stores the same number as text and as unitWeight; the text omits trailing
        // zeros, as in "16.89" for 16.890.
        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 3 is "16" and gives 20.513; position 33 is "63c" and gives 141.189. A
                // position with no case keeps the old unit weight.
                switch (pos){
                    case 0:
                        unitWeightText.setText("11.261");
                        unitWeight = 11.261;
                        break;
                    case 1:
                        unitWeightText.setText("14.223");
                        unitWeight = 14.223;
                        break;
                    case 2:
                        unitWeightText.setText("16.89");
                        unitWeight = 16.890;
                        break;
                    case 3:
                        unitWeightText.setText("20.513");
                        unitWeight = 20.513;
                        break;
                    case 4:
                        unitWeightText.setText("24.143");
                        unitWeight = 24.143;
                        break;
                    // Lettered variants start here with 20a and 20b. The unit weight rises from a
                    // to b to c within each number, e.g. 27.929 then 31.069.
                    case 5:
                        unitWeightText.setText("27.929");
                        unitWeight = 27.929;
                        break;
                    case 6:
                        unitWeightText.setText("31.069");
                        unitWeight = 31.069;
                        break;
                    case 7:
                        unitWeightText.setText("33.07");
                        unitWeight = 33.070;
                        break;
                    case 8:
                        unitWeightText.setText("36.524");
                        unitWeight = 36.524;
                        break;
                    case 9:
                        unitWeightText.setText("38.105");
                        unitWeight = 38.105;
                        break;
                    case 10:
                        unitWeightText.setText("42.03");
                        unitWeight = 42.030;
                        break;                        
                    case 11:
                        unitWeightText.setText("43.492");
                        unitWeight = 43.492;
                        break;
                    case 12:
                        unitWeightText.setText("47.888");
                        unitWeight = 47.888;
                        break;   
                    case 13:
                        unitWeightText.setText("52.717");
                        unitWeight = 52.717;
                        break;
                    // Cases 13 to 15 are 32a, 32b and 32c, giving 52.717, 57.741 and 62.765.
                    case 14:
                        unitWeightText.setText("57.741");
                        unitWeight = 57.741;
                        break;   
                    case 15:
                        unitWeightText.setText("62.765");
                        unitWeight = 62.765;
                        break;
                    case 16:
                        unitWeightText.setText("60.037");
                        unitWeight = 60.037;
                        break;   
                    case 17:
                        unitWeightText.setText("65.689");
                        unitWeight = 65.689;
                        break;
                    case 18:
                        unitWeightText.setText("71.341");
                        unitWeight = 71.341;
                        break;   
                    case 19:
                        unitWeightText.setText("67.598");
                        unitWeight = 67.598;
                        break;
                    case 20:
                        unitWeightText.setText("73.878");
                        unitWeight = 73.878;
                        break;   
                    case 21:
                        unitWeightText.setText("80.158");
                        unitWeight = 80.158;
                        break;
                    case 22:
                        unitWeightText.setText("80.42");
                        unitWeight = 80.420;
                        break;   
                    case 23:
                        unitWeightText.setText("87.485");
                        unitWeight = 87.485;
                        break;
                    case 24:
                        unitWeightText.setText("94.55");
                        unitWeight = 94.550;
                        break;   
                    case 25:
                        unitWeightText.setText("93.654");
                        unitWeight = 93.654;
                        break; 
                    case 26:
                        unitWeightText.setText("101.504");
                        unitWeight = 101.504;
                        break;   
                    case 27:
                        unitWeightText.setText("109.354");
                        unitWeight = 109.354;
                        break;
                    case 28:
                        unitWeightText.setText("106.316");
                        unitWeight = 106.316;
                        break;   
                    case 29:
                        unitWeightText.setText("115.108");
                        unitWeight = 115.108;
                        break; 
                    case 30:
                        unitWeightText.setText("123.9");
                        unitWeight = 123.900;
                        break;   
                    case 31:
                        unitWeightText.setText("121.407");
                        unitWeight = 121.407;
                        break;
                    case 32:
                        unitWeightText.setText("131.298");
                        unitWeight = 131.298;
                        break;   
                    // The last case is index 33, the final array entry, "63c".
                    case 33:
                        unitWeightText.setText("141.189");
                        unitWeight = 141.189;
                        break;                                                                                                                                                                                                                           
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each press reparses both boxes and rewrites the weight and price lines from scratch.
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty length is caught here. Other non-numeric text is caught where
                // parseDouble reads each field.
                if("".equals(lengthInput.getText().toString())){
                       ToastHelper.show(Material_GongZiGang.this, "输入长度值后进行计算", 0, 3);
                }else{
                    try {
                        // Bad text shows a toast and returns before any output changes, so the
                        // previous result stays visible.
                        length = Double.parseDouble(lengthInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Material_GongZiGang.this, "请输入有效数字", 0, 3);
                        return;
                    }
                    if("".equals(priceInput.getText().toString())){
                        // A blank price becomes 1 so the total can be computed; the price line
                        // later hides that figure.
                        unitPrice = 1d;
                    }else{
                        try {
                            unitPrice = Double.parseDouble(priceInput.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastHelper.show(Material_GongZiGang.this, "请输入有效数字", 0, 3);
                            return;
                        }
                    }                
                
                    // Worked example: size "16" (20.513) with length 3000 gives 20.513 × 3000 /
                    // 1000 = 61.539.
                    weight = unitWeight * length / 1000;
                    // Same as weight / 1000 × unitPrice. With the example and price 4000: 20.513 ×
                    // 3000 / 1000000 × 4000 = 0.061539 × 4000 = 246.156.
                    totalPrice = unitWeight * length / 1000000 * unitPrice;
                    // The pattern "0.###" prints at most three decimals with no trailing zeros;
                    // for example, 61.5390 shows as 61.539. Ties round half-even, the
                    // DecimalFormat default.
                    String weight_flit = new DecimalFormat("0.###").format(weight);
                    String totalPrice_flit = new DecimalFormat("0.###").format(totalPrice);

                    weightText.setText("重量：" + weight_flit + "千克");

                	if("".equals(priceInput.getText().toString())){
                		priceText.setText("价格：");
                	}else{
                		priceText.setText("价格：" + totalPrice_flit + "元");
                	}
                }
            }
        });
        
        
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow ends this activity; any other menu item is passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            // app icon in action bar clicked; go home
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
