/*
 * Home-screen click handler that opens SequenceActivity through startActivityForResult with
 * request code 0, using the clicked view's context.
 */
package com.gb.englishalp;

import android.content.Intent;
import android.view.View;

class SequenceClickListener implements View.OnClickListener{
	final HomeActivity activity;
	SequenceClickListener(HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent;
		intent = new Intent(v.getContext(), SequenceActivity.class);
		activity.startActivityForResult(intent, 0);

	}
}
