/*
 * Turns the drawing view into eraser mode at the activity's small size when picked in the brush
 * dialog.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class EraserSmallListener implements View.OnClickListener {
    final DrawAlphaetActivity activity;
    private final Dialog dialog;

    EraserSmallListener(DrawAlphaetActivity d, Dialog brushesDialog) {
        this.activity = d;
        this.dialog = brushesDialog;
    }

    public void onClick(View view) {
        //set erase true
        activity.drawingView.setErase(true);
        //set size
        activity.drawingView.setBrushSize(activity.smallBrushSize);
        //close dialog
        dialog.dismiss();
    }
}
