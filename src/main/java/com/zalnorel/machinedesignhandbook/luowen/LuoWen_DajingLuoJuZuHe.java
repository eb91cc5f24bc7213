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

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the coarse and fine pitches standardised for a chosen major diameter, read from
 * 普通螺纹麻花钻底孔直径 (Field_1 diameter, Field_2 pitch, Field_8 粗牙/细牙).
 */
public class LuoWen_DajingLuoJuZuHe extends AppCompatActivity {

	Spinner spinner;
	TextView txtResult;
	String[] diameters;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luowen_chaxun);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("大径与螺距组合标准");
		}

		spinner = (Spinner) findViewById(R.id.sp_luowen_1);
		txtResult = (TextView) findViewById(R.id.tv_luowen_result);

		SQLiteDatabase db = new FileTools(this).openDatabaseyn(this);
		Cursor cursor = db.query(true, "普通螺纹麻花钻底孔直径", new String[]{"Field_1"}, null, null, null, null, null, null);
		List<String> list = new ArrayList<String>();
		while (cursor.moveToNext()) {
			list.add(cursor.getString(0));
		}
		cursor.close();
		db.close();
		diameters = list.toArray(new String[0]);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diameters);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setPrompt("螺纹大径选择");
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				SQLiteDatabase db1 = new FileTools(LuoWen_DajingLuoJuZuHe.this).openDatabaseyn(LuoWen_DajingLuoJuZuHe.this);
				Cursor c = db1.query("普通螺纹麻花钻底孔直径", new String[]{"Field_2", "Field_8"}, "Field_1=?", new String[]{diameters[i]}, null, null, null);
				StringBuilder coarse = new StringBuilder();
				StringBuilder fine = new StringBuilder();
				while (c.moveToNext()) {
					StringBuilder sb = "粗牙".equals(c.getString(1)) ? coarse : fine;
					sb.append(c.getString(0)).append("  ");
				}
				c.close();
				db1.close();
				txtResult.setText("公称直径（大径）：" + diameters[i] + "\n粗牙螺距：" + coarse.toString().trim()
						+ "\n细牙螺距：" + fine.toString().trim());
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
