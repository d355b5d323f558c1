/*
 * Restart button of the tap-based matching game; all resetting is done by the activity's
 * resetRound.
 */
package com.gb.englishalp;

import android.view.View;

class OldMoveRestartListener implements View.OnClickListener {
	final MatchingOldMoveActivity activity;
	OldMoveRestartListener(MatchingOldMoveActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.resetRound();
	}

}
