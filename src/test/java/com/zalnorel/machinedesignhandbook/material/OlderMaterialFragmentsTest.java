/*
 * Hosts each older material fragment alone in a plain FragmentActivity and feeds it the same
 * inputs as the current screens, expecting the same weights and prices, so the two versions are
 * compared value for value. It borrows calc, idle and text from MaterialScreensTest, so the
 * spinner, fill and click order is identical for both versions.
 */
package com.zalnorel.machinedesignhandbook.material;

import static com.zalnorel.machinedesignhandbook.material.MaterialScreensTest.calc;
import static com.zalnorel.machinedesignhandbook.material.MaterialScreensTest.idle;
import static com.zalnorel.machinedesignhandbook.material.MaterialScreensTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnorel.machinedesignhandbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older calculator fragments, each hosted in a plain activity, with their current twins' examples. */
@RunWith(RobolectricTestRunner.class)
public class OlderMaterialFragmentsTest {

    /**
     * A bare FragmentActivity is set up and the fragment is added to the content container with
     * commitNow, so its view exists on return. idle then runs any work the fragment posted while
     * starting.
     */
    static View host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return f.getView();
    }

    @Test
    public void bars() {
        // Inputs and expected values equal those of the current bar tabs in MaterialScreensTest,
        // so any difference between the two versions fails here.
        View v = host(new Material_Bar_YuanBang());
        calc(v, R.id.material_bar_yuanbang_sp1, 0, R.id.material_bar_yuanbang_bt,
                R.id.material_bar_yuanbang_et1, "20", R.id.material_bar_yuanbang_et2, "1000", R.id.material_bar_yuanbang_et3, "5000");
        assertEquals("重量：2.47千克", text(v, R.id.material_bar_yuanbang_tv2));
        assertEquals("价格：12.33元", text(v, R.id.material_bar_yuanbang_tv3));
        v = host(new Material_Bar_FangBang());
        calc(v, R.id.material_bar_fangbang_sp, 0, R.id.material_bar_fangbang_bt,
                R.id.material_bar_fangbang_et1, "20", R.id.material_bar_fangbang_et2, "1000", R.id.material_bar_fangbang_et3, "5000");
        assertEquals("重量：3.14千克", text(v, R.id.material_bar_fangbang_tv2));
        assertEquals("价格：15.7元", text(v, R.id.material_bar_fangbang_tv3));
        v = host(new Material_Bar_LiuJiao());
        calc(v, R.id.material_bar_liujiao_sp, 0, R.id.material_bar_liujiao_bt,
                R.id.material_bar_liujiao_et1, "20", R.id.material_bar_liujiao_et2, "1000", R.id.material_bar_liujiao_et3, "5000");
        assertEquals("重量：2.72千克", text(v, R.id.material_bar_liujiao_tv2));
        assertEquals("价格：13.6元", text(v, R.id.material_bar_liujiao_tv3));
        // TastyToast error path
        calc(v, R.id.material_bar_liujiao_sp, 0, R.id.material_bar_liujiao_bt, R.id.material_bar_liujiao_et1, "");
        // Only the first input is emptied; the length and price keep their earlier text, so the
        // toast is caused by that one field alone.
        assertEquals("输入边长和长度后进行计算", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plates() {
        // As in the current plate tab, 1000 × 500 × 2 mm is 1000 cm³, giving 7.85 kg and 39.25.
        View v = host(new Material_Ban1());
        calc(v, R.id.material_ban1_sp, 0, R.id.material_ban1_bt, R.id.material_ban1_et1, "1000",
                R.id.material_ban1_et2, "500", R.id.material_ban1_et3, "2", R.id.material_ban1_et4, "5000");
        assertEquals("重量：7.85千克", text(v, R.id.material_ban1_tv2));
        assertEquals("价格：39.25元", text(v, R.id.material_ban1_tv3));
        // tabs and ids are parallel. Row i of ids holds, for fragment tabs[i][0]: the spinner, the
        // button, the length, width and price inputs, then the unit-weight, weight and price
        // outputs, in that order.
        Object[][] tabs = {{new Material_Ban2(), "33.4", "重量：66.8千克", "价格：267.2元"},
                {new Material_Ban3(), "32.4", "重量：64.8千克", "价格：259.2元"},
                {new Material_Ban4(), "32.3", "重量：64.6千克", "价格：258.4元"}};
        int[][] ids = {{R.id.material_ban2_sp, R.id.material_ban2_bt, R.id.material_ban2_et1, R.id.material_ban2_et2, R.id.material_ban2_et3, R.id.material_ban2_tv1, R.id.material_ban2_tv2, R.id.material_ban2_tv3},
                {R.id.material_ban3_sp, R.id.material_ban3_bt, R.id.material_ban3_et1, R.id.material_ban3_et2, R.id.material_ban3_et3, R.id.material_ban3_tv1, R.id.material_ban3_tv2, R.id.material_ban3_tv3},
                {R.id.material_ban4_sp, R.id.material_ban4_bt, R.id.material_ban4_et1, R.id.material_ban4_et2, R.id.material_ban4_et3, R.id.material_ban4_tv1, R.id.material_ban4_tv2, R.id.material_ban4_tv3}};
        // Each fragment gets its own host activity, spinner item 3 and a 2 m² sheet, so each
        // expected weight is twice its unit weight and each price is weight × 4000 / 1000.
        for (int i = 0; i < 3; i++) {
            int[] id = ids[i];
            v = host((Fragment) tabs[i][0]);
            calc(v, id[0], 3, id[1], id[2], "2000", id[3], "1000", id[4], "4000");
            assertEquals(tabs[i][1], text(v, id[5]));
            assertEquals(tabs[i][2], text(v, id[6]));
            assertEquals(tabs[i][3], text(v, id[7]));
        }
    }

    @Test
    public void angles() {
        View v = host(new Material_JiaoGang1());
        // 6000 mm at 3.77 gives 22.62 kg, priced at 4000 as 90.48.
        calc(v, R.id.material_jiaogang1_sp, 18, R.id.material_jiaogang1_bt,
                R.id.material_jiaogang1_et1, "6000", R.id.material_jiaogang1_et2, "4000");
        assertEquals("3.77", text(v, R.id.material_jiaogang1_tv1));
        assertEquals("重量：22.62千克", text(v, R.id.material_jiaogang1_tv2));
        assertEquals("价格：90.48元", text(v, R.id.material_jiaogang1_tv3));
        v = host(new Material_JiaoGang2());
        // 2000 mm at 0.912 gives 1.824 kg, priced at 5000 as 9.12.
        calc(v, R.id.material_jiaogang2_sp, 0, R.id.material_jiaogang2_bt,
                R.id.material_jiaogang2_et1, "2000", R.id.material_jiaogang2_et2, "5000");
        assertEquals("0.912", text(v, R.id.material_jiaogang2_tv1));
        assertEquals("重量：1.824千克", text(v, R.id.material_jiaogang2_tv2));
        assertEquals("价格：9.12元", text(v, R.id.material_jiaogang2_tv3));
    }
}
