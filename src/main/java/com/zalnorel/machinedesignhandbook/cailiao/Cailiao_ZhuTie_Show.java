/*
 * Shows the data sheet for one cast iron grade. onCreate reads a grade code and a name from the
 * launching Intent and finds the matching row in the 铸铁 table. It copies each column into a String
 * field, and init_TextView1 then joins those fields with fixed Chinese labels into one text block
 * for a single TextView. The fields are the only state the two steps share, so the query must
 * finish before the text is built. The Up arrow in the action bar closes the screen.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;

public class Cailiao_ZhuTie_Show extends AppCompatActivity {
    /**
     * Values copied from the matched row. Each field stays null if no row matched, or if that
     * column is NULL in the database.
     */
    String brand;
    String name;
    String standardNo;
    String note;
    String features;
    String carbon;
    String silicon;
    String manganese;
    String phosphorus;
    String sulfur;
    String chromium;
    String nickel;
    String copper;
    String titanium;
    String vanadium;
    String magnesium;
    String rhenium;
    String lv;
    String antimony;
    String niobium;
    String molybdenum;
    String nitrogen;
    String boron;
    String tungsten;
    String specimenSize;
    String tensileStrength;
    String conditionalYieldStrength;
    String bendingStrength;
    String impactValue;
    String relaxationRate;
    String vermicularRate;
    String heatTreatment;
    String metallographic;
    String deflection;
    String hardness;
    String elongation;
    String mechanicalNote;
    /**
     * Label text that init_TextView1 places before the values. With brand "A", standardNo "S" and
     * name "N", the first line reads "○ 牌号：A    (S)    N", so xiaYuanText and shangYuanText put
     * the standard number in parentheses.
     */
    String paiHaoText = "○ 牌号：";
    String xiaYuanText = "    (";
    String shangYuanText = ")    ";
    String teXingText = "○ 特性及适用范围："; // 特性

    String sign_chemistry = "○ 化学成分：";

    String sign_c = "碳C：";
    String sign_si = "硅Si：";
    String sign_mn = "锰Mn：";
    String sign_s = "硫S：";
    String sign_p = "磷P：";
    String sign_cr = "铬Cr：";
    String sign_ni = "镍Ni：";
    String sign_cu = "铜Cu：";
    String sign_v = "钒V：";
    String sign_mg = "镁Mg：";
    String sign_re = "铼Re：";
    String sign_lv = "铝Lv：";
    String sign_antimony = "锑Sb：";
    String sign_Nb = "铌Nb：";
    String sign_Ti = "钛Ti：";
    String sign_Mo = "钼Mo：";
    String sign_N = "氮N：";
    String sign_B = "硼B：";
    String sign_W = "钨W：";
    String sign_Co = "钴Co：";
    String sign_bianhao = "注：";

    String sign_lixue = "○ 力学性能";
    String sign_shiyangchicun = "试样尺寸：";
    String sign_kanglaqiangdu = "抗拉强度σb：";
    String sign_zhitiqiangdu = "抗弯强度σw：";
    String sign_ziruiqiangdu = "条件屈服强度σ0.2：";
    String sign_yanshenglv = "伸长率δ：";
    String sign_chongjijishu = "冲击韧性值αkv：";
    String sign_tanlijishulv = "弹力消失率ψ：";
    String sign_biqihualv = "蠕化率VG：";
    String sign_taquedu = "挠度f：";
    String sign_yingdu = "硬度：";

    String sign_rechuli = "○ 热处理规范及金相组织：";
    String sign_jiaohuo = "○ 交货状态：";
    TextView outputView;

    /**
     * Builds two sections and joins them: first the header, features and chemical composition,
     * then the mechanical properties and heat treatment. Java string concatenation writes a null
     * reference as the text "null", so any value not filled by onCreate appears literally as null
     * after its label.
     */
    private void init_TextView1() {
        // Each element gets its own line, in the order listed here, not the order the fields are
        // declared. The blank source lines only group the code and add no blank lines on screen.
        // The composition note uses the sign_bianhao label.
        String str = paiHaoText + this.brand + xiaYuanText + this.standardNo + shangYuanText + this.name + "\n"
                + "\n" + teXingText + "\n"
                + "        " + this.features + "\n"
                + "\n" + sign_chemistry + "\n"

                + sign_c + carbon + "\n"
                + sign_si + silicon + "\n"
                + sign_mn + manganese + "\n"
                + sign_s + sulfur + "\n"
                + sign_p + phosphorus + "\n"

                + sign_cr + chromium + "\n"
                + sign_ni + nickel + "\n"
                + sign_cu + copper + "\n"
                + sign_Ti + titanium + "\n"
                + sign_Mo + molybdenum + "\n"

                + sign_v + vanadium + "\n"
                + sign_mg + magnesium + "\n"
                + sign_re + rhenium + "\n"
                + sign_lv + lv + "\n"
                + sign_W + tungsten + "\n"

                + sign_antimony + antimony + "\n"
                + sign_B + boron + "\n"
                + sign_Nb + niobium + "\n"
                + sign_N + nitrogen + "\n"
                + sign_bianhao + note;
        // Every line after the specimen size starts with an extra "\n", so mechanical values are
        // separated by blank lines. The mechanical note reuses the same "注：" label as the
        // composition note. The metallographic text has no label and goes on its own line after
        // heat treatment.
        String str_LiXue = sign_lixue + "\n"
                + sign_shiyangchicun + specimenSize + "\n"
                + "\n" + sign_kanglaqiangdu + tensileStrength + "\n"
                + "\n" + sign_zhitiqiangdu + bendingStrength + "\n"
                + "\n" + sign_ziruiqiangdu + conditionalYieldStrength + "\n"
                + "\n" + sign_yanshenglv + elongation + "\n"
                + "\n" + sign_chongjijishu + impactValue + "\n"
                + "\n" + sign_tanlijishulv + relaxationRate + "\n"
                + "\n" + sign_biqihualv + vermicularRate + "\n"
                + "\n" + sign_taquedu + deflection + "\n"
                + "\n" + sign_yingdu + hardness + "\n"
                + "\n" + sign_bianhao + mechanicalNote + "\n"
                + "\n" + sign_rechuli + heatTreatment + "\n"
                + "\n" + metallographic;
        // Two newlines leave one blank line between the composition section and the mechanical
        // section.
        String end = str + "\n" + "\n" + str_LiXue;
        outputView.setText(end);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or outputView would be null.
        setContentView(R.layout.activity_cailiao_zhutie_show);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the title and Up
        // arrow are set only when one exists.
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("铸铁性能数据");
        }
        // Must be assigned before init_TextView1 runs at the end of onCreate.
        outputView = findViewById(R.id.zhujianshuomingtv);
        Intent intent = getIntent();
        String paihao = intent.getStringExtra("paihao");
        String mingcheng = intent.getStringExtra("mingcheng");
        FileTools file = new FileTools(Cailiao_ZhuTie_Show.this);
        SQLiteDatabase database = file.openDatabaseyn(Cailiao_ZhuTie_Show.this);
        String table = "铸铁";
        // The two placeholders are bound in order from params, so a row must match both the grade
        // code and the name.
        String answer = "牌号 = ? AND 名称 = ?";
        String[] params = {paihao, mingcheng};
        // Passing null for the columns returns every column, which the getColumnIndex lookups
        // below rely on.
        Cursor cursor = database.query(table, null, answer, params, null, null, null);
        // If no row matches, the body never runs and all fields stay null. If several rows match,
        // each pass overwrites the fields, so the last row's values are the ones shown.
        while (cursor.moveToNext()) {
            this.brand = cursor.getString(cursor.getColumnIndex("牌号"));
            this.standardNo = cursor.getString(cursor.getColumnIndex("标准号"));
            this.name = cursor.getString(cursor.getColumnIndex("名称"));
            this.features = cursor.getString(cursor.getColumnIndex("特性"));
            this.carbon = cursor.getString(cursor.getColumnIndex("碳"));
            this.silicon = cursor.getString(cursor.getColumnIndex("硅"));
            this.manganese = cursor.getString(cursor.getColumnIndex("锰"));
            this.sulfur = cursor.getString(cursor.getColumnIndex("硫"));
            this.phosphorus = cursor.getString(cursor.getColumnIndex("磷"));
            this.chromium = cursor.getString(cursor.getColumnIndex("铬"));
            this.nickel = cursor.getString(cursor.getColumnIndex("镍"));
            this.copper = cursor.getString(cursor.getColumnIndex("铜"));
            this.titanium = cursor.getString(cursor.getColumnIndex("钛"));
            this.molybdenum = cursor.getString(cursor.getColumnIndex("钼"));
            this.vanadium = cursor.getString(cursor.getColumnIndex("钒"));
            this.magnesium = cursor.getString(cursor.getColumnIndex("镁"));
            this.rhenium = cursor.getString(cursor.getColumnIndex("铼"));
            this.lv = cursor.getString(cursor.getColumnIndex("铝"));
            this.tungsten = cursor.getString(cursor.getColumnIndex("钨"));
            this.antimony = cursor.getString(cursor.getColumnIndex("锑"));
            this.boron = cursor.getString(cursor.getColumnIndex("硼"));
            this.niobium = cursor.getString(cursor.getColumnIndex("铌"));
            this.nitrogen = cursor.getString(cursor.getColumnIndex("氮"));
            this.note = cursor.getString(cursor.getColumnIndex("注"));
            this.mechanicalNote = cursor.getString(cursor.getColumnIndex("力学注"));
            this.specimenSize = cursor.getString(cursor.getColumnIndex("试样尺寸"));
            this.tensileStrength = cursor.getString(cursor.getColumnIndex("抗拉强度"));
            this.bendingStrength = cursor.getString(cursor.getColumnIndex("抗弯强度"));
            this.conditionalYieldStrength = cursor.getString(cursor.getColumnIndex("条件屈服强度"));
            this.elongation = cursor.getString(cursor.getColumnIndex("伸长率"));
            this.impactValue = cursor.getString(cursor.getColumnIndex("冲击韧性值"));
            this.relaxationRate = cursor.getString(cursor.getColumnIndex("弹力消失率"));
            this.vermicularRate = cursor.getString(cursor.getColumnIndex("蠕化率"));
            this.deflection = cursor.getString(cursor.getColumnIndex("挠度"));
            this.hardness = cursor.getString(cursor.getColumnIndex("硬度"));
            this.heatTreatment = cursor.getString(cursor.getColumnIndex("热处理"));
            this.metallographic = cursor.getString(cursor.getColumnIndex("金相"));
        }
        // Closing here is fine because every needed value has already been copied into fields.
        cursor.close();
        database.close();
        // Runs only after the loop, so the text reflects the final field values.
        init_TextView1();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow ends this activity and returns to whichever screen started it. Any other
        // item is left to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


}
