/*
 * Loads the roller chain dimension, measuring force and tensile load table from handbook.db on
 * external storage and shows it as a table that scrolls sideways. onCreate opens the database and
 * copies 24 columns of every row into maps. It then closes the cursor and the database and binds
 * the maps to a 24-cell row layout through SpeciaTableAdapter inside a HorizontalScrollView.
 * onResume keeps the screen in landscape. The steps match the material table screen in this
 * package and differ only in table name, column count and row layout.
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

public class Chinawheelgunziliantiao extends Activity {
	
	ListView listView;
	/**
	 * This field is set and closed within onCreate, so it holds a closed database once onCreate
	 * returns.
	 */
	SQLiteDatabase database=null;
	String basePath;
	@Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        
        
        // sqlList is filled on the calling thread during onCreate, before any content view exists.
        final ArrayList sqlList=new ArrayList();
        //打开数据库
        basePath=Environment.getExternalStorageDirectory()+"/";
		//创建并初始化数据库对象
		database=SQLiteDatabase.openDatabase(basePath+"handbook.db", null, 
					SQLiteDatabase.OPEN_READWRITE);
		// This line is printed only after openDatabase returns; it throws SQLiteException if the
		// file at the external storage root is missing or cannot be opened, and onCreate then ends
		// with that exception.
		System.out.println("数据库已打开");
		// Null for columns, selection, arguments, grouping, having and ordering returns every
		// column of every row, with no guaranteed order.
		Cursor cursor=database.query(
				"链条主要尺寸测量力和抗拉载荷", 
				null,//获取所有列的数据
				null, 
				null, 
				null, 
				null, 
				null);
		System.out.println("查询成功");
		//遍历结果集
		while(cursor.moveToNext()){
			// Each column is looked up by name. getColumnIndex returns -1 for a missing name and
			// getString then throws, so the table must have all of Field_1 through Field_24; a
			// NULL cell simply gives a null string.
			String shaft1=cursor.getString(cursor.getColumnIndex("Field_1"));
			String shaft2=cursor.getString(cursor.getColumnIndex("Field_2"));
			String shaft3=cursor.getString(cursor.getColumnIndex("Field_3"));
			String shaft4=cursor.getString(cursor.getColumnIndex("Field_4"));
			String shaft5=cursor.getString(cursor.getColumnIndex("Field_5"));
			String shaft6=cursor.getString(cursor.getColumnIndex("Field_6"));
			String shaft7=cursor.getString(cursor.getColumnIndex("Field_7"));
			String shaft8=cursor.getString(cursor.getColumnIndex("Field_8"));
			String shaft9=cursor.getString(cursor.getColumnIndex("Field_9"));
			String shaft10=cursor.getString(cursor.getColumnIndex("Field_10"));
			String shaft11=cursor.getString(cursor.getColumnIndex("Field_11"));
			String shaft12=cursor.getString(cursor.getColumnIndex("Field_12"));
			String shaft13=cursor.getString(cursor.getColumnIndex("Field_13"));
			String shaft14=cursor.getString(cursor.getColumnIndex("Field_14"));
			String shaft15=cursor.getString(cursor.getColumnIndex("Field_15"));
			String shaft16=cursor.getString(cursor.getColumnIndex("Field_16"));
			String shaft17=cursor.getString(cursor.getColumnIndex("Field_17"));
			String shaft18=cursor.getString(cursor.getColumnIndex("Field_18"));
			String shaft19=cursor.getString(cursor.getColumnIndex("Field_19"));
			String shaft20=cursor.getString(cursor.getColumnIndex("Field_20"));
			String shaft21=cursor.getString(cursor.getColumnIndex("Field_21"));
			String shaft22=cursor.getString(cursor.getColumnIndex("Field_22"));
			String shaft23=cursor.getString(cursor.getColumnIndex("Field_23"));
			String shaft24=cursor.getString(cursor.getColumnIndex("Field_24"));
			// The shaftN keys put here must match the from array given to the adapter character
			// for character.
			HashMap mapsqlList=new HashMap();
			mapsqlList.put("shaft1", shaft1);
			mapsqlList.put("shaft2", shaft2);
			mapsqlList.put("shaft3", shaft3);
			mapsqlList.put("shaft4", shaft4);
			mapsqlList.put("shaft5", shaft5);
			mapsqlList.put("shaft6", shaft6);
			mapsqlList.put("shaft7", shaft7);
			mapsqlList.put("shaft8", shaft8);
			mapsqlList.put("shaft9", shaft9);
			mapsqlList.put("shaft10", shaft10);
			mapsqlList.put("shaft11", shaft11);
			mapsqlList.put("shaft12", shaft12);
			mapsqlList.put("shaft13", shaft13);
			mapsqlList.put("shaft14", shaft14);
			mapsqlList.put("shaft15", shaft15);
			mapsqlList.put("shaft16", shaft16);
			mapsqlList.put("shaft17", shaft17);
			mapsqlList.put("shaft18", shaft18);
			mapsqlList.put("shaft19", shaft19);
			mapsqlList.put("shaft20", shaft20);
			mapsqlList.put("shaft21", shaft21);
			mapsqlList.put("shaft22", shaft22);
			mapsqlList.put("shaft23", shaft23);
			mapsqlList.put("shaft24", shaft24);
			sqlList.add(mapsqlList);
		}
		// Closing here leaves the adapter unaffected, because every value is already copied into
		// sqlList and the adapter never sees the cursor.
		cursor.close();
        database.close();
        //定义数据适配器
        SpeciaTableAdapter adapter=new SpeciaTableAdapter(
        		this, 
				sqlList, 
				R.layout.chinawheelgunziliantiaoitem, 
				new String[]{"shaft1","shaft2","shaft3","shaft4","shaft5","shaft6","shaft7","shaft8",
						"shaft9","shaft10","shaft11","shaft12","shaft13","shaft14","shaft15","shaft16",
						"shaft17","shaft18","shaft19","shaft20","shaft21","shaft22","shaft23","shaft24"}, 
				new int[]{R.id.gunziliantiao1,R.id.gunziliantiao2,R.id.gunziliantiao3,R.id.gunziliantiao4,
						R.id.gunziliantiao5,R.id.gunziliantiao6,R.id.gunziliantiao7,R.id.gunziliantiao8,
						R.id.gunziliantiao9,R.id.gunziliantiao10,R.id.gunziliantiao11,R.id.gunziliantiao12,
						R.id.gunziliantiao13,R.id.gunziliantiao14,R.id.gunziliantiao15,R.id.gunziliantiao16,
						R.id.gunziliantiao17,R.id.gunziliantiao18,R.id.gunziliantiao19,R.id.gunziliantiao20,
						R.id.gunziliantiao21,R.id.gunziliantiao22,R.id.gunziliantiao23,R.id.gunziliantiao24}
				);
        // The adapter above pairs its from keys and to ids by position, shaft1 with gunziliantiao1
        // through shaft24 with gunziliantiao24. Adding a column means extending both arrays and
        // the row layout in the same order.
        listView=new ListView(this);
		listView.setHorizontalScrollBarEnabled(true);
		listView.setAdapter(adapter);
		// Rows of 24 cells can be wider than the screen, so the list sits inside a
		// HorizontalScrollView to scroll sideways.
		HorizontalScrollView view=new HorizontalScrollView(this);
		view.addView(listView);
		setContentView(view);
		
		        
    }
    @Override
    protected void onResume() {
    	// Landscape is requested only when another orientation is set. The change can recreate the
    	// activity, so onCreate reruns the whole database load before this check passes on the
    	// next onResume.
    	if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) 
    	{ 
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
    	}
    	super.onResume();
    }
}
