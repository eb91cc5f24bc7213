/*
 * Hosts the UnitConver_Heat fragment directly in the window's content area.
 */
package com.zalnorel.machinedesignhandbook.uc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.unitconversion.UnitConver_Heat;

/** Shows the converter fragment UnitConver_Heat. */
public class Uc_Heat extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// On recreation the FragmentManager restores the fragment itself, so adding it again would
		// show two copies.
		if(savedInstanceState==null)
		{
			getSupportFragmentManager().beginTransaction().add(android.R.id.content,new UnitConver_Heat()).commit();
		}
	}
}
