/*
 * Hosts four roller-chain design calculators as swipeable pages under a tab indicator. fragments,
 * filled once in onCreate, and pageTitles are parallel lists indexed by pager position. The
 * adapter reads its page count and titles from pageTitles and its pages from fragments, so adding
 * a page needs an entry in both, at the same index.
 */
package com.zalnorel.machinedesignhandbook.gunzilian;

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

import calc.CenterDistanceFragment;
import calc.ChainNodeCountFragment;
import calc.PowerCorrectionFragment;
import calc.RatioFragment;

import java.util.ArrayList;
import java.util.List;

//滚子链设计计算主界面
public class GunZiLian_SheJi extends AppCompatActivity {

    /**
     * A raw List holding the page fragments; getItem casts each element back to Fragment.
     */
    private List fragments;
    private static final String[] pageTitles = {"链轮齿数","修正功率Pc","链条节数Lp","计算中心距ac"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gunzilian_sheji);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("滚子链设计计算");
        }

        // The add order must match pageTitles, otherwise tabs show the wrong titles over their
        // pages.
        fragments=new ArrayList();
        fragments.add(new RatioFragment());
        fragments.add(new PowerCorrectionFragment());
        fragments.add(new ChainNodeCountFragment());
        fragments.add(new CenterDistanceFragment());
        TabPagerAdapter tabPagerAdapter=
                new TabPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager=findViewById(R.id.viewpager);
        viewPager.setAdapter(tabPagerAdapter);
        TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
        // The indicator is bound after setAdapter because it builds its tabs from the pager's
        // adapter and its page titles.
        indicator.setViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Declared as an inner class so it can read the activity's fragments list.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from pageTitles, so fragments must hold at least that many entries
            // or get(position) throws.
            return pageTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in onCreate rather than creating new ones, so each
            // position maps to one fixed fragment object.
            return (Fragment)fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }
}
