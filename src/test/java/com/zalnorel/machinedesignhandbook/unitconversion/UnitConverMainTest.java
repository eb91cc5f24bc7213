/*
 * Walks from the splash screen through the main menu into UnitConver_Main, then checks its
 * fifteen-page pager, the length page's empty-input toast and that selecting a later page scrolls
 * the tab strip. Each step builds the next activity from the Intent the previous one started. A
 * wrong target class therefore fails at the assertion on the component name, before any later step
 * runs.
 */
package com.zalnorel.machinedesignhandbook.unitconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnorel.machinedesignhandbook.MainActivity;
import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.SplashCSJ;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnitConverMainTest {

    @Test
    public void menuRowFourOpensFifteenTabsAndAnEmptyFieldToasts() {
        SplashCSJ splash = Robolectric.buildActivity(SplashCSJ.class).setup().get();
        // The main looper is paused under Robolectric, so the clock is advanced 1.5 s to run what
        // the splash screen scheduled; the test relies on MainActivity having been started by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        MainActivity menu = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = menu.findViewById(R.id.recyclerView);
        // Measuring and laying out the list at a fixed size makes RecyclerView bind its rows;
        // without that, findViewHolderForAdapterPosition(4) can return null and the click would
        // throw.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        rows.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(UnitConver_Main.class.getName(), next.getComponent().getClassName());

        UnitConver_Main main = Robolectric.buildActivity(UnitConver_Main.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vpager);
        assertEquals(15, pager.getAdapter().getCount());
        assertEquals("长度", pager.getAdapter().getPageTitle(0));
        assertEquals("数据储存", pager.getAdapter().getPageTitle(14));

        // getView() is non-null only if getItem(0) hands back the fragment the pager has already
        // attached, so this line depends on the adapter returning its existing fragments.
        View length = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        length.findViewById(R.id.len_btn_convert).performClick();
        assertEquals("输入数值后进行转换", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) length.findViewById(R.id.len_et_result1)).getText().toString());

        // swiping to 光照度 scrolls the tab strip so that its tab is in view
        pager.setCurrentItem(12);
        shadowOf(Looper.getMainLooper()).idle();
        HorizontalScrollView strip = main.findViewById(R.id.indicator);
        View tab = ((ViewGroup) strip.getChildAt(0)).getChildAt(12);
        assertTrue(strip.getScrollX() > 0 && tab.getLeft() >= strip.getScrollX()
                && tab.getRight() <= strip.getScrollX() + strip.getWidth());
    }
}
