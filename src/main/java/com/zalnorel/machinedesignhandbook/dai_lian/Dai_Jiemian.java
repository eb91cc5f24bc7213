/*
 * Shows V-belt cross-section dimensions read from the "V带截面" table of the database that FileTools
 * opens. onCreate reads Field_1 (model) and Field_2 (base width) from every row into two arrays,
 * and these arrays back the two spinners. Each spinner's listener stores the chosen value in a
 * field. The matching button then reads that field and queries the table again. The model button
 * shows bp, b and h for the model, and the width button lists model, b and h for every row with
 * that width. Each query opens its own database handle and closes it before returning.
 */
package com.zalnorel.machinedesignhandbook.dai_lian;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

public class Dai_Jiemian extends AppCompatActivity {

    Spinner modelSpinner;
    Button modelQueryButton;
    Spinner widthSpinner;
    Button widthQueryButton;
    TextView resultText;
    /**
     * Both arrays start empty so the adapters get a valid array even when the table has no rows.
     * onCreate replaces them with the split results.
     */
    String[] models = {};
    String[] widths = {};
    /**
     * The spinner listeners set these fields, and the query buttons read them as the SQL argument.
     */
    String selectedModel;
    String selectedWidth;

    @SuppressLint("Range")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_jiemian);
        //进入该活动时，不自动弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 管理动作条，获取该活动关联的动作条实例
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 显示HOME按钮
            actionBar.setHomeButtonEnabled(true);
            // 让HOME按钮具备返回的功能
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 设置动作条的标题
            actionBar.setTitle("V带截面尺寸查询");
        }

        modelSpinner = findViewById(R.id.model_spinner);
        widthSpinner = findViewById(R.id.model_spinner2);
        modelQueryButton = findViewById(R.id.model_query_button);
        widthQueryButton = findViewById(R.id.model_query_button2);
        resultText = findViewById(R.id.result_text);

        FileTools fileTools = new FileTools(this);
        SQLiteDatabase db = fileTools.openDatabaseyn(this);
        // There is no selection or ordering argument, so every row is read in the order SQLite
        // returns it.
        Cursor cursor = db.query("V带截面", new String[]{"Field_1", "Field_2"}, null, null, null, null, null);
        StringBuffer buffer1 = new StringBuffer();
        StringBuffer buffer2 = new StringBuffer();
        while (cursor.moveToNext()) {
            String model = cursor.getString(cursor.getColumnIndex("Field_1"));
            String width = cursor.getString(cursor.getColumnIndex("Field_2"));
            //用","分割各条目
            buffer1.append(model + ",");
            buffer2.append(width + ",");
        }
        cursor.close();
        db.close();
        // Each pass assigns the same split of the full buffers, so the result equals a single
        // split. With no rows the body never runs and the empty arrays remain. String.split drops
        // the trailing empty piece: rows "Y" and "Z" give "Y,Z," and then {"Y", "Z"}.
        for (int w = 0; w < buffer1.length(); w++) {
            models = buffer1.toString().split(",");
            widths = buffer2.toString().split(",");
        }

        ArrayAdapter<String> modelAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,models);
        modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modelSpinner.setAdapter(modelAdapter);
        //设置下拉列表框的下拉选项卡的标题提示
        modelSpinner.setPrompt("V带型号选择");
        modelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same array the adapter displays, so the stored value
                // matches the visible item.
                selectedModel = models[i];

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        modelQueryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FileTools fileTools = new FileTools(Dai_Jiemian.this);
                SQLiteDatabase db = fileTools.openDatabaseyn(Dai_Jiemian.this);
                // selectedModel is passed as a bound argument, so only rows whose Field_1 equals
                // it exactly are returned, with all columns.
                Cursor cursor = db.query("V带截面", null, "Field_1=?", new String[]{selectedModel}, null, null, null);
                String bp = "";
                String b = "";
                String h = "";
                while (cursor.moveToNext()) {
                    bp = cursor.getString(cursor.getColumnIndex("Field_2"));
                    b = cursor.getString(cursor.getColumnIndex("Field_3"));
                    h = cursor.getString(cursor.getColumnIndex("Field_4"));
                    // The text is replaced on every row. With several matches the last one stays
                    // visible, and with no match the previous result stays on screen.
                    resultText.setText("bp=" + bp + "\nb=" + b + "\nh=" + h);
                }
                cursor.close();
                db.close();
            }
        });

        ArrayAdapter<String> widthAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,widths);
        widthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        widthSpinner.setAdapter(widthAdapter);
        //设置下拉列表框的下拉选项卡的标题提示
        widthSpinner.setPrompt("基准宽度选择");
        widthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedWidth = widths[i];

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        widthQueryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FileTools fileTools2 = new FileTools(Dai_Jiemian.this);
                SQLiteDatabase db2 = fileTools2.openDatabaseyn(Dai_Jiemian.this);
                // The chosen base width selects every row whose Field_2 equals it, and all of them
                // are listed below.
                Cursor cursor2 = db2.query("V带截面", null, "Field_2=?", new String[]{selectedWidth}, null, null, null);
                StringBuffer buffer = new StringBuffer();
                while (cursor2.moveToNext()) {
                    String model = cursor2.getString(cursor2.getColumnIndex("Field_1"));
                    String b = cursor2.getString(cursor2.getColumnIndex("Field_3"));
                    String h = cursor2.getString(cursor2.getColumnIndex("Field_4"));
                    buffer.append("型号：" + model + "\nb=" + b + "\nh=" + h + "\n\n");
                }
                // The text is set after the loop, so an empty result clears the text view instead
                // of keeping an old answer.
                resultText.setText(buffer.toString());
                cursor2.close();
                db2.close();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // HOME ID为android.R.id.home
        if(item.getItemId() == android.R.id.home) {
            // The Up arrow ends this activity. Any other item falls through to the default
            // handling.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

}
