/*
 * Links a seek bar to WriteWordSmallActivity's drawing view so that moving the bar resizes the
 * brush at once.
 */
package com.gb.englishalp;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final WriteWordSmallActivity activity;

    BrushSizeSeekBarListener(WriteWordSmallActivity wwsa) {
        this.activity = wwsa;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //update values in drawing view as user changes
        activity.drawingView.setBrushSize(progress);
    }

    /**
     * No action is needed when a drag starts or ends.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
