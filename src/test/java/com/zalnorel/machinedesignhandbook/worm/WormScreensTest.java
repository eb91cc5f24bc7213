/*
 * Drives Worm_Main's list through the Screens helpers. One row must open WebView_S with its page
 * and title. Row 0 opens Worm_Cal, whose button refuses incomplete input with a toast and
 * otherwise fills the worm and wheel result texts.
 */
package com.zalnorel.machinedesignhandbook.worm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.Screens;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Main-menu row 1: Worm_Main, its calculator row and its handbook pages. */
@RunWith(RobolectricTestRunner.class)
public class WormScreensTest {

    /**
     * Builds a fresh Worm_Main for every tap, so each test starts from an untouched list.
     */
    private static Intent tap(int row) {
        return Screens.tapRow(Robolectric.buildActivity(Worm_Main.class).setup().get(), R.id.recyclerView, row);
    }

    @Test
    public void rowsOneToEightOpenTheirPage() {
        Intent web = tap(3);
        assertEquals(WebView_S.class.getName(), web.getComponent().getClassName());
        assertEquals(URLText.url + "worm/worm3.html", web.getStringExtra("url"));
        assertEquals("蜗杆的基本尺寸和参数", web.getStringExtra("title"));
    }

    @Test
    public void wormGeometry() {
        Activity a = Screens.open(tap(0));
        assertEquals(Worm_Cal.class, a.getClass());
        Screens.click(a, R.id.wcal_button);
        assertEquals("输入全部值后进行计算", ShadowToast.getTextOfLatestToast());
        assertEquals("", Screens.text(a, R.id.wcal_worm_results));
        Screens.type(a, new int[]{R.id.wcal_modulus, R.id.wcal_threads, R.id.wcal_teeth, R.id.wcal_reference_diameter, R.id.wcal_hsp},
                ".", "2", "40", "40", "0");
        // Clearing the toast record makes the next assertion see only the toast from this click,
        // not the one left by the empty-field click.
        ShadowToast.reset();
        Screens.click(a, R.id.wcal_button);
        assertEquals("输入全部值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, new int[]{R.id.wcal_modulus, R.id.wcal_threads, R.id.wcal_teeth, R.id.wcal_reference_diameter, R.id.wcal_hsp},
                "4", "2", "40", "40", "0");
        Screens.click(a, R.id.wcal_button);
        // The expected values fit module 4, 2 threads, 40 teeth and a 40 mm reference diameter: q
        // = 40/4 = 10, axial pitch π·4 ≈ 12.566, lead angle atan(2/10) ≈ 11.31°, tip diameter 40 +
        // 2·4 = 48, wheel diameter 4·40 = 160, and centre distance (40 + 160)/2 = 100.
        assertEquals("蜗杆直径系数(q)：\n10.0\n蜗杆轴向齿距(Px)：\n12.566370614359172\n蜗杆齿厚(S)：\n6.283185307179586\n"
                + "蜗杆导程角(r)：\n11.309932474020213\n蜗杆节圆(d')：\n40.0\n蜗杆齿顶圆直径(da1)：\n48.0\n蜗杆齿根圆直径(df1)：\n30.4\n"
                + "蜗杆齿顶高(df1)：\n4.0\n蜗杆齿根高(df1)：\n4.8\n蜗杆齿宽(b1)：\n66.0\n（取优先整数磨齿）", Screens.text(a, R.id.wcal_worm_results));
        assertEquals("蜗轮分度圆直径(d2):\n160.0\n蜗轮喉圆直径(da2):\n167.84464540552736\n蜗轮齿根圆直径(df2):\n150.55535459447265\n"
                + "蜗轮最大齿顶圆直径(de2):\n173.84464540552736\n蜗轮齿宽(b2):\n33.599999999999994\n蜗轮齿顶高(ha2):\n3.9223227027636804\n"
                + "蜗轮齿根高(hf2):\n4.72232270276368\n中心距(a):\n100.0\n", Screens.text(a, R.id.wcal_wheel_results));
    }
}
