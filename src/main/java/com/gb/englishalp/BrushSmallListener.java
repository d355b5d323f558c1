package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class BrushSmallListener implements View.OnClickListener {
    final DrawAlphaetActivity activity;
    private final Dialog dialog;

    BrushSmallListener(DrawAlphaetActivity d, Dialog brushesDialog) {
        this.activity = d;
        this.dialog = brushesDialog;
    }

    /**
     * Turns eraser mode off before applying the small size, and records it as the last brush size,
     * which the eraser listeners do not do.
     */
    public void onClick(View view) {
        //set erase false
        activity.drawingView.setErase(false);
        //set brush size
        activity.drawingView.setBrushSize(activity.smallBrushSize);
        //set last used brush size
        activity.drawingView.setLastBrushSize(activity.smallBrushSize);
        //close dialog
        dialog.dismiss();
    }
}
