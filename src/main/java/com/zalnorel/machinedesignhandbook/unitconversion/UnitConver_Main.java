/*
 * Hosts fifteen unit-conversion screens as swipeable pages under a tab strip. onCreate builds one
 * instance of each converter fragment in a fixed order and hands that list to UnitPagerAdapter. It
 * then attaches the adapter to the ViewPager and links the TabPageIndicator to the pager. Page
 * titles come from unitNames by position, so that array's order must match the order in which
 * fragments are added.
 */
package com.zalnorel.machinedesignhandbook.unitconversion;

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

import app.converter.AngleFragment;
import app.converter.AreaConverterFragment;
import app.converter.DataSizeFragment;
import app.converter.DensityFragment;
import app.converter.ForceFragment;
import app.converter.HeatFragment;
import app.converter.IlluminanceFragment;
import app.converter.LengthFragment;
import app.converter.MassConverterFragment;
import app.converter.PowerConverterFragment;
import app.converter.PressureConverterFragment;
import app.converter.TemperatureConverterFragment;
import app.converter.TimeConverterFragment;
import app.converter.VelocityConverterFragment;
import app.converter.VolumeConverterFragment;

import java.util.ArrayList;

public class UnitConver_Main extends AppCompatActivity {

    /**
     * These are the Chinese tab labels, one per page in the same order: length, area, volume,
     * mass, density, temperature, pressure, power, work/heat, force, time, speed, illuminance,
     * angle, data storage.
     */
    private static String[] unitNames = { "长度","面积","体积",
            "质量","密度","温度","压力","功率","功、热","力","时间","速度",
            "光照度","角度","数据储存",
    };
    /**
     * This is a raw list of page fragments in page order. The same list object is stored by the
     * adapter, so changing it changes the pages.
     */
    ArrayList fragments;
    Fragment lengthFragment;
    Fragment areaFragment;
    Fragment volumeFragment;
    Fragment massFragment;
    Fragment densityFragment;
    Fragment temperatureFragment;
    Fragment pressureFragment;
    Fragment powerFragment;
    Fragment workFragment;
    Fragment forceFragment;
    Fragment timeFragment;
    Fragment speedFragment;
    Fragment illuminanceFragment;
    Fragment angleFragment;
    Fragment dataStorageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unitconvermain);
        // getSupportActionBar returns null when the theme has no action bar, which is why the
        // setup is guarded.
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null){
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setTitle("单位换算");
        }
        fragments = new ArrayList();
        lengthFragment = new LengthFragment();
        areaFragment = new AreaConverterFragment();
        volumeFragment = new VolumeConverterFragment();
        massFragment = new MassConverterFragment();
        densityFragment = new DensityFragment();
        temperatureFragment = new TemperatureConverterFragment();
        pressureFragment = new PressureConverterFragment();
        powerFragment = new PowerConverterFragment();
        workFragment = new HeatFragment();
        forceFragment = new ForceFragment();
        timeFragment = new TimeConverterFragment();
        speedFragment = new VelocityConverterFragment();
        illuminanceFragment = new IlluminanceFragment();
        angleFragment = new AngleFragment();
        dataStorageFragment = new DataSizeFragment();

        // Insertion order sets page order and must follow unitNames, because getPageTitle looks
        // titles up by the same index.
        fragments.add(lengthFragment);
        fragments.add(areaFragment);
        fragments.add(volumeFragment);
        fragments.add(massFragment);
        fragments.add(densityFragment);
        fragments.add(temperatureFragment);
        fragments.add(pressureFragment);
        fragments.add(powerFragment);
        fragments.add(workFragment);
        fragments.add(forceFragment);
        fragments.add(timeFragment);
        fragments.add(speedFragment);
        fragments.add(illuminanceFragment);
        fragments.add(angleFragment);
        fragments.add(dataStorageFragment);

        UnitPagerAdapter adapter = new UnitPagerAdapter(getSupportFragmentManager(), fragments);

        ViewPager pager = (ViewPager) findViewById(R.id.vpager);
        pager.setAdapter(adapter);
        // The adapter is set before setViewPager because the indicator builds its tabs from the
        // pager's adapter and refuses a pager that has none.
        TabPageIndicator mTabPageIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        mTabPageIndicator.setViewPager(pager);
        pager.setCurrentItem(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow just finishes this activity, returning to whatever screen started it.
        if (item.getItemId() == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class UnitPagerAdapter extends FragmentPagerAdapter {

        private ArrayList fragments;

        public UnitPagerAdapter(FragmentManager fm, ArrayList fragments) {
            // FragmentPagerAdapter detaches pages that scroll away instead of destroying them, so
            // every visited converter stays in memory.
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            // The prebuilt instance is returned. The adapter asks for a position only when the
            // FragmentManager holds no fragment for that page yet.
            return (Fragment) fragments.get(arg0);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps any position inside the array. With 15 titles and 15 pages,
            // position 3 gives 质量 (mass), and a 16th page would wrap to 长度 (length).
            return unitNames[position % unitNames.length];
        }
    }
}
