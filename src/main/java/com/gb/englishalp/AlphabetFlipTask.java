/*
 * Runnable posted by AlphabetNextListener two seconds after a click; it makes the previous button
 * visible and attaches the activity's shared shake animation to both navigation buttons.
 */
package com.gb.englishalp;

import android.view.View;

class AlphabetFlipTask implements Runnable{
	final AlphabetNextListener owner;

	AlphabetFlipTask(AlphabetNextListener owner){
		this.owner = owner;
	}
	@Override
	public void run (){
		owner.activity.previousButton.setVisibility(View.VISIBLE);
		owner.activity.previousButton.setVisibility(View.VISIBLE);

		owner.activity.nextButton.setAnimation(owner.activity.shakeAnim);
		owner.activity.previousButton.setAnimation(owner.activity.shakeAnim);
		}
}
