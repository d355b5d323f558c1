/*
 * Home-screen click handler that opens FirstLatterActivity through startActivityForResult with
 * request code 0, using the clicked view's context.
 */
package com.gb.englishalp;

import android.content.Intent;
import android.view.View;

class FirstLetterClickListener implements View.OnClickListener{
	final HomeActivity activity;
	FirstLetterClickListener(HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), FirstLatterActivity.class);
        activity.startActivityForResult(intent, 0);

	}
}
