/*
 * Opens Zhou_Main from main-menu row 11 and checks that list children start WebView_S with their
 * page and title. It also runs the minimum shaft diameter calculator from child 0 of group 0,
 * including its help page from the app assets.
 */
package com.zalnorel.machinedesignhandbook.zhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.Screens;
import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/** Main menu row 11: the shaft list, its web pages and the minimum-diameter calculator. */
@RunWith(RobolectricTestRunner.class)
public class ZhouTest {

    /**
     * The group is expanded first so the child has a flat list position. The click passes that
     * position with the child index as the id, and the Intent the activity then started is
     * returned.
     */
    private static Intent clickChild(Zhou_Main activity, int group, int child) {
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        list.expandGroup(group);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(null, flat, child);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void childrenOpenTheirPages() {
        Zhou_Main activity = Screens.openFromMainMenu(11, Zhou_Main.class);
        Intent page = clickChild(activity, 2, 4);
        assertEquals(WebView_S.class.getName(), page.getComponent().getClassName());
        assertEquals("http://handbook.example/sjbook/zhou/zhou2_4.html", page.getStringExtra("url"));
        // the manifest lets a device load such http pages
        assertTrue((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
        assertEquals("螺纹、键、花键、横孔处及配合的边缘处的有效应力集中系数", page.getStringExtra("title"));
    }

    @Test
    public void minimumShaftDiameter() throws Exception {
        Zhou_Main main = Screens.openFromMainMenu(11, Zhou_Main.class);
        Intent intent = clickChild(main, 0, 0);
        Zhou_zhoujing activity = Robolectric.buildActivity(Zhou_zhoujing.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.findViewById(R.id.size)).setSelection(4);
        // Idling lets the spinner's selection reach the screen, which then shows the [τ] and A
        // ranges for the fifth entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[τ]:40～52\nA:107～98", ((TextView) activity.findViewById(R.id.hint_torque)).getText().toString());

        activity.findViewById(R.id.calc).performClick();
        assertEquals("输入数值后计算", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.power)).setText("75");
        ((TextView) activity.findViewById(R.id.speed)).setText("300");
        activity.findViewById(R.id.calc).performClick();
        // With P = 75 and n = 300, P/n = 0.25 and its cube root is ≈ 0.630. A from 98 to 107 gives
        // 98 × 0.630 ≈ 61.74 and 107 × 0.630 ≈ 67.41, the range shown.
        assertEquals("轴的直径为：61.74~67.41mm", ((TextView) activity.findViewById(R.id.result)).getText().toString());

        activity.findViewById(R.id.help).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals("file:///android_asset/zhou_zhoujing.html", help.getStringExtra("url"));
        // The help Intent points at an asset page, so the asset is opened directly and must
        // contain the formula the result follows.
        try (InputStream page = activity.getAssets().open("zhou_zhoujing.html")) {
            assertEquals(true, new String(page.readAllBytes(), "UTF-8").contains("d ≥ A·∛(P/n)"));
        }
    }
}
