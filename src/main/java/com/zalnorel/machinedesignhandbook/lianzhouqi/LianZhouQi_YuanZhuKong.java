/*
 * Shows a lookup screen for cylindrical bore and keyway dimensions stored in table lzq_yz. A
 * spinner lists the Field_1 value of every row, and the listener keeps the chosen value in
 * selectedValue. The query button fetches the rows whose Field_1 equals that value and writes
 * their columns as labelled lines into the text view. Each database use opens its own handle
 * through FileTools and closes it with its cursor. Spinner positions are mapped back to values by
 * loading the list again, so both loads rely on the table returning the same rows in the same
 * order.
 */
package com.zalnorel.machinedesignhandbook.lianzhouqi;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

public class LianZhouQi_YuanZhuKong extends AppCompatActivity {
	TextView tv;
	Button btn;
	ImageView iv;
	Spinner spinner;
	/**
	 * Written by the spinner listener and read by the query button; it stays null until the
	 * spinner reports a selection.
	 */
	String selectedValue;
	/**
	 * Collects Field_1 of each row into one comma-joined buffer and splits it back. For rows 16
	 * and 18 the buffer is "16,18," and the split yields {"16","18"}, because split drops the
	 * trailing empty entry. An empty table returns an empty array, and a value that itself
	 * contains a comma comes back as separate entries.
	 */
	public String[] loadFieldValues(){
		FileTools fileTools=new FileTools(LianZhouQi_YuanZhuKong.this);
		SQLiteDatabase database=fileTools.openDatabaseyn(LianZhouQi_YuanZhuKong.this);
		Cursor cursor=database.query("lzq_yz",new String[]{"Field_1"},null,null,null,null,null);
		StringBuffer ids=new StringBuffer();
		while (cursor.moveToNext()){
			ids.append(cursor.getString(cursor.getColumnIndex("Field_1"))+",");
		}
		cursor.close();
		database.close();
		String[] fieldvalue=new String[]{};
		for(int i=0;i<ids.length();i++){
			fieldvalue=ids.toString().split(",");
		}
		return fieldvalue;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fy_lookup);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("圆柱轴孔和键槽");
		}
		tv = (TextView) this.findViewById(R.id.fy_tv);
		btn = (Button) this.findViewById(R.id.fy_cx);
		spinner=(Spinner) this.findViewById(R.id.fy_gcz) ;
		iv=(ImageView) this.findViewById(R.id.fy_iv) ;
		iv.setImageResource(R.drawable.yzkk);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(
				LianZhouQi_YuanZhuKong.this, android.R.layout.simple_spinner_item,
				loadFieldValues());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setPrompt("公称直径选择");
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Reloads the list from the database and indexes it by position, which agrees with
				// the adapter's list only while the table's rows and their order are unchanged.
				selectedValue=loadFieldValues()[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				FileTools fileTools=new FileTools(LianZhouQi_YuanZhuKong.this);
				SQLiteDatabase database=fileTools.openDatabaseyn(LianZhouQi_YuanZhuKong.this);
				Cursor cursor=database.query("lzq_yz",null,"Field_1=?",new String[]{selectedValue},null,null,null);
				String s="";
				// Each matching row overwrites s, so with several matches only the last one is
				// shown; with no match s stays empty and the text view is cleared.
				while (cursor.moveToNext()){
					// On the t, t1 and t3 lines two columns are joined with no separator between
					// them.
					s=("直径d："+cursor.getString(cursor.getColumnIndex("Field_1"))+"(H7)\n"+"长度L（Y型）："+cursor.getString(cursor.getColumnIndex("Field_2"))+"\n"+
							"长度L（J1、J型）："+cursor.getString(cursor.getColumnIndex("Field_3"))+"\n"+
							"长度L1（J型）："+cursor.getString(cursor.getColumnIndex("Field_4"))+"\n"+
							"沉孔尺寸d1："+cursor.getString(cursor.getColumnIndex("Field_5"))+"\n"+
							"沉孔圆角R："+cursor.getString(cursor.getColumnIndex("Field_6"))+"\n"+
							"键宽b："+cursor.getString(cursor.getColumnIndex("Field_7"))+"(P9)\n"+
							"t："+cursor.getString(cursor.getColumnIndex("Field_8"))+cursor.getString(cursor.getColumnIndex("Field_9"))+"\n"+
							"t1："+cursor.getString(cursor.getColumnIndex("Field_10"))+cursor.getString(cursor.getColumnIndex("Field_11"))+"\n"+
							"B型键槽位置度公差T："+cursor.getString(cursor.getColumnIndex("Field_12"))+"\n"+
							"D型键槽t3："+cursor.getString(cursor.getColumnIndex("Field_13"))+cursor.getString(cursor.getColumnIndex("Field_14"))+"\n"+
							"D型键槽b1："+cursor.getString(cursor.getColumnIndex("Field_15"))
					);
				}
				cursor.close();
				database.close();
				tv.setText(s);
			}
		});

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The action bar's Up arrow closes this screen, and returning true marks the item as
		// handled; other items go to the superclass.
		if (id == android.R.id.home) {
			finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
}
