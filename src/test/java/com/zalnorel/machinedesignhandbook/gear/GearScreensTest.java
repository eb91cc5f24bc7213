/*
 * Checks the gear menu and the calculators its group 0 opens: standard external and internal gears
 * with straight and helical tabs, profile-shifted spur and helical gears, and four
 * span-measurement cards. Each calculator is first pressed empty to get its toast, then fed sample
 * values whose results are compared as a list of table cells or as output text.
 */
package com.zalnorel.machinedesignhandbook.gear;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TableLayout;
import android.widget.TextView;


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

/** Main-menu row 0: Gear_Main and the calculators that its group 0 opens. */
@RunWith(RobolectricTestRunner.class)
public class GearScreensTest {

    /** Taps child c of group g in Gear_Main and returns the Intent it starts. */
    static Intent tapChild(int g, int c) {
        // Builds a fresh menu on every call, so no group is left expanded from an earlier tap.
        Gear_Main menu = Robolectric.buildActivity(Gear_Main.class).setup().get();
        ExpandableListView list = menu.findViewById(R.id.list);
        list.expandGroup(g);
        // The flat position counts one header for each group before g plus g's own header, since
        // only g is expanded: g = 1, c = 2 gives position 4.
        list.performItemClick(null, g + 1 + c, c);
        return shadowOf(menu).getNextStartedActivity();
    }

    static Activity open(int g, int c) {
        return Screens.open(tapChild(g, c));
    }

    @Test
    public void otherRowsOpenTheirHandbookPage() {
        Intent web = tapChild(1, 2);
        assertEquals(WebView_S.class.getName(), web.getComponent().getClassName());
        assertEquals(URLText.url + "gear/gear1_2.html", web.getStringExtra("url"));
        assertEquals("渐开线圆柱齿轮模数", web.getStringExtra("title"));
        Intent inGroup0 = tapChild(0, 5);
        assertEquals(URLText.url + "gear/gear0_5.html", inGroup0.getStringExtra("url"));
        assertEquals("直齿插齿刀的基本参数", inGroup0.getStringExtra("title"));
    }

    @Test
    public void externalStandardGearTabs() {
        Activity a = open(0, 0);
        assertEquals(Cal_WaiNieHeBiaoZhun.class, a.getClass());
        Screens.click(a, R.id.gear_bt_waibzzhichi);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((TableLayout) a.findViewById(R.id.gear_table_waibzzhichi02)).getChildCount());
        Screens.type(a, R.id.gear_et_waibzzhichi01, "2");
        Screens.type(a, R.id.gear_et_waibzzhichi02, "20");
        Screens.click(a, R.id.gear_bt_waibzzhichi);
        // Pressing twice must still give one set of values, so a second press replaces the table
        // rather than adding rows.
        Screens.click(a, R.id.gear_bt_waibzzhichi);
        // With m = 2 and z = 20: d = 40, ha = 2, hf = 2.5, h = 4.5, da = 40 + 4 = 44 and df = 40 −
        // 5 = 35.
        assertEquals(Arrays.asList("计算值", "2", "20", "20°", "40", "2", "2.5", "4.5", "44", "35", "3", "15.3209",
                "3.1384", "2.0617", "2.7741", "1.4952"), Screens.values(a, R.id.gear_table_waibzzhichi02));

        Screens.showTab(a, R.id.ViewPager, 1);
        // Clears the toast from the first tab so the next empty press is checked on its own.
        ShadowToast.reset();
        Screens.click(a, R.id.chordal_gear_calculate_but);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, R.id.chordal_gear_module, "2");
        Screens.type(a, R.id.chordal_gear_tooth, "20");
        Screens.type(a, R.id.chordal_gear_angle, "15");
        Screens.click(a, R.id.chordal_gear_calculate_but);
        // With β = 15° the transverse module is 2 / cos 15° = 2.0706 and d = 20 × 2.0706 = 41.411,
        // so da and df are 41.411 + 4 and 41.411 − 5.
        assertEquals(Arrays.asList("计算值", "2", "2.0706", "20", "20°", "41.411", "2", "2.5", "4.5", "45.411", "36.411",
                "3", "15.3791", "3.139", "2.0556", "2.7741", "1.4952"), Screens.values(a, R.id.chordal_gear_result));
    }

    @Test
    public void internalStandardGearTabs() {
        Activity a = open(0, 1);
        assertEquals(Cal_NeiNieHeBiaoZhun.class, a.getClass());
        Screens.click(a, R.id.simple_gear_calculate_but);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, R.id.simple_gear_module, "2");
        Screens.type(a, R.id.simple_gear_tooth, "40");
        Screens.click(a, R.id.simple_gear_calculate_but);
        // For an internal gear da = 80 − 2 × 2 = 76 and df = 80 + 2 × 2.5 = 85, the opposite signs
        // to the external case.
        assertEquals(Arrays.asList("计算值", "2", "40", "20°", "80", "2", "2.5", "4.5", "76", "85"),
                Screens.values(a, R.id.simple_gear_result));

        Screens.showTab(a, R.id.gear_viewPager, 1);
        ShadowToast.reset();
        Screens.click(a, R.id.spur_gear_calculate_but);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, R.id.spur_gear_module, "2");
        Screens.type(a, R.id.spur_gear_tooth, "40");
        Screens.type(a, R.id.spur_gear_angle, "15");
        Screens.click(a, R.id.spur_gear_calculate_but);
        // At β = 15°, d = 40 × 2.0706 = 82.8221 to four decimals, and da and df shift from it by
        // −4 and +5.
        assertEquals(Arrays.asList("计算值", "2", "2.0706", "40", "20°", "82.8221", "2", "2.5", "4.5", "78.8221", "87.8221"),
                Screens.values(a, R.id.spur_gear_result));
    }

    @Test
    public void profileShiftedSpurAndHelical() {
        Activity a = open(0, 2);
        assertEquals(Cal_WaiBianWei_ZhiChi.class, a.getClass());
        Screens.click(a, R.id.zhichi_cal_gear_button);
        assertEquals("输入全部值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, R.id.zhichi_edit_m, "2");
        Screens.type(a, R.id.zhichi_edit_aerf, "20");
        Screens.type(a, R.id.zhichi_edit_x, "0.5");
        Screens.type(a, R.id.zhichi_edit_z, "0.1");
        Screens.click(a, R.id.zhichi_cal_gear_button);
        // With 2 and 20 in the first two fields d = 40. Then x = 0.5 gives hf = (1.25 − 0.5) × 2 =
        // 1.5, and the 0.1 in the last field lowers ha to (1 + 0.5 − 0.1) × 2 = 2.8, so da = 45.6
        // and df = 37.
        assertEquals("分度圆直径d：40\n\n齿顶高ha：2.8\n\n齿根高hf：1.5\n\n全齿高h：4.3\n\n齿顶圆直径da：45.6\n\n齿根圆直径df：37",
                Screens.text(a, R.id.text_out_zhichiwaibianwei));

        a = open(0, 3);
        assertEquals(Cal_WaiBianWei_XieChi.class, a.getClass());
        Screens.click(a, R.id.xiechi_cal_gear_button);
        assertEquals("请输入全部值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, R.id.xiechi_edit_m, "2");
        Screens.type(a, R.id.xiechi_edit_aerf, "20");
        Screens.type(a, R.id.xiechi_edit_beita, "15");
        Screens.type(a, R.id.xiechi_edit_x, "0.5");
        Screens.type(a, R.id.xiechi_edit_z, "0");
        Screens.click(a, R.id.xiechi_cal_gear_button);
        // Here 20 × 2 / cos 15° = 41.411, and with 0 in the last field ha = (1 + 0.5) × 2 = 3.
        assertEquals("分度圆直径d：41.411\n\n齿顶高ha：3\n\n齿根高hf：1.5\n\n全齿高h：4.5\n\n齿顶圆直径da：47.411\n\n齿根圆直径df：38.411",
                Screens.text(a, R.id.text_out_xiechiwaibianwei));
    }

    @Test
    public void spanMeasurementCards() {
        Activity a = open(0, 4);
        assertEquals(Cal_GongFaXian.class, a.getClass());
        // Each row lists a card's input ids, then its button, then its output view, so the button
        // is second to last and the output is last.
        int[][] cards = {
                {R.id.edit_a, R.id.edit_b, R.id.edit_c, R.id.cal_gear_button1, R.id.text_out_gongfaxian1},
                {R.id.edit_m, R.id.edit_aerf, R.id.edit_beita, R.id.edit_thetab, R.id.cal_gear_button2, R.id.text_out_gongfaxian2},
                {R.id.edit_m3, R.id.edit_aerf3, R.id.edit_beita3, R.id.edit_B3, R.id.cal_gear_button3, R.id.text_out_gongfaxian3},
                {R.id.edit_m4, R.id.edit_aerf4, R.id.edit_beita4, R.id.edit_thetab4, R.id.edit_B4, R.id.cal_gear_button4, R.id.text_out_gongfaxian4}};
        String[][] inputs = {{"20", "30", "2"}, {"20", "30", "2", "15"}, {"20", "30", "2", "0.5"}, {"20", "30", "2", "15", "0.5"}};
        // For α = 20°, z = 30 and m = 2: k = 30 × 20 / 180 + 0.5 = 3.83, rounded to 4, and W = 2
        // cos 20° × (π × 3.5 + 30 inv 20°) = 21.5053. A shift of 0.5 adds 2 × 0.5 × 2 sin 20° =
        // 0.684 and moves k to 5, which adds 2 cos 20° × π = 5.904, giving 28.0936.
        String[] expected = {"4(内齿轮为跨齿槽数)\n公法线长度21.5053", "4(内齿轮为跨齿槽数)\n公法线长度21.5926",
                "5(内齿轮为跨齿槽数)\n公法线长度28.0936", "5(内齿轮为跨齿槽数)\n公法线长度28.1809"};
        for (int i = 0; i < cards.length; i++) {
            int[] card = cards[i];
            int button = card[card.length - 2];
            ShadowToast.reset();
            Screens.click(a, button);
            assertEquals("输入全部数值后进行计算", ShadowToast.getTextOfLatestToast());
            for (int j = 0; j < inputs[i].length; j++) {
                Screens.type(a, card[j], inputs[i][j]);
            }
            Screens.click(a, button);
            assertEquals("公法线跨齿数：" + expected[i], Screens.text(a, card[card.length - 1]));
        }
    }
}
