/*
 * Home-screen click handler that opens AlphabetSelectActivity with startActivityForResult and
 * request code 0, built from the clicked view's context.
 */
package com.gb.englishalp;

import android.content.Intent;
import android.view.View;

class AlphabetSelectClickListener implements View.OnClickListener{
	final HomeActivity activity;

	AlphabetSelectClickListener(HomeActivity activity){
		this.activity = activity;
	}
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), AlphabetSelectActivity.class);
        activity.startActivityForResult(intent, 0);
	}
}
