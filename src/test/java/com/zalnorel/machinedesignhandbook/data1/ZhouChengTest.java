/*
 * Checks the bearing section: the code search with its empty and unknown-code toasts, a menu row
 * and a list child that open web pages, and the rating-life calculator for ball and roller
 * bearings. It also checks the older bearing menu with its prefix text, code table and type tree.
 * The older screens need the handbook database opened and closed through FileTools first.
 */
package com.zalnorel.machinedesignhandbook.data1;

import static com.zalnorel.machinedesignhandbook.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.bearing.BearingMain;
import com.zalnorel.machinedesignhandbook.bearing.chicun.TreeViewActivity;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;
import com.zalnorel.machinedesignhandbook.zhouchen.ZhouCheng_Main;
import com.zalnorel.machinedesignhandbook.zhouchen.ZhouCheng_Shuju;
import com.zalnorel.machinedesignhandbook.zhouchen.cal.ZhouChen_Cal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Bearing section: code search, pages, life calculation, and the older bearing screens. */
@RunWith(RobolectricTestRunner.class)
public class ZhouChengTest {

    @Test
    public void codeSearchListsMatchingBearings() {
        Intent next = tapRow(start(ZhouCheng_Main.class), R.id.recycler_view2, 0);
        ZhouCheng_Shuju a = open(next);
        click(a, R.id.zhou_search_but1);
        assertEquals("轴承型号不能空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.zhou_et1, "620");
        // The search is expected to match part of a code, since 620 lists 6205.
        click(a, R.id.zhou_search_but1);
        String table = text(a, R.id.zhou_table1);
        assertTrue(table, table.startsWith("代号|尺寸(内径d 外径D 厚度B)|种类||"));
        assertTrue(table, table.contains("|6205|25 52 15|深沟球轴承|"));
        type(a, R.id.zhou_et1, "9999");
        click(a, R.id.zhou_search_but1);
        assertEquals("没有此型号轴承数据", ShadowToast.getTextOfLatestToast());
        assertEquals("the last table stays", table, text(a, R.id.zhou_table1));
    }

    @Test
    public void pagesOpenInTheWebView() {
        ZhouCheng_Main main = start(ZhouCheng_Main.class);
        Intent table = tapRow(main, R.id.recycler_view2, 1);
        assertEquals("新旧轴承代号对照表", table.getStringExtra("title"));
        WebView_S page = open(table);
        WebView web = page.findViewById(R.id.webview);
        // The row's page comes from the app assets rather than from URLText.url.
        assertEquals("file:///android_asset/zhoucheng_xinjiudaihao.html", shadowOf(web).getLastLoadedUrl());

        Intent child = tapChild(main, R.id.expendable_listview, 1, 2);
        assertEquals(URLText.url + "zhoucheng_new/zc1_2.html", child.getStringExtra("url"));
        assertEquals("带止动槽及单面防尘盖的深沟球轴承", child.getStringExtra("title"));
    }

    @Test
    public void ratingLifeOfBallAndRollerBearings() {
        ZhouChen_Cal a = start(ZhouChen_Cal.class);
        click(a, R.id.btn_zhouchen_calc);
        assertEquals("输入值后进行计算", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_zhouchen_c, "14000");
        type(a, R.id.et_zhouchen_p, "2000");
        type(a, R.id.et_zhouchen_n, "1000");
        click(a, R.id.btn_zhouchen_calc);
        // With C = 14000 and P = 2000, C/P = 7 and the ball exponent 3 gives 343 million
        // revolutions; at n = 1000, L10h = 343 × 10^6 / (60 × 1000) = 5716.67 h.
        assertEquals("基本额定寿命L10（10^6转）为：343\n基本额定寿命L10h（h）为：5716.67",
                text(a, R.id.tv_zhouchen_result));
        // roller: 7^(10/3) = 656.14
        ((android.widget.RadioGroup) a.findViewById(R.id.rb_zhouchen_ball).getParent()).getChildAt(1).performClick();
        click(a, R.id.btn_zhouchen_calc);
        // 7^(10/3) is 656.1354 before rounding, and 656.1354 × 10^6 / 60000 = 10935.59, so the
        // hours come from the unrounded life and not from the 656.14 shown.
        assertTrue(text(a, R.id.tv_zhouchen_result), text(a, R.id.tv_zhouchen_result).endsWith("656.14\n基本额定寿命L10h（h）为：10935.59"));
    }

    @Test
    public void olderBearingScreens() {
        new FileTools(RuntimeEnvironment.getApplication()).openDatabaseyn(RuntimeEnvironment.getApplication()).close();
        BearingMain main = start(BearingMain.class);
        ListView list = main.findViewById(R.id.list);
        list.performItemClick(null, 2, 2);
        assertNull("row 2 names no screen", shadowOf(main).getNextStartedActivity());

        list.performItemClick(null, 0, 0);
        // Each tap's Intent is taken with getNextStartedActivity and opened before the next tap,
        // so only the latest Intent is read.
        String prefixes = text(open(shadowOf(main).getNextStartedActivity()), R.id.content);
        assertTrue(prefixes, prefixes.startsWith("L：可分离轴承的可分离内圈或外圈。"));

        list.performItemClick(null, 1, 1);
        ViewGroup content = open(shadowOf(main).getNextStartedActivity()).findViewById(android.R.id.content);
        // The table sits in the first child of the first child of the content frame.
        ListView table = (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(23, table.getAdapter().getCount());
        // Adapter row 1 is read back as its view texts, each followed by '|'.
        assertEquals("6205|205|深沟球轴承|", texts(table.getAdapter().getView(1, null, table)));

        list.performItemClick(null, 3, 3);
        TreeViewActivity tree = open(shadowOf(main).getNextStartedActivity());
        ListView nodes = tree.findViewById(R.id.tv_main);
        assertEquals("folded: the nine types", 9, nodes.getAdapter().getCount());
        nodes.performItemClick(null, 0, 0);
        // Unfolding type 0 adds four children, taking the count from 9 to 13, so the tapped
        // position 2 is its second child.
        assertEquals(13, nodes.getAdapter().getCount());
        nodes.performItemClick(null, 2, 2);
        Intent leaf = shadowOf(tree).getNextStartedActivity();
        assertEquals(URLText.url + "zhoucheng_new/zc1_1.html", leaf.getStringExtra("url"));
        assertEquals("带盖深沟球轴承", leaf.getStringExtra("title"));
    }
}
