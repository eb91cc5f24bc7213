/*
 * Boring-parameter and machining-time calculator screen. Four spinners write the work material,
 * machining method, tool material and tool type into string fields. The first button passes those
 * fields as arguments to a SQLite query on the 镗削 table, shows the depth, speed range and feed per
 * revolution it returns, and turns the speed range into a spindle speed range using the entered
 * tool diameter. The second button reads only its own six text inputs and shows a theoretical time
 * in minutes, so the two calculations share no state.
 */
package com.zalnorel.machinedesignhandbook.hour;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import toast.ToastHelper;

public class Hour_Tang extends AppCompatActivity {
    /**
     * The next four strings are set by the spinner listeners and used, in this order, as the query
     * arguments: processingMethod, toolMaterial, toolType, material.
     */
    String material;
    String processingMethod;
    String toolType;
    String toolMaterial;
    /**
     * Filled from the last row the query returns. When several rows match, each one overwrites the
     * one before it.
     */
    String cuttingDepth;
    /**
     * The cutting speed limits from the table, read as integers and multiplied by 1000 in the
     * spindle speed formula.
     */
    int minSpeed;
    int maxSpeed;
    String feedPerTooth;
    Button calculateTableButton;
    EditText diameterEditor; //用户输入的刀具尺寸
    EditText workPieceLengthEditor; //用户输入的工件长度
    EditText allowanceInput; //加工余量
    EditText feedInput;//进给量
    EditText cutDepthInput; //切削深度
    EditText spindleSpeedInput; //主轴转速
    EditText efficiency; //效率

    TextView spindleSpeedView;
    TextView correspondingParameter;
    TextView recommendAmount;
    TextView recommendParameter;
    TextView theoreticalTime;
    Button calculateTheoreticalTime;

    /**
     * Labels for the four spinners. Each listener maps the selected index back to a string, and
     * for work material the stored value is shorter than the label.
     */
    String[] workMaterials = new String[]{"铸铁", "钢（包括铸钢）", "铜、铝及其合金"};
    String[] TypeOfManufacture = new String[]{"粗镗", "半精镗", "精镗"};
    String[] ToolMaterial = new String[]{"高速钢", "硬质合金"};
    String[] TypeOfKnife = new String[]{"刀头", "镗刀块", "铰刀"};

    Spinner CuttingMethodSp;
    Spinner TypeOfManufacturesp;
    Spinner ToolMaterialsp;
    Spinner TypeOfKnifesp;

    ArrayAdapter<String> CuttingMethodAd;
    ArrayAdapter<String> TypeOfManufactureAd;
    ArrayAdapter<String> ToolMaterialAd;
    ArrayAdapter<String> TypeOfKnifeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hour__tang);
        // Keeps the soft keyboard hidden when the screen opens, so it shows only after an input is
        // tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("镗削参数及工时计算");
        }

        CuttingMethodSp = (Spinner) findViewById(R.id.spinner3);
        TypeOfManufacturesp = (Spinner) findViewById(R.id.spinner5);
        ToolMaterialsp = (Spinner) findViewById(R.id.spinner4);
        TypeOfKnifesp = (Spinner) findViewById(R.id.spinner9);
        calculateTheoreticalTime = (Button) findViewById(R.id.button2);

        //获取键的Button引用
        calculateTableButton = (Button) findViewById(R.id.button);
        diameterEditor = (EditText) findViewById(R.id.zuanTool_diameter);
        workPieceLengthEditor = (EditText) findViewById(R.id.workpiece_length);
        allowanceInput = (EditText) findViewById(R.id.changes_per_second);
        feedInput = (EditText) findViewById(R.id.belt_number);
        cutDepthInput = (EditText) findViewById(R.id.one_cycle_feed_amount);
        spindleSpeedInput = (EditText) findViewById(R.id.Zuan_diameter);
        efficiency = (EditText) findViewById(R.id.percent_efficiency);



        //为了让表格的数据显示在text中，所以需要加入这些
        spindleSpeedView = (TextView) findViewById(R.id.text_merrary);
        correspondingParameter = (TextView) findViewById(R.id.ddd);
        recommendAmount = (TextView) findViewById(R.id.dddddd);
        recommendParameter = (TextView) findViewById(R.id.dd);
        theoreticalTime = (TextView) findViewById(R.id.text6);

        //加载下拉菜单的arrayAdapter和Spinner
        CuttingMethodAd = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, workMaterials);
        CuttingMethodAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将arrayAdapter设定为下拉菜单的资源
        CuttingMethodSp.setAdapter(CuttingMethodAd);
        CuttingMethodSp.setPrompt("材料种类选择");//设置下拉菜单的标题

        // Index 1 stores "钢" rather than the full label, and index 2 stores "铜". These stored
        // values, not the labels, reach the material query argument.
        CuttingMethodSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        material = "铸铁";
                        break;
                    case 1:
                        material = "钢";
                        break;
                    case 2:
                        material = "铜";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        TypeOfManufactureAd = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, TypeOfManufacture);
        TypeOfManufactureAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将arrayAdapter设定为下拉菜单的资源
        TypeOfManufacturesp.setAdapter(TypeOfManufactureAd);
        TypeOfManufacturesp.setPrompt("加工方式选择");//设置下拉菜单的标题
        // Stores the chosen method. It is checked against "粗镗" on the calculate button and also
        // passed as the first query argument.
        TypeOfManufacturesp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        processingMethod = "粗镗";
                        break;
                    case 1:
                        processingMethod = "半精镗";
                        break;
                    case 2:
                        processingMethod = "精镗";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ToolMaterialAd = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ToolMaterial);
        ToolMaterialAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将arrayAdapter设定为下拉菜单的资源
        ToolMaterialsp.setAdapter(ToolMaterialAd);
        ToolMaterialsp.setPrompt("刀具材料选择");//设置下拉菜单的标题
        // Tool material has only two entries, so only indexes 0 and 1 are handled.
        ToolMaterialsp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        toolMaterial = "高速钢";
                        break;
                    case 1:
                        toolMaterial = "硬质合金";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        TypeOfKnifeAd = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, TypeOfKnife);
        TypeOfKnifeAd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将arrayAdapter设定为下拉菜单的资源
        TypeOfKnifesp.setAdapter(TypeOfKnifeAd);
        TypeOfKnifesp.setPrompt("刀具类型选择");//设置下拉菜单的标题
        // Tool type feeds the reamer check on the calculate button as well as the query.
        TypeOfKnifesp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        toolType = "刀头";
                        break;
                    case 1:
                        toolType = "镗刀块";
                        break;
                    case 2:
                        toolType = "铰刀";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        calculateTableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects rough boring combined with a reamer before the database is opened, so
                // that pairing never reaches the query.
                if ("粗镗".equals(processingMethod) && "铰刀".equals(toolType)) {
                    ToastHelper.show(Hour_Tang.this,"铰刀只用在半精镗和精镗中", Toast.LENGTH_SHORT, 3);
                } else {
                    FileTools filetools = new FileTools(Hour_Tang.this);
                    SQLiteDatabase db = filetools.openDatabaseyn(Hour_Tang.this);
                    //从Tangxiao这个表里获取数据
                    String columns[] = new String[]{"切削深度", "速度下限", "速度上限", "每转进给量"};
                    // Every placeholder is bound, so a null field here means that spinner has not
                    // reported a selection yet.
                    String selection = "加工方式=? and 刀具材料=? and 刀具类型=? and 材料种类=? ";
                    String[] selectionArgs = new String[]{processingMethod, toolMaterial, toolType, material};
                    Cursor cursor = db.query("镗削", columns, selection, selectionArgs, null, null, null);
                    System.out.println("查询成功");
                    //对获取的值进行赋值
                    while (cursor.moveToNext()) {
                        cuttingDepth = cursor.getString(cursor.getColumnIndex("切削深度"));
                        minSpeed = cursor.getInt(cursor.getColumnIndex("速度下限"));
                        maxSpeed = cursor.getInt(cursor.getColumnIndex("速度上限"));
                        feedPerTooth = cursor.getString(cursor.getColumnIndex("每转进给量"));
                    }
                    // The cursor and database are closed before the diameter is validated, so a
                    // missing diameter still costs one query but updates no views.
                    cursor.close();
                    db.close();
                    //EditText中无输入，返回
                    if ("".equals(diameterEditor.getText().toString())) {
                        ToastHelper.show(Hour_Tang.this, "先输入刀具直径再进行计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    double pi = Math.PI;
                    float diameter;
                    try {
                        diameter = Float.parseFloat(diameterEditor.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Hour_Tang.this, "先输入刀具直径再进行计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // This is the standard spindle speed relation n = 1000·v / (π·d). With a speed
                    // of 50 and a diameter of 100, 50000 / 314.159 ≈ 159.15, which is shown as
                    // 159.
                    float maxZhuanSu = (float) (maxSpeed * 1000 / (pi * diameter));
                    float minZhuanSu = (float) (minSpeed * 1000 / (pi * diameter));
                    correspondingParameter.setText(cuttingDepth);
                    recommendAmount.setText(minSpeed + "~" + maxSpeed);
                    recommendParameter.setText(feedPerTooth);
                    // The int casts truncate rather than round, so the speed range is shown as
                    // whole numbers.
                    spindleSpeedView.setText((int) (minZhuanSu)+ "~" + (int) (maxZhuanSu));
                }
            }
        });

        calculateTheoreticalTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Part inputs (length and allowance) are checked before the process inputs, so the
                // user sees the part message first when both are empty.
                if ("".equals(workPieceLengthEditor.getText().toString()) || "".equals(allowanceInput.getText().toString())) {
                    ToastHelper.show(Hour_Tang.this,"先输入零件参数再进行计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                if ("".equals(feedInput.getText().toString()) || "".equals(cutDepthInput.getText().toString())
                        || "".equals(spindleSpeedInput.getText().toString()) || "".equals(efficiency.getText().toString())) {
                    ToastHelper.show(Hour_Tang.this,"先输入实际参数再进行计算", Toast.LENGTH_SHORT, 3);
                    return;
                }
                try {
                // Every parse is inside one try, so any invalid entry aborts the whole calculation
                // with a single message.
                float LengthOfWorkpiece = Float.parseFloat(workPieceLengthEditor.getText().toString());
                float SteppingMotorSpeed = Float.parseFloat(allowanceInput.getText().toString());
                float CutterCq = Float.parseFloat(cutDepthInput.getText().toString());
                // Time per pass is the length divided by (feed × spindle speed). For example, 200
                // / (0.2 × 500) = 2.
                float CutterFeedCuttingTime = LengthOfWorkpiece / (Float.parseFloat(feedInput.getText().toString()) * Float.parseFloat(spindleSpeedInput.getText().toString()));
                // The number of passes is the allowance (parsed into SteppingMotorSpeed) divided
                // by the cut depth. For example, 3 / 1.5 = 2.
                float CutterFeedNumberOfRevolutions = SteppingMotorSpeed / CutterCq;
                float PercentOfPass = Float.parseFloat(efficiency.getText().toString());
                // The efficiency value is multiplied in as entered. With the examples above and an
                // efficiency of 1, 2 × 2 × 1 = 4.
                float TheoreticalCuttingTime = CutterFeedCuttingTime * CutterFeedNumberOfRevolutions * PercentOfPass;

                // "0.##" drops trailing zeros and keeps at most two decimals, so 4.0 shows as "4"
                // and 3.14159 as "3.14".
                DecimalFormat df = new DecimalFormat("0.##");
                String time = df.format(TheoreticalCuttingTime);

                System.out.println(TheoreticalCuttingTime);
                System.out.println(time);
                theoreticalTime.setText("理论工时为：" + time + "分钟");
                } catch (NumberFormatException e) {
                    ToastHelper.show(Hour_Tang.this,"请输入有效的数字", Toast.LENGTH_SHORT, 3);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow enabled in onCreate. Every other item goes to the superclass.
        int id = item.getItemId();

        //返回监听事件
        if (id == android.R.id.home) {
            // Closing the activity returns to the previous screen. Returning true marks the event
            // as handled.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
