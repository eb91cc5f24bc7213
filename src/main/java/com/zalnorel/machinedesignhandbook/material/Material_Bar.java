/*
 * Presents three bar-weight fragments (round, square, hexagonal) as tabs in one ViewPager.
 * onCreate sets the action bar, fills the fragment list in a fixed order and wraps it in
 * BarPageAdapter. It installs the adapter on the pager and then ties the TabPageIndicator to the
 * pager. Page content comes from the list and tab text from titles, both by position, so their
 * orders must agree.
 */
package com.zalnorel.machinedesignhandbook.material;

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

import app.material.SquareBarFragment;
import app.material.HexBarFragment;
import app.material.RoundBarFragment;

import java.util.ArrayList;

public class Material_Bar extends AppCompatActivity {

    /**
     * Tab text by position; index 0 belongs to the round-bar fragment, which is added first below.
     */
    private final static String[] titles = new String[]{
            "圆棒", "方棒", "六角棒"
    };

    /**
     * Same list object the adapter reads; adding to it changes getCount.
     */
    ArrayList fragments;
    Fragment roundBarFragment;
    Fragment squareBarFragment;
    Fragment hexBarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.slidingtabspager);
        final ActionBar actionBar = getSupportActionBar();
        // Enable the Up button
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("棒材重量计算");
        }

        // The order of the add calls below decides which tab each fragment lands on.
        fragments = new ArrayList();
        roundBarFragment = new RoundBarFragment();        //圆棒
        squareBarFragment = new SquareBarFragment();    //方棒
        hexBarFragment = new HexBarFragment();  //六角棒

        fragments.add(roundBarFragment);
        fragments.add(squareBarFragment);
        fragments.add(hexBarFragment);

        // The adapter stores this list rather than a copy.
        FragmentPagerAdapter adapter = new BarPageAdapter(getSupportFragmentManager(), fragments);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);

        TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
        // The pager needs its adapter before this call, because the indicator builds one tab per
        // adapter page.
        indicator.setViewPager(pager);

        // Opens on the first tab, the round bar.
        pager.setCurrentItem(0);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this activity; other menu ids go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            // app icon in action bar clicked; go home
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class BarPageAdapter extends FragmentPagerAdapter {
        private ArrayList fragments;

        public BarPageAdapter(FragmentManager fm, ArrayList fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            // A raw-list element is cast to Fragment; the position always lies in 0..getCount()-1,
            // which the pager guarantees.
            return (Fragment) fragments.get(arg0);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside titles; with three pages and three titles,
            // position p maps straight to titles[p].
            return titles[position % titles.length];
        }

    }
}
