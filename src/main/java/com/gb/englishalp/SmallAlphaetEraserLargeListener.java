/*
 * Large eraser choice for small letters: switches to erase mode at largeSize, leaving the last
 * brush size untouched, and dismisses the chooser dialog.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class SmallAlphaetEraserLargeListener implements View.OnClickListener
{
	final DrawSmallAlphaetActivity activity;

	private final Dialog dialog;

	SmallAlphaetEraserLargeListener(DrawSmallAlphaetActivity a, Dialog d)
	{
		activity = a;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		activity.drawingView.setErase(true);
		activity.drawingView.setBrushSize(activity.largeSize);
		dialog.dismiss();
	}

}
