/*
 * Estimates a range for a shaft's minimum diameter from power, rotational speed and a chosen
 * material. The spinner listener shows the material's [τ] and A ranges, then stores the lower and
 * upper A as minCoefficient and maxCoefficient. The calculate button multiplies the cube root of
 * power divided by speed by each coefficient to give the diameter range in mm. A help button opens
 * a bundled asset page in WebView_S, and the up arrow closes the screen.
 */
package com.zalnorel.machinedesignhandbook.zhou;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;
import java.text.Format;

import toast.ToastHelper;

public class Zhou_zhoujing extends AppCompatActivity {
    Button calcButton,helpButton;
    Spinner sizeSpinner;
    EditText powerInput,speedInput;
    TextView torqueHint,resultView;
    /**
     * Entry order must match the case numbers in the spinner listener, since the selected index
     * picks the hint text and coefficients.
     */
    String[] materials={"Q235，20","35","45","1Crl8Ni9Ti","40Cr,35SiMn,38SiMnMo2Cr13,42SiMn,20CrMnTi"};
    /**
     * These boxed values start as null and are assigned only in onItemSelected. The calculation
     * therefore relies on a selection having been reported before the button is pressed.
     */
    Double minCoefficient,maxCoefficient;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhou_zhoujing);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//设置软键盘

        //设置标题栏，并设置回退键
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("最小轴径计算");
        }

        calcButton=(Button) findViewById(R.id.calc);
        helpButton=(Button) findViewById(R.id.help);
        sizeSpinner=(Spinner) findViewById(R.id.size);
        powerInput=(EditText) findViewById(R.id.power);
        speedInput=(EditText) findViewById(R.id.speed);
        torqueHint=(TextView) findViewById(R.id.hint_torque);
        resultView=(TextView) findViewById(R.id.result);

        helpButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Zhou_zhoujing.this, WebView_S.class);
                // The page is loaded from the app's assets folder, passed under the same "url" and
                // "title" keys that Zhou_Main uses.
                intent.putExtra("url", "file:///android_asset/zhou_zhoujing.html");
                intent.putExtra("title", "轴径计算说明");
                startActivity(intent);
            }
        });

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, materials);//适配器
        sizeSpinner.setAdapter(adapter);
        sizeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView view, View v, int index, long arg3) {
                // Each hint lists A from high to low, while minCoefficient takes the smaller end,
                // so the printed range always reads low to high. Example: index 0 shows A 160～135
                // and stores 135 and 160.
                switch (index){
                    case 0:
                        torqueHint.setText( "[\u03c4]:12～20\nA:160～135");//"[τ]:12～20\nA:160～135"
                        minCoefficient=135.0;
                        maxCoefficient=160.0;
                        break;
                    case 1:
                        torqueHint.setText( "[\u03c4]:20～30\nA:135～118");
                        minCoefficient=118.0;
                        maxCoefficient=135.0;
                        break;
                    case 2:
                        torqueHint.setText( "[\u03c4]:30～40\nA:118～107");
                        minCoefficient=107.0;
                        maxCoefficient=118.0;
                        break;
                    case 3:
                        torqueHint.setText( "[\u03c4]:15～25\nA:148～125");
                        minCoefficient=125.0;
                        maxCoefficient=148.0;
                        break;
                    case 4:
                        torqueHint.setText( "[\u03c4]:40～52\nA:107～98");
                        minCoefficient=98.0;
                        maxCoefficient=107.0;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView arg0) {
            }
        });

        calcButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected here. Unreadable numbers are caught below
                // and get the same message.
                if(!powerInput.getText().toString().equals("")&&!speedInput.getText().toString().equals("")){
                    Double power,speed;
                    try {
                        power=Double.parseDouble(powerInput.getText().toString());
                        speed=Double.parseDouble(speedInput.getText().toString());
                    } catch (NumberFormatException e) {
                        // A parse failure shows the same toast as empty input and returns before
                        // the result text changes.
                        ToastHelper.show(Zhou_zhoujing.this,"输入数值后计算",Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // The division is on doubles, so a speed of 0 gives an infinite ratio rather
                    // than an exception.
                    Double input=power/speed;

                    // Example with the first material: power 10 and speed 1000 give 0.01, whose
                    // cube root is 0.21544. Multiplying gives 0.21544 × 135 = 29.08 and 0.21544 ×
                    // 160 = 34.47.
                    Double min=Math.cbrt(input)*minCoefficient;
                    Double max=Math.cbrt(input)*maxCoefficient;
                    // "0.##" keeps at most two decimals and drops trailing zeros, so 29.0848
                    // prints as 29.08 and 30.0 prints as 30.
                    Format formatResult = new DecimalFormat("0.##");//保留有效位
                    String outputMin=formatResult.format(min);
                    String outputMax=formatResult.format(max);
                    resultView.setText("轴的直径为："+outputMin+"~"+outputMax+"mm");
                }else {
                    // When either field is empty, the previous result stays on screen and only the
                    // toast appears.
                    ToastHelper.show(Zhou_zhoujing.this,"输入数值后计算",Toast.LENGTH_SHORT, 3);
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate; finishing returns to the topic menu
        // that started this screen, and other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
