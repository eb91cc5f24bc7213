/*
 * Shows the data sheet for one steel grade. onCreate reads a grade and a name from the launching
 * Intent and queries the 钢材 table, through the database that FileTools opens, for rows that match
 * both. It copies each column into a String field. It then joins those fields with the fixed label
 * fields into one text block and puts it in a single TextView. The label fields never change, and
 * the value fields are written only inside the cursor loop. onOptionsItemSelected closes the
 * screen when the action bar's up arrow is tapped.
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

public class CaiLiao_Gangcai_Show extends AppCompatActivity {
    TextView contentView;
    /**
     * These value fields are filled only inside the cursor loop. If no row matches, each one stays
     * null, and Java string concatenation prints it as the text "null".
     */
    String 牌号,标准号,名称,特性,C, Si, Mn, S, P, Cr, Ni, Cu, Pb, Ca, V, Nb, Ti, Mo, N, B, W, Co, 脱氧方法, 试样尺寸, 抗拉强度, 屈服强度, 条件屈服强度, 伸长率1, 伸长率2, 断面收缩率, 冲击功Akv, 冲击功Aku, 冲击韧性值1, 冲击韧性值2, 硬度, 热处理范围, 交货状态;
    /**
     * 标准_label1 and 标准_label2 put the standard number in parentheses with four spaces on each
     * side. For grade A, standard B and name C, the first line reads "○ 牌号：A    (B)    C".
     */
    String 牌号_label = "○ 牌号：", 标准_label1="    (", 标准_label2=")    ", 特性_label = "○ 特性及适用范围：";
    String 化学成分_label = "○ 化学成分：", C_label = "碳C：", Si_label = "硅Si：", Mn_label = "锰Mn：", S_label = "硫S：", P_label="磷P：",
            Cr_label="铬Cr：", Ni_label="镍Ni：", Cu_label="铜Cu：", Pb_label="铅Pb：", Ca_label="钙Ca：", V_label="钒V：", Nb_label="铌Nb：",
            Ti_label="钛Ti：", Mo_label="钼Mo：", N_label="氮N：", B_label="硼B：", W_label="钨W：", Co_label="钴Co：", 注_label="注：";
    /**
     * 伸长率1_label and 伸长率2_label print the δ5 and δ10 elongations. 试样长度_label heads the 试样尺寸 value.
     */
    String 力学性能_label="○ 力学性能", 试样长度_label="试样尺寸：", 抗拉强度_label=   "抗拉强度σb：", 屈服强度_label="屈服强度σs：", 条件屈服强度_label = "条件屈服强度σ0.2：", 伸长率1_label="伸长率δ5：",
            伸长率2_label="伸长率δ10：", 断面收缩率_label = "断面收缩率ψ：", 冲击功1_label = "冲击功Akv：", 冲击功2_label = "冲击功Aku：", 冲击韧性1_label = "冲击韧性值αkv：",
            冲击韧性2_label = "冲击韧性值αku：", 硬度_label="硬度：";
    String 热处理_label="○ 热处理规范及金相组织：", 交货状态_label="○ 交货状态：";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The other two material screens use this same layout and the czl_contentview id, so the
        // whole sheet goes into one TextView.
        setContentView(R.layout.activity_chengyugang_show);
        ActionBar actionBar =this.getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow and
        // the title are set only when a bar exists.
        if (actionBar!=null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("钢材性能数据");
        }
        contentView=findViewById(R.id.czl_contentview);
        Intent intent=getIntent();
        // Together these two extras form the lookup key. A row is shown only if both its 牌号 and
        // its 名称 equal them.
        String paihao=intent.getStringExtra("paihao");
        String mingcheng=intent.getStringExtra("mingcheng");
        FileTools fileTools=new FileTools(this);
        SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(this);
        // The ? placeholders bind the extras as values rather than as SQL text. A null column list
        // returns every column, so each getColumnIndex call below can find its column by name.
        Cursor cursor = sqLiteDatabase.query("钢材", null, "牌号 = ? AND 名称 = ?", new String[]{paihao,mingcheng}, null, null, null);
        // Each matching row overwrites all the fields, so when several rows match, the last row
        // read is shown.
        while (cursor.moveToNext()) {
            牌号 = cursor.getString(cursor.getColumnIndex("牌号"));
            标准号 = cursor.getString(cursor.getColumnIndex("标准号"));
            名称 = cursor.getString(cursor.getColumnIndex("名称"));
            特性 = cursor.getString(cursor.getColumnIndex("特性"));
            // In this table the elements up to V are read from "…含量" columns and the elements from
            // Nb on from "…元素" columns. If a column is renamed in the table, the name here must
            // change with it.
            C = cursor.getString(cursor.getColumnIndex("碳含量"));
            Si = cursor.getString(cursor.getColumnIndex("硅含量"));
            Mn = cursor.getString(cursor.getColumnIndex("锰含量"));
            S = cursor.getString(cursor.getColumnIndex("硫含量"));
            P = cursor.getString(cursor.getColumnIndex("磷含量"));
            Cr = cursor.getString(cursor.getColumnIndex("铬含量"));
            Ni = cursor.getString(cursor.getColumnIndex("镍含量"));
            Cu = cursor.getString(cursor.getColumnIndex("铜含量"));
            Pb = cursor.getString(cursor.getColumnIndex("铅含量"));
            Ca = cursor.getString(cursor.getColumnIndex("钙含量"));
            V = cursor.getString(cursor.getColumnIndex("钒含量"));
            Nb = cursor.getString(cursor.getColumnIndex("铌元素"));
            Ti = cursor.getString(cursor.getColumnIndex("钛元素"));
            Mo = cursor.getString(cursor.getColumnIndex("钼元素"));
            N = cursor.getString(cursor.getColumnIndex("氮元素"));
            B = cursor.getString(cursor.getColumnIndex("硼元素"));
            W = cursor.getString(cursor.getColumnIndex("钨元素"));
            Co = cursor.getString(cursor.getColumnIndex("钴元素"));
            // The deoxidation method is shown at the end of the chemistry block, under the 注
            // label.
            脱氧方法= cursor.getString(cursor.getColumnIndex("脱氧方法"));

            试样尺寸 = cursor.getString(cursor.getColumnIndex("试样尺寸"));
            抗拉强度 = cursor.getString(cursor.getColumnIndex("抗拉强度"));
            屈服强度 = cursor.getString(cursor.getColumnIndex("屈服强度"));
            条件屈服强度 = cursor.getString(cursor.getColumnIndex("条件屈服强度"));
            伸长率1 = cursor.getString(cursor.getColumnIndex("伸长率"));
            伸长率2 = cursor.getString(cursor.getColumnIndex("伸长率2"));
            断面收缩率 = cursor.getString(cursor.getColumnIndex("断面收缩率"));
            冲击功Akv = cursor.getString(cursor.getColumnIndex("冲击功"));
            冲击功Aku = cursor.getString(cursor.getColumnIndex("冲击功2"));
            冲击韧性值1 = cursor.getString(cursor.getColumnIndex("冲击韧性值"));
            冲击韧性值2 = cursor.getString(cursor.getColumnIndex("冲击韧性值2"));
            硬度 = cursor.getString(cursor.getColumnIndex("硬度"));
            热处理范围 = cursor.getString(cursor.getColumnIndex("热处理范围"));
            交货状态 = cursor.getString(cursor.getColumnIndex("交货状态"));
        }
        // Every value has already been copied into a field, so the cursor and the database are
        // closed before the text is built.
        cursor.close();
        sqLiteDatabase.close();
        String contentText1 = 牌号_label +牌号+ 标准_label1+标准号+标准_label2 + 名称;
        // In the chemistry block each element gets its own line, with its value directly after its
        // label.
        String contentText2 = 特性_label+"\n        "+特性+"\n\n"+化学成分_label+"\n"+C_label+C+"\n"+Si_label+Si+"\n"+Mn_label+Mn+"\n"+S_label+S+"\n"+P_label+P+"\n"+Cr_label+Cr+"\n"+Ni_label+Ni+"\n"+Cu_label+Cu+"\n"+Pb_label+Pb+"\n"+Ca_label+Ca+"\n"+V_label+V+"\n"+Nb_label+Nb+"\n"+Ti_label+Ti+"\n"+Mo_label+Mo+"\n"+N_label+N+"\n"+B_label+B+"\n"+W_label+W+"\n"+Co_label+Co+"\n"+注_label+脱氧方法;
        // In the mechanical block the entries are separated by blank lines. The block ends with
        // the heat-treatment range and the delivery state.
        String contentText3 = 力学性能_label+"\n"+试样长度_label+试样尺寸+"\n\n"+抗拉强度_label+抗拉强度+"\n\n"+屈服强度_label+屈服强度+"\n\n"+条件屈服强度_label+条件屈服强度+"\n\n"+伸长率1_label+伸长率1+"\n\n"+伸长率2_label+伸长率2+"\n\n"+断面收缩率_label+断面收缩率+"\n\n"+冲击功1_label+冲击功Akv+"\n\n"+冲击功2_label+冲击功Aku+"\n\n"+冲击韧性1_label+冲击韧性值1+"\n\n"+冲击韧性2_label+冲击韧性值2+"\n\n"+硬度_label+硬度+"\n\n"+热处理_label+热处理范围+"\n\n"+交货状态_label+交货状态;
        String contentText = contentText1+"\n\n"+contentText2+"\n\n"+contentText3;
        contentView.setText(contentText);


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the up arrow (android.R.id.home) is handled. finish() leaves this screen, and
        // returning true marks the event as consumed. Every other item goes to the superclass.
        int itemId = item.getItemId();
        if (itemId==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
