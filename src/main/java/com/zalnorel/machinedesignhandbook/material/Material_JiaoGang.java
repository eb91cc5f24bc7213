/*
 * Hosts two fragment pages in a ViewPager, with a TabPageIndicator tab strip titled from
 * tabTitles. onCreate builds the fragment list and wraps it in TabPagerAdapter. It then attaches
 * the adapter to the pager and the pager to the indicator, and opens on the first page.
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

import app.material.CalculatorFragment;
import app.material.MaterialWeightFragment;

import java.util.ArrayList;

public class Material_JiaoGang extends AppCompatActivity {
    Fragment equalAngleFragment,unequalAngleFragment;

    ArrayList fragments;
    /**
     * The title at index i labels the fragment at index i of fragments, so the two lists have to
     * stay in the same order.
     */
    private static final String[] tabTitles = new String[]{"热轧等边角钢", "热轧不等边角钢"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tabs_material_jiaogang);

        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("角钢重量计算");
        }

        // Insertion order sets the page order: CalculatorFragment is page 0 and
        // MaterialWeightFragment is page 1.
        fragments = new ArrayList();
        equalAngleFragment = new CalculatorFragment();
        unequalAngleFragment = new MaterialWeightFragment();
        fragments.add(equalAngleFragment);
        fragments.add(unequalAngleFragment);


        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        ViewPager pager = (ViewPager) findViewById(R.id.pager_Conent_MaterialJiaoGang);
        pager.setAdapter(tabPagerAdapter);


        TabPageIndicator tabPageIndicator = (TabPageIndicator) findViewById(R.id.titles_MaterialJiaoGang);
        // The indicator is bound only after the pager has its adapter, because it reads the page
        // count and titles through that adapter.
        tabPageIndicator.setViewPager(pager);
        pager.setCurrentItem(0);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This is an inner, non-static class so that getPageTitle can read the outer tabTitles. It
     * serves pages from the list it is given, keeping the same reference.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private ArrayList fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside tabTitles if more fragments than titles are added;
            // with three fragments, for example, position 2 would reuse the title at index 0.
            return tabTitles[position % tabTitles.length];
        }

    }
}
