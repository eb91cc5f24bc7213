/*
 * Hosts the two older torque fragments through Screens.host and checks an empty-input toast on the
 * first and a computed result line on both.
 */
package com.zalnorel.machinedesignhandbook.lianzhouqi.cal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** LianZhouQi_Cal_01/02, the older twins of the torque.* tabs. */
@RunWith(RobolectricTestRunner.class)
public class OlderCouplingTorqueTabsTest {

    @Test
    public void bothOlderTabsHosted() {
        Activity a = Screens.host(new LianZhouQi_Cal_01());
        Screens.click(a, R.id.lzq_bt_0101);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, new int[]{R.id.lzq_et_0101, R.id.lzq_et_0201, R.id.lzq_et_0301, R.id.lzq_et_0401, R.id.lzq_et_0501},
                "1.5", "1", "1", "1", "200");
        Screens.click(a, R.id.lzq_bt_0101);
        // 300 is 1.5 × 1 × 1 × 1 × 200, the product of the five typed values.
        assertEquals("联轴器的计算力矩（N·m）为：300", Screens.text(a, R.id.lzq_text_0201));

        // Only the first fragment is checked for the empty-input toast; the second is filled
        // straight away.
        a = Screens.host(new LianZhouQi_Cal_02());
        Screens.type(a, new int[]{R.id.lzq_et_0102, R.id.lzq_et_0202, R.id.lzq_et_0302, R.id.lzq_et_0402, R.id.lzq_et_0502,
                R.id.lzq_et_0602}, "10", "1", "1", "1", "1", "1000");
        Screens.click(a, R.id.lzq_bt_0102);
        assertEquals("联轴器的计算力矩（N·m）为：95.5", Screens.text(a, R.id.lzq_text_0202));
    }
}
