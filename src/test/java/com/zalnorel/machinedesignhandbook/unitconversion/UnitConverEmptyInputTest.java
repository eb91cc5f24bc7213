package com.zalnorel.machinedesignhandbook.unitconversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnorel.machinedesignhandbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnitConverEmptyInputTest {

    @Test
    public void emptyFieldToastsAndConvertsNothing() {
        UnitConver_Main main = Robolectric.buildActivity(UnitConver_Main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vpager);
        View length = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        length.findViewById(R.id.len_btn_convert).performClick();
        assertEquals("输入数值后进行转换", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) length.findViewById(R.id.len_et_result1)).getText().toString());
    }
}
