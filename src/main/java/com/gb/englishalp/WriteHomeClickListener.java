/*
 * Home-screen click handler that opens WriteHomeActivity through startActivityForResult with
 * request code 0.
 */
package com.gb.englishalp;

import android.content.Intent;
import android.view.View;

class WriteHomeClickListener implements View.OnClickListener{
	final HomeActivity activity;
	WriteHomeClickListener(HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), WriteHomeActivity.class);
        activity.startActivityForResult(intent, 0);
	}
}
