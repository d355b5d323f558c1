/*
 * Dialog button handler that takes the drawing view out of erase mode and applies the activity's
 * large brush size.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class BrushSizeLargeListener implements View.OnClickListener{
    final WriteWordSmallActivity activity;
    private final Dialog dialog;
    BrushSizeLargeListener(WriteWordSmallActivity activity,Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}

    @Override
    public void onClick(View v) {
        activity.drawingView.setErase(false);
        activity.drawingView.setBrushSize(activity.largeBrushSize);
        // Stores the size as the last brush size too, which the eraser handlers leave untouched;
        // then it closes the dialog.
        activity.drawingView.setLastBrushSize(activity.largeBrushSize);
        dialog.dismiss();
    }

}
