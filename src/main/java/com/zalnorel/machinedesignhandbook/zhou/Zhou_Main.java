/*
 * Shows a two-level menu of shaft design topics and opens whichever topic is tapped. Group titles
 * come from groupTitles, and each group's entries come from the row of childTitles at the same
 * index. The adapter reads both arrays by position and builds every row view in code. A tap on a
 * child either starts the minimum shaft diameter calculator (first group, first child) or opens
 * WebView_S with a page address built from the two positions and the child's title.
 */
package com.zalnorel.machinedesignhandbook.zhou;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

public class Zhou_Main extends AppCompatActivity {

	/**
	 * Index i here labels row i of childTitles, and the same index becomes the group number in the
	 * page address, so reordering groups changes which page each entry opens.
	 */
	private String[] groupTitles = new String[] { "轴的设计计算", "轴的结构设计","轴的强度","轴的刚度" };

	/**
	 * The four rows have different lengths (2, 10, 7 and 3); getChildrenCount reads each row's own
	 * length, and the child index is the second number in the page address.
	 */
	private String[][] childTitles = new String[][] {
			{"最小轴径计算",
					"轴的常用材料及主要力学性能"},
			{"轴上零件轴向固定方法及特点",
					"轴上零件周向固定方法及特点",
					"降低轴上应力集中的主要措施举例",
					"圆柱形轴伸结构尺寸",
					"圆锥形轴伸结构尺寸(1)",
					"圆锥形轴伸结构尺寸(2)",
					"圆锥形轴伸大端处键槽深度尺寸",
					"圆锥形轴伸L1的偏差及圆锥角公差",
					"滑动轴承的向心轴颈结构尺寸",
					"滑动轴承的止推轴颈结构尺寸"},
			{"按许用转应力计算公式",
			"几种轴用材料的[τ]及A值",
			"按许用弯曲应力计算公式",
			"许用安全系数[S]值",
			"螺纹、键、花键、横孔处及配合的边缘处的有效应力集中系数",
			"圆角处的有效应力集中系数",
			"环槽处的有效应力集中系数"},
			{"轴的变形许用值",
			"圆轴扭转角φ的简化计算公式",
			"积分值"}
	};

	/**
	 * The address and the heading are passed as extras under the keys "url" and "title", the same
	 * keys the help button in Zhou_zhoujing uses.
	 */
	public void openWebPage(String url,String title) {
		Intent intent = new Intent(this, WebView_S.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expandablelistview);
		//设置标题栏，并设置回退键
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("轴的设计计算");
		}
		//定义并指定 ExpandableListView 的适配器
		BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {

			// Shared base for group and child rows. Its size of 18 is always overridden
			// afterwards, with 20 for groups and 16 for children.
			public TextView createTextView() {
				AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				TextView textView = new TextView(Zhou_Main.this);
				textView.setLayoutParams(lp);
				textView.setGravity(Gravity.CENTER_VERTICAL);
				textView.setPadding(30, 10, 10, 10);
				textView.setTextSize(18);
				textView.setTextColor(Color.BLACK);
				return textView;
			}

			@Override
			public Object getChild(int groupPosition, int childPosition) {
				return childTitles[groupPosition][childPosition];
			}

			@Override
			public long getChildId(int groupPosition, int childPosition) {
				// Ids are plain positions; reporting them as stable in hasStableIds holds because
				// nothing here changes the arrays after construction.
				return childPosition;
			}

			@Override
			public View getChildView(int groupPosition, int childPosition,
									 boolean isLastChild, View convertView, ViewGroup parent) {
				// A new layout is built on each call; its left padding of 120, against 100 for
				// groups, indents children below their heading.
				LinearLayout layout = new LinearLayout(Zhou_Main.this);
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setBackgroundResource(R.drawable.exlist_item_selector);
				TextView textView = createTextView();
				textView.setText(getChild(groupPosition, childPosition).toString());
				textView.setTextSize(16);
				layout.setPadding(120, 20, 20, 20);
				layout.addView(textView);
				return layout;
			}

			@Override
			public int getChildrenCount(int groupPosition) {
				return childTitles[groupPosition].length;
			}

			@Override
			public Object getGroup(int groupPosition) {
				return groupTitles[groupPosition];
			}

			@Override
			public int getGroupCount() {
				return groupTitles.length;
			}

			@Override
			public long getGroupId(int groupPosition) {
				return groupPosition;
			}

			@Override
			public View getGroupView(int groupPosition, boolean isExpanded,
									 View convertView, ViewGroup parent) {
				// Group rows use the same selector background as children but are laid out
				// horizontally, with a single text view.
				LinearLayout layout = new LinearLayout(Zhou_Main.this);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				layout.setBackgroundResource(R.drawable.exlist_item_selector);
				TextView textView = createTextView();
				textView.setText(getGroup(groupPosition).toString());
				textView.setTextSize(20);
				layout.addView(textView);
				layout.setPadding(100, 15, 15, 15);
				return layout;
			}

			@Override
			public boolean hasStableIds() {
				return true;
			}

			@Override
			public boolean isChildSelectable(int groupPosition, int childPosition) {
				return true;
			}
		};

		//对ExpandableListView进行初始化和相关设置
		ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
		expandableListView.setAdapter(adapter);
		//对ExpandableListView 的每一个中的ChildView的点击事件进行设置
		expandableListView.setOnChildClickListener(new OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
										int groupPosition, int childPosition, long id) {
				String url =null;
				// Example: group 0, child 0 starts Zhou_zhoujing; group 2, child 3 opens the page
				// ending in zhou2_3.html under the title "许用安全系数[S]值". Every other position,
				// including group 0's second entry, follows the same address pattern.
				if (groupPosition == 0) {
					if (childPosition == 0) {
						Intent intent = new Intent(Zhou_Main.this, Zhou_zhoujing.class);
						startActivity(intent);
					} else {
						url = "http://handbook.example/sjbook/zhou/zhou"+groupPosition+"_"+childPosition+".html";
						openWebPage(url, childTitles[groupPosition][childPosition]);
					}
				}else {
					url = "http://handbook.example/sjbook/zhou/zhou"+groupPosition+"_"+childPosition+".html";
					openWebPage(url, childTitles[groupPosition][childPosition]);
				}
				// Returning false reports the click as not handled by this listener.
				return false;
			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The back arrow shown in the action bar closes this menu; other items get the default
		// handling.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
