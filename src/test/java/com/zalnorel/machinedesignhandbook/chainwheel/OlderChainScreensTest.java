/*
 * Checks the older chain screens. The chain menu's four rows must start four named screens, the
 * common-types list and two database tables must show given rows, and the sprocket calculator must
 * refuse partial input and then give four diameters. The database tables need the handbook
 * database opened through FileTools before their screens start.
 */
package com.zalnorel.machinedesignhandbook.chainwheel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.Screens;
import com.zalnorel.machinedesignhandbook.tools.FileTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The older chain screens: nothing in the menus starts them; each works when started. */
@RunWith(RobolectricTestRunner.class)
public class OlderChainScreensTest {

    private static Activity start(Class<? extends Activity> type) {
        return Screens.start(type);
    }

    private static ListView tableOf(Activity a) {
        // Reaches the table as the first child of the first child of the content frame, so it
        // breaks if the screen's layout gains a wrapper or reorders its children.
        return (ListView) ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void menuOpensItsFourScreens() {
        Chainwheelmain menu = Robolectric.buildActivity(Chainwheelmain.class).setup().get();
        ListView list = menu.findViewById(R.id.chainwheelmain);
        Class<?>[] screens = {Chainwheelchangyong.class, Chinawheelgunziliantiao.class, Chainwheellianlunjisuan.class,
                Chainwheellianluncailiao.class};
        for (int i = 0; i < screens.length; i++) {
            // Compares only the started class name for each row position 0 to 3, so the row order
            // matters.
            assertEquals(screens[i].getName(), Screens.tapListRow(menu, list, i).getComponent().getClassName());
        }
        ListView types = start(Chainwheelchangyong.class).findViewById(R.id.chainwheelchangyong);
        assertEquals(6, types.getAdapter().getCount());
        assertEquals("齿形传动链（又名无声链）", Screens.row(types, 4).get(0));
        assertEquals("低速或极低速、载荷大、有尘土的开式传动和两轮不易共面处，如挖掘机等工程机械的行走机构、石油机械等",
                Screens.row(types, 3).get(2));
    }

    @Test
    public void tablesFromTheHandbookDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        new FileTools(context).openDatabaseyn(context).close();
        ListView materials = tableOf(start(Chainwheellianluncailiao.class));
        assertEquals(9, materials.getAdapter().getCount());
        assertEquals(Arrays.asList("35", "正火", "160~200HBW", "z>25的主、从动链轮"), Screens.row(materials, 2));
        ListView chains = tableOf(start(Chinawheelgunziliantiao.class));
        assertEquals(7, chains.getAdapter().getCount());
        List<String> chain08A = Screens.row(chains, 1);
        // The 08A row carries 24 cells; only the first three and the last are checked.
        assertEquals(24, chain08A.size());
        assertEquals(Arrays.asList("08A", "12.70", "7.92"), chain08A.subList(0, 3));
        assertEquals("41.7", chain08A.get(23));
    }

    @Test
    public void sprocketMainSizes() {
        Activity a = start(Chainwheellianlunjisuan.class);
        int[] ids = {R.id.chainwheellianlunjisuanpitchInput, R.id.chainwheellianlunjisuanrollerInput,
                R.id.chainwheellianlunjisuanloadInput, R.id.chainwheellianlunjisuanspeedInput};
        // Only three of the four fields are filled, so the calculation must toast and leave the
        // result empty.
        Screens.type(a, ids, "12.7", "7.92", "20");
        Screens.click(a, R.id.chainwheellianlunjisuancalcButton);
        assertEquals("输入全部值后进行计算", ShadowToast.getTextOfLatestToast());
        assertEquals("", Screens.text(a, R.id.chainwheellianlunjisuanresultView));
        Screens.type(a, ids[3], "12.07");
        Screens.click(a, R.id.chainwheellianlunjisuancalcButton);
        // Traced with p = 12.7, 20 in the third field as tooth count and 12.07 in the fourth: d =
        // 12.7 / sin(180°/20) = 81.184, df = 81.184 − 7.92 = 73.264, and da runs from 81.184 + (1
        // − 1.6/20) × 12.7 − 7.92 = 84.948 to 81.184 + 1.25 × 12.7 − 7.92 = 89.139.
        assertEquals("分度圆直径d：81.184\n齿顶圆直径da：84.948~89.139\n齿根圆直径df：73.264\n齿侧凸缘直径dg：66.872",
                Screens.text(a, R.id.chainwheellianlunjisuanresultView));
    }
}
