/*
 * Hosts a two-tab calculation screen in which a ViewPager pages between a CouplingTorqueFragment
 * and a ShaftPowerTorqueFragment. A TabPageIndicator draws the tabs, taking their titles from
 * tabTitles. The fragment list built in onCreate is handed to the inner adapter, which serves
 * pages and titles by position, so the order of the list decides the order of the tabs.
 */
package com.zalnorel.machinedesignhandbook.lianzhouqi.cal;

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

import torque.CouplingTorqueFragment;
import torque.ShaftPowerTorqueFragment;

import java.util.ArrayList;

public class LianZhouQi_Cal_Main extends AppCompatActivity {
	/**
	 * Titles are paired with fragments by index: the first title for the first fragment, the
	 * second for the second.
	 */
	private static String[] tabTitles = {"方式一", "方式二"};
	Fragment firstFragment;
	Fragment secondFragment;
	ArrayList fragments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lzq_cal_main);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("联轴器选用计算");
		}

		fragments = new ArrayList();
		firstFragment = new CouplingTorqueFragment();
		secondFragment = new ShaftPowerTorqueFragment();

		fragments.add(firstFragment);
		fragments.add(secondFragment);
		FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(tabAdapter);
		TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
		// The indicator builds its tabs from the pager's adapter, so the adapter has to be
		// attached before this call.
		indicator.setViewPager(pager);
		pager.setCurrentItem(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	class FragmentTabAdapter extends FragmentPagerAdapter {
		private ArrayList fragments;

		public FragmentTabAdapter(FragmentManager fm, ArrayList fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			// The page count follows the shared list, so a fragment added to the list in onCreate
			// becomes another page.
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return (Fragment) fragments.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index inside the title array; with two titles, a page at
			// position 2 would reuse the first title.
			return tabTitles[position % tabTitles.length];
		}
	}
}
