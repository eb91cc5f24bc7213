/*
 * Computes the weight and, optionally, the price of a chosen length of section selected by size.
 * Picking a size in the spinner looks up a fixed unit weight by position, shows it, and stores it
 * in unitWeight. The calculate button then combines that stored value with the typed length and
 * price. Weight is unitWeight × length / 1000, and the total is that weight / 1000 × unit price,
 * both shown with at most three decimals. An empty price is treated as 1 for the arithmetic, but
 * then no price figure is shown.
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

public class Material_CaoGang extends AppCompatActivity{

    /**
     * View references filled in onCreate from the material_cao_gang layout and used by both
     * listeners.
     */
    Spinner sizeSpinner;
    TextView unitWeightText,weightText,priceText;
    EditText lengthInput,priceInput;
    Button calcButton;
    ArrayAdapter sizeAdapter;
    /**
     * Boxed Doubles start out null. unitWeight is set only in onItemSelected, and the formulas
     * unbox it, so a size must have been selected before a calculation can run.
     */
    Double unitWeight,length,unitPrice,weight,totalPrice;
    /**
     * Spinner entries. Each string's index is the case number in onItemSelected that supplies its
     * unit weight: 33 entries, cases 0 to 32. Inserting or reordering a size means renumbering
     * those cases.
     */
    String [] sizes ={
            "5","6.3",
            "8","10","12",
            "14a","14b",
            "16a","16b",
            "18a","18b",
            "20a","20b",
    		"22a","22b",
    		"25a","25b","25c",
    		"28a","28b","28c",
    		"30a","30b","30c",
    		"32a","32b","32c",
    		"36a","36b","36c",
    		"40a","40b","40c",
    		};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.material_cao_gang);


        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("槽钢重量计算");
        }

        sizeSpinner =(Spinner)findViewById(R.id.caoGangSpinner);
        unitWeightText = (TextView)findViewById(R.id.caoGangUnitText);
        weightText =(TextView)findViewById(R.id.caoGangWeightText);
        priceText =(TextView)findViewById(R.id.caoGangPriceText);
        lengthInput = (EditText)findViewById(R.id.caoGangLength);
        priceInput = (EditText)findViewById(R.id.caoGangPrice);
        calcButton =(Button)findViewById(R.id.caoGangCalc);

        // The adapter displays each string of sizes in the spinner, both closed and in the
        // dropdown.
        sizeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, sizes);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sizeSpinner.setAdapter(sizeAdapter);

        // Each case writes the same figure twice, once as display text and once into unitWeight;
        // the text drops trailing zeros, as in "17.24" for 17.240.
        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 3 is "10" and gives 10.007; position 32 is "40c". A position with no
                // case leaves the previous unit weight in place.
                switch (pos){
                    case 0:
                        unitWeightText.setText("5.438");
                        unitWeight = 5.438;
                        break;
                    case 1:
                        unitWeightText.setText("6.634");
                        unitWeight = 6.634;
                        break;
                    case 2:
                        unitWeightText.setText("8.046");
                        unitWeight = 8.046;
                        break;
                    case 3:
                        unitWeightText.setText("10.007");
                        unitWeight = 10.007;
                        break;
                    case 4:
                        unitWeightText.setText("12.059");
                        unitWeight = 12.059;
                        break;
                    // From here the sizes come in a/b (later a/b/c) groups, and within each group
                    // the unit weight rises, e.g. 14a 14.535 then 14b 16.733.
                    case 5:
                        unitWeightText.setText("14.535");
                        unitWeight = 14.535;
                        break;
                    case 6:
                        unitWeightText.setText("16.733");
                        unitWeight = 16.733;
                        break;
                    case 7:
                        unitWeightText.setText("17.24");
                        unitWeight = 17.240;
                        break;
                    case 8:
                        unitWeightText.setText("19.752");
                        unitWeight = 19.752;
                        break;
                    case 9:
                        unitWeightText.setText("20.174");
                        unitWeight = 20.174;
                        break;
                    case 10:
                        unitWeightText.setText("23");
                        // The literal is written 23d because unitWeight is a Double, and an int
                        // literal such as 23 would not autobox to Double.
                        unitWeight = 23d;
                        break;                        
                    case 11:
                        unitWeightText.setText("22.637");
                        unitWeight = 22.637;
                        break;
                    case 12:
                        unitWeightText.setText("25.777");
                        unitWeight = 25.777;
                        break;   
                    case 13:
                        unitWeightText.setText("24.999");
                        unitWeight = 24.999;
                        break;
                    case 14:
                        unitWeightText.setText("28.453");
                        unitWeight = 28.453;
                        break;   
                    // Cases 15 to 17 are 25a, 25b and 25c, giving 27.410, 31.335 and 35.260.
                    case 15:
                        unitWeightText.setText("27.41");
                        unitWeight = 27.410;
                        break;
                    case 16:
                        unitWeightText.setText("31.335");
                        unitWeight = 31.335;
                        break;   
                    case 17:
                        unitWeightText.setText("35.26");
                        unitWeight = 35.260;
                        break;
                    case 18:
                        unitWeightText.setText("31.427");
                        unitWeight = 31.427;
                        break;   
                    case 19:
                        unitWeightText.setText("35.823");
                        unitWeight = 35.823;
                        break;
                    case 20:
                        unitWeightText.setText("40.219");
                        unitWeight = 40.219;
                        break;   
                    case 21:
                        unitWeightText.setText("34.463");
                        unitWeight = 34.463;
                        break;
                    case 22:
                        unitWeightText.setText("39.173");
                        unitWeight = 39.173;
                        break;   
                    case 23:
                        unitWeightText.setText("43.883");
                        unitWeight = 43.883;
                        break;
                    case 24:
                        unitWeightText.setText("38.083");
                        unitWeight = 38.083;
                        break;   
                    case 25:
                        unitWeightText.setText("43.107");
                        unitWeight = 43.107;
                        break; 
                    case 26:
                        unitWeightText.setText("48.131");
                        unitWeight = 48.131;
                        break;   
                    case 27:
                        unitWeightText.setText("47.814");
                        unitWeight = 47.814;
                        break;
                    case 28:
                        unitWeightText.setText("53.466");
                        unitWeight = 53.466;
                        break;   
                    case 29:
                        unitWeightText.setText("59.118");
                        unitWeight = 59.118;
                        break; 
                    case 30:
                        unitWeightText.setText("58.928");
                        unitWeight = 58.928;
                        break;   
                    case 31:
                        unitWeightText.setText("65.208");
                        unitWeight = 65.208;
                        break;
                    // The last case matches the last array entry, "40c".
                    case 32:
                        unitWeightText.setText("71.488");
                        unitWeight = 71.488;
                        break;                                                                                                                                                                                                               
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Reads the two inputs on each press and overwrites the weight and price lines; nothing is
        // cached between presses.
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty length is rejected here. Other text that is not a number is rejected
                // where it is parsed.
                if("".equals(lengthInput.getText().toString())){
                       ToastHelper.show(Material_CaoGang.this, "输入长度值后进行计算", 0, 3);
                }else{
                    try {
                        // On a parse failure the toast is shown and return ends the click, so
                        // earlier results stay on screen.
                        length = Double.parseDouble(lengthInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Material_CaoGang.this, "请输入有效的数值", 0, 3);
                        return;
                    }
                    if("".equals(priceInput.getText().toString())){
                        // An empty price becomes 1 so the total can still be computed; the price
                        // line below then shows only its label.
                        unitPrice = 1d;
                    }else{
                        try {
                            unitPrice = Double.parseDouble(priceInput.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastHelper.show(Material_CaoGang.this, "请输入有效的数值", 0, 3);
                            return;
                        }
                    }                
                
                    // Worked example: size "10" (10.007) with length 2000 gives 10.007 × 2000 /
                    // 1000 = 20.014.
                    weight = unitWeight * length / 1000;
                    // This equals weight / 1000 × unitPrice. Continuing the example with price
                    // 5000: 10.007 × 2000 / 1000000 × 5000 = 0.020014 × 5000 = 100.07.
                    totalPrice = unitWeight * length / 1000000 * unitPrice;
                    // The pattern "0.###" keeps up to three decimals and drops trailing zeros, so
                    // 20.0140 prints as 20.014 and 12.0 as 12. DecimalFormat rounds half-even by
                    // default.
                    String weight_flit = new DecimalFormat("0.###").format(weight);
                    String totalPrice_flit = new DecimalFormat("0.###").format(totalPrice);

                    weightText.setText("重量：" + weight_flit + "千克");

                	// The price box is checked again here, so an empty box shows the label without
                	// the placeholder total of unit price 1.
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
        // Up finishes the activity and returns to whatever started it; other items use the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            // app icon in action bar clicked; go home
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
