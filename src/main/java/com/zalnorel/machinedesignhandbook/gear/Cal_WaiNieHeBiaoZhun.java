/*
 * Hosts a GearCalcFragment and a ChordalGearFragment as two swipeable pages in a ViewPager, with a
 * TabPageIndicator drawing tabs whose labels come from tabTitles. onCreate builds the fragment
 * list, hands it to the inner TabPagerAdapter and attaches that adapter to the pager before
 * binding the indicator. The Up arrow in the action bar closes the screen.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnorel.machinedesignhandbook.R;
import com.viewpagerindicator.TabPageIndicator;

import gear.ChordalGearFragment;
import gear.GearCalcFragment;

import java.util.ArrayList;

public class Cal_WaiNieHeBiaoZhun extends AppCompatActivity {

    /**
     * Tab labels by page index; the order must match the order fragments are added in onCreate, so
     * index 0 labels firstFragment.
     */
    private static final String[] tabTitles = new String[] {"直齿", "斜齿"};
    ArrayList fragments;
    Fragment firstFragment, secondFragment;


    /**
     * Serves pages straight from the list it is given, so page count and positions follow that
     * list and the two adds in onCreate define the two tabs.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private ArrayList fragments;
        public TabPagerAdapter(FragmentManager fm, ArrayList fragments) {
            super(fm);
            this.fragments = fragments;
        }
        public int getCount() {
            return fragments.size();
        }

        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the two labels, e.g. a third page at position 2
            // would reuse label 0.
            return tabTitles[position % tabTitles.length];
        }




    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_waiboheminqiu);
        // 返回按钮
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("外啮合标准圆柱齿轮几何尺寸计算");
        }


        fragments = new ArrayList();
        firstFragment = new GearCalcFragment();
        secondFragment = new ChordalGearFragment();
        fragments.add(firstFragment);
        fragments.add(secondFragment);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager) findViewById(R.id.ViewPager);
        pager.setAdapter(adapter);

        TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
        // The indicator reads tab count and labels from the pager's adapter, so setAdapter has to
        // run before this call.
        indicator.setViewPager(pager);
        pager.setCurrentItem(0);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the Up arrow enabled in onCreate; finishing returns to the previous
        // screen and true marks the item as handled.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
