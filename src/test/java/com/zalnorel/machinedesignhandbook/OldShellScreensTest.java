/*
 * Robolectric tests drive older activities and menu fragments directly and check what they start,
 * show or store. seedData writes the stored data file before Screens.host builds a fragment. Its
 * contents change which screen a row tap opens, or whether a notice appears instead.
 * Screens.tapRow returns the Intent started by tapping a list row. Showpic is checked through its
 * static imageAdapter and imagesCache.
 */
package com.zalnorel.machinedesignhandbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.pic.showpic.Files;
import com.zalnorel.machinedesignhandbook.pic.showpic.ImageLoadTask;
import com.zalnorel.machinedesignhandbook.pic.showpic.Showpic;
import com.zalnorel.machinedesignhandbook.thred.Luowen;
import com.zalnorel.machinedesignhandbook.tools.RequestActivity;

import java.io.File;
import java.io.FileOutputStream;

import com.zalnorel.machinedesignhandbook.tools.FileTools;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The older shell screens that nothing starts, each started directly. */
@RunWith(RobolectricTestRunner.class)
public class OldShellScreensTest {

    @Test
    public void threadHandbookButtonOpensItsDownloadPage() {
        Luowen luowen = Robolectric.buildActivity(Luowen.class).setup().get();
        assertTrue(((TextView) luowen.findViewById(R.id.style_list_view_tv1)).getText().toString().contains("螺纹标准手册"));
        ((Button) luowen.findViewById(R.id.style_list_view_download)).performClick();
        // The download button starts a plain ACTION_VIEW intent; the exact address is asserted, so
        // changing it in Luowen breaks this test.
        Intent view = shadowOf(luowen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://downloads.example/s/thread-handbook"), view.getData());
    }

    @Test
    public void requestActivityAsksForStorageAndCloses() {
        RequestActivity activity = Robolectric.buildActivity(RequestActivity.class).setup().get();
        // RequestActivity shows its alert during setup, so the latest alert dialog is the one it
        // raised.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's work run before the permission request and
        // finishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryBuildsChapterUrlsAndLoadsKeptPictures() throws Exception {
        // All three extras are strings, not ints, so the screen receives them as text.
        Intent intent = new Intent().putExtra("firststr", "b").putExtra("secondstr", "3").putExtra("totalpic", "2");
        Showpic showpic = Robolectric.buildActivity(Showpic.class, intent).create().get();
        assertEquals(2, Showpic.imageAdapter.getCount());
        // firststr b and secondstr 3 become path segments. Each picture is named secondstr
        // followed by its 1-based number, so the item at index 1 ends in 3/32.jpg.
        assertEquals("http://files.example/bp/b/3/32.jpg", Showpic.imageAdapter.getItem(1));

        File dir = Files.mkdir(showpic);
        // Tiny 4×4 bitmaps are written PNG-encoded under the .jpg names the adapter's items end
        // with, in the directory Files.mkdir returns.
        for (String name : new String[]{"31.jpg", "32.jpg"}) {
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // run() is called directly on the test thread, so the cache is filled before the
        // assertions below.
        new ImageLoadTask(showpic).run();
        // The cache is keyed by each picture's full address, the same string the adapter returns.
        assertNotNull(Showpic.imagesCache.get("http://files.example/bp/b/3/31.jpg"));
        assertNotNull(Showpic.imagesCache.get("http://files.example/bp/b/3/32.jpg"));

        showpic.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(showpic.isFinishing());
    }

    /**
     * Stores the four fields as one JSON object under the name data through FileTools, so each
     * test fixes the stored state before hosting a fragment.
     */
    private static void seedData(String firstdate, String clickdate, String time, String number) throws Exception {
        JSONObject data = new JSONObject();
        data.put("firstdate", firstdate);
        data.put("clickdate", clickdate);
        data.put("time", time);
        data.put("number", number);
        new FileTools(RuntimeEnvironment.getApplication()).saveFileJiaMi("data", data.toString());
    }

    @Test
    public void olderSplashRecordsItsFirstDayAndOpensMain() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Three seconds of virtual time let the splash's delayed start of MainActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Mode 0 is MODE_PRIVATE; the first-day record is today's date as FileTools formats it.
        assertEquals(new FileTools(splash).getNowDate(),
                splash.getSharedPreferences("sj246", 0).getString("sjfirst", null));
    }

    @Test
    public void olderMenuTabsOpenToolsOnTheFirstDayAndSendTheHourAfterAnAdToTheRequestScreen() throws Exception {
        String today = new FileTools(RuntimeEnvironment.getApplication()).getNowDate();
        // With both stored dates equal to today, row 1 of the first tab opens Worm_Main and row 8
        // of the second opens CNC.
        seedData(today, today, "00-00-00", "0");
        assertEquals("com.zalnorel.machinedesignhandbook.worm.Worm_Main",
                Screens.tapRow(Screens.host(new Fragment01()), R.id.recyclerview2, 1).getComponent().getClassName());
        assertEquals("com.zalnorel.machinedesignhandbook.cnc.CNC",
                Screens.tapRow(Screens.host(new Fragment02()), R.id.recyclerview2, 8).getComponent().getClassName());

        // With an old first date, today's click date, the current time and number 1, row 0 of both
        // tabs opens RequestActivity instead of a tool.
        seedData("2020-01-01", today, new FileTools(RuntimeEnvironment.getApplication()).getNowTime(), "1");
        assertEquals(RequestActivity.class.getName(),
                Screens.tapRow(Screens.host(new Fragment01()), R.id.recyclerview2, 0).getComponent().getClassName());
        assertEquals(RequestActivity.class.getName(),
                Screens.tapRow(Screens.host(new Fragment02()), R.id.recyclerview2, 0).getComponent().getClassName());
    }

    @Test
    public void olderMenuTabShowsTheAdNoticeOnANewDay() throws Exception {
        seedData("2020-01-01", "2020-01-02", "00-00-00", "0");
        android.app.Activity host = Screens.host(new Fragment01());
        // With two different stored dates, tapping row 1 starts nothing, so tapRow returns null,
        // and an alert is showing instead.
        assertEquals(null, Screens.tapRow(host, R.id.recyclerview2, 1));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
