/*
 * Checks the CNC code screen: the first family listed on start, the list after choosing spinner
 * item 16, and the search button, which looks across all families and prefixes each hit with its
 * family name.
 */
package com.zalnorel.machinedesignhandbook.cnc;

import static com.zalnorel.machinedesignhandbook.Screens.idle;
import static com.zalnorel.machinedesignhandbook.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** CNC codes: a family's list, and the search over all families. */
@RunWith(RobolectricTestRunner.class)
public class CNCTest {

    @Test
    public void familyListAndSearch() {
        CNC screen = start(CNC.class);
        TextView result = screen.findViewById(R.id.CNC_Result);
        assertTrue(result.getText().toString().startsWith("G00    快速定位\n\nG01    直线插补\n\n"));
        ((Spinner) screen.findViewById(R.id.CNC_spinner)).setSelection(16);
        // Lets the spinner's selection callback run so the list is redrawn before it is read.
        idle();
        assertTrue(result.getText().toString().contains("M12    卡盘夹紧\n\n"));
        ((TextView) screen.findViewById(R.id.CNC_etInput)).setText("g34");
        screen.findViewById(R.id.CNC_btSearch).performClick();
        String found = result.getText().toString();
        assertTrue(found.startsWith("FANUC车床G代码    G34    变螺距螺纹切削\n\n"));
        assertTrue(found.contains("SIEMENS车床G代码    G34    变螺距螺纹切削（螺距增加）\n\n"));
    }

    @Test
    public void emptyOrUnknownSearchToasts() {
        CNC screen = start(CNC.class);
        screen.findViewById(R.id.CNC_btSearch).performClick();
        assertEquals("输入要查询的指令", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.CNC_etInput)).setText("X9");
        screen.findViewById(R.id.CNC_btSearch).performClick();
        assertEquals("无查询结果", ShadowToast.getTextOfLatestToast());
        // On start the result already shows the first family, so a search with no hits must also
        // clear that text.
        assertEquals("", ((TextView) screen.findViewById(R.id.CNC_Result)).getText().toString());
    }
}
