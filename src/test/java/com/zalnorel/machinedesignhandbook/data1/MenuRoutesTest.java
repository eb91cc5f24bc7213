package com.zalnorel.machinedesignhandbook.data1;

import static com.zalnorel.machinedesignhandbook.data1.Screens.clickRow;
import static com.zalnorel.machinedesignhandbook.data1.Screens.open;
import static com.zalnorel.machinedesignhandbook.data1.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalnorel.machinedesignhandbook.MainActivity;
import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.SplashCSJ;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu rows that lead to data1's host screens, from the launcher on the first day. */
@RunWith(RobolectricTestRunner.class)
public class MenuRoutesTest {

    @Test
    public void dataRowsAndTheBearingCalculationOpenTheirHosts() {
        SplashCSJ splash = start(SplashCSJ.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        MainActivity main = open(shadowOf(splash).getNextStartedActivity());
        String[] hosts = {"gongcha.GongCha_Main", "zhouchen.ZhouCheng_Main", "luowen.LuoWen_Main",
                "lianzhouqi.LianZhouQi_Main", "qiexiaojiagongjiegousheji.QieXiaoJiaGong_Main"};
        for (int row = 0; row < hosts.length; row++) {
            assertEquals("com.zalnorel.machinedesignhandbook." + hosts[row],
                    clickRow(main, R.id.rv, row).getComponent().getClassName());
        }
        assertEquals("com.zalnorel.machinedesignhandbook.zhouchen.cal.ZhouChen_Cal",
                clickRow(main, R.id.recyclerView, 7).getComponent().getClassName());
    }
}
