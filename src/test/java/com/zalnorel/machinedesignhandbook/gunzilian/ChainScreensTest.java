/*
 * Robolectric tests for the chain menu, GunZiLian_Main. Each test builds a fresh menu, taps one
 * row and checks the intent it produces. Calculator rows are then opened from that intent. The
 * tests fill in inputs and compare the result text, or the table cells, with exact strings. A
 * design screen's tabs are reached through its view pager, and a spinner change is followed by a
 * looper idle before the next input.
 */
package com.zalnorel.machinedesignhandbook.gunzilian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.Screens;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Main-menu row 2: GunZiLian_Main, its three calculators and its handbook pages. */
@RunWith(RobolectricTestRunner.class)
public class ChainScreensTest {

    /**
     * Builds a new GunZiLian_Main on every call and returns the intent made by tapping the given
     * row. No menu state carries over between taps.
     */
    private static Intent tap(int row) {
        return Screens.tapRow(Robolectric.buildActivity(GunZiLian_Main.class).setup().get(), R.id.main_gunzilian_lv, row);
    }

    @Test
    public void rowsThreeToSixOpenTheirPage() {
        // Row 4 is checked as a page row. The URL is URLText.url plus a relative path, and the
        // page title travels as a separate extra.
        Intent web = tap(4);
        assertEquals(WebView_S.class.getName(), web.getComponent().getClassName());
        assertEquals(URLText.url + "gunzilian/gunzilian4.html", web.getStringExtra("url"));
        assertEquals("常用链传动的类型、结构特点及应用", web.getStringExtra("title"));
    }

    @Test
    public void chainDesignTabs() {
        // Row 0 must open GunZiLian_SheJi. The empty click is checked before any typing.
        Activity a = Screens.open(tap(0));
        assertEquals(GunZiLian_SheJi.class, a.getClass());
        Screens.click(a, R.id.gunziliansheji_bt);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, new int[]{R.id.gunziliansheji_et_01, R.id.gunziliansheji_et_02}, "20", "60");
        Screens.click(a, R.id.gunziliansheji_bt);
        // With 20 and 60 the first mode gives 60 / 20 = 3, shown without a decimal part.
        assertEquals("n2齿数为：3", Screens.text(a, R.id.gunziliansheji_textres));
        ((Spinner) a.findViewById(R.id.gunziliansheji_sp)).setSelection(1);
        // The spinner change reaches its listener only when the main looper runs, so it is idled
        // before the next input.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.type(a, R.id.gunziliansheji_et_02, "3");
        Screens.click(a, R.id.gunziliansheji_bt);
        // The 20 stays typed. In the second mode the result is 20 × 3 = 60.
        assertEquals("n1齿数为：60", Screens.text(a, R.id.gunziliansheji_textres));

        Screens.showTab(a, R.id.viewpager, 1);
        Screens.type(a, new int[]{R.id.gunziliansheji_et_0201, R.id.gunziliansheji_et_0202, R.id.gunziliansheji_et_0203}, "1.2", "1.0", "5.5");
        Screens.click(a, R.id.gunziliansheji_bt_02);
        // 1.2 × 1.0 × 5.5 = 6.6.
        assertEquals("修正功率Pc(Kw)：6.6", Screens.text(a, R.id.gunziliansheji_textres_02));

        Screens.showTab(a, R.id.viewpager, 2);
        Screens.type(a, new int[]{R.id.gunziliansheji_et_0301, R.id.gunziliansheji_et_0302, R.id.gunziliansheji_et_0303,
                R.id.gunziliansheji_et_0304}, "19", "57", "40", "36");
        Screens.click(a, R.id.gunziliansheji_bt_03);
        assertEquals("链条节数Lp（节）：118.9", Screens.text(a, R.id.gunziliansheji_textres_03));

        Screens.showTab(a, R.id.viewpager, 3);
        int[] ids = {R.id.gunziliansheji_et_0401, R.id.gunziliansheji_et_0402, R.id.gunziliansheji_et_0403,
                R.id.gunziliansheji_et_0404, R.id.gunziliansheji_et_0405};
        Screens.type(a, ids, "120", "12.7", "20", "40", "0.25");
        Screens.click(a, R.id.gunziliansheji_bt_04);
        // Going from 40 to 20 makes both tooth counts equal. The expected 635 then matches 12.7 ×
        // (120 − 20) / 2.
        assertEquals("计算中心距ac(mm)：571.5", Screens.text(a, R.id.gunziliansheji_textres_04));
        Screens.type(a, R.id.gunziliansheji_et_0404, "20");
        Screens.click(a, R.id.gunziliansheji_bt_04);
        assertEquals("计算中心距ac(mm)：635", Screens.text(a, R.id.gunziliansheji_textres_04));
    }

    @Test
    public void sprocketGeometryWithTheCubeRootInRi() {
        Activity a = Screens.open(tap(1));
        assertEquals(GunZiLian_JiHeJiSuan.class, a.getClass());
        Screens.click(a, R.id.jiheJsBtn);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, new int[]{R.id.jiheEt1, R.id.jiheEt2, R.id.jiheEt3}, "8", "20", "12.7");
        Screens.click(a, R.id.jiheJsBtn);
        // 81.184 = 12.7 / sin(180° / 20). 73.184 is that minus the 8 input. The range 4.04~4.178
        // is 0.505 × 8 = 4.04 plus 0.069 × ∛8 = 0.138, which is the cube root in the test name.
        assertEquals(Arrays.asList("计算值", "81.184", "84.868~89.059", "73.184", "21.12~37.12", "38.1", "4.04~4.178",
                "115.5°~135.5°", "120°"), Screens.values(a, R.id.jiheTab));
    }

    @Test
    public void threeArcToothGroove() {
        Activity a = Screens.open(tap(2));
        assertEquals(GunZiLian_SanYuanHu.class, a.getClass());
        Screens.click(a, R.id.sanyuanhuJsBtn);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, new int[]{R.id.sanyuanhuEt1, R.id.sanyuanhuEt2, R.id.sanyuanhuEt3}, "8", "20", "12.7");
        Screens.click(a, R.id.sanyuanhuJsBtn);
        // Cells are compared in table order after the header cell, each as printed with its own
        // decimals.
        assertEquals(Arrays.asList("计算值", "4.07", "52°", "5.043", "3.94", "10.47", "15.2", "10.272", "1.627", "13.8",
                "5.806", "0.803", "4.171"), Screens.values(a, R.id.sanyuanhuTab));
    }
}
