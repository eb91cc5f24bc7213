/*
 * Drives the belt-and-chain menu to its V-belt section and pulley groove screens and checks their
 * lookup text, then checks that a belt row and a chain row in the two expandable lists start pages
 * with the expected URLs. The query helper chooses a spinner item by its text, calls idle, then
 * presses the query button and reads the result view.
 */
package com.zalnorel.machinedesignhandbook.dai_lian;

import static com.zalnorel.machinedesignhandbook.Screens.follow;
import static com.zalnorel.machinedesignhandbook.Screens.idle;
import static com.zalnorel.machinedesignhandbook.Screens.page;
import static com.zalnorel.machinedesignhandbook.Screens.start;
import static com.zalnorel.machinedesignhandbook.Screens.tapChild;
import static com.zalnorel.machinedesignhandbook.Screens.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.URLText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Belt and chain drives: V-belt sections, pulley grooves and the two page lists. */
@RunWith(RobolectricTestRunner.class)
public class DaiLianTest {

    private String query(Activity screen, int spinner, String item, int button, int result) {
        Spinner list = screen.findViewById(spinner);
        for (int i = 0; i < list.getCount(); i++) {
            // Scans every item and selects each match, so with duplicates the last one wins; with
            // no match the selection stays as it was and the query runs on that.
            if (item.equals(list.getItemAtPosition(i))) {
                list.setSelection(i);
            }
        }
        // Runs pending selection callbacks before the click, so the button sees the chosen item.
        idle();
        screen.findViewById(button).performClick();
        return ((TextView) screen.findViewById(result)).getText().toString();
    }

    @Test
    public void beltSectionByModelAndByWidth() throws Exception {
        Dai_Jiemian screen = follow(tapRow(start(Dai_Lian_Main.class), R.id.dai_lian_rvOption, 0), Dai_Jiemian.class);
        assertEquals("bp=11\nb=13\nh=8", query(screen, R.id.model_spinner, "A", R.id.model_query_button, R.id.result_text));
        // Looking up by the value 11 lists every section that shares it, here A and SPA, each
        // block ending in a blank line.
        assertEquals("型号：A\nb=13\nh=8\n\n型号：SPA\nb=13\nh=10\n\n",
                query(screen, R.id.model_spinner2, "11", R.id.model_query_button2, R.id.result_text));
    }

    @Test
    public void pulleyGrooveWithItsAngleNote() throws Exception {
        Dai_PuTong screen = follow(tapRow(start(Dai_Lian_Main.class), R.id.dai_lian_rvOption, 1), Dai_PuTong.class);
        assertEquals("基准宽度bd：11\nha(min):2.75\nhf(min):11.0\n槽间距e:15±0.3\nf(min):9\nδ(min):6\nr2:1.0～1.6\n基准直径dd(min):90\n"
                        + "基准直径dd≤118，带轮槽角φ=34°\n基准直径dd≥118，带轮槽角φ=38°",
                query(screen, R.id.type_spinner, "SPA", R.id.type_query_button, R.id.type_result_text));
    }

    @Test
    public void beltAndChainRowsOpenTheirPages() {
        Dai_Lian_Main host = start(Dai_Lian_Main.class);
        assertEquals(URLText.url + "dai/dai1_8.html", page(tapChild(host, R.id.dai_elistview, 1, 8), "工况系数KA(摘自GB/T 13575.1-1992)"));
        assertEquals(URLText.url + "lian/lian1_2.html", page(tapChild(host, R.id.lian_elistview, 1, 2), "工况系数f1(摘自GB/T 18150-2000)"));
    }
}
