/*
 * Opens the coupling torque activity and presses each tab's calculate button twice: once with
 * empty fields to get the prompt toast, and once after typing to check the result line. The second
 * tab is reached by switching the pager.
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

/** Main-menu row 6: the two coupling torque tabs of LianZhouQi_Cal_Main. */
@RunWith(RobolectricTestRunner.class)
public class CouplingTorqueTabsTest {

    @Test
    public void bothWaysOfComputingTheTorque() {
        Activity a = Screens.start(LianZhouQi_Cal_Main.class);
        Screens.click(a, R.id.btn_coupling_calc);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, new int[]{R.id.et_coupling_mc, R.id.et_coupling_mcc, R.id.et_coupling_k, R.id.et_coupling_mcz, R.id.et_coupling_mcf},
                "100", "1.5", "1.2", "1", "1");
        Screens.click(a, R.id.btn_coupling_calc);
        // 180 is 100 × 1.5 × 1.2 × 1 × 1, the product of the five typed values.
        assertEquals("联轴器的计算力矩（N·m）为：180", Screens.text(a, R.id.tv_coupling_result));

        Screens.showTab(a, R.id.pager, 1);
        // Clearing toasts before the second empty click keeps the first tab's identical toast from
        // satisfying the next assertion.
        ShadowToast.reset();
        Screens.click(a, R.id.btn_shaft_power_calc);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        Screens.type(a, new int[]{R.id.et_shaft_power_mp, R.id.et_shaft_power_kbz, R.id.et_shaft_power_km, R.id.et_shaft_power_kn,
                R.id.et_shaft_power_kc, R.id.et_shaft_power_n}, "7.5", "1.5", "1", "1", "1", "1450");
        Screens.click(a, R.id.btn_shaft_power_calc);
        assertEquals("联轴器的计算力矩（N·m）为：74.0948", Screens.text(a, R.id.tv_shaft_power_result));
    }
}
