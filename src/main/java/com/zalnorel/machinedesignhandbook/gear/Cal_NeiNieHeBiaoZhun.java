/*
 * Shows two calculator fragments for internal-mesh standard cylindrical gears as swipeable tabs.
 * onCreate puts a SimpleGearFragment and a SpurGearFragment into a list and wraps the list in
 * TabAdapter. It sets that adapter on the ViewPager, then links the TabPageIndicator to the pager,
 * which takes its tab titles from getPageTitle.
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

import gear.SimpleGearFragment;
import gear.SpurGearFragment;

import java.util.ArrayList;

public class Cal_NeiNieHeBiaoZhun extends AppCompatActivity {
	Fragment f_straight,f_crooked;
	/**
	 * Raw list of pages. Its order sets the tab order, and index i pairs with tags[i].
	 */
	ArrayList fs;
	/**
	 * Tab titles, indexed by page position.
	 */
	private static final String[] tags={"直齿","斜齿"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gear_inner_cal);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("内啮合标准圆柱齿轮几何尺寸计算");
		}

		fs=new ArrayList<>();
		f_straight = new SimpleGearFragment();
		f_crooked = new SpurGearFragment();
		fs.add(f_straight);
		fs.add(f_crooked);
		// The adapter holds the same list object as fs, not a copy.
		TabAdapter fa=new TabAdapter(getSupportFragmentManager(),fs);
		ViewPager pager = (ViewPager) findViewById(R.id.gear_viewPager);
		pager.setAdapter(fa);
		TabPageIndicator tpi = (TabPageIndicator) findViewById(R.id.gear_tabIndicator);
		// The pager already has its adapter at this point, and the indicator builds its tabs from
		// it.
		tpi.setViewPager(pager);
		pager.setCurrentItem(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		if (item.getItemId()== android.R.id.home){
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	class TabAdapter extends FragmentPagerAdapter {
		private ArrayList flist;
		public TabAdapter(FragmentManager fm,ArrayList fs){
			super(fm);
			flist=fs;
		}
		@Override
		public int getCount() {
			return flist.size();//选项卡总数
		}
		//获得对应页面
		@Override
		public Fragment getItem(int position) {
		    // The cast is needed because flist is a raw ArrayList.
		    return (Fragment)flist.get(position);
		}
		//获得选项卡标题
		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index inside tags; with two pages and two titles, 0 and 1 map
			// to themselves.
			return tags[position % tags.length];
		}
	}
}
