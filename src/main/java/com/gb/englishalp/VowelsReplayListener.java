/*
 * Plays the current word's sound again, indexed by vowelIndex and wordIndex, after releasing the
 * old player.
 */
package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class VowelsReplayListener implements View.OnClickListener{
	final VowelsActivity activity;
	VowelsReplayListener(VowelsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		v.startAnimation(activity.fadeInAnimation);
		activity.releasePlayer();
		activity.mediaPlayer = MediaPlayer.create(activity, activity.wordSoundIds[activity.vowelIndex][activity.wordIndex]);
		activity.mediaPlayer.start();
	}

}
