package com.zalnorel.machinedesignhandbook.cailiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The materials search (data row 8) and its four detail screens, on the shipped handbook data. */
@RunWith(RobolectricTestRunner.class)
public class MaterialSearchTest {
    private final Activity search = Robolectric.buildActivity(CaiLiao_GangCai.class).setup().get();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TableLayout find(int type, int column, String text) {
        idle();
        ((Spinner) search.findViewById(R.id.spinnerType)).setSelection(type);
        ((Spinner) search.findViewById(R.id.spinnerName)).setSelection(column);
        idle();
        ((EditText) search.findViewById(R.id.etName)).setText(text);
        search.findViewById(R.id.btnSearch).performClick();
        return search.findViewById(R.id.tableResult);
    }

    private static String cell(TableLayout table, int row, int col) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(col)).getText().toString();
    }

    /** Taps the name cell of result row 1 and opens the screen it starts. */
    private String openFirst(TableLayout table, Class<? extends Activity> expected) {
        ((TableRow) table.getChildAt(1)).getChildAt(1).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity show = Robolectric.buildActivity(expected, intent).setup().get();
        int id = expected == Cailiao_ZhuTie_Show.class ? R.id.zhujianshuomingtv : R.id.czl_contentview;
        return ((TextView) show.findViewById(id)).getText().toString();
    }

    @Test
    public void steelByGradeListsItAndShowsItsData() {
        TableLayout table = find(0, 0, "45");
        assertEquals(2, table.getChildCount());
        assertEquals("牌号", cell(table, 0, 0));
        assertEquals("名称", cell(table, 0, 1));
        assertEquals("45", cell(table, 1, 0));
        assertEquals("优质碳素结构钢", cell(table, 1, 1));
        assertEquals("点击表格项目可查询详细数据。", ((TextView) search.findViewById(R.id.tvResult)).getText().toString());
        String text = openFirst(table, CaiLiao_Gangcai_Show.class);
        assertTrue(text, text.startsWith("○ 牌号：45    (GB/T 699-2015)    优质碳素结构钢\n\n○ 特性及适用范围："));
        assertTrue(text, text.contains("碳C：0.42～0.50%\n"));
        assertTrue(text, text.contains("抗拉强度σb：≥600MPa\n"));
        assertTrue(text, text.endsWith("○ 交货状态：热轧或热处理(退火、正火或高温回火)状态"));
    }

    @Test
    public void eachTypeOpensItsOwnScreen() {
        TableLayout table = find(1, 1, "灰铸铁");
        assertEquals(3, table.getChildCount());
        assertEquals("HT200", cell(table, 1, 0));
        String text = openFirst(table, Cailiao_ZhuTie_Show.class);
        assertTrue(text, text.startsWith("○ 牌号：HT200    (GB/T 9439-2010)    灰铸铁"));
        assertTrue(text, text.contains("抗拉强度σb：≥200MPa\n"));

        text = openFirst(find(2, 0, "ZG270"), CaiLiao_ZhuGang_Show.class);
        assertTrue(text, text.startsWith("○ 牌号：ZG270-500    (GB/T 11352-2009)    一般工程用铸造碳钢"));
        assertTrue(text, text.contains("屈服强度σs：≥270MPa\n"));

        text = openFirst(find(3, 0, "PA66"), CaiLiao_SuLiao_Show.class);
        assertTrue(text, text.startsWith("○ 牌号：PA66  聚酰胺66\n"));
        assertTrue(text, text.contains("抗拉强度σb：60～80MPa(干态)\n"));
    }

    @Test
    public void emptyInputAndNoMatchShowTheirToasts() {
        TableLayout table = find(0, 0, "45");
        find(0, 0, "");
        assertEquals("请输入查询内容", ShadowToast.getTextOfLatestToast());
        assertEquals(2, table.getChildCount());
        find(0, 0, "XYZ");
        assertEquals("无查询结果", ShadowToast.getTextOfLatestToast());
        assertEquals(0, table.getChildCount());
        assertEquals("", ((TextView) search.findViewById(R.id.tvResult)).getText().toString());
    }
}
