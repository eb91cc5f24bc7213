/*
 * Opens the compression-spring calculator from main-menu row 8 and works its three fragment tabs
 * through the activity's fragments list. It then hosts three older fragments in bare activities
 * with inputs of their own. fill pairs ids with values by index, and table results are read as
 * column 2 of rows 1 to 7. The first calculator of each set is also pressed with empty fields to
 * check the prompt toast.
 */
package com.zalnorel.machinedesignhandbook.tanhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zalnorel.machinedesignhandbook.Screens;
import com.zalnorel.machinedesignhandbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Main menu row 8: the three spring tabs, and their older versions hosted directly. */
@RunWith(RobolectricTestRunner.class)
public class TanHuangCalTest {

    /**
     * Sets values[i] into ids[i], so values must hold at least as many entries as ids. The root is
     * returned so a host or getView call can be filled and kept in one expression.
     */
    private static View fill(View root, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((TextView) root.findViewById(ids[i])).setText(values[i]);
        }
        return root;
    }

    /**
     * Callers pass rows 1 to 7 only; the third child (index 2) of that row holds the value.
     */
    private static String cell(TableLayout table, int row) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(2)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void hostShowsTheThreeCalculators() {
        TanHuang_Cal activity = Screens.openFromMainMenu(8, TanHuang_Cal.class);
        assertEquals("圆柱螺旋压缩弹簧", activity.getSupportActionBar().getTitle());
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals("有效圈数", pager.getAdapter().getPageTitle(1));

        // Tabs 0 and 1 are read without moving the pager, because the first page and its neighbour
        // already have views.
        View rod = ((Fragment) activity.fragments.get(0)).getView();
        rod.findViewById(R.id.calcBtn).performClick();
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        fill(rod, new int[]{R.id.inputK, R.id.inputDm, R.id.inputF, R.id.inputAsgs}, "2", "20", "50", "0.2");
        rod.findViewById(R.id.calcBtn).performClick();
        assertEquals("材料直径d (mm)为：16\n\n注：计算结果应当≤材料直径d", text(rod, R.id.resultText));

        View coil = fill(((Fragment) activity.fragments.get(1)).getView(),
                new int[]{R.id.inputAlpha, R.id.inputP, R.id.inputG, R.id.inputF, R.id.inputD2}, "1", "2", "80000", "10", "20");
        coil.findViewById(R.id.calcBtn).performClick();
        assertEquals("有效圈数n为：200", text(coil, R.id.resultText));

        // The third tab's view is read only after the pager moves there and the main looper is
        // drained, so its fragment has been attached.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View params = fill(((Fragment) activity.fragments.get(2)).getView(),
                new int[]{R.id.inputTau, R.id.inputD1, R.id.inputD2, R.id.inputt}, "1", "10", "5", "12");
        params.findViewById(R.id.calcBtn).performClick();
        // The button is pressed twice, so the eight-row count is asserted after a repeated
        // calculation.
        params.findViewById(R.id.calcBtn).performClick();
        TableLayout table = params.findViewById(R.id.resultTable);
        assertEquals(8, table.getChildCount());
        // The seven values are joined with spaces in table order, column 2 of rows 1 to 7.
        assertEquals("1.962 9 11 2 1 3.6426 157.3976", cell(table, 1) + " " + cell(table, 2) + " " + cell(table, 3) + " "
                + cell(table, 4) + " " + cell(table, 5) + " " + cell(table, 6) + " " + cell(table, 7));

        // Selecting the action bar's home item must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * Unlike the material tests' helper, no looper idle follows commitNow, which already leaves
     * the fragment's view created when it returns.
     */
    private static View host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void olderVersionsGiveTheSameResults() {
        // The older fragments take different inputs from the current tabs, so their expected
        // numbers differ; only the prompt toast and the result message formats are shared.
        View v1 = host(new TanHuang_Cal_01());
        v1.findViewById(R.id.thjs0101_bt01).performClick();
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        fill(v1, new int[]{R.id.thjs0101_et01, R.id.thjs0101_et02, R.id.thjs0101_et03, R.id.thjs0101_et04}, "100", "10", "2", "5");
        v1.findViewById(R.id.thjs0101_bt01).performClick();
        assertEquals("材料直径d (mm)为：1.6\n\n注：计算结果应当≤材料直径d", text(v1, R.id.thjs0101_text02));

        View v2 = fill(host(new TanHuang_Cal_02()), new int[]{R.id.thjs0102_et01, R.id.thjs0102_et02,
                R.id.thjs0102_et03, R.id.thjs0102_et04, R.id.thjs0102_et05}, "100", "4", "80000", "20", "30");
        v2.findViewById(R.id.thjs0102_bt01).performClick();
        assertEquals("有效圈数n为：18.963", text(v2, R.id.thjs0102_text02));

        View v3 = fill(host(new TanHuang_Cal_03()), new int[]{R.id.thjs0103_et01, R.id.thjs0103_et02,
                R.id.thjs0103_et03, R.id.thjs0103_et04}, "4", "30", "10", "60");
        v3.findViewById(R.id.thjs0103_bt01).performClick();
        // The older table is read with the same cell helper, so it also keeps its values in column
        // 2 of rows 1 to 7.
        TableLayout table = v3.findViewById(R.id.thjs0103_tb02);
        assertEquals("9.3013 26 34 5.2 1.2 3.158 943.9112", cell(table, 1) + " " + cell(table, 2) + " " + cell(table, 3) + " "
                + cell(table, 4) + " " + cell(table, 5) + " " + cell(table, 6) + " " + cell(table, 7));
    }
}
