/*
 * Drives the app's start under Robolectric: SplashCSJ hands off to MainActivity, whose two
 * RecyclerView menus are checked for size, titles and the activity each row starts. The privacy
 * dialog is checked for asking again until agreed, and for storing the agreement in shared
 * preferences. Further tests cover the options menu, the exit dialog on back, and the usage gate,
 * which reads a JSON record written through FileTools. startFromSplash is the shared entry that
 * every test except the later-day splash one goes through.
 */
package com.zalnorel.machinedesignhandbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.machinedesignhandbook.tools.FileTools;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: SplashCSJ, MainActivity with its two menus, the privacy dialog, the usage gate. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Application context used for the preferences and the FileTools record; Robolectric gives
     * each test a fresh application, so these start empty in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the splash, then advances the main looper's clock by 1500 ms so work it posted with a
     * delay up to that long runs, including the start of the next screen. MainActivity is then
     * built from that very Intent.
     */
    private MainActivity startFromSplash() {
        SplashCSJ splash = Robolectric.buildActivity(SplashCSJ.class).setup().get();
        // Without this clock advance no activity would have been started yet and the next line
        // would get null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * A RecyclerView binds view holders only after measure and layout; the fixed 1080 by 4000
     * pixel size is large enough that every row used here is bound, since
     * findViewHolderForAdapterPosition returns null for rows not laid out.
     */
    private static RecyclerView laidOut(MainActivity main, int id) {
        RecyclerView rv = main.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Row title lookup; menu rows hold their title in title_text_view and data rows in title, as
     * the test below uses.
     */
    private static String rowTitle(RecyclerView rv, int position, int textId) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    /**
     * Depth-first search for a TextView with exactly this text, clicking it. performClick returns
     * false when the view has no click listener, so a matching plain label is passed over and the
     * search goes on to its siblings; true means some match handled the click.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void splashOpensMainWithBothMenusAndThePrivacyDialog() {
        MainActivity main = startFromSplash();
        RecyclerView menu = laidOut(main, R.id.recyclerView);
        // The second menu, the data screens, lives in R.id.rv; the counts 12 and 10 match the
        // lengths of MENU_SCREENS and DATA_SCREENS below.
        RecyclerView data = laidOut(main, R.id.rv);
        assertEquals(12, menu.getAdapter().getItemCount());
        assertEquals(10, data.getAdapter().getItemCount());
        assertEquals("齿轮设计计算", rowTitle(menu, 0, R.id.title_text_view));
        assertEquals("轴的设计计算", rowTitle(menu, 11, R.id.title_text_view));
        assertEquals("公差与配合、莫氏圆锥、表面粗糙度", rowTitle(data, 0, R.id.title));

        // The most recent dialog is the privacy dialog MainActivity showed on start.
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(privacy.isShowing());
        // left without an answer, the next start asks again
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second MainActivity shows a new dialog because nothing has been stored yet.
        assertNotSame(privacy, ShadowAlertDialog.getLatestAlertDialog());
        // Accepting writes isagree to the useragree preferences; idle lets the click's queued work
        // finish before the checks.
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(context.getSharedPreferences("useragree", Context.MODE_PRIVATE).getBoolean("isagree", false));
        assertFalse(privacy.isShowing());
    }

    /**
     * Fully qualified names minus the package prefix, in row order; position i of each array must
     * match row i of its menu.
     */
    private static final String[] MENU_SCREENS = {"gear.Gear_Main", "worm.Worm_Main", "gunzilian.GunZiLian_Main",
            "material.Material_Main", "unitconversion.UnitConver_Main", "other.Trigonmetric",
            "lianzhouqi.cal.LianZhouQi_Cal_Main", "zhouchen.cal.ZhouChen_Cal", "tanhuang.TanHuang_Cal",
            "hour.Hour_Main", "qiexiaojisuan.QieXiaoJiSuan_Main", "zhou.Zhou_Main"};
    private static final String[] DATA_SCREENS = {"gongcha.GongCha_Main", "zhouchen.ZhouCheng_Main", "luowen.LuoWen_Main",
            "lianzhouqi.LianZhouQi_Main", "qiexiaojiagongjiegousheji.QieXiaoJiaGong_Main", "jianlianjie.JianLianJie_Main",
            "dai_lian.Dai_Lian_Main", "yeya.Yeya_Main", "cailiao.CaiLiao_GangCai", "cnc.CNC"};

    /**
     * From a fresh start every row of both menus starts its tool directly; each
     * getNextStartedActivity call pops the Intent of one click, so a row that starts nothing would
     * fail the assertion for that row.
     */
    @Test
    public void everyMenuRowOpensItsToolOnTheFirstDay() {
        MainActivity main = startFromSplash();
        int[] lists = {R.id.recyclerView, R.id.rv};
        String[][] screens = {MENU_SCREENS, DATA_SCREENS};
        for (int l = 0; l < lists.length; l++) {
            RecyclerView rv = laidOut(main, lists[l]);
            for (int row = 0; row < screens[l].length; row++) {
                rv.findViewHolderForAdapterPosition(row).itemView.performClick();
                assertEquals("com.zalnorel.machinedesignhandbook." + screens[l][row],
                        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void onALaterDayWithoutAgreementTheSplashStillOpensMain() throws Exception {
        // firstboot false plus a record with an earlier first date and a zero count puts the app
        // on a later day with no agreement stored.
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("firstboot", false).commit();
        JSONObject data = new JSONObject();
        data.put("firstdate", "2020-01-01");
        data.put("clickdate", "2020-01-01");
        data.put("time", "00-00-00");
        data.put("number", "0");
        new FileTools(context).saveFileJiaMi("data", data.toString());
        SplashCSJ splash = Robolectric.buildActivity(SplashCSJ.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The privacy item starts WebView_S with url and title extras; the name item opens a dialog
     * closed by its 确定 button. Back opens an exit dialog, and the activity finishes only once 退出
     * is clicked.
     */
    @Test
    public void optionsMenuAndTheExitDialog() {
        MainActivity main = startFromSplash();
        shadowOf(main).clickMenuItem(R.id.privacypolicy);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(com.zalnorel.machinedesignhandbook.tools.WebView_S.class.getName(), page.getComponent().getClassName());
        assertEquals("https://docs.example/sjbook/privacy-policy-jxhandbook.html", page.getStringExtra("url"));
        assertEquals("隐私政策", page.getStringExtra("title"));

        shadowOf(main).clickMenuItem(R.id.name);
        assertTrue(clickText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定"));

        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(clickText(exit.getWindow().getDecorView(), "退出"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void onALaterDayARowAsksForAnAdAndStaysClosed() throws Exception {
        // The record is written after MainActivity has started, so it is the tap, not the start,
        // that meets this later-day state.
        MainActivity main = startFromSplash();
        FileTools files = new FileTools(context);
        JSONObject data = new JSONObject();
        data.put("firstdate", "2020-01-01");
        data.put("clickdate", "2020-01-01");
        data.put("time", "00-00-00");
        data.put("number", "0");
        files.saveFileJiaMi("data", data.toString());

        // Row 3 of the tool menu; no activity starts and a prompt dialog is shown instead.
        laidOut(main, R.id.recyclerView).findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no tool opens", shadowOf(main).getNextStartedActivity());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertTrue(clickText(prompt.getWindow().getDecorView(), "播放广告"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the ad stand-in never rewards", shadowOf(main).getNextStartedActivity());
        // The count stays "0" and the permission check returns 4 for this state, so the gate stays
        // closed.
        assertEquals("0", files.readDataJiaMi("data", "number"));
        assertEquals(4, new com.zalnorel.machinedesignhandbook.tools.MyPermission(context).isPermission());
    }
}
