package com.zalnorel.machinedesignhandbook.gear;

import android.content.DialogInterface;

/**
 * The "返回" button of WormActivity's empty-input dialog: closes the dialog and leaves the inputs
 * as they are.
 */
public class WormErrorDialogListener implements DialogInterface.OnClickListener {

	WormActivity activity;

	public WormErrorDialogListener(WormActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
