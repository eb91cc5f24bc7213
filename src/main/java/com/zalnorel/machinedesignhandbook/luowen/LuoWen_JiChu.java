package com.zalnorel.machinedesignhandbook.luowen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fundamental profile of the metric thread (GB/T 192) for a chosen pitch P: the height of the
 * fundamental triangle H = 0.866025P and its fractions. The pitches are those of
 * 普通螺纹麻花钻底孔直径.
 */
public class LuoWen_JiChu extends AppCompatActivity {

	Spinner spinner;
	TextView txtResult;
	String[] pitches;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luowen_chaxun);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("螺纹基础数据");
		}

		spinner = (Spinner) findViewById(R.id.sp_luowen_1);
		txtResult = (TextView) findViewById(R.id.tv_luowen_result);

		SQLiteDatabase db = new FileTools(this).openDatabaseyn(this);
		Cursor cursor = db.query(true, "普通螺纹麻花钻底孔直径", new String[]{"Field_2"}, null, null, null, null, "CAST(Field_2 AS REAL)", null);
		List<String> list = new ArrayList<String>();
		while (cursor.moveToNext()) {
			list.add(cursor.getString(0));
		}
		cursor.close();
		db.close();
		pitches = list.toArray(new String[0]);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, pitches);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setPrompt("螺距选择");
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				double h = 0.866025 * Double.parseDouble(pitches[i]);
				DecimalFormat df = new DecimalFormat("0.000000");
				txtResult.setText("螺距 P：" + pitches[i] + "\n原始三角形高度 H=0.866025P：" + df.format(h)
						+ "\n5H/8：" + df.format(h * 5 / 8) + "\n3H/8：" + df.format(h * 3 / 8)
						+ "\nH/4：" + df.format(h / 4) + "\nH/8：" + df.format(h / 8));
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
