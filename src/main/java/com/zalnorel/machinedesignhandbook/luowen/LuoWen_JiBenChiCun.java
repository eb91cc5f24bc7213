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
 * Basic dimensions of an ISO metric thread (GB/T 196): for the chosen major diameter d and pitch P,
 * the pitch diameter d2 = d - 0.6495P and the minor diameter d1 = d - 1.0825P. The diameter and
 * pitch pairs are those of 普通螺纹麻花钻底孔直径.
 */
public class LuoWen_JiBenChiCun extends AppCompatActivity {

	Spinner spDiameter, spPitch;
	TextView txtResult;
	String[] diameters, pitches;
	String selectedDiameter;

	/** Field_col of every row matching the where clause, in table order, without repeats. */
	String[] load(boolean distinct, String col, String where, String[] args) {
		SQLiteDatabase db = new FileTools(this).openDatabaseyn(this);
		Cursor cursor = db.query(distinct, "普通螺纹麻花钻底孔直径", new String[]{col}, where, args, null, null, null, null);
		List<String> list = new ArrayList<String>();
		while (cursor.moveToNext()) {
			list.add(cursor.getString(0));
		}
		cursor.close();
		db.close();
		return list.toArray(new String[0]);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luowen_chicun);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("普通螺纹尺寸查询");
		}

		spDiameter = (Spinner) findViewById(R.id.sp_luowen_1);
		spPitch = (Spinner) findViewById(R.id.sp_luowen_2);
		txtResult = (TextView) findViewById(R.id.tv_luowen_result);

		diameters = load(true, "Field_1", null, null);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diameters);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spDiameter.setAdapter(adapter);
		spDiameter.setPrompt("螺纹大径选择");
		spDiameter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				selectedDiameter = diameters[i];
				pitches = load(false, "Field_2", "Field_1=?", new String[]{selectedDiameter});
				ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(LuoWen_JiBenChiCun.this, android.R.layout.simple_spinner_item, pitches);
				adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spPitch.setAdapter(adapter2);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		spPitch.setPrompt("螺距选择");
		spPitch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				double d = Double.parseDouble(selectedDiameter);
				double p = Double.parseDouble(pitches[i]);
				DecimalFormat df = new DecimalFormat("0.000");
				txtResult.setText("大径 D、d：" + selectedDiameter + "\n螺距 P：" + pitches[i]
						+ "\n中径 D2、d2：" + df.format(d - 0.6495 * p)
						+ "\n小径 D1、d1：" + df.format(d - 1.0825 * p));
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
