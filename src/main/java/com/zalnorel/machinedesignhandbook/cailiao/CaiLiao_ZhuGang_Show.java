/*
 * Shows the data sheet for one cast-steel grade. onCreate reads a grade and a name from the Intent
 * and queries the 铸钢 table for rows that match both. It copies the columns into String fields and
 * closes the cursor and the database. It then builds a heading line, a characteristic and
 * chemistry block, and a mechanical, heat-treatment and delivery block, and joins them with blank
 * lines into a single TextView. The up arrow finishes the activity.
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

//铸钢
public class CaiLiao_ZhuGang_Show extends AppCompatActivity {
    TextView contentView;
    /**
     * These fields are filled only in the cursor loop and stay null, printed as "null", when no
     * row matches. 力学注 holds the note that is printed under the 注 label in the mechanical block.
     */
    String 牌号, 标准号, 名称, 特性, C, Si, Mn, S, P, Cr, Ni, Cu, Ti, Mo, V, Mg, W, Nb, N, 力学注, 抗拉强度, 屈服强度, 条件屈服强度, 伸长率, 冲击韧性值1, 冲击韧性值2, 弹力消失率, 硬度, 热处理, 金相, 交货;
    /**
     * The standard number sits in parentheses between the grade and the name. For grade A,
     * standard B and name C, the heading is "○ 牌号：A    (B)    C".
     */
    String 牌号_label = "○ 牌号：", 标准_label1="    (", 标准_label2=")    ", 特性_label = "○ 特性及适用范围：";
    /**
     * This label list includes 镁Mg, which matches the 镁 column read below.
     */
    String 化学成分_label = "○ 化学成分：", C_label = "碳C：", Si_label = "硅Si：", Mn_label = "锰Mn：", S_label = "硫S：", P_label="磷P：",
            Cr_label="铬Cr：", Ni_label="镍Ni：", Cu_label="铜Cu：", Ti_label = "钛Ti：", Mo_label = "钼Mo：", V_label = "钒V：",
            Mg_label = "镁Mg：", W_label = "钨W：", Nb_label = "铌Nb：", N_label = "氮N：";
    String 力学性能_label = "○ 力学性能", 抗拉强度_label = "抗拉强度σb：", 屈服强度_label = "屈服强度σs：",
    条件屈服强度_label = "条件屈服强度σ0.2：", 伸长率_label = "伸长率δ：",冲击韧性值1_label = "冲击韧性值αkv：", 冲击韧性值2_label = "冲击韧性值αku：",
    弹力消失率_label = "弹力消失率ψ：", 注_label = "注：", 硬度_label = "硬度：";
    String 热处理_label = "○ 热处理规范及金相组织：", 交货_label = "○ 交货状态：";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chengyugang_show);
        ActionBar actionBar =this.getSupportActionBar();
        if (actionBar!=null){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("铸钢性能数据");
        }
        contentView=findViewById(R.id.czl_contentview);
        Intent intent=getIntent();
        String paihao=intent.getStringExtra("paihao");
        String mingcheng=intent.getStringExtra("mingcheng");
        FileTools fileTools=new FileTools(this);
        SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(this);
        // A row must match both bound values. Null columns return every column for the name
        // lookups below.
        Cursor cursor = sqLiteDatabase.query("铸钢", null, "牌号 = ? AND 名称 = ?", new String[]{paihao,mingcheng}, null, null, null);
        // Each matching row overwrites the fields, so the last row read is the one shown.
        while (cursor.moveToNext()) {
            牌号 = cursor.getString(cursor.getColumnIndex("牌号"));
            标准号 = cursor.getString(cursor.getColumnIndex("标准号"));
            名称 = cursor.getString(cursor.getColumnIndex("名称"));
            特性 = cursor.getString(cursor.getColumnIndex("特性"));
            // This table names its element columns by the bare element character, so these names
            // must follow any change to the table.
            C = cursor.getString(cursor.getColumnIndex("碳"));
            Si = cursor.getString(cursor.getColumnIndex("硅"));
            Mn = cursor.getString(cursor.getColumnIndex("锰"));
            S = cursor.getString(cursor.getColumnIndex("硫"));
            P = cursor.getString(cursor.getColumnIndex("磷"));
            Cr = cursor.getString(cursor.getColumnIndex("铬"));
            Ni = cursor.getString(cursor.getColumnIndex("镍"));
            Cu = cursor.getString(cursor.getColumnIndex("铜"));
            Ti = cursor.getString(cursor.getColumnIndex("钛"));
            Mo = cursor.getString(cursor.getColumnIndex("钼"));
            V = cursor.getString(cursor.getColumnIndex("钒"));
            Mg = cursor.getString(cursor.getColumnIndex("镁"));
            W = cursor.getString(cursor.getColumnIndex("钨"));
            Nb = cursor.getString(cursor.getColumnIndex("铌"));
            N = cursor.getString(cursor.getColumnIndex("氮"));
            力学注 = cursor.getString(cursor.getColumnIndex("力学注"));
            抗拉强度 = cursor.getString(cursor.getColumnIndex("抗拉强度"));
            屈服强度 = cursor.getString(cursor.getColumnIndex("屈服强度"));
            条件屈服强度 = cursor.getString(cursor.getColumnIndex("条件屈服强度"));
            伸长率 = cursor.getString(cursor.getColumnIndex("伸长率"));
            冲击韧性值1 = cursor.getString(cursor.getColumnIndex("冲击韧性值"));
            冲击韧性值2 = cursor.getString(cursor.getColumnIndex("冲击韧性值2"));
            弹力消失率 = cursor.getString(cursor.getColumnIndex("弹力消失率"));
            硬度 = cursor.getString(cursor.getColumnIndex("硬度"));
            热处理 = cursor.getString(cursor.getColumnIndex("热处理"));
            金相 = cursor.getString(cursor.getColumnIndex("金相"));
            交货 = cursor.getString(cursor.getColumnIndex("交货"));
        }
        // All values are held in fields now, so the cursor and the database are closed before the
        // strings are built.
        cursor.close();
        sqLiteDatabase.close();
        // The chemistry block is built on its own and ends with a newline. A blank line after Mg
        // sets W, Nb and N apart as a separate group.
        String 化学成分 = 化学成分_label+"\n"+C_label+C+"\n"+Si_label+Si+"\n"+Mn_label+Mn+"\n"+S_label+S+"\n"+P_label+P+"\n"+Cr_label+Cr+"\n"+Ni_label+Ni+"\n"+Cu_label+Cu+"\n"+Ti_label+Ti+"\n"+Mo_label+Mo+"\n"+V_label+V+"\n"+Mg_label+Mg+"\n\n"+W_label+W+"\n"+Nb_label+Nb+"\n"+N_label+N+"\n";
        String contentText1 = 牌号_label + 牌号 + 标准_label1 + 标准号 + 标准_label2+ 名称;
        String contentText2 = 特性_label+"\n        "+特性+"\n\n"+化学成分;
        // 金相 is printed without a label, right after the heat-treatment entry. The delivery value
        // goes on the line below its heading.
        String 力学 = 力学性能_label + "\n" + 抗拉强度_label + 抗拉强度 + "\n\n" + 屈服强度_label + 屈服强度 + "\n\n" + 条件屈服强度_label + 条件屈服强度 + "\n\n" + 伸长率_label + 伸长率 + "\n\n" + 冲击韧性值1_label + 冲击韧性值1 + "\n\n" + 冲击韧性值2_label + 冲击韧性值2 + "\n\n" + 弹力消失率_label + 弹力消失率 + "\n\n" + 注_label + 力学注 + "\n\n" + 硬度_label + 硬度 + "\n\n" + 热处理_label + 热处理 + "\n\n" + 金相 + "\n\n" + 交货_label + "\n" + 交货;
        String 力学处理 = 力学 ;
        // 力学处理 holds the same string as 力学. The heading, the characteristic and chemistry block,
        // and the mechanical block are joined with blank lines.
        String contentText = contentText1+"\n\n"+contentText2+"\n\n"+力学处理;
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
