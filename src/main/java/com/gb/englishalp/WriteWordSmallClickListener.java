/*
 * Home-screen click handler that opens WriteWordSmallActivity through startActivityForResult with
 * request code 0.
 */
package com.gb.englishalp;

import android.content.Intent;
import android.view.View;

class WriteWordSmallClickListener implements View.OnClickListener{
	final HomeActivity activity;
	WriteWordSmallClickListener(HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), WriteWordSmallActivity.class);
        activity.startActivityForResult(intent, 0);
	}
}
