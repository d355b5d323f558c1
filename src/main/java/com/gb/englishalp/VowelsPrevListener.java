/*
 * Moves the vowel screen to the previous word of the current vowel, wrapping backwards, and plays
 * that word's sound.
 */
package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class VowelsPrevListener implements View.OnClickListener{
	final VowelsActivity activity;
	VowelsPrevListener(VowelsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
		v.startAnimation(activity.fadeInAnimation);
		activity.wordIndex--;
		// Adding the length before the modulo keeps the result non-negative: with 5 words, -1
		// becomes (-1+5)%5 = 4. Java's % alone would give -1.
		activity.wordIndex = (activity.wordIndex+ activity.vowelImageIds[activity.vowelIndex].length) % activity.vowelImageIds[activity.vowelIndex].length;
		activity.showCurrentWord();
		activity.releasePlayer();
		activity.mediaPlayer = MediaPlayer.create(activity, activity.wordSoundIds[activity.vowelIndex][activity.wordIndex]);
		activity.mediaPlayer.start();
	}

}
