package com.zalnorel.machinedesignhandbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnorel.machinedesignhandbook.tools.WebView_S;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test steps shared by the screens' tests: open a screen as the program does, tap, type, click, read. */
public final class Screens {
    private Screens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity of the given type with a plain Intent and lets it settle. */
    public static <T extends Activity> T start(Class<T> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Builds the activity an Intent names, as the system would on startActivity, and lets it settle. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            return build((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Asserts that the intent names the expected activity, then starts it. */
    public static <T extends Activity> T follow(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return build(expected, intent);
    }

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** From the launcher, taps a row of the "设计计算" menu and opens the screen it starts. */
    public static <T extends Activity> T openFromMainMenu(int row, Class<T> expected) {
        SplashCSJ splash = Robolectric.buildActivity(SplashCSJ.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        MainActivity main = build(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        return follow(tapRow(main, R.id.recyclerView, row), expected);
    }

    /** Hosts a fragment in a plain activity, as a tab host would. */
    public static Activity host(Fragment fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return a;
    }

    public static void showTab(Activity a, int pagerId, int page) {
        ((ViewPager) a.findViewById(pagerId)).setCurrentItem(page);
        idle();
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

    /** Taps a child of an ExpandableListView and returns the Intent it starts. */
    public static Intent tapChild(Activity menu, int listId, int group, int child) {
        ExpandableListView list = menu.findViewById(listId);
        list.expandGroup(group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Taps row i of a ListView and returns the Intent it starts. */
    public static Intent tapListRow(Activity menu, ListView list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return shadowOf(menu).getNextStartedActivity();
    }

    public static void select(Activity a, int spinnerId, String item) {
        Spinner spinner = a.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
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
        idle();
    }

    public static String text(Activity a, int id) {
        return texts(a.findViewById(id));
    }

    /** The texts of a view and its descendants, "|"-separated, in order. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(texts(group.getChildAt(i))).append('|');
            }
        }
        return sb.toString();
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

    /** The texts of the TextViews in row i of a list, in layout order. */
    public static List<String> row(ListView list, int i) {
        List<String> out = new ArrayList<>();
        ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
        for (int j = 0; j < row.getChildCount(); j++) {
            if (row.getChildAt(j) instanceof TextView) {
                out.add(((TextView) row.getChildAt(j)).getText().toString());
            }
        }
        return out;
    }

    /** The views of a screen of the given type, in layout order. */
    public static <V extends View> List<V> views(Activity activity, Class<V> type) {
        List<V> found = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), type, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Asserts the web row's intent and returns the URL the page screen loads. */
    public static String page(Intent intent, String title) {
        assertEquals(WebView_S.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        return intent.getStringExtra("url");
    }
}
