/*
 * Loads three columns of a bearing designation table from handbook.db into row maps. It shows them
 * through SpeciaTableAdapter in a ListView built in code. That ListView sits inside a
 * HorizontalScrollView, which becomes the whole content view, so rows wider than the screen scroll
 * sideways. All database reading finishes in onCreate before the view is set.
 */
package com.zalnorel.machinedesignhandbook.bearing;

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

public class Bearing_xinjiuduizhao extends Activity
{
	ListView listView;
	String dbPath;
	SQLiteDatabase myDb = null;
	  
	@Override
	 public void onCreate(Bundle savedInstanceState) 
	 {
	  super.onCreate(savedInstanceState);
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  
	  ArrayList items = new ArrayList();
	  
	  dbPath = Environment.getExternalStorageDirectory()+"/";
	  // This is the same external-storage file that Bearing_qianzhidaihao reads, and openDatabase
	  // throws if it is absent.
	  myDb = SQLiteDatabase.openDatabase(dbPath + "handbook.db", null, SQLiteDatabase.OPEN_READWRITE);
	  System.out.println("数据库已打开");
	  String table = "新旧轴承对照表";
	  Cursor cursor = myDb.query(table, null, null, null, null, null, null);
	  System.out.println("查询成功");
	  while (cursor.moveToNext()) 
	  {
		  // The values are keyed shaft1 to shaft3 to match the from array given to the adapter
		  // below.
		  String shaft1 = cursor.getString(cursor.getColumnIndex("Field_1"));
		  String shaft2 = cursor.getString(cursor.getColumnIndex("Field_2"));
		  String shaft3 = cursor.getString(cursor.getColumnIndex("Field_3"));
		  
		  HashMap item = new HashMap();
		  item.put("shaft1", shaft1);
		  item.put("shaft2", shaft2);
		  item.put("shaft3", shaft3);
		  items.add(item);	
		 }
	   // The values are already copied into the maps as Strings, so closing the cursor and
	   // database here leaves the list's data intact.
	   cursor.close();
       myDb.close(); 
	  
	  SpeciaTableAdapter adapter = new SpeciaTableAdapter(
	    this,
	    items,
	    R.layout.bearing_xinjiuduizhao_item,
	    new String[]{"shaft1", "shaft2","shaft3"},
	    new int[]{R.id.shaft1, R.id.shaft2, R.id.shaft3}
	   );
	  listView = new ListView(this);
	  listView.setHorizontalScrollBarEnabled(true);//滚动条的显示
	  listView.setAdapter(adapter);
	  HorizontalScrollView hsv = new HorizontalScrollView(this);
	  hsv.addView(listView);
	  setContentView(hsv);
	 }

	
}
