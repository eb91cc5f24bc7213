/*
 * Reads the chain wheel material and heat treatment table from an SQLite file on external storage
 * and shows it as a list that scrolls sideways. onCreate opens the database and copies Field_1 to
 * Field_4 of every row into maps keyed shaft1 to shaft4. It then closes the cursor and the
 * database and hands the list to SpeciaTableAdapter with one row layout. onResume keeps the screen
 * in landscape.
 */
package com.zalnorel.machinedesignhandbook.chainwheel;

import android.app.Activity;
import android.content.pm.ActivityInfo;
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

public class Chainwheellianluncailiao extends Activity {
	
	ListView listView;

	SQLiteDatabase database=null;
	String basePath;
	@Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        
        
        final ArrayList sqlList=new ArrayList();
        //打开数据库
        basePath=Environment.getExternalStorageDirectory()+"/";
		//创建并初始化数据库对象
		database=SQLiteDatabase.openDatabase(basePath+"handbook.db", null, 
					SQLiteDatabase.OPEN_READWRITE);
		// This line is reached only if openDatabase returned; it throws SQLiteException when
		// handbook.db at the external storage root is missing or cannot be opened.
		System.out.println("数据库已打开");
		// With every other argument null, the query returns all columns of all rows, with no
		// guaranteed order.
		Cursor cursor=database.query(
				"链轮材料及热处理", 
				null,//获取所有列的数据
				null, 
				null, 
				null, 
				null, 
				null);
		System.out.println("查询成功");
		//遍历结果集
		while(cursor.moveToNext()){
			// getColumnIndex returns -1 for a missing name and getString then throws, so the table
			// needs columns Field_1 to Field_4; a NULL cell gives a null string.
			String shaft1=cursor.getString(cursor.getColumnIndex("Field_1"));
			String shaft2=cursor.getString(cursor.getColumnIndex("Field_2"));
			String shaft3=cursor.getString(cursor.getColumnIndex("Field_3"));
			String shaft4=cursor.getString(cursor.getColumnIndex("Field_4"));
			HashMap mapsqlList=new HashMap();
			mapsqlList.put("shaft1", shaft1);
			mapsqlList.put("shaft2", shaft2);
			mapsqlList.put("shaft3", shaft3);
			mapsqlList.put("shaft4", shaft4);
			sqlList.add(mapsqlList);
		}
		// Every value is already copied into sqlList, so closing here leaves the adapter
		// independent of the cursor.
		cursor.close();
        database.close();
        //定义数据适配器
        SpeciaTableAdapter adapter=new SpeciaTableAdapter(
        		this, 
				sqlList, 
				R.layout.chainwheellianluncailiaoitem, 
				new String[]{"shaft1","shaft2","shaft3","shaft4",}, 
				new int[]{R.id.cailiao1,R.id.cailiao2,R.id.cailiao3,R.id.cailiao4}
				);
        listView=new ListView(this);
		listView.setHorizontalScrollBarEnabled(true);
		listView.setAdapter(adapter);
		// The HorizontalScrollView lets rows wider than the screen scroll sideways.
		HorizontalScrollView view=new HorizontalScrollView(this);
		view.addView(listView);
		setContentView(view);
		
		        
    }
    @Override
    protected void onResume() {
    	if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) 
    	{ 
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
    	}
    	super.onResume();
    }
}
