/*
 * Confirm button of the colour dialog: it commits the picker's current colour to the drawing view
 * and then dismisses the dialog.
 */
package com.gb.englishalp;

import android.app.Dialog;
import android.view.View;

class ColorConfirmListener implements View.OnClickListener{
    final WriteWordSmallActivity activity;
    private final ColorPickerView colorPicker;
    private final Dialog dialog;
	ColorConfirmListener(WriteWordSmallActivity activity,ColorPickerView colorPicker
            , Dialog dialog){
		this.activity = activity;
		this.colorPicker = colorPicker;
		this.dialog = dialog;
	}

    @Override
    public void onClick(View v) {
        // The same picker value goes both into the color field, which ColorSelectListener also
        // writes while choosing, and through setIntColor.
        activity.drawingView.color =  colorPicker.getColor();
        activity.drawingView.setIntColor(colorPicker.getColor());
        dialog.dismiss();
    }
}
