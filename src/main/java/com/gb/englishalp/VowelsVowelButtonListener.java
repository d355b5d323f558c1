/*
 * Handles the five vowel buttons. The button id picks the vowel index, VowelButton1 to
 * VowelButton5 giving 0 to 4. Then the current word is redrawn, the vowel's own sound plays, and
 * the matching button is highlighted. An unknown id selects vowel 0. wordIndex is kept as it is.
 */
package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class VowelsVowelButtonListener implements View.OnClickListener {
	final VowelsActivity activity;
	VowelsVowelButtonListener(VowelsActivity activity){
		this.activity= activity;
	}
	@Override
	public void onClick(View view) {
		// Get the corresponding vowel

		view.startAnimation(activity.fadeInAnimation);
		
        // Each case runs the same steps and only the index differs, so any change to the steps
        // must be made in every case.
        switch(view.getId()){
        case R.id.VowelButton1:
        	activity.vowelIndex = 0;
        	activity.showCurrentWord();
        	// The old player is released before a new one replaces it.
        	activity.releasePlayer();
        	// vowelSoundIds is indexed by vowel alone, unlike wordSoundIds, which also takes the
        	// word.
        	activity.mediaPlayer = MediaPlayer.create(activity, activity.vowelSoundIds[activity.vowelIndex]);
        	activity.mediaPlayer.start();
        	// Called after the index changes, so the newly chosen vowel's button is the one
        	// highlighted.
        	activity.highlightVowelButton();
        	break;
        case R.id.VowelButton2:
        	activity.vowelIndex = 1;
        	activity.showCurrentWord();
        	activity.releasePlayer();
        	activity.mediaPlayer = MediaPlayer.create(activity, activity.vowelSoundIds[activity.vowelIndex]);
        	activity.mediaPlayer.start();
        	activity.highlightVowelButton();
        	break;
        case R.id.VowelButton3:
        	activity.vowelIndex = 2;
        	activity.showCurrentWord();
        	activity.releasePlayer();
        	activity.mediaPlayer = MediaPlayer.create(activity, activity.vowelSoundIds[activity.vowelIndex]);
        	activity.mediaPlayer.start();
        	activity.highlightVowelButton();
        	break;
        case R.id.VowelButton4:
        	activity.vowelIndex = 3;
        	activity.showCurrentWord();
        	activity.releasePlayer();
        	activity.mediaPlayer = MediaPlayer.create(activity, activity.vowelSoundIds[activity.vowelIndex]);
        	activity.mediaPlayer.start();
        	activity.highlightVowelButton();
        	break;
        case R.id.VowelButton5:
        	activity.vowelIndex = 4;
        	activity.showCurrentWord();
        	activity.releasePlayer();
        	activity.mediaPlayer = MediaPlayer.create(activity, activity.vowelSoundIds[activity.vowelIndex]);
        	activity.mediaPlayer.start();
        	activity.highlightVowelButton();
        	break;
        // Any other view id falls back to the first vowel.
        default:
        	activity.vowelIndex = 0;
        	activity.showCurrentWord();
        	activity.releasePlayer();
        	activity.mediaPlayer = MediaPlayer.create(activity, activity.vowelSoundIds[activity.vowelIndex]);
        	activity.mediaPlayer.start();
        	activity.highlightVowelButton();
        }
	}
}
