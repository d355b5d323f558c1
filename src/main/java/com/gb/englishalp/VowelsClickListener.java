/*
 * Home-screen click handler that opens VowelsActivity through startActivityForResult with request
 * code 0.
 */
package com.gb.englishalp;

import android.content.Intent;
import android.view.View;

class VowelsClickListener implements View.OnClickListener{

	final HomeActivity activity;
	VowelsClickListener(HomeActivity activity){
		this.activity = activity;
	}
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), VowelsActivity.class);
        activity.startActivityForResult(intent, 0);

	}
}
