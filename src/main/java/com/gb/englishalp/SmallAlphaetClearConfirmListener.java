/*
 * Clear confirmation for small letters: erases all strokes, reapplies the colorImages entry at the
 * activity's index as background, then closes the dialog.
 */
package com.gb.englishalp;

import android.content.DialogInterface;

class SmallAlphaetClearConfirmListener implements DialogInterface.OnClickListener
{
	final DrawSmallAlphaetActivity activity;

	SmallAlphaetClearConfirmListener(DrawSmallAlphaetActivity a)
	{
		activity = a;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.drawingView.clearCanvas();
		activity.drawingView.setBackgroundResource(activity.colorImages[activity.index]);
		dialog.dismiss();
	}
}
