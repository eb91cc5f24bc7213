/*
 * Reads every row of the table 圆柱齿轮模数 from handbook.db in the external storage root. It copies
 * each row's Field_1 and Field_2 strings into a map and shows the list through SpeciaTableAdapter
 * in a ListView built in code. The ListView sits inside a HorizontalScrollView so wide rows can
 * scroll sideways. The database is opened and closed within onCreate, so nothing stays open
 * afterwards.
 */
package com.zalnorel.machinedesignhandbook.gear;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.SpeciaTableAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class Moshu extends Activity{

	SQLiteDatabase database=null;
	ListView listView;
	String dbPath;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ArrayList HashMapList = new ArrayList();
		// The trailing "/" lets the file name be appended directly. If the file is missing,
		// openDatabase throws and the activity fails to start.
		dbPath = Environment.getExternalStorageDirectory()+"/";
		database = SQLiteDatabase.openDatabase(dbPath + "handbook.db", null,
				SQLiteDatabase.OPEN_READWRITE);
		System.out.println("数据库已打开");
		// The null arguments select all columns and all rows, in the table's default order.
		Cursor cursor = database.query("圆柱齿轮模数", null,
				null, null, null, null, null);

		System.out.println("查询成功");
		
		// The cursor starts before the first row, so this loop visits every row; an empty table
		// gives an empty list.
		while (cursor.moveToNext()) {
			String shaft1 = cursor.getString(cursor.getColumnIndex("Field_1"));
			String shaft2 = cursor.getString(cursor.getColumnIndex("Field_2"));
			HashMap map = new HashMap();
			map.put("shaft1", shaft1);
			map.put("shaft2", shaft2);
			HashMapList.add(map);
		}
		// Rows were copied into maps first, so the cursor and database can be closed before the
		// adapter uses the data.
		cursor.close();
		database.close();
		
		SpeciaTableAdapter adapter = new SpeciaTableAdapter(this, HashMapList,
				R.layout.moshu, new String[] { "shaft1", "shaft2" }, new int[] {
						R.id.shaft1, R.id.shaft2 });
		listView = new ListView(this);

		listView.setHorizontalScrollBarEnabled(true);
		
		listView.setAdapter(adapter);
		
		HorizontalScrollView hScrollView=new HorizontalScrollView(this);
		hScrollView.addView(listView);
		setContentView(hScrollView);
	}
}
