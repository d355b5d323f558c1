/*
 * Large pen choice on the capital-letter screen: leaves erase mode, applies largeSize and
 * dismisses the chooser dialog.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class CapitalPenLargeListener implements View.OnClickListener
{
    final DrawCapitalAlphaetActivity activity;

    private final Dialog dialog;

    CapitalPenLargeListener(DrawCapitalAlphaetActivity a, Dialog d)
    {
        activity = a;
        dialog = d;
        
    }
    @Override
    public void onClick(View v) {
        activity.drawingView.setErase(false);
        activity.drawingView.setBrushSize(activity.largeSize);
        // Also stored as the last brush size, which the eraser choices never change.
        activity.drawingView.setLastBrushSize(activity.largeSize);
        dialog.dismiss();
    }
}
