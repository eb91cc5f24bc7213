/*
 * Starts two older calculate screens directly with Robolectric: the trigonometry screen is checked
 * for its empty-input toast and for its three results at 30°, and the density screen only for
 * having inflated a layout.
 */
package com.zalnorel.machinedesignhandbook.calculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older calculate screens, started directly. */
@RunWith(RobolectricTestRunner.class)
public class CalculateTest {

    @Test
    public void angleGivesItsFunctions() {
        Trigonmetric activity = Robolectric.buildActivity(Trigonmetric.class).setup().get();
        activity.findViewById(R.id.msci_calculate).performClick();
        assertEquals("先输入值再计算", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.msci_angle)).setText("30");
        activity.findViewById(R.id.msci_calculate).performClick();
        // sin 30° = 0.5, cos 30° = 0.86603 and tan 30° = 0.57735; the expected text matches
        // rounding to four decimals with trailing zeros dropped, so cos shows as 0.866.
        assertEquals("sin30.0°=0.5\ncos30.0°=0.866\ntan30.0°=0.5774",
                ((TextView) activity.findViewById(R.id.msci_result)).getText().toString());
    }

    @Test
    public void desityShowsItsLayout() {
        Desity activity = Robolectric.buildActivity(Desity.class).setup().get();
        assertNotNull(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
