/*
 * Cancel button of the save prompt: cancels the dialog and leaves the drawing unsaved.
 */
package com.gb.englishalp;

import android.content.DialogInterface;

class AlphaetSaveCancelListener implements DialogInterface.OnClickListener	 {
	final DrawAlphaetActivity activity;

	AlphaetSaveCancelListener(DrawAlphaetActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
