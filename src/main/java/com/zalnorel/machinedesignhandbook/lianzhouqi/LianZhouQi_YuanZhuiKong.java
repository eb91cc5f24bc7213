/*
 * Shows a lookup screen for conical bore and keyway dimensions stored in table lzq_yzhui, using
 * the same fy_lookup layout and view ids as LianZhouQi_YuanZhuKong. The spinner is filled with the
 * Field_1 value of each row, a selection stores the matching value in selectedValue, and the query
 * button reads every column of the rows with that Field_1 into named locals before building
 * labelled text. Each load and query opens a fresh database handle through FileTools and closes it
 * together with its cursor before returning. The value chosen in the spinner is recovered by
 * position from a second load, so both loads depend on an unchanged row order.
 */
package com.zalnorel.machinedesignhandbook.lianzhouqi;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

public class LianZhouQi_YuanZhuiKong extends AppCompatActivity {
    TextView tv;
    Button btn;
    Spinner spinner;
    ImageView iv;
    /**
     * Stays null until the spinner listener runs, and is passed as the only argument to the
     * Field_1 match in the query.
     */
    String selectedValue;
    /**
     * Joins Field_1 of each row with trailing commas and splits the result. For rows 20 and 22 the
     * buffer is "20,22," and the split gives {"20","22"}, since the trailing empty entry is
     * dropped. With no rows the empty array is returned, and a value holding a comma would be
     * split into several entries.
     */
    public String[] loadFieldValues(){
        FileTools fileTools=new FileTools(LianZhouQi_YuanZhuiKong.this);
        SQLiteDatabase database=fileTools.openDatabaseyn(LianZhouQi_YuanZhuiKong.this);
        Cursor cursor=database.query("lzq_yzhui",new String[]{"Field_1"},null,null,null,null,null);
        StringBuffer diameters=new StringBuffer();
        while (cursor.moveToNext()){
            diameters.append(cursor.getString(cursor.getColumnIndex("Field_1"))+",");
        }
        cursor.close();
        database.close();
        String[] fieldvalue=new String[]{};
        for(int i=0;i<diameters.length();i++){
            fieldvalue=diameters.toString().split(",");
        }
        return fieldvalue;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_lookup);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("圆锥轴孔和键槽");
        }
        tv = (TextView) this.findViewById(R.id.fy_tv);
        btn = (Button) this.findViewById(R.id.fy_cx);
        spinner=(Spinner) this.findViewById(R.id.fy_gcz) ;
        iv=(ImageView) this.findViewById(R.id.fy_iv) ;
        // Only the picture, the title, the table and the displayed fields differ from the
        // cylindrical screen; the view ids are shared.
        iv.setImageResource(R.drawable.yzikk);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                LianZhouQi_YuanZhuiKong.this, android.R.layout.simple_spinner_item,
                loadFieldValues());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setPrompt("公称直径选择");
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the list again from the database and picks the entry at the spinner's
                // position, which only matches the adapter's list while the table order stays the
                // same.
                selectedValue=loadFieldValues()[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                FileTools fileTools=new FileTools(LianZhouQi_YuanZhuiKong.this);
                SQLiteDatabase database=fileTools.openDatabaseyn(LianZhouQi_YuanZhuiKong.this);
                // Passing null for the columns returns every column, which the loop below reads
                // from Field_1 up to Field_11.
                Cursor cursor=database.query("lzq_yzhui",null,"Field_1=?",new String[]{selectedValue},null,null,null);
                String s="";
                // Each matching row replaces s instead of adding to it, so only the last match is
                // displayed.
                while (cursor.moveToNext()){
                    // lengthZ through t2Deviation map to Field_2 through Field_11 in order.
                    String boreDiameter=cursor.getString(cursor.getColumnIndex("Field_1"));
                    String lengthZ=cursor.getString(cursor.getColumnIndex("Field_2"));
                    String lengthZ2=cursor.getString(cursor.getColumnIndex("Field_3"));
                    String lengthL1=cursor.getString(cursor.getColumnIndex("Field_4"));
                    String lengthL2=cursor.getString(cursor.getColumnIndex("Field_5"));
                    String counterboreD1=cursor.getString(cursor.getColumnIndex("Field_6"));
                    String counterboreR=cursor.getString(cursor.getColumnIndex("Field_7"));
                    String keyWidth=cursor.getString(cursor.getColumnIndex("Field_8"));
                    String t2Z=cursor.getString(cursor.getColumnIndex("Field_9"));
                    String t2Z2=cursor.getString(cursor.getColumnIndex("Field_10"));
                    String t2Deviation=cursor.getString(cursor.getColumnIndex("Field_11"));
                    // t2Deviation (Field_11) is appended with no separator to both t2 values, so it is
                    // shared by the Z/Z1 and Z2/Z3 lines.
                    s=("直径dz："+boreDiameter+"(H8)\n"+"长度L（Z、Z1型）："+lengthZ+"\n"+
                            "长度L（Z2、Z3型）："+lengthZ2+"\n"+
                            "长度L1："+lengthL1+"\n"+
                            "长度L2："+lengthL2+"\n"+
                            "沉孔尺寸d1："+counterboreD1+"\n"+
                            "沉孔圆角R："+counterboreR+"\n"+
                            "键宽b："+keyWidth+"(P9)\n"+
                            "t2(Z、Z1型):"+t2Z+t2Deviation+"\n"+
                            "t2（Z2、Z3型）："+t2Z2+t2Deviation+"\n");
                }
                cursor.close();
                database.close();
                // With no matching row s is still empty here, so the text view is cleared.
                tv.setText(s);
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow in the action bar finishes the activity and consumes the event; anything
        // else is passed to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
