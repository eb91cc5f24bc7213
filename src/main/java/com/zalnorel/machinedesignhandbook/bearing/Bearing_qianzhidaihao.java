/*
 * Reads every row of one table from handbook.db at the root of external storage. It shows the
 * Field_1 values in a single TextView, each followed by a blank line. The query runs synchronously
 * in onCreate, and the cursor and database are closed after the text is set.
 */
package com.zalnorel.machinedesignhandbook.bearing;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

public class Bearing_qianzhidaihao extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);	
		// 去标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		setContentView(R.layout.bearing_qianzhidaihao);		
		
		StringBuffer sb = new StringBuffer();
		
		String path;
		
		String myKey=Environment.getExternalStorageDirectory()+"/";
		path = myKey+"handbook.db";			
        // openDatabase throws SQLiteException if the file is absent, so handbook.db must already
        // be on external storage.
        SQLiteDatabase myDb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        System.out.println("数据库已打开");
        String table = "常用前置代号解释";

        Cursor cursor = myDb.query(table, null, null, null, null, null, null);
        System.out.println("查询成功");

        // An empty table leaves the TextView empty.
        while (cursor.moveToNext()) 
        {
        	String Field_1 = cursor.getString(cursor.getColumnIndex("Field_1"));
        	sb.append(Field_1+"\n\n");        	
        }
        sb.toString();
		TextView textView=(TextView)findViewById(R.id.content);		
		textView.setText( sb );
		cursor.close();
        myDb.close(); 	      
	}
}
