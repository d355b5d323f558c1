/*
 * Back button handler for the matching screen that calls the activity's onBackPressed.
 */
package com.gb.englishalp;

import android.view.View;

class MatchingBackListener implements View.OnClickListener {
	final MatchingActivity activity;
	MatchingBackListener (MatchingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
