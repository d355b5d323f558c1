/*
 * Replays the tapped card's sound in the tap-based matching game. The card's id indexes soundIds,
 * and the previous player is stopped before a new one starts.
 */
package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class OldMoveReplayListener implements View.OnClickListener{
	final MatchingOldMoveActivity activity;
	
	OldMoveReplayListener(MatchingOldMoveActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		view.startAnimation(activity.fadeInAnim);
		activity.stopSound();
        activity.player = MediaPlayer.create(activity, activity.soundIds[view.getId()]);
        activity.player.start();
	}
}
