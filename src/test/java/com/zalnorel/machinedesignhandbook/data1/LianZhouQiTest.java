/*
 * Checks coupling bore lookups for cylindrical and conical shaft ends at diameter 20, and the URLs
 * that coupling and machining-design list children pass on. It also checks the older coupling
 * tree, whose nodes unfold on tap until a leaf starts the horizontal web screen with a page key.
 */
package com.zalnorel.machinedesignhandbook.data1;

import static com.zalnorel.machinedesignhandbook.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.coupling.Lzq_TreeViewActivity;
import com.zalnorel.machinedesignhandbook.lianzhouqi.LianZhouQi_Main;
import com.zalnorel.machinedesignhandbook.qiexiaojiagongjiegousheji.QieXiaoJiaGong_Main;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.web.showwebview_heng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupling data (bores, pages, the older coupling tree) and the machining-design pages. */
@RunWith(RobolectricTestRunner.class)
public class LianZhouQiTest {

    @Test
    public void cylindricalAndConicalBores() {
        LianZhouQi_Main main = start(LianZhouQi_Main.class);
        Activity a = open(tapChild(main, R.id.expandableListView, 0, 0));
        select(a, R.id.fy_gcz, "20");
        click(a, R.id.fy_cx);
        String bore = text(a, R.id.fy_tv);
        assertTrue(bore, bore.startsWith("直径d：20(H7)\n长度L（Y型）：52\n长度L（J1、J型）：38\n"));
        assertTrue(bore, bore.contains("键宽b：6(P9)\nt：22.8+0.1\n"));

        // Child 1 of group 0 opens the conical bore screen; it shares the spinner, button and
        // output ids of child 0, so the same steps apply.
        a = open(tapChild(main, R.id.expandableListView, 0, 1));
        select(a, R.id.fy_gcz, "20");
        click(a, R.id.fy_cx);
        bore = text(a, R.id.fy_tv);
        assertTrue(bore, bore.startsWith("直径dz：20(H8)\n"));
        assertTrue(bore, bore.contains("t2(Z、Z1型):12.8+0.1\n"));
    }

    @Test
    public void pagesOpenFromTheLists() {
        Intent page = tapChild(start(LianZhouQi_Main.class), R.id.expandableListView, 4, 7);
        // Page URLs are URLText.url plus the section folder and a file named by group and child.
        assertEquals(URLText.url + "lianzhouqi/lianzhouqi4_7.html", page.getStringExtra("url"));
        page = tapChild(start(QieXiaoJiaGong_Main.class), R.id.expandableListView, 15, 6);
        assertEquals(URLText.url + "qiexiaosheji2/qiexiaojiagongsheji15_6.html", page.getStringExtra("url"));
        assertTrue(page.getStringExtra("title").length() > 0);
    }

    @Test
    public void olderCouplingTreeOpensALeafPage() {
        Lzq_TreeViewActivity tree = start(Lzq_TreeViewActivity.class);
        ListView nodes = tree.findViewById(R.id.test);
        // Folded, the tree shows three nodes; tapping positions 2 and then 3 unfolds them so that
        // a leaf sits at position 6.
        assertEquals(3, nodes.getAdapter().getCount());
        nodes.performItemClick(null, 2, 2);
        nodes.performItemClick(null, 3, 3);
        // The row's view texts are joined with '|', and the second part holds the node title.
        assertEquals("凸缘联轴器的基本参数和主要尺寸（摘至GB/T 5843-2003)", texts(nodes.getAdapter().getView(6, null, nodes)).split("\\|")[1]);
        nodes.performItemClick(null, 6, 6);
        Intent leaf = shadowOf(tree).getNextStartedActivity();
        assertEquals(showwebview_heng.class.getName(), leaf.getComponent().getClassName());
        // The leaf passes its page key under the extra name aaa instead of a URL.
        assertEquals("CC1133", leaf.getStringExtra("aaa"));
    }
}
