/*
 * Eraser choice for the alphabet drawing screen: puts the shared drawing view into erase mode at
 * the activity's large size and then dismisses the chooser dialog.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

/**
 * One eraser size only: picking it always uses largeBrushSize.
 */
class AlphaetEraserListener implements View.OnClickListener {
	final DrawAlphaetActivity activity;
	private final Dialog dialog;

	AlphaetEraserListener(DrawAlphaetActivity a, Dialog d)
	{
		activity = a;
		dialog = d;
		
	}
	
	@Override
	public void onClick(View v) {
		activity.drawingView.setErase(true);
        activity.drawingView.setBrushSize(activity.largeBrushSize);
        
        dialog.dismiss();
	}
}
