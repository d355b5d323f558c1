/*
 * Turns the drawing view into eraser mode at the activity's medium size when picked in the brush
 * dialog.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class EraserMediumListener implements View.OnClickListener {
    final DrawAlphaetActivity activity;
    private final Dialog dialog;

    EraserMediumListener(DrawAlphaetActivity d, Dialog brushesDialog) {
        this.activity = d;
        this.dialog = brushesDialog;
    }

    public void onClick(View view) {
        //set erase true
        activity.drawingView.setErase(true);
        //set size
        activity.drawingView.setBrushSize(activity.mediumBrushSize);
        //close dialog
        dialog.dismiss();
    }
}
