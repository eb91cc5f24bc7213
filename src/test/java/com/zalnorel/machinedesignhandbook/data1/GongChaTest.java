/*
 * Checks the tolerance lookups. The newer zone screen gives the basic size and both deviations for
 * a zone, grade and size, and refuses empty or out-of-range sizes. The older screen looks up
 * deviations and also finds the zones that fit a given deviation range; it needs the handbook
 * database opened through FileTools before it starts.
 */
package com.zalnorel.machinedesignhandbook.data1;

import static com.zalnorel.machinedesignhandbook.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.gongcha.GongCha_Main;
import com.zalnorel.machinedesignhandbook.gongcha.GongCha_ZhouKong;
import com.zalnorel.machinedesignhandbook.tolerance.Zhoukongjixian;
import com.zalnorel.machinedesignhandbook.tools.FileTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tolerance section: deviations of a zone, grade and size from table pc. */
@RunWith(RobolectricTestRunner.class)
public class GongChaTest {

    private GongCha_ZhouKong zhouKong() {
        Intent next = tapRow(start(GongCha_Main.class), R.id.recyclerview_gongcha, 0);
        // Fails early if row 0 stops pointing at the zone screen, before any query runs.
        assertEquals(GongCha_ZhouKong.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    private String query(GongCha_ZhouKong a, String zone, String grade, String size) {
        select(a, R.id.mSpZoneKong, zone);
        select(a, R.id.mSpGradeKong, grade);
        type(a, R.id.mSBasicSizeKong, size);
        click(a, R.id.mBtnQueryKong);
        // Joins the basic size, upper deviation and lower deviation with single spaces, so an
        // all-blank result reads as two spaces.
        return text(a, R.id.mBasicSizeKong) + " " + text(a, R.id.mUp1PcKong) + " " + text(a, R.id.mDp1PcKong);
    }

    @Test
    public void deviationsOfHoleAndShaftZones() {
        GongCha_ZhouKong a = zhouKong();
        assertEquals("25 +0.021 0", query(a, "H", "7", "25"));
        assertEquals("25 0 -0.013", query(a, "h", "6", "25"));
        // band edges: 30 is in (24,30], 30.5 in (30,40]
        assertEquals("30 -0.033 -0.054", query(a, "T", "7", "30"));
        assertEquals("30.5 -0.039 -0.064", query(a, "T", "7", "30.5"));
    }

    @Test
    public void emptyAndOutOfRangeSizesAreRefused() {
        GongCha_ZhouKong a = zhouKong();
        query(a, "H", "7", "25");
        // The previous H7 query filled the three fields; an empty size must clear all of them,
        // leaving only the two joining spaces.
        assertEquals("cleared", "  ", query(a, "H", "7", ""));
        assertEquals("请输入基本尺寸", ShadowToast.getTextOfLatestToast());
        query(a, "H", "7", "600");
        assertEquals("输入的数值不在查询范围内", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderScreenLooksUpBothWays() {
        new FileTools(RuntimeEnvironment.getApplication()).openDatabaseyn(RuntimeEnvironment.getApplication()).close();
        Zhoukongjixian a = start(Zhoukongjixian.class);
        select(a, R.id.tolerance_hole_zone, "H");
        select(a, R.id.second_tolerance_hole_zone, "7");
        type(a, R.id.ba_size_input, "25");
        click(a, R.id.search);
        assertEquals("+0.021 0", text(a, R.id.upper_deviation) + " " + text(a, R.id.lower_deviation));

        type(a, R.id.input_upper_deviation, "0.025");
        type(a, R.id.input_lower_deviation, "0");
        type(a, R.id.input_basic_size, "25");
        click(a, R.id.filter);
        String found = text(a, R.id.result_output);
        // Within upper 0.025 and lower 0 at size 25, H7 (+0.021 / 0) fits, while h6 (0 / −0.013)
        // falls below the lower limit and must be left out.
        assertTrue(found, found.contains("H7    "));
        assertTrue(found, !found.contains("h6"));

        type(a, R.id.input_upper_deviation, "-1.9");
        type(a, R.id.input_lower_deviation, "-2");
        click(a, R.id.filter);
        // A range that no zone meets is reported in a dialog, not a toast.
        assertEquals("没有合适该范围的公差带", shownMessage());
    }

    private static String shownMessage() {
        // Casts the latest dialog, so it throws if the last dialog shown is not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
    }
}
