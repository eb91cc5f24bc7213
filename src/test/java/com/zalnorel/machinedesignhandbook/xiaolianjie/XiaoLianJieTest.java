/*
 * Starts XiaoLianJie_Main on its own and checks that child 1 of group 2 in its expandable list
 * leads to the xiao2_1 page. Screens.page receives the expected title, and its result is compared
 * with the page address.
 */
package com.zalnorel.machinedesignhandbook.xiaolianjie;

import static com.zalnorel.machinedesignhandbook.Screens.page;
import static com.zalnorel.machinedesignhandbook.Screens.start;
import static com.zalnorel.machinedesignhandbook.Screens.tapChild;
import static org.junit.Assert.assertEquals;

import com.zalnorel.machinedesignhandbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older pins list, started directly: a row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class XiaoLianJieTest {

    @Test
    public void rowOpensItsPage() {
        XiaoLianJie_Main screen = start(XiaoLianJie_Main.class);
        assertEquals("http://handbook.example/sjbook/xiao/xiao2_1.html",
                page(tapChild(screen, R.id.expandableListView, 2, 1), "螺尾锥销"));
    }
}
