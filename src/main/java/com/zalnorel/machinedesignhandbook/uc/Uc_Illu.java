/*
 * Activity that exists only to host one converter fragment in the window's content root, added
 * once when the activity starts fresh.
 */
package com.zalnorel.machinedesignhandbook.uc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.unitconversion.UnitConver_Illu;

/** Shows the converter fragment UnitConver_Illu. */
public class Uc_Illu extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// When state is restored, the fragment manager brings back the earlier fragment, so adding
		// another here would stack a duplicate.
		if(savedInstanceState==null)
		{
			getSupportFragmentManager().beginTransaction().add(android.R.id.content,new UnitConver_Illu()).commit();
		}
	}
}
