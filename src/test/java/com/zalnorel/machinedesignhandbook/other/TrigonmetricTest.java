/*
 * Opens the trigonometry screen from main-menu row 5 before each test, types into its fields,
 * clicks its buttons, and reads result views, the latest dialog or the latest toast. Two features
 * share the screen. One is a single field read both as an angle in degrees and as a ratio. The
 * other is a right-triangle solver that fills the empty fields from the given ones.
 */
package com.zalnorel.machinedesignhandbook.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.Screens;
import com.zalnorel.machinedesignhandbook.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Main menu row 5: functions of an angle or ratio, and the right triangle from two values. */
@RunWith(RobolectricTestRunner.class)
public class TrigonmetricTest {
    /**
     * Rebuilt by open before every test, so no typed value carries from one test to another.
     */
    private Trigonmetric activity;

    @Before
    public void open() {
        activity = Screens.openFromMainMenu(5, Trigonmetric.class);
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void functionsOfARatioAndOfAnAngle() {
        // The same 0.5 is taken as degrees for sin, cos and tan and as a ratio for the inverse
        // functions. arcsin 0.5 is 30°, while cos 0.5° is 0.99996, shown as 1 after rounding to
        // four places.
        type(R.id.angleInput, "0.5");
        activity.findViewById(R.id.trigButton).performClick();
        assertEquals("sin0.5°=0.0087\ncos0.5°=1\ntan0.5°=0.0087\narcsin0.5=30°\narccos0.5=60°\narctan0.5=26.5651°\n",
                text(R.id.trigResult));
        type(R.id.angleInput, "30");
        activity.findViewById(R.id.trigButton).performClick();
        // 30 is echoed as 30.0, so the value is shown as a parsed double. arcsin and arccos of 30
        // have no real value and show NaN, and arctan 30 is 88.0908°.
        assertEquals("sin30.0°=0.5\ncos30.0°=0.866\ntan30.0°=0.5774\narcsin30.0=NaN°\narccos30.0=NaN°\narctan30.0=88.0908°\n",
                text(R.id.trigResult));
    }

    @Test
    public void emptyInputShowsTheDialog() {
        activity.findViewById(R.id.trigButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("先输入值再计算", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void triangleFromAngleAndHypotenuseThenClear() {
        // With A = 30° and hypotenuse 10: B = 90 − 30 = 60, side a = 10 × sin 30° = 5 and side b =
        // 10 × cos 30° ≈ 8.660, each shown to three decimals.
        type(R.id.angleA, "30");
        type(R.id.hypotenuse, "10");
        activity.findViewById(R.id.solveButton).performClick();
        assertEquals("60.000", text(R.id.angleB));
        assertEquals("5.000", text(R.id.sideA));
        assertEquals("8.660", text(R.id.sideB));
        activity.findViewById(R.id.clearButton).performClick();
        assertEquals("", text(R.id.angleA) + text(R.id.angleB) + text(R.id.sideA) + text(R.id.sideB) + text(R.id.hypotenuse));
    }

    @Test
    public void outOfRangeValuesShowToasts() {
        // 95 lies outside the 0–90 range the toast names, while side a = 1 is positive.
        type(R.id.angleA, "95");
        type(R.id.sideA, "1");
        activity.findViewById(R.id.solveButton).performClick();
        assertEquals("角度需在0-90度之间，边长必须大于0", ShadowToast.getTextOfLatestToast());
        // Clearing the angle leaves side a at 1 and adds side b = −4, so the negative side is the
        // remaining cause for rejection.
        type(R.id.angleA, "");
        type(R.id.sideB, "-4");
        activity.findViewById(R.id.solveButton).performClick();
        assertEquals("边长必须大于0", ShadowToast.getTextOfLatestToast());
        // With every input empty nothing can be solved, and angle B stays empty, showing that none
        // of the rejected clicks wrote a result.
        type(R.id.sideA, "");
        type(R.id.sideB, "");
        activity.findViewById(R.id.solveButton).performClick();
        assertEquals("不满足计算条件", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.angleB));
    }
}
