/*
 * Activity that only hosts one converter fragment, placed in the window's content root when the
 * activity is created fresh.
 */
package com.zalnorel.machinedesignhandbook.uc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.unitconversion.UnitConver_Pre;

/** Shows the converter fragment UnitConver_Pre. */
public class Uc_Pre extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A non-null bundle means the fragment manager is restoring the old fragment, so adding
		// again would overlay a duplicate.
		if(savedInstanceState==null)
		{
			getSupportFragmentManager().beginTransaction().add(android.R.id.content,new UnitConver_Pre()).commit();
		}
	}
}
