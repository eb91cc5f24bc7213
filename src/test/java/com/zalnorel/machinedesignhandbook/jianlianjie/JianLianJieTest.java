/*
 * Drives the keys-and-pins screens under Robolectric. A child of the main expandable list is
 * tapped to get an intent, the target activity is built from that intent, values are typed and
 * buttons clicked, and the shown text or latest toast is compared. The flat-key screen is read
 * through eight result views joined by spaces, so each expected string holds eight space-separated
 * parts, labels included.
 */
package com.zalnorel.machinedesignhandbook.jianlianjie;

import static com.zalnorel.machinedesignhandbook.Screens.follow;
import static com.zalnorel.machinedesignhandbook.Screens.page;
import static com.zalnorel.machinedesignhandbook.Screens.start;
import static com.zalnorel.machinedesignhandbook.Screens.tapChild;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Keys and pins: the flat-key lookup and the web pages of the list. */
@RunWith(RobolectricTestRunner.class)
public class JianLianJieTest {

    /**
     * Group 0, child 0 of the expandable list yields the intent for the flat-key screen. The
     * Screens helpers start the menu and perform the tap.
     */
    private Intent keyScreen() {
        return tapChild(start(JianLianJie_Main.class), R.id.jian_main_explist, 0, 0);
    }

    private String text(JianLianJie_PingJian screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets one input, clicks its button, then joins the eight result views with single spaces in a
     * fixed order. The order must match the expected strings, and the views are read even when the
     * click was rejected.
     */
    private String lookup(JianLianJie_PingJian screen, int input, int button, String value) {
        ((TextView) screen.findViewById(input)).setText(value);
        screen.findViewById(button).performClick();
        return text(screen, R.id.keyWidth) + " " + text(screen, R.id.keyHeight) + " " + text(screen, R.id.shaftKeySlot)
                + " " + text(screen, R.id.shaftKeySlotDeficit) + " " + text(screen, R.id.shaftKeySlotUpperDeviation)
                + " " + text(screen, R.id.hubKeySlot) + " " + text(screen, R.id.hubDeficit) + " " + text(screen, R.id.hubTolerance);
    }

    @Test
    public void flatKeyByShaftDiameterAndByWidth() throws Exception {
        // One intent is reused, but each lookup follows it into a new activity, so no result from
        // one lookup can carry into the next.
        Intent intent = keyScreen();
        String key8x7 = "键宽：8(h9) 键高：7(h11) 轴槽深：4.0 +0.2 0 毂槽深：3.3 +0.2 0";
        // Shaft diameter 25 and key width 8 must land on the same table row, so both lookups share
        // one expected string.
        assertEquals(key8x7, lookup(follow(intent, JianLianJie_PingJian.class), R.id.shaftDiameter, R.id.shaftDiameterButton, "25"));
        assertEquals(key8x7, lookup(follow(intent, JianLianJie_PingJian.class), R.id.normalKeyWidth, R.id.normalKeyWidthButton, "8"));
        // 500 is the upper end of the 6–500 range named in the rejection toast, so it must still
        // be accepted.
        assertEquals("键宽：100(h9) 键高：50(h11) 轴槽深：31.0 +0.3 0 毂槽深：19.5 +0.3 0",
                lookup(follow(intent, JianLianJie_PingJian.class), R.id.shaftDiameter, R.id.shaftDiameterButton, "500"));
    }

    @Test
    public void rejectedInputsToastAndLookNothingUp() throws Exception {
        // A single screen is reused here, so every rejected input must leave the result views as
        // they were.
        JianLianJie_PingJian screen = follow(keyScreen(), JianLianJie_PingJian.class);
        lookup(screen, R.id.shaftDiameter, R.id.shaftDiameterButton, "");
        assertEquals("轴径值不能为空", ShadowToast.getTextOfLatestToast());
        lookup(screen, R.id.shaftDiameter, R.id.shaftDiameterButton, "5.9");
        assertEquals("轴径值不在6-500毫米之间，请返回重新输入！", ShadowToast.getTextOfLatestToast());
        lookup(screen, R.id.normalKeyWidth, R.id.normalKeyWidthButton, "");
        assertEquals("键宽值为空，请返回输入！", ShadowToast.getTextOfLatestToast());
        lookup(screen, R.id.normalKeyWidth, R.id.normalKeyWidthButton, "7");
        assertEquals("输入的键值不是标准键，请返回输入！", ShadowToast.getTextOfLatestToast());
        // keyWidth is still empty after four rejected clicks, showing that none of them wrote a
        // result.
        assertEquals("no lookup ran", "", text(screen, R.id.keyWidth));
    }

    @Test
    public void otherRowsOpenTheirPages() throws Exception {
        // Group 4, child 2 is a row that opens a web page rather than a calculator.
        Intent intent = tapChild(start(JianLianJie_Main.class), R.id.jian_main_explist, 4, 2);
        assertEquals(URLText.url + "jian/jian4_2.html", page(intent, "矩形花键的尺寸公差带和表面粗糙度 Ra"));
        WebView_S web = follow(intent, WebView_S.class);
        // The WebView_S activity built from the same intent must load exactly the URL that page
        // reported.
        assertEquals(URLText.url + "jian/jian4_2.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
