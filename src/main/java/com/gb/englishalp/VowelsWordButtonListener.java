/*
 * Handles the five word buttons of the vowel screen. The first three characters of the button
 * label go into the three letter fields. The button id then picks a word column, WordButton1 to
 * WordButton5 giving 0 to 4, within the current vowel. That word's picture is shown, wordIndex is
 * set and the word's sound plays.
 */
package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

class VowelsWordButtonListener implements View.OnClickListener {
	final VowelsActivity activity ;
	VowelsWordButtonListener(VowelsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		view.startAnimation(activity.fadeInAnimation);
		// The label must have at least three characters, or charAt throws. A label "cat" yields
		// "c", "a" and "t".
		String text = (String) ((Button)view).getText();
		String firstWord = ""+text.charAt(0);
		String secondWord = ""+text.charAt(1);
		String thirdWord = ""+text.charAt(2);
		activity.firstTextChar.setText(firstWord);
		activity.secondTextChar.setText(secondWord);
		activity.thirdTextChar.setText(thirdWord);
		
		// Prepare players
		
		switch(view.getId()){
		case R.id.WordButton1:activity.changeImage.setImageResource(activity.vowelImageIds[activity.vowelIndex][0]);
		activity.wordIndex = 0;
		// The old player is released before a new one replaces it.
		activity.releasePlayer();
		activity.mediaPlayer = MediaPlayer.create(activity, activity.wordSoundIds[activity.vowelIndex][0]);
		activity.mediaPlayer.start();
		break;
		case R.id.WordButton5:activity.changeImage.setImageResource(activity.vowelImageIds[activity.vowelIndex][4]);
		activity.wordIndex = 4;
		activity.releasePlayer();
		activity.mediaPlayer = MediaPlayer.create(activity, activity.wordSoundIds[activity.vowelIndex][4]);
		activity.mediaPlayer.start();
		break;
		case R.id.WordButton2:activity.changeImage.setImageResource(activity.vowelImageIds[activity.vowelIndex][1]);
		activity.wordIndex = 1;
		activity.releasePlayer();
		activity.mediaPlayer = MediaPlayer.create(activity, activity.wordSoundIds[activity.vowelIndex][1]);
		activity.mediaPlayer.start();
		break;
		case R.id.WordButton3:activity.changeImage.setImageResource(activity.vowelImageIds[activity.vowelIndex][2]);
		activity.wordIndex = 2;
		activity.releasePlayer();
		activity.mediaPlayer = MediaPlayer.create(activity, activity.wordSoundIds[activity.vowelIndex][2]);
		activity.mediaPlayer.start();
		break;
		case R.id.WordButton4:activity.changeImage.setImageResource(activity.vowelImageIds[activity.vowelIndex][3]);
		activity.wordIndex = 3;
		activity.releasePlayer();
		activity.mediaPlayer = MediaPlayer.create(activity, activity.wordSoundIds[activity.vowelIndex][3]);
		activity.mediaPlayer.start();
		break;
		// Any other id falls back to column 0.
		default:activity.changeImage.setImageResource(activity.vowelImageIds[activity.vowelIndex][0]);
		activity.wordIndex = 0;
		activity.releasePlayer();
        activity.mediaPlayer = MediaPlayer.create(activity, activity.wordSoundIds[activity.vowelIndex][0]);
		activity.mediaPlayer.start();
		}
	}
}
