/*
 * Presents thread-connection design topics as a two-level expandable list and opens the matching
 * reference page when a topic is tapped. The adapter reads the group and child labels straight
 * from the two title arrays, so the same indices drive both the text shown and the page chosen. A
 * child click turns its group and child positions into a page address and hands that address, with
 * the child's label, to `openWebPage`, which starts the `WebView_S` screen. The action bar's up
 * button closes the screen.
 */
package com.zalnorel.machinedesignhandbook.luowen;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.URLText;
import com.zalnorel.machinedesignhandbook.tools.WebView_S;

public class LuoWen_LianJieJieGouSheJi extends AppCompatActivity{

 	/**
 	 * Group order matters: a group's index here is also the first number in the page file name
 	 * built in the child click handler.
 	 */
 	private String[] groupTitles={
			"螺纹紧固件的特点、应用及间距参考",
			"螺纹零件的结构要素",
			"螺栓的扭紧和放松"};
	/**
	 * Row i holds the children of `groupTitles[i]`. There must be at least as many rows as groups,
	 * because the adapter indexes this array by group position. Each child's index becomes the
	 * second number in its page file name.
	 */
	private String[][] childTitles={
			{"螺纹紧固件的特点和应用",
					"螺栓间距参考值",},
			{"普通螺纹收尾、肩距、退刀槽和倒角（外螺纹）",
					"普通螺纹收尾、肩距、退刀槽和倒角（内螺纹）",
					"粗牙螺纹、螺钉的拧入深度、攻螺纹深度和钻孔深度",
					"普通螺纹的内、外螺纹余留长度、钻孔余留深度",
					"螺栓和螺钉通孔（GB/T 5277-1985)","沉头螺钉、半沉头螺钉沉孔尺寸（GB/T152.2-1988)",
					"沉头自攻螺钉及半沉头螺钉用沉孔尺寸(GB/T 152.2-1988)",
					"内六角圆柱头螺钉用沉孔尺寸（GB/T 152.2-1988)",
					"内六角花形圆柱头螺钉用沉孔尺寸（GB/T 152.3-1988)",
					"六角头螺栓和六角头螺母用沉孔（GB/T 152.4-1988)","地脚螺栓孔和凸缘","扳手空间"},
			{"控制螺栓预紧力的方法",
					"机械锁固型防松","自由旋转型防松","粘接型防松","冲点铆接型防松","有效力矩型防松"},
	};
	/**
	 * Passes the address and the heading to the `WebView_S` activity as extras under the keys
	 * "url" and "title".
	 */
	public void openWebPage(String url,String titles){
		Intent intent=new Intent(LuoWen_LianJieJieGouSheJi.this, WebView_S.class);
		intent.putExtra("url",url);
		intent.putExtra("title",titles);
		startActivity(intent);
}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_luowen_lianjiejiegousheji);

		ActionBar actionBar= getSupportActionBar();
		if (actionBar!=null){
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("螺纹连接结构设计");
		}


		// Both arrays are fixed, so counts and labels never change while the list is shown.
		BaseExpandableListAdapter adapter =new BaseExpandableListAdapter() {
			@Override
			public int getGroupCount() {
				return groupTitles.length;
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
			public Object getChild(int groupPosition, int childPosition) {
				return childTitles[groupPosition][childPosition];
			}

			@Override
			public long getGroupId(int groupPosition) {
				return groupPosition;
			}

			@Override
			public long getChildId(int groupPosition, int childPosition) {
				// Only the child position is returned, so children in different groups share ids:
				// (0,1) and (1,1) both give 1.
				return childPosition;
			}

			@Override
			public boolean hasStableIds() {
				return true;
			}

			@Override
			public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
				// A new row is built on every call and `convertView` is never reused, so no state
				// from a recycled view carries over.
				LinearLayout layout =new LinearLayout(LuoWen_LianJieJieGouSheJi.this);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				layout.setBackgroundResource(R.drawable.abc_spinner_material);

				TextView textView =createTextView();
				textView.setTextColor(Color.rgb(41, 74, 86));
				textView.setText(getGroup(groupPosition).toString());
				textView.setTextSize(20);
				layout.addView(textView);

				// The 100-pixel left inset on groups against 120 on children sets children 20
				// pixels further right.
				layout.setPadding(100,15,15,15);

				return layout;
			}

			@Override
			public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
				LinearLayout layout =new LinearLayout(LuoWen_LianJieJieGouSheJi.this);
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setBackgroundResource(R.drawable.abc_spinner_material);

				TextView textView =createTextView();

				textView.setText(getChild(groupPosition,childPosition).toString());
				// This replaces the default size of 18 set in `createTextView`; groups use 20.
				textView.setTextSize(16);
				layout.setPadding(120,20,20,20);

				layout.addView(textView);
				return layout;
			}

			@Override
			public boolean isChildSelectable(int groupPosition, int childPosition) {
				return true;
			}

			public TextView createTextView(){
				// Uses list-item layout params with full width and content height, because these
				// views sit inside a list.
				AbsListView.LayoutParams layoutParams =new AbsListView.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				TextView textView =new TextView(LuoWen_LianJieJieGouSheJi.this);
				textView.setLayoutParams(layoutParams);
				textView.setGravity(Gravity.CENTER_VERTICAL);
				textView.setPadding(30,10,10,10);

				textView.setTextSize(18);
				textView.setTextColor(Color.BLACK);

				return textView;
			}
		};
		ExpandableListView listView = (ExpandableListView) findViewById(R.id.explixtview_luowen_lianjiejiegousheji);
		listView.setAdapter(adapter);
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
				// For example, group 1 and child 0 give `URLText.url` +
				// "luowen/luowen_jiegousheji/luowen_jiegousheji1_0.html".
				String url = URLText.url+"luowen/luowen_jiegousheji/luowen_jiegousheji"+groupPosition+"_"+childPosition+".html";
				openWebPage(url,childTitles[groupPosition][childPosition]);
				// Returning false tells the list view that the click was not consumed.
				return false;
			}
		});
	}
	/**
	 * Handles the up arrow that `onCreate` enables by finishing this activity; other items go to
	 * the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		switch (item.getItemId()) {
			case android.R.id.home:
				LuoWen_LianJieJieGouSheJi.this.finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
