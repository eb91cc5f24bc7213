/*
 * Calculates the weight of a hollow round section, and a price derived from it, on one Android
 * screen. Choosing an item in the spinner stores a preset density in materialDensity and shows it
 * in a label. The button handler reads the outer diameter, wall thickness, length, an optional
 * price factor and an optional typed density. It multiplies the annular area by length and
 * density, and writes the formatted results to the weight and price labels. A typed density takes
 * precedence over the spinner's preset.
 */
package com.zalnorel.machinedesignhandbook.material;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

public class Material_Guan extends AppCompatActivity {
    Spinner materialSpinner;
    EditText densityInput, outerDiameterInput, wallThicknessInput, lengthInput, priceFactorInput;
    Button calculateButton;
    TextView density, weight, price, hint;
    ArrayAdapter materialAdapter;
    /**
     * These are boxed Double fields. materialDensity stays null until the spinner listener first
     * assigns it, and the click handler unboxes it whenever the density field is blank.
     */
    Double materialDensity, outerDiameter, wallThickness, length, priceFactor, weight1, price1;
    /**
     * Each name's index is the case number in onItemSelected that picks its density, so inserting
     * or reordering entries means moving the matching case too.
     */
    String[] materialNames = new String[]{"碳钢", "不锈钢", "铝", "黄铜", "紫铜", "塑料"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_material_guan);
        // Stops the soft keyboard from opening on its own when this screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("管材重量计算");
        }

        materialSpinner = this.findViewById(R.id.spinnerMaterial_GuanCai);
        densityInput = this.findViewById(R.id.editTextDensity_GuanCai);
        outerDiameterInput = this.findViewById(R.id.editTextOuterDiameter_GuanCai);
        wallThicknessInput = this.findViewById(R.id.editTextWallThickness_GuanCai);
        lengthInput = this.findViewById(R.id.editTextLength_GuanCai);
        priceFactorInput = this.findViewById(R.id.editTextPriceFactor_GuanCai);
        calculateButton = this.findViewById(R.id.buttonCalculator_GuanCai);
        density = this.findViewById(R.id.textViewDensity_GuanCai);
        weight = this.findViewById(R.id.textViewWeight_GuanCai);
        price = this.findViewById(R.id.textViewPrice_GuanCai);
        hint = this.findViewById(R.id.textView_Hint_GuanCai);
        // The hint states the precedence rule that the click handler implements: a non-empty
        // density field overrides the density chosen with the spinner.
        hint.setText("如密度文本框有值，则按用户输入密度计算，否则按材料匹配的密度计算");

        materialAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, materialNames);
        materialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialSpinner.setAdapter(materialAdapter);
        materialSpinner.setPrompt("材料类型选择");
        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the spinner position to a preset density and writes it both to the label
                // and to materialDensity; the label text and the number are kept in step by hand
                // in each case. A position with no case leaves the previous value in place.
                switch (i) {
                    case 0: {
                        density.setText("7.85");
                        materialDensity = 7.85;
                        break;
                    }
                    case 1: {
                        density.setText("7.9");
                        materialDensity = 7.9;
                        break;
                    }
                    case 2: {
                        density.setText("2.7");
                        materialDensity = 2.7;
                        break;
                    }
                    case 3: {
                        density.setText("8.5");
                        materialDensity = 8.5;
                        break;
                    }
                    case 4: {
                        density.setText("8.9");
                        materialDensity = 8.9;
                        break;
                    }
                    case 5: {
                        density.setText("1.1");
                        materialDensity = 1.1;
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outer diameter, wall thickness and length are required. The price factor and
                // density fields may be blank and get fallback values further down.
                if ("".equals(outerDiameterInput.getText().toString()) || "".equals(lengthInput.getText().toString()) || "".equals(wallThicknessInput.getText().toString())) {
                    ToastHelper.show(Material_Guan.this, "请输入外径、壁厚、长度后进行计算", Toast.LENGTH_SHORT, 3);
                } else {
                    // Text that is not a number, such as "." or "abc", throws
                    // NumberFormatException. The handler then shows the same toast and returns,
                    // leaving the previous results on screen.
                    try {
                        outerDiameter = Double.parseDouble(outerDiameterInput.getText().toString());
                        wallThickness = Double.parseDouble(wallThicknessInput.getText().toString());
                        length = Double.parseDouble(lengthInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Material_Guan.this, "请输入外径、壁厚、长度后进行计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // A blank price factor counts as 1.0, so price1 is still computed, but the
                    // label further down then shows no amount.
                    if ("".equals(priceFactorInput.getText().toString())) {
                        priceFactor = 1.0;
                    } else try {
                        priceFactor = Double.parseDouble(priceFactorInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Material_Guan.this, "请输入外径、壁厚、长度后进行计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }

                    // This local double shadows the density TextView field, so inside this handler
                    // density means the value used in the formula, not the label.
                    double density;
                    // A blank field falls back to the spinner's preset. Any typed value, including
                    // 0, overrides it.
                    if ("".equals(densityInput.getText().toString())) {
                        density = materialDensity;
                    } else try {
                        density = Double.parseDouble(densityInput.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Material_Guan.this, "请输入外径、壁厚、长度后进行计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }

                    // Ring cross-section area times length and density
                    weight1 = (outerDiameter / 2.0 * (outerDiameter / 2.0) - (outerDiameter - wallThickness * 2.0) / 2.0 * ((outerDiameter - wallThickness * 2.0) / 2.0)) * Math.PI * length * density / 1E06;
                    // This is the same annular expression as weight1, π·((D/2)² −
                    // ((D−2t)/2)²)·L·ρ, divided by 1E09 instead of 1E06, so it equals weight1 /
                    // 1000 × priceFactor. Example: D=100, t=10, L=1000 and ρ=7.85 give
                    // (2500−1600)·π·1000·7.85/1E06 ≈ 22.195 for weight1, and with priceFactor
                    // 5000, price1 ≈ 110.977.
                    price1 = (outerDiameter / 2.0 * (outerDiameter / 2.0) - (outerDiameter - wallThickness * 2.0) / 2.0 * ((outerDiameter - wallThickness * 2.0) / 2.0)) * Math.PI * length * density / 1E09 * priceFactor;

                    // The pattern 0.### prints at most three decimals and drops trailing zeros, so
                    // 22.1953521 becomes 22.195 and 2.5 stays 2.5.
                    DecimalFormat df_weight = new DecimalFormat("0.###");
                    DecimalFormat df_price = new DecimalFormat("0.###");
                    String p_weight = df_weight.format(weight1);
                    String p_price = df_price.format(price1);

                    weight.setText("重量：" + p_weight + "千克");
                    // This checks the raw field rather than priceFactor, because priceFactor is
                    // 1.0 both for a blank field and for a typed 1. Only a typed factor produces a
                    // price amount.
                    if ("".equals(priceFactorInput.getText().toString())) {
                        price.setText("价格：");

                    } else {
                        price.setText("价格：" + p_price + "元");
                    }
                }

            }
        });
    }


    /**
     * The up arrow enabled in onCreate closes this activity; every other item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
