/*
 * Tap-based matching game for devices without drag and drop. Cards must be tapped in slot order,
 * and a card matches a slot when their ids are equal. A correct tap hides the card, fills the slot
 * with its picture, stops that slot's animation, starts the next slot's fade and plays the card's
 * sound. Any other tap plays an error sound. Filling the third slot shows the navigation buttons.
 */
package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class OldMoveCardClickListener implements View.OnClickListener {
	
	final MatchingOldMoveActivity activity;
	
	OldMoveCardClickListener(MatchingOldMoveActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View view) {
			view.startAnimation(activity.fadeInAnim);
			// The card's id also indexes pictureIds and soundIds, so each card id must be a valid
			// index into both.
			if(view.getId() == activity.placement1.getId()){
				view.setVisibility(View.INVISIBLE);
				activity.placement1.setImageResource(activity.pictureIds[view.getId()]);
				activity.placement1.setAnimation(null);
				activity.placement2.startAnimation(activity.fadeInContAnim);
				activity.slot1Checked = true;
				//Play sound
				activity.stopSound();
		        activity.player = MediaPlayer.create(activity, activity.soundIds[view.getId()]);
		        activity.player.start();
				
				
			}else if(view.getId() == activity.placement2.getId() && activity.slot1Checked){
				view.setVisibility(View.INVISIBLE);
				activity.placement2.setImageResource(activity.pictureIds[view.getId()]);
				activity.placement2.setAnimation(null);
				activity.placement3.startAnimation(activity.fadeInContAnim);
				activity.slot2Checked = true;
				//Play sound
				activity.stopSound();
		        activity.player = MediaPlayer.create(activity, activity.soundIds[view.getId()]);
		        activity.player.start();
				
				
			}else if(view.getId() == activity.placement3.getId() && activity.slot2Checked){
				view.setVisibility(View.INVISIBLE);
				activity.placement3.setImageResource(activity.pictureIds[view.getId()]);
				activity.placement3.setAnimation(null);
				activity.slot3Checked = true;
				//Play sound
				activity.stopSound();
		        activity.player = MediaPlayer.create(activity, activity.soundIds[view.getId()]);
		        activity.player.start();
				// All three flags set means the round is done, so the cards are hidden and next
				// and home appear.
				if(activity.slot1Checked && activity.slot2Checked & activity.slot3Checked){
					//Make pictures invisible
					activity.picture1.setVisibility(View.INVISIBLE);
					activity.picture2.setVisibility(View.INVISIBLE);
					activity.picture3.setVisibility(View.INVISIBLE);
					
					activity.nextButton.setVisibility(View.VISIBLE);
					activity.homeButton.setVisibility(View.VISIBLE);
				}
				
				
			}else{
				//play solve error sound
				activity.stopSound();
		        // Wrong or out-of-order taps play this fixed error sound and change no state.
		        activity.player = MediaPlayer.create(activity, R.raw.noirenex_game_over);
		        activity.player.start();
			}
	}
}
