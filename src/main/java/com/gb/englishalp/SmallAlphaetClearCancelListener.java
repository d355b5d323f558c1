/*
 * Cancel button of the clear prompt for small letters: cancels the dialog and keeps the current
 * strokes.
 */
package com.gb.englishalp;

import android.content.DialogInterface;

class SmallAlphaetClearCancelListener implements DialogInterface.OnClickListener
{
	final DrawSmallAlphaetActivity activity;

	SmallAlphaetClearCancelListener(DrawSmallAlphaetActivity a)
	{
		activity = a;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}

}
