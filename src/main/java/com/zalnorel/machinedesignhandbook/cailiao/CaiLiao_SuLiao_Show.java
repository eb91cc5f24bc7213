/*
 * Shows the properties of one engineering plastic. onCreate takes a grade and a name from the
 * Intent and queries the 塑料 table for rows that match both. It copies each column into a String
 * field, then builds one text block with characteristic, mechanical and thermal sections for a
 * single TextView. Tapping the up arrow closes the screen.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;

public class CaiLiao_SuLiao_Show extends AppCompatActivity {
    TextView contentView;
    /**
     * These fields are written only in the cursor loop. With no matching row they stay null and
     * appear as "null" in the text.
     */
    String 牌号, 名称,特性,用途,硬度, 拉伸弹性模量, 拉伸强度, 伸长率, 冲击韧性值, 热变形, 马丁耐热温度, 维卡耐热温度, 连续使用温度, 燃烧性;
    /**
     * 用途 has no label of its own. It is appended straight after 特性 under the same characteristic
     * heading.
     */
    String 牌号_label="○ 牌号：", 特性_label = "○ 特性及适用范围：", 力学性能_label = "○ 力学性能", 抗拉强度α_label="抗拉强度σb：",
    伸长率_label = "伸长率δ5：",冲击韧性值α_label = "冲击韧性值αk：",拉伸弹性模量_label = "拉伸弹性模量：",硬度_label = "硬度：", 热性能_label = "○ 热性能",
    热变形_label = "热变形：", 马丁耐热温度_label = "马丁耐热温度：", 维卡耐热温度_label="维卡耐热温度：",
    连续使用温度_label = "连续使用温度：", 燃烧性_label = "燃烧性：";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chengyugang_show);
        ActionBar actionBar =this.getSupportActionBar();
        if (actionBar!=null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("工程塑料性能数据");
        }
        contentView=findViewById(R.id.czl_contentview);
        Intent intent=getIntent();
        String paihao=intent.getStringExtra("paihao");
        String mingcheng=intent.getStringExtra("mingcheng");
        FileTools fileTools=new FileTools(this);
        SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(this);
        // A row must match both bound values. When several rows match, the loop leaves the last
        // one in the fields.
        Cursor cursor = sqLiteDatabase.query("塑料", null, "牌号 = ? AND 名称= ?", new String[]{paihao, mingcheng}, null, null, null);
        while (cursor.moveToNext()) {

            名称 = cursor.getString(cursor.getColumnIndex("名称"));
            牌号 = cursor.getString(cursor.getColumnIndex("牌号"));
            特性 = cursor.getString(cursor.getColumnIndex("特性"));
            用途 = cursor.getString(cursor.getColumnIndex("用途"));
            硬度 = cursor.getString(cursor.getColumnIndex("硬度"));
            拉伸弹性模量 = cursor.getString(cursor.getColumnIndex("拉伸弹性模量"));
            拉伸强度 = cursor.getString(cursor.getColumnIndex("拉伸强度"));
            伸长率 = cursor.getString(cursor.getColumnIndex("伸长率"));
            冲击韧性值 = cursor.getString(cursor.getColumnIndex("冲击韧性值"));
            热变形 = cursor.getString(cursor.getColumnIndex("热变形"));
            马丁耐热温度 = cursor.getString(cursor.getColumnIndex("马丁耐热温度"));
            维卡耐热温度 = cursor.getString(cursor.getColumnIndex("维卡耐热温度"));
            连续使用温度 = cursor.getString(cursor.getColumnIndex("连续使用温度"));
            燃烧性 = cursor.getString(cursor.getColumnIndex("燃烧性"));

        }
        // The values are already copied into fields, so the cursor and the database can be closed
        // before the text is built.
        cursor.close();
        sqLiteDatabase.close();

        // The σb label shows the 拉伸强度 column. Sections are separated by a blank line and entries
        // within a section by a single newline.
        String contentText = 牌号_label+牌号+"  "+名称+"\n\n"+特性_label+"\n  "+特性+用途+"\n\n"+力学性能_label+"\n"+抗拉强度α_label+拉伸强度+"\n"+伸长率_label+伸长率+"\n"+冲击韧性值α_label+冲击韧性值+"\n"+拉伸弹性模量_label+拉伸弹性模量+"\n"+硬度_label+硬度+"\n\n"+热性能_label+"\n"+热变形_label+热变形+"\n"+马丁耐热温度_label+马丁耐热温度+"\n"+维卡耐热温度_label+维卡耐热温度+"\n"+连续使用温度_label+连续使用温度+"\n"+燃烧性_label+燃烧性;
        contentView.setText(contentText);


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Only the up arrow is handled. It finishes this screen and returns true, and every other
        // item goes to the superclass.
        if (itemId==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
