/*
 * Moves the vowel screen to the next word of the current vowel, redraws it and plays that word's
 * sound.
 */
package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class VowelsNextListener implements View.OnClickListener {

	final VowelsActivity activity;
	VowelsNextListener(VowelsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// On a click move to the next index

		v.startAnimation(activity.fadeInAnimation);
		activity.wordIndex++;
		// Wraps within the current vowel's word list: with 5 words, index 4 becomes 0.
		activity.wordIndex %= activity.vowelImageIds[activity.vowelIndex].length;
		activity.showCurrentWord();
		// The old player is released before a new one replaces it in mediaPlayer.
		activity.releasePlayer();
		activity.mediaPlayer = MediaPlayer.create(activity, activity.wordSoundIds[activity.vowelIndex][activity.wordIndex]);
		activity.mediaPlayer.start();
	}

}
