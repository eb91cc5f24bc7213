/*
 * Robolectric tests for the gear calculator screens. They check that the gear and worm list menus
 * route to them, then start each screen or host each fragment, and enter module, tooth-count,
 * helix-angle and shift values. Each test then compares the result text or table cells with exact
 * strings. Results are read as text, so a change in rounding or layout shows up as a failing
 * assertion. Each result string holds both the numbers and their labels, so a label change fails
 * the test as well.
 */
package com.zalnorel.machinedesignhandbook.gear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.Screens;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.zalnorel.machinedesignhandbook.web.showwebview_heng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The older gear screens: nothing in the menus starts them; each works when started. */
@RunWith(RobolectricTestRunner.class)
public class OlderGearScreensTest {

    /**
     * Expected first-tab result for module 2 and 20 teeth, with a blank line between entries. It
     * reads d = 2 × 20 = 40, ha = 2, hf = 2.5, h = 2 + 2.5 = 4.5, da = 40 + 2 × 2 = 44 and df = 40
     * − 2 × 2.5 = 35.
     */
    private static final String SPUR = "分度圆直径d：40\n\n齿顶高ha：2\n\n齿根高hf：2.5\n\n全齿高h：4.5\n\n齿顶圆直径da：44\n\n齿根圆直径df：35";

    private static Activity start(Class<? extends Activity> type) {
        return Screens.start(type);
    }

    @Test
    public void oldMenusOpenTheirScreens() {
        // Each menu is built fresh with setup(). Array index i is the list row tapped, so GearMain
        // rows 0 to 3 must stay in this order. Only the intents' target class names are compared.
        GearMain gears = Robolectric.buildActivity(GearMain.class).setup().get();
        ListView list = gears.findViewById(R.id.listView);
        Class<?>[] screens = {Moshu.class, Wainiehebiaozhun.class, Wainiehebianwei.class, Gongfaxianjisuan.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), Screens.tapListRow(gears, list, i).getComponent().getClassName());
        }
        WoGanMain worms = Robolectric.buildActivity(WoGanMain.class).setup().get();
        list = worms.findViewById(R.id.listView);
        assertEquals(WormActivity.class.getName(), Screens.tapListRow(worms, list, 0).getComponent().getClassName());
        // Worm row 1 opens the web page screen, and the page to load travels in the "aaa" extra.
        Intent page = Screens.tapListRow(worms, list, 1);
        assertEquals(showwebview_heng.class.getName(), page.getComponent().getClassName());
        assertEquals("worm/worm3", page.getStringExtra("aaa"));
    }

    @Test
    public void standardAndShiftedGearTabs() {
        Activity a = start(Wainiehebiaozhun.class);
        // Clicking before anything is typed must only show the prompt toast.
        Screens.click(a, R.id.biaozhun_bt1);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, new int[]{R.id.biaozhun_et1, R.id.biaozhun_et2}, "2", "20");
        Screens.click(a, R.id.biaozhun_bt1);
        assertEquals(SPUR, Screens.text(a, R.id.biaozhun_res1));
        ((TabHost) a.findViewById(R.id.TabHost01)).setCurrentTab(1);
        Screens.type(a, new int[]{R.id.biaozhun_et3, R.id.gear_et_waibzzhichi01, R.id.gear_et_waibzzhichi02}, "2", "20", "15");
        Screens.click(a, R.id.biaozhun_bt2);
        assertEquals("分度圆直径d：41.411\n\n齿顶高ha：2\n\n齿根高hf：2.5\n\n全齿高h：4.5\n\n齿顶圆直径da：45.411\n\n齿根圆直径df：36.411",
                Screens.text(a, R.id.biaozhun_res2));

        a = start(Wainiehebianwei.class);
        // Three of the four fields are filled, so the click below must only show the fill-all
        // toast.
        Screens.type(a, new int[]{R.id.bianwei_et1, R.id.bianwei_et2, R.id.bianwei_et3}, "2", "20", "0.5");
        Screens.click(a, R.id.bianwei_bt1);
        assertEquals("输入全部值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, R.id.bianwei_et4, "0.1");
        Screens.click(a, R.id.bianwei_bt1);
        // These values fit ha = (1 + 0.5 − 0.1) × 2 = 2.8 and hf = (1.25 − 0.5) × 2 = 1.5. That
        // gives h = 4.3, da = 40 + 5.6 = 45.6 and df = 40 − 3 = 37.
        assertEquals("分度圆直径d：40\n\n齿顶高ha：2.8\n\n齿根高hf：1.5\n\n全齿高h：4.3\n\n齿顶圆直径da：45.6\n\n齿根圆直径df：37",
                Screens.text(a, R.id.bianwei_res1));
        ((TabHost) a.findViewById(R.id.TabHost01)).setCurrentTab(1);
        // The third id is the field this layout uses for the 15° angle. With a last value of 0, ha
        // = (1 + 0.5) × 2 = 3 and da = 41.411 + 6 = 47.411.
        Screens.type(a, new int[]{R.id.bianwei_et5, R.id.bianwei_et6, R.id.gear_bt_waibzzhichi, R.id.bianwei_et8, R.id.bianwei_et9},
                "2", "20", "15", "0.5", "0");
        Screens.click(a, R.id.bianwei_bt2);
        assertEquals("分度圆直径d：41.411\n\n齿顶高ha：3\n\n齿根高hf：1.5\n\n全齿高h：4.5\n\n齿顶圆直径da：47.411\n\n齿根圆直径df：38.411",
                Screens.text(a, R.id.bianwei_res2));
    }

    @Test
    public void spanMeasurementGroups() {
        Activity a = start(Gongfaxianjisuan.class);
        // Only the first group is partly filled (gfx_et3 is still empty). The click must show the
        // toast and leave gfx_res1 as an empty string.
        Screens.type(a, new int[]{R.id.gfx_et1, R.id.gfx_et2}, "20", "30");
        Screens.click(a, R.id.gfx_bt1);
        assertEquals("输入全部数值后进行计算", ShadowToast.getTextOfLatestToast());
        assertEquals("", Screens.text(a, R.id.gfx_res1));
        Screens.type(a, R.id.gfx_et3, "2");
        // Every group has its own input fields, so all four are filled before the loop clicks
        // their buttons.
        Screens.type(a, new int[]{R.id.gfx_et4, R.id.gfx_et5, R.id.gfx_et6, R.id.gfx_et7}, "20", "30", "2", "15");
        Screens.type(a, new int[]{R.id.gfx_et8, R.id.gfx_et9, R.id.gfx_et10, R.id.gfx_et11}, "20", "30", "2", "0.5");
        Screens.type(a, new int[]{R.id.gfx_et12, R.id.gfx_et13, R.id.gfx_et14, R.id.gfx_et15, R.id.gfx_et16}, "20", "30", "2", "15", "0.5");
        // Each pair is a group's button id and the result view it writes. Its index lines up with
        // expected below.
        int[][] groups = {{R.id.gfx_bt1, R.id.gfx_res1}, {R.id.gfx_bt2, R.id.gfx_res2}, {R.id.gfx_bt3, R.id.gfx_res3}, {R.id.gfx_bt4, R.id.gfx_res4}};
        String[] expected = {"4(内齿轮为跨齿槽数)\n公法线长度21.5053", "4(内齿轮为跨齿槽数)\n公法线长度21.5926",
                "5(内齿轮为跨齿槽数)\n公法线长度28.0936", "5(内齿轮为跨齿槽数)\n公法线长度28.1809"};
        for (int i = 0; i < groups.length; i++) {
            Screens.click(a, groups[i][0]);
            // Each result starts with the same label, followed by the count of teeth spanned and
            // the span length.
            assertEquals("公法线跨齿数：" + expected[i], Screens.text(a, groups[i][1]));
        }
    }

    @Test
    public void wormCalculatorAndItsEmptyInputDialog() {
        Activity a = start(WormActivity.class);
        // Clicking with every field empty opens an alert dialog instead of calculating.
        Screens.click(a, R.id.calcButton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button's dismissal is run from the main looper's queue. Idling the looper
        // lets it finish before isShowing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Screens.type(a, new int[]{R.id.worm_et1, R.id.worm_et2, R.id.worm_et3, R.id.worm_et4, R.id.worm_et5}, "4", "2", "40", "40", "0");
        Screens.click(a, R.id.calcButton);
        // Results are printed as raw doubles, so these strings pin exact floating-point output.
        // 12.566370614359172 is π × 4, and q = 40 / 4 = 10.0.
        assertTrue(Screens.text(a, R.id.worm_res1).startsWith("蜗杆直径系数(q)：\n10.0\n蜗杆轴向齿距(Px)：\n12.566370614359172\n"));
        // Values such as 33.599999999999994 depend on the exact order of the arithmetic, so
        // reordering a formula can change the last digits and fail this check.
        assertTrue(Screens.text(a, R.id.worm_res2).endsWith("蜗轮齿根圆直径(df2):\n150.55535459447265\n蜗轮最大齿顶圆直径(de2):\n"
                + "173.84464540552736\n蜗轮齿宽(b2):\n33.599999999999994\n蜗轮齿顶高(ha2):\n3.9223227027636804\n"
                + "蜗轮齿根高(hf2):\n4.72232270276368\n中心距(a):\n100.0\n"));
    }

    @Test
    public void moduleSeriesFromTheHandbookDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        // The handbook database is opened and closed through FileTools before Moshu starts, so
        // that step has already run when the screen reads its list.
        new FileTools(context).openDatabaseyn(context).close();
        Activity a = start(Moshu.class);
        // The list is reached by position: the first child of the content view's first child. A
        // change to Moshu's view nesting breaks this cast.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Row 0 holds the two series headings, and row 4 holds the pair 2 and 2.25.
        assertEquals(19, list.getAdapter().getCount());
        assertEquals(Arrays.asList("第一系列", "第二系列"), Screens.row(list, 0));
        assertEquals(Arrays.asList("2", "2.25"), Screens.row(list, 4));
    }

    @Test
    public void olderStandardGearFragments() {
        // Screens.host puts the fragment in an activity, so the same click and type helpers work
        // on its views.
        Activity a = Screens.host(new Cal_WaiNieHeBiaoZhun_ZhiChi());
        Screens.click(a, R.id.gear_bt_waibzzhichi);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, new int[]{R.id.gear_et_waibzzhichi01, R.id.gear_et_waibzzhichi02}, "2", "20");
        Screens.click(a, R.id.gear_bt_waibzzhichi);
        // Cells are read in table order, starting with the header cell. 15.3209 and the later
        // values are compared exactly as printed.
        assertEquals(Arrays.asList("计算值", "2", "20", "20°", "40", "2", "2.5", "4.5", "44", "35", "3", "15.3209",
                "3.1384", "2.0617", "2.7741", "1.4952"), Screens.values(a, R.id.gear_table_waibzzhichi02));

        a = Screens.host(new Cal_WaiNieHeBiaoZhun_XieChi());
        Screens.type(a, new int[]{R.id.gear_et_waibzxiechi01, R.id.gear_et_waibzxiechi02, R.id.gear_et_waibzxiechi03}, "2", "20", "15");
        Screens.click(a, R.id.gear_bt_waibzxiechi);
        // The second value is the transverse module, 2 / cos 15° ≈ 2.0706.
        assertEquals(Arrays.asList("计算值", "2", "2.0706", "20", "20°", "41.411", "2", "2.5", "4.5", "45.411", "36.411",
                "3", "15.3791", "3.139", "2.0556", "2.7741", "1.4952"), Screens.values(a, R.id.gear_table_waibzxiechi02));

        a = Screens.host(new Cal_NeiNieHeBiaoZhun_ZhiChi());
        Screens.type(a, new int[]{R.id.gear_et_neibzzhichi01, R.id.gear_et_neibzzhichi02}, "2", "40");
        Screens.click(a, R.id.gear_bt_neibzzhichi);
        // For the internal gear the addendum and dedendum are applied the other way: da = 80 − 2 ×
        // 2 = 76 and df = 80 + 2 × 2.5 = 85.
        assertEquals(Arrays.asList("计算值", "2", "40", "20°", "80", "2", "2.5", "4.5", "76", "85"),
                Screens.values(a, R.id.gear_table_neibzzhichi02));

        a = Screens.host(new Cal_NeiNieHeBiaoZhun_XieChi());
        Screens.type(a, new int[]{R.id.gear_et_neibzxiechi01, R.id.gear_et_neibzxiechi02, R.id.gear_et_neibzxiechi03}, "2", "40", "15");
        Screens.click(a, R.id.gear_bt_neibzxiechi);
        // Helical internal gear: d = 2 × 40 / cos 15° ≈ 82.8221, da = 82.8221 − 4 and df = 82.8221
        // + 5.
        assertEquals(Arrays.asList("计算值", "2", "2.0706", "40", "20°", "82.8221", "2", "2.5", "4.5", "78.8221", "87.8221"),
                Screens.values(a, R.id.gear_table_neibzxiechi02));
    }
}
