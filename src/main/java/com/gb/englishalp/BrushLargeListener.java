/*
 * Switches the drawing view from erasing to painting and applies the activity's large brush size
 * when the large-brush option in the brush dialog is tapped.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class BrushLargeListener implements View.OnClickListener {
    final DrawAlphaetActivity activity;
    private final Dialog dialog;

    BrushLargeListener(DrawAlphaetActivity d, Dialog brushesDialog) {
        this.activity = d;
        this.dialog = brushesDialog;
    }

    @Override
    public void onClick(View view) {
        //set erase false
        activity.drawingView.setErase(false);
        //set brush size
        activity.drawingView.setBrushSize(activity.largeBrushSize);
        // Records the large size as the last brush size as well as the current one.
        activity.drawingView.setLastBrushSize(activity.largeBrushSize);
        //close dialog
        dialog.dismiss();
    }
}
