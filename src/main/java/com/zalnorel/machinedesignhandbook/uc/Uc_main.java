/*
 * Shows a grid of unit-conversion categories and opens the matching converter screen when one is
 * tapped. The names and icons are handed to the grid adapter, and a click listener is given this
 * activity. Grid position i stands for name[i] and corresponds to case i in jump.
 */
package com.zalnorel.machinedesignhandbook.uc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.zalnorel.machinedesignhandbook.MyGridView;
import com.zalnorel.machinedesignhandbook.R;

public class Uc_main extends Activity{

	MyGridView gridView; 
	/**
	 * name and iconarray are passed together to the grid adapter and both hold 15 entries. Keep
	 * them the same length, and in the same order as the cases in jump.
	 */
	public String[] name={ "长度","面积","体积","质量",
			"密度","温度","压力","功率","功、能、热","力","时间","速度","光照度","角度","数据储存"};
	public int[] iconarray={2130837550,2130837550,2130837550,2130837551,
			2130837551,2130837551,2130837552,2130837552,2130837552,
			2130837550,2130837550,2130837550,2130837551,2130837551,2130837551};
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		setContentView(2130903088);		
		
		gridView=(MyGridView) findViewById(R.id.uc_main_girdview);
		
		Jump_GridAdapter adapter=new Jump_GridAdapter(this,name,iconarray);
		gridView.setAdapter(adapter);		
		
		// Color 0 is fully transparent, so the selector draws no highlight on pressed or selected
		// cells.
		ColorDrawable c=new ColorDrawable(0); 
		gridView.setSelector(c);
		gridView.setAdapter(adapter);
		
		gridView.setOnItemClickListener(new UcMainItemClickListener(this));
		
		
	}
	
	
	/** Opens the converter activity for the selected grid position. */
	public void jump(int which)
	{
		// Any position outside 0 to 14 matches no case and opens nothing.
		switch(which)
		{
		case 0: startActivity(new Intent(this,Uc_len.class));break;
		case 1: startActivity(new Intent(this,Uc_Area.class));break;
		case 2: startActivity(new Intent(this,Uc_Volume.class));break;
		case 3: startActivity(new Intent(this,Uc_Qua.class));break;
		case 4: startActivity(new Intent(this,Uc_Den.class));break;
		case 5: startActivity(new Intent(this,Uc_Tem.class));break;
		case 6: startActivity(new Intent(this,Uc_Pre.class));break;
		case 7: startActivity(new Intent(this,Uc_Power.class));break;
		case 8: startActivity(new Intent(this,Uc_Heat.class));break;
		case 9: startActivity(new Intent(this,Uc_Force.class));break;
		case 10: startActivity(new Intent(this,Uc_Time.class));break;
		case 11: startActivity(new Intent(this,Uc_Vel.class));break;
		case 12: startActivity(new Intent(this,Uc_Illu.class));break;
		case 13: startActivity(new Intent(this,Uc_Angle.class));break;
		case 14: startActivity(new Intent(this,Uc_Data.class));break;
		}

	}
}
