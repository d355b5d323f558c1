/*
 * Small eraser choice on the capital-letter screen: enables erase mode at the activity's
 * smallSize, leaving the last brush size alone, then dismisses the chooser dialog.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class CapitalEraserSmallListener implements View.OnClickListener
{
	final DrawCapitalAlphaetActivity activity;

	private final Dialog dialog;

	CapitalEraserSmallListener(DrawCapitalAlphaetActivity a, Dialog d)
	{
		activity = a;
		dialog = d;

	}
	@Override
	public void onClick(View v)
	{
		activity.drawingView.setErase(true);
		activity.drawingView.setBrushSize(activity.smallSize);
		dialog.dismiss();
	}
}
