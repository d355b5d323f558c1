/*
 * Callback run while a colour is being chosen; it ignores the passed value, reads the colour from
 * the picker, stores it in the drawing view's color field and paints the preview view with it.
 */
package com.gb.englishalp;

import android.view.View;

class ColorSelectListener implements ValueCallback{
    final WriteWordSmallActivity activity;
    private final ColorPickerView colorPicker;
    private final View preview;
	ColorSelectListener(WriteWordSmallActivity activity,ColorPickerView colorPicker
            , View preview){
		this.activity = activity;
		this.colorPicker = colorPicker;
		this.preview = preview;
	}
	@Override
	public void onValueSelected(int v) {
        activity.drawingView.color =  colorPicker.getColor();
        preview.setBackgroundColor(activity.drawingView.color);
	}
}
