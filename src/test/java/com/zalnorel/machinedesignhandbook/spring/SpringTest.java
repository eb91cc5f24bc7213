/*
 * Builds the older spring menu and checks that row 1 starts no activity while row 0 starts the
 * end-type table. It then builds that table from the same intent and inspects its adapter.
 * performItemClick with a null view passes only a position and id, so the menu's listener is
 * exercised by position and id alone.
 */
package com.zalnorel.machinedesignhandbook.spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older spring menu: row 0 opens the end-type table; the other rows name no screen. */
@RunWith(RobolectricTestRunner.class)
public class SpringTest {

    @Test
    public void firstRowOpensTheEndTypes() {
        Spring_main menu = Robolectric.buildActivity(Spring_main.class).setup().get();
        ListView list = menu.findViewById(R.id.listView1);
        list.performItemClick(null, 1, 1);
        // No started activity is queued after the row-1 click, so the next getNextStartedActivity
        // can only return the intent from the row-0 click.
        assertNull(shadowOf(menu).getNextStartedActivity());
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Spring_duanbujiegou.class.getName(), intent.getComponent().getClassName());

        Spring_duanbujiegou types = Robolectric.buildActivity(Spring_duanbujiegou.class, intent).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, types.getRequestedOrientation());
        ListView rows = types.findViewById(R.id.listView);
        assertEquals(22, rows.getAdapter().getCount());
        // Position 21 is the last of the 22 rows. getView with a null convertView inflates a fresh
        // row, so its three titles and image are read straight from the adapter without laying out
        // the list.
        View last = rows.getAdapter().getView(21, null, rows);
        assertEquals("扭转弹簧(N) NⅥ 单臂弯曲扭转弹簧", ((TextView) last.findViewById(R.id.title01)).getText() + " "
                + ((TextView) last.findViewById(R.id.title02)).getText() + " " + ((TextView) last.findViewById(R.id.title03)).getText());
        // The row must carry a drawable on its image, not just its text.
        assertNotNull(((ImageView) last.findViewById(R.id.img)).getDrawable());
    }
}
