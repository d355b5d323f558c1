/*
 * Dialog button handler that switches the drawing view to erase mode with the activity's medium
 * brush size and closes the dialog; the last brush size is left unchanged.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class EraserSizeMediumListener implements View.OnClickListener{
    final WriteWordSmallActivity activity;
    private final Dialog dialog;
    EraserSizeMediumListener(WriteWordSmallActivity activity,Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
    @Override
    public void onClick(View v) {
        activity.drawingView.setErase(true);
        activity.drawingView.setBrushSize(activity.mediumBrushSize);
        dialog.dismiss();
    }

}
