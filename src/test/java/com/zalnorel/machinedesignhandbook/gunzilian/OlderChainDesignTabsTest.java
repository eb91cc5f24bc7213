/*
 * Hosts the four standalone chain design fragments one at a time, with the same inputs and
 * expected strings as chainDesignTabs in ChainScreensTest. Each fragment runs on its own layout in
 * an activity made by Screens.host, so no view pager is involved. If a formula changes in one set
 * of tabs, both tests show whether the other set still agrees.
 */
package com.zalnorel.machinedesignhandbook.gunzilian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** GunZiLian_SheJi_01..04, the older twins of the calc.* tabs, on the same layouts. */
@RunWith(RobolectricTestRunner.class)
public class OlderChainDesignTabsTest {

    @Test
    public void fourOlderTabsHosted() {
        // Only the first fragment is clicked before any typing, to check the prompt toast.
        Activity a = Screens.host(new GunZiLian_SheJi_01());
        Screens.click(a, R.id.gunziliansheji_bt);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, new int[]{R.id.gunziliansheji_et_01, R.id.gunziliansheji_et_02}, "20", "60");
        Screens.click(a, R.id.gunziliansheji_bt);
        assertEquals("n2齿数为：3", Screens.text(a, R.id.gunziliansheji_textres));
        ((Spinner) a.findViewById(R.id.gunziliansheji_sp)).setSelection(1);
        // The spinner's selection listener runs only once the main looper is idled. Without this
        // the old mode would still compute n2.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.type(a, R.id.gunziliansheji_et_02, "3");
        Screens.click(a, R.id.gunziliansheji_bt);
        assertEquals("n1齿数为：60", Screens.text(a, R.id.gunziliansheji_textres));

        // Each later fragment is a new host, so no inputs carry over from the previous one.
        a = Screens.host(new GunZiLian_SheJi_02());
        Screens.type(a, new int[]{R.id.gunziliansheji_et_0201, R.id.gunziliansheji_et_0202, R.id.gunziliansheji_et_0203}, "1.2", "1.0", "5.5");
        Screens.click(a, R.id.gunziliansheji_bt_02);
        assertEquals("修正功率Pc(Kw)：6.6", Screens.text(a, R.id.gunziliansheji_textres_02));

        a = Screens.host(new GunZiLian_SheJi_03());
        Screens.type(a, new int[]{R.id.gunziliansheji_et_0301, R.id.gunziliansheji_et_0302, R.id.gunziliansheji_et_0303,
                R.id.gunziliansheji_et_0304}, "19", "57", "40", "36");
        Screens.click(a, R.id.gunziliansheji_bt_03);
        assertEquals("链条节数Lp（节）：118.9", Screens.text(a, R.id.gunziliansheji_textres_03));

        a = Screens.host(new GunZiLian_SheJi_04());
        Screens.type(a, new int[]{R.id.gunziliansheji_et_0401, R.id.gunziliansheji_et_0402, R.id.gunziliansheji_et_0403,
                R.id.gunziliansheji_et_0404, R.id.gunziliansheji_et_0405}, "120", "12.7", "20", "40", "0.25");
        Screens.click(a, R.id.gunziliansheji_bt_04);
        assertEquals("计算中心距ac(mm)：571.5", Screens.text(a, R.id.gunziliansheji_textres_04));
        // With equal tooth counts of 20 the centre distance becomes 635 instead of 571.5.
        Screens.type(a, R.id.gunziliansheji_et_0404, "20");
        Screens.click(a, R.id.gunziliansheji_bt_04);
        assertEquals("计算中心距ac(mm)：635", Screens.text(a, R.id.gunziliansheji_textres_04));
    }
}
