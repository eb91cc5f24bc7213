/*
 * Reads question-and-answer rows from an SQLite file on external storage and shows each row as one
 * list item. onCreate opens the database, gathers every row into entries, and turns them into the
 * items array. buildItemList then wraps items into maps for a SimpleAdapter keyed by "title".
 * buildItemList reads the items field, so it must run only after items is filled.
 */
package com.zalnorel.machinedesignhandbook.zhishi;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.SimpleAdapter;

import com.zalnorel.machinedesignhandbook.MyListView;
import com.zalnorel.machinedesignhandbook.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Main_jixiezhishi extends Activity {
	MyListView listView;
	String[] items;
	@SuppressWarnings("rawtypes")
	private ArrayList buildItemList() {
		ArrayList items = new ArrayList();
		for (int i = 0; i < this.items.length; i++) {
			HashMap item = new HashMap();
			item.put("title", this.items[i]);
			items.add(item);
		}
		return items;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903083);
		listView = (MyListView) findViewById(R.id.zhishilistView1);
		String pathname = Environment.getExternalStorageDirectory() + "/";
		String fname = pathname + "handbook.db";

		// openDatabase throws an SQLiteException if the file is missing or cannot be opened.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(fname, null,
				SQLiteDatabase.OPEN_READWRITE);
		System.out.println("数据库已打开");
		// Passing null for every argument selects all columns and rows, with no filter or
		// ordering.
		Cursor c = db.query("机械知识500问", null, null, null, null, null, null);
		System.out.println("查询成功");
		StringBuffer buffer = new StringBuffer();
		String question;
		String answer;
		ArrayList<String> entries = new ArrayList<String>();
		
		// Each entry is "question\nanswer", entries separated by commas
		while (c.moveToNext()) {
			question = c.getString(c.getColumnIndex("Field_2"));
			answer = c.getString(c.getColumnIndex("Field_3"));
			buffer.append(question + "\n" + answer + ",");
			entries.add(question + "\n" + answer);
			
		}
		// Both are closed before the list is built, because every value is already held in
		// entries.
		c.close();
		db.close();

		
		// If no rows were read, buffer stays empty, the loop body never runs, and items stays
		// null.
		for (int i = 0; i < buffer.length(); i++) {
			// Each row becomes exactly one item, so commas inside a question or answer are kept.
			items = entries.toArray(new String[entries.size()]);
		}

		SimpleAdapter adapter = new SimpleAdapter(this, buildItemList(),
				2130903084, new String[] { "title" },
				new int[] { R.id.title });
		listView.setAdapter(adapter);
	}
}
