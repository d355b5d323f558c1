/*
 * Switches the drawing view from erasing to painting and applies the activity's medium brush size
 * when the medium-brush option in the brush dialog is tapped.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class BrushMediumListener implements View.OnClickListener {
    final DrawAlphaetActivity activity;
    private final Dialog dialog;

    BrushMediumListener(DrawAlphaetActivity d, Dialog brushesDialog) {
        this.activity = d;
        this.dialog = brushesDialog;
    }

    @Override
    public void onClick(View view) {
        //set erase false
        activity.drawingView.setErase(false);
        //set brush size
        activity.drawingView.setBrushSize(activity.mediumBrushSize);
        // Records the medium size as the last brush size as well as the current one.
        activity.drawingView.setLastBrushSize(activity.mediumBrushSize);
        //close dialog
        dialog.dismiss();
    }
}
