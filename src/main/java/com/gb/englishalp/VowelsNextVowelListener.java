/*
 * Moves to the next vowel, starting at its first word, then redraws the word and highlights the
 * vowel's button.
 */
package com.gb.englishalp;

import android.view.View;

class VowelsNextVowelListener implements View.OnClickListener {
	final VowelsActivity activity;
	VowelsNextVowelListener(VowelsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// On a click move to the next index
		v.startAnimation(activity.fadeInAnimation);
		activity.vowelIndex++;
		// Resetting to 0 keeps wordIndex in range for the new vowel's arrays.
		activity.wordIndex = 0;
		activity.vowelIndex %=activity.vowelNames.length;
		activity.showCurrentWord();
		activity.highlightVowelButton();
	}

}
