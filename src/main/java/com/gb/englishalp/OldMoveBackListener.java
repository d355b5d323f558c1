/*
 * Back button handler for the tap-based matching screen that calls the activity's onBackPressed.
 */
package com.gb.englishalp;

import android.view.View;

class OldMoveBackListener implements View.OnClickListener {
	final MatchingOldMoveActivity activity;
	OldMoveBackListener(MatchingOldMoveActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
