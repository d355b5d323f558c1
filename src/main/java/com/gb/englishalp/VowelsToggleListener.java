package com.gb.englishalp;

import android.view.View;

class VowelsToggleListener implements View.OnClickListener {
	final VowelsActivity activity;
	
	VowelsToggleListener(VowelsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// toggleCase applies the new value. The flag is static and shared by every instance.
		VowelsActivity.lowerCase = !(VowelsActivity.lowerCase);
		activity.toggleCase();
	}
}
