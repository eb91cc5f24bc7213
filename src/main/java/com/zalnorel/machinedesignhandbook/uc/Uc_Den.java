/*
 * Hosts the UnitConver_Den fragment directly in the window's content area.
 */
package com.zalnorel.machinedesignhandbook.uc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.unitconversion.UnitConver_Den;

/** Shows the converter fragment UnitConver_Den. */
public class Uc_Den extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// On recreation the FragmentManager restores the fragment itself, so adding it again would
		// show two copies.
		if(savedInstanceState==null)
		{
			getSupportFragmentManager().beginTransaction().add(android.R.id.content,new UnitConver_Den()).commit();
		}
	}
}
