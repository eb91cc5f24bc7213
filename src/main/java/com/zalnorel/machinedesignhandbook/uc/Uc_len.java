/*
 * Activity whose only job is hosting one converter fragment in the content root, added once per
 * fresh launch of the activity.
 */
package com.zalnorel.machinedesignhandbook.uc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.unitconversion.UnitConver_ChangDu;

/** Shows the converter fragment UnitConver_ChangDu. */
public class Uc_len extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// On re-creation the fragment manager restores the previous fragment, so adding again here
		// would put a duplicate on screen.
		if(savedInstanceState==null)
		{
			getSupportFragmentManager().beginTransaction().add(android.R.id.content,new UnitConver_ChangDu()).commit();
		}
	}
}
