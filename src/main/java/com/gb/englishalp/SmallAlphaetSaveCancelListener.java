/*
 * Cancel button of the small-letter save prompt: cancels the dialog without saving the drawing.
 */
package com.gb.englishalp;

import android.content.DialogInterface;

class SmallAlphaetSaveCancelListener implements DialogInterface.OnClickListener
{
	final DrawSmallAlphaetActivity activity;

	SmallAlphaetSaveCancelListener(DrawSmallAlphaetActivity a)
	{
		activity = a;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}

}
