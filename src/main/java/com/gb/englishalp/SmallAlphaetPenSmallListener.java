/*
 * Small pen choice for small letters: exits erase mode, sets smallSize and dismisses the chooser
 * dialog.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class SmallAlphaetPenSmallListener implements View.OnClickListener
{
	final DrawSmallAlphaetActivity activity;

	private final Dialog dialog;

	SmallAlphaetPenSmallListener(DrawSmallAlphaetActivity a, Dialog d)
	{
		activity = a;
		dialog = d;

	}
	@Override
	public void onClick(View v)
	{
		activity.drawingView.setErase(false);
		activity.drawingView.setBrushSize(activity.smallSize);
		// Saved as the last brush size too; the eraser choices never write it.
		activity.drawingView.setLastBrushSize(activity.smallSize);
		dialog.dismiss();
	}
}
