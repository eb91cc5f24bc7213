/*
 * Looks up tap-drill diameters for metric threads from a local SQLite table. When the screen is
 * created, it reads the `Field_1` column, drops duplicates and fills the spinner with them. The
 * spinner listener stores the chosen value in `selectedDiameter`, which the Query button reads
 * later. The button fetches every row with that `Field_1`, splits each column into an array, and
 * rebuilds a four-column table from columns 1, 2, 7 and 8. The database is opened and closed again
 * on each of these two reads.
 */
package com.zalnorel.machinedesignhandbook.luowen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;

import java.util.ArrayList;
import java.util.List;

public class LuoWen_MiZhi_DiKong extends AppCompatActivity{

	Spinner spinner;
	com.gc.materialdesign.views.Button btn_query;
	/**
	 * These arrays are filled by splitting comma-joined column values. Index i of each array comes
	 * from the same database row.
	 */
	String[] allstr, outdiameters, pitch, field3Values, field4Values, field5Values, field6Values, drilldiameter, type;
	/**
	 * Set only by the spinner listener and read by the Query button. It stays null until the
	 * spinner reports a selection.
	 */
	String selectedDiameter;
	String Field_1, Field_2, Field_3, Field_4, Field_5, Field_6, Field_7, Field_8;
	TextView txt_note;
	TableLayout tableLayout;
	String[] diameters;
	String[] edtTitles = new String[]{"大径", "螺距", "麻花钻直径", "类型"};

	/**
	 * Keeps the first copy of each value in its original order. For example, ["M3","M3","M4"]
	 * becomes ["M3","M4"]. `contains` scans the list for each element, so the cost grows with the
	 * square of the input size. If the input is empty, `toArray` returns a one-element array
	 * holding null.
	 */
	public String[] distinct(String[] strings) {
		List<String> distinctList = new ArrayList<String>();
		for (int i = 0; i < strings.length; i++) {
			if (!distinctList.contains(strings[i]))
				distinctList.add(strings[i]);
		}
		return distinctList.toArray(new String[1]);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_luowen_mizhi_dikong);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("米制螺纹底孔麻花钻直径");
		}

		spinner = (Spinner) findViewById(R.id.spinner_luowen_mizhi_dikong);
		btn_query = (com.gc.materialdesign.views.Button) findViewById(R.id.btn_query_luowen_mizhi_dikong);
		txt_note = (TextView) findViewById(R.id.txt_note_luowen_mizhi_dikong);
		tableLayout = (TableLayout) findViewById(R.id.charttable_luowen_mizhi_dikong);

		FileTools fileTools = new FileTools(LuoWen_MiZhi_DiKong.this);
		// The database is used only for the diameter column and is closed once the cursor has been
		// read.
		SQLiteDatabase sqLiteDatabase = fileTools.openDatabaseyn(LuoWen_MiZhi_DiKong.this);

		Cursor cursor1 = sqLiteDatabase.query("普通螺纹麻花钻底孔直径", new String[]{"Field_1"}, null, null, null, null, null);
		StringBuffer buffer = new StringBuffer();
		while (cursor1.moveToNext()) {
			String string = cursor1.getString(cursor1.getColumnIndex("Field_1"));
			// Each value is followed by a comma, giving text such as "M3,M3,M4,".
			buffer.append(string + ",");
		}
		cursor1.close();//关闭Cursor
		sqLiteDatabase.close();

		// The loop runs only when the buffer has text, and every pass assigns the same result.
		// `split` drops the trailing empty piece, so "M3,M4," gives ["M3","M4"].
		for (int i = 0; i < buffer.length(); i++) {
			allstr = buffer.toString().split(",");
		}
		diameters = distinct(allstr);

		// The spinner shows diameters in order, so position i in the listener maps directly to diameters[i].
		ArrayAdapter adapter = new ArrayAdapter(LuoWen_MiZhi_DiKong.this, android.R.layout.simple_spinner_item, diameters);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setPrompt("螺纹大径选择");

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// `i` is the position in the spinner, which matches the index in `diameters`.
				selectedDiameter = diameters[i];
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		btn_query.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				FileTools fileTools1 = new FileTools(LuoWen_MiZhi_DiKong.this);
				SQLiteDatabase sqLiteDatabase1 = fileTools1.openDatabaseyn(LuoWen_MiZhi_DiKong.this);
				// Reads all columns of the rows whose `Field_1` equals the chosen diameter. The
				// value is passed as a bound argument, not spliced into the SQL.
				Cursor cursor2 = sqLiteDatabase1.query("普通螺纹麻花钻底孔直径", null, "Field_1=?", new String[]{selectedDiameter}, null, null, null);
				StringBuffer buffer1 = new StringBuffer();
				StringBuffer buffer2 = new StringBuffer();
				StringBuffer buffer3 = new StringBuffer();
				StringBuffer buffer4 = new StringBuffer();
				StringBuffer buffer5 = new StringBuffer();
				StringBuffer buffer6 = new StringBuffer();
				StringBuffer buffer7 = new StringBuffer();
				StringBuffer buffer8 = new StringBuffer();
				// Each row appends one value to all eight buffers, so the arrays split from them
				// stay aligned by row.
				while (cursor2.moveToNext()) {
					Field_1 = cursor2.getString(cursor2.getColumnIndex("Field_1"));
					Field_2 = cursor2.getString(cursor2.getColumnIndex("Field_2"));
					Field_3 = cursor2.getString(cursor2.getColumnIndex("Field_3"));
					Field_4 = cursor2.getString(cursor2.getColumnIndex("Field_4"));
					Field_5 = cursor2.getString(cursor2.getColumnIndex("Field_5"));
					Field_6 = cursor2.getString(cursor2.getColumnIndex("Field_6"));
					Field_7 = cursor2.getString(cursor2.getColumnIndex("Field_7"));
					Field_8 = cursor2.getString(cursor2.getColumnIndex("Field_8"));
					buffer1.append(Field_1 + ",");
					buffer2.append(Field_2 + ",");
					buffer3.append(Field_3 + ",");
					buffer4.append(Field_4 + ",");
					buffer5.append(Field_5 + ",");
					buffer6.append(Field_6 + ",");
					buffer7.append(Field_7 + ",");
					buffer8.append(Field_8 + ",");
				}
				cursor2.close();//关闭Cursor
				sqLiteDatabase1.close();
				// This is the same single split as before, repeated for each character. If the
				// query matched no rows, the loop does not run and the arrays keep their earlier
				// values.
				for (int i = 0; i < buffer1.length(); i++) {
					outdiameters = buffer1.toString().split(",");
					pitch = buffer2.toString().split(",");
					field3Values = buffer3.toString().split(",");
					field4Values = buffer4.toString().split(",");
					field5Values = buffer5.toString().split(",");
					field6Values = buffer6.toString().split(",");
					drilldiameter = buffer7.toString().split(",");
					type = buffer8.toString().split(",");
				}
				// Only major diameter (`Field_1`), pitch (`Field_2`), drill diameter (`Field_7`)
				// and type (`Field_8`) are shown, in the order of `edtTitles`. `Field_3` to
				// `Field_6` are read but not displayed.
				String[][] rows = new String[outdiameters.length][4];//写一个二维数组用来装Cursor表数据
				for (int i = 0; i < outdiameters.length; i++) {
					rows[i][0] = outdiameters[i];
					rows[i][1] = pitch[i];
					rows[i][2] = drilldiameter[i];
					rows[i][3] = type[i];
				}
				// Clearing the table first makes each query replace the previous result instead of
				// adding rows below it.
				tableLayout.removeAllViews();
				tableLayout.setStretchAllColumns(true);
				// The header row uses the `shape_drill` background with white, centred text. Data
				// rows use `shape_line1`.
				TableRow tableRow = new TableRow(LuoWen_MiZhi_DiKong.this);
				for (int i = 0; i < edtTitles.length; i++) {
					TextView textView = new TextView(LuoWen_MiZhi_DiKong.this);
					textView.setBackgroundResource(R.drawable.shape_drill);//得到要应用的shape的id
					textView.setText(edtTitles[i]);
					textView.setTextColor(Color.WHITE);
					textView.setGravity(Gravity.CENTER);
					tableRow.addView(textView);
				}
				tableLayout.addView(tableRow);
				for (int i = 0; i < rows.length; i++) {
					TableRow tableRow1 = new TableRow(LuoWen_MiZhi_DiKong.this);
					// Every row of rows has 4 cells, so rows[0].length matches the four header
					// columns. The loop runs only when rows has at least one row.
					for (int j = 0; j < rows[0].length; j++) {
						TextView textView = new TextView(LuoWen_MiZhi_DiKong.this);
						textView.setBackgroundResource(R.drawable.shape_line1);
						textView.setText(rows[i][j]);
						tableRow1.addView(textView);
					}
					tableLayout.addView(tableRow1);
				}
				// The note is set after each query, so it stays empty until the first query runs.
				txt_note.setText("注：本表因篇幅限制未列出各螺纹小径极限偏差值，需要查看的用户请到“螺纹基础数据”-“米制普通螺纹”-“粗(细)牙底孔的麻花钻直径中查看”");
			}
		});

	}

	/**
	 * Finishes the activity when the up arrow is pressed; other items go to the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				LuoWen_MiZhi_DiKong.this.finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
