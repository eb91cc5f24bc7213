package com.zalnorel.machinedesignhandbook.gear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Test helpers for the gear area's screens: start, type, click, read. */
public final class Screens {

    /** Builds the Activity that the intent names, as the system would, and lets it settle. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps row i of a RecyclerView menu and returns the Intent it starts. */
    public static Intent tapRow(Activity menu, int listId, int i) {
        RecyclerView rv = menu.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void type(Activity a, int[] ids, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            type(a, ids[i], texts[i]);
        }
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The last column of a result table, header included. */
    public static List<String> values(Activity a, int id) {
        TableLayout table = a.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            out.add(((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString());
        }
        return out;
    }

    public static void showTab(Activity a, int pagerId, int page) {
        ((ViewPager) a.findViewById(pagerId)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Screens() {
    }
}
