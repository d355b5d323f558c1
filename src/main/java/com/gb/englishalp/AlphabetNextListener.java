/*
 * Click handler that moves the alphabet screen to the next picture, wrapping after the last one,
 * then schedules an AlphabetFlipTask on the clicked view.
 */
package com.gb.englishalp;

import android.view.View;

class AlphabetNextListener implements View.OnClickListener {
	final AlphabetActivty activity;
	AlphabetNextListener(AlphabetActivty activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		v.startAnimation(activity.fadeInAnim);
		activity.currentIndex++;
		// The modulo wraps the index, so with 26 pictures index 25 becomes 0 rather than running
		// past the array.
		activity.currentIndex %= activity.pictureIds.length;
		activity.showItem();
		v.postDelayed(new AlphabetFlipTask(this), 2000);
	}
}
