/*
 * Shows three spring calculation fragments in a swipeable ViewPager with a TabPageIndicator strip,
 * opening on the first tab. The fragments sit in one list that the inner adapter reads by
 * position. Tab titles come from the static tabTitles array by the same position.
 */
package com.zalnorel.machinedesignhandbook.tanhuang;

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

import app.spring.CoilCountFragment;
import app.spring.RodDiameterFragment;
import app.spring.SpringParamsFragment;

import java.util.ArrayList;

/**
 * 圆柱螺旋压缩弹簧: hosts the three spring calculators as tabs.
 */
public class TanHuang_Cal extends AppCompatActivity {
	/**
	 * Index i titles fragment i of the list, so the order must match the adds in onCreate. A
	 * fragment added without a title makes getPageTitle index past the array.
	 */
	private static String[] tabTitles = {"材料直径", "有效圈数", "参数值计算"};
	ArrayList fragments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tanhuang_cal);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("圆柱螺旋压缩弹簧");
		}

		fragments = new ArrayList();
		fragments.add(new RodDiameterFragment());
		fragments.add(new CoilCountFragment());
		fragments.add(new SpringParamsFragment());
		FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(tabAdapter);
		TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
		// The indicator builds its tabs from the pager's adapter, so the adapter has to be set
		// first.
		indicator.setViewPager(pager);
		pager.setCurrentItem(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	class FragmentTabAdapter extends FragmentPagerAdapter {
		private ArrayList fragments;

		public FragmentTabAdapter(FragmentManager fm, ArrayList fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			// The pager asks for a page only when its FragmentManager does not already hold one
			// there, so after recreation the restored fragments are used, not these new ones.
			return (Fragment) fragments.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}
	}
}
