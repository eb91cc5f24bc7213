/*
 * Shows four plate-weight fragments as swipeable tabs, one fragment per plate pattern. onCreate
 * creates the fragments in a fixed order and passes that list to the inner BanPageAdapter. It then
 * attaches the adapter to the ViewPager and links the TabPageIndicator to the pager. The adapter
 * reads the shared fragment list and the static titles array by the same position, so the two
 * arrays must stay in the same order. The Up button closes the activity.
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

import app.material.MetalPlateWeightFragment;
import fragments.DiamondPlateWeightFragment;
import fragments.FlatBeanPlateWeightFragment;
import fragments.RoundBeanPlateWeightFragment;

import java.util.ArrayList;

public class Material_Ban extends AppCompatActivity {

	/**
	 * Tab labels read by position: entry i labels the fragment added i-th in onCreate.
	 */
	private static final String[] titles = new String[] { "普通板材",
			"菱形花纹板", "扁豆花纹板", "圆豆花纹板" };

	/**
	 * Raw list handed to the adapter by reference, so its element order is the tab order.
	 */
	ArrayList fragments;
	Fragment plainFragment;
	Fragment diamondFragment;
	Fragment flatBeanFragment;
	Fragment roundBeanFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.slidingtabspager);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("板材重量计算");
		}

		// The add order below fixes tab positions 0 to 3 and must match the order of titles.
		fragments = new ArrayList();
		plainFragment = new MetalPlateWeightFragment(); // 普通板
		diamondFragment = new DiamondPlateWeightFragment(); // 菱形花纹
		flatBeanFragment = new FlatBeanPlateWeightFragment(); // 扁豆花纹
		roundBeanFragment = new RoundBeanPlateWeightFragment(); // 圆豆花纹
		fragments.add(plainFragment);
		fragments.add(diamondFragment);
		fragments.add(flatBeanFragment);
		fragments.add(roundBeanFragment);

		// The adapter keeps this same list, so getCount and getItem read whatever it holds.
		FragmentPagerAdapter adapter = new BanPageAdapter(
				getSupportFragmentManager(), fragments);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);

		TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
		// The indicator builds its tabs from the pager's adapter, which is why this comes after
		// setAdapter.
		indicator.setViewPager(pager);

		pager.setCurrentItem(0);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning true marks the Up press as handled; every other item falls through to the
		// superclass.
		if (item.getItemId() == android.R.id.home) {
			// app icon in action bar clicked; go home
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	class BanPageAdapter extends FragmentPagerAdapter {
		private ArrayList fragments;

		public BanPageAdapter(FragmentManager fm, ArrayList fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int arg0) {
			// The cast is needed because the list is raw; an element that is not a Fragment would
			// throw ClassCastException here.
			return (Fragment) fragments.get(arg0);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo wraps labels if pages ever outnumber titles; for example, position 5 with
			// four titles gives titles[1]. With four fragments it is the plain index.
			return titles[position % titles.length];
		}

	}

}
