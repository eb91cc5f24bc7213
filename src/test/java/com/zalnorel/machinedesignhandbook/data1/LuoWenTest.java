/*
 * Opens each of the eight rows of the thread menu and checks what it shows: pitch lists, basic
 * dimensions, tap drill tables for metric and pipe threads, the fundamental profile, and three
 * page lists. The row helper starts a fresh menu each time, taps the given position and opens the
 * screen its Intent names.
 */
package com.zalnorel.machinedesignhandbook.data1;

import static com.zalnorel.machinedesignhandbook.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.luowen.LuoWen_Main;
import com.zalnorel.machinedesignhandbook.tools.URLText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Thread section: its eight rows from LuoWen_Main. */
@RunWith(RobolectricTestRunner.class)
public class LuoWenTest {

    private Activity row(int position) {
        return open(tapRow(start(LuoWen_Main.class), R.id.recyclerview_luowen, position));
    }

    @Test
    public void pitchesOfAMajorDiameter() {
        Activity a = row(0);
        select(a, R.id.sp_luowen_1, "10");
        // Choosing the diameter alone fills the result; no button press is needed.
        assertEquals("公称直径（大径）：10\n粗牙螺距：1.5\n细牙螺距：1.25  1  0.75", text(a, R.id.tv_luowen_result));
    }

    @Test
    public void basicDimensionsOfADiameterAndPitch() {
        Activity a = row(1);
        select(a, R.id.sp_luowen_1, "10");
        select(a, R.id.sp_luowen_2, "1.5");
        // For P = 1.5, d2 = 10 − 0.6495 × 1.5 = 9.026 and d1 = 10 − 1.0825 × 1.5 = 8.376.
        assertEquals("大径 D、d：10\n螺距 P：1.5\n中径 D2、d2：9.026\n小径 D1、d1：8.376", text(a, R.id.tv_luowen_result));
    }

    @Test
    public void tapDrillsOfMetricThreads() {
        Activity a = row(2);
        select(a, R.id.spinner_luowen_mizhi_dikong, "10");
        click(a, R.id.btn_query_luowen_mizhi_dikong);
        // The table text holds cells joined by '|' with '||' between rows, the header row first.
        assertEquals("大径|螺距|麻花钻直径|类型||10|1.5|8.5|粗牙||10|1.25|8.8|细牙||10|1|9|细牙||10|0.75|9.2|细牙||",
                text(a, R.id.charttable_luowen_mizhi_dikong));
        assertTrue(text(a, R.id.txt_note_luowen_mizhi_dikong).contains("螺纹基础数据"));
    }

    @Test
    public void tapDrillsOfPipeThreads() {
        Activity a = row(3);
        select(a, R.id.spinner1, "1/4");
        click(a, R.id.button2);
        assertTrue(text(a, R.id.myTextView1), text(a, R.id.myTextView1).startsWith(
                "锥度内螺纹（Rc）：\n底孔计算数值：11.07\n底孔直径:11\n\n平行管螺纹（Rp）：\n底孔计算数值：11.445\n底孔直径:11.5\n"));
    }

    @Test
    public void fundamentalProfileOfAPitch() {
        Activity a = row(4);
        select(a, R.id.sp_luowen_1, "1.5");
        // H = 0.866025 × 1.5 = 1.299038, and each fraction of it is printed to six decimals,
        // keeping trailing zeros as in 0.162380.
        assertEquals("螺距 P：1.5\n原始三角形高度 H=0.866025P：1.299038\n5H/8：0.811898\n3H/8：0.487139"
                + "\nH/4：0.324759\nH/8：0.162380", text(a, R.id.tv_luowen_result));
    }

    @Test
    public void pageListsOpenTheirPages() {
        // Rows 5 to 7 use three different list ids, so each child tap names its own list.
        Intent page = tapChild(row(5), R.id.explixtview_luowen_lianjiejiegousheji, 1, 3);
        assertEquals(URLText.url + "luowen/luowen_jiegousheji/luowen_jiegousheji1_3.html", page.getStringExtra("url"));
        page = tapChild(row(6), R.id.listView, 13, 18);
        assertEquals(URLText.url + "luowen/luowen_biaozhun/new/luowen_biaozhun13_18.html", page.getStringExtra("url"));
        page = tapChild(row(7), R.id.expandableListView, 2, 9);
        assertEquals(URLText.url + "luowen/luowen_xingnengcailiao/luowen_xingnengcailiao2_9.html", page.getStringExtra("url"));
        assertTrue(page.getStringExtra("title").length() > 0);
    }
}
