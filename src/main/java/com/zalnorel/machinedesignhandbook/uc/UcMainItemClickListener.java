/*
 * Only the tapped position is passed on, and uc_main.jump alone decides where it leads. The view
 * and id are ignored.
 */
package com.zalnorel.machinedesignhandbook.uc;

import android.view.View;
import android.widget.AdapterView;

/** Hands the tapped grid position to Uc_main.jump. */
public class UcMainItemClickListener implements AdapterView.OnItemClickListener{

	Uc_main uc_main;

	public UcMainItemClickListener(Uc_main uc_main)
	{
		this.uc_main=uc_main;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		uc_main.jump(position);
	}
}
