/*
 * Drop target for the drag-and-drop matching game, attached to each of the three placements. A
 * picture dropped on the placement with its own id is accepted: the picture is hidden, the
 * placement shows its image and stops taking drops, and a coin sound plays. Once any drag ends,
 * the next and home buttons are shown.
 */
package com.gb.englishalp;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

@SuppressLint("NewApi")
class MatchingDragListener implements View.OnDragListener {
	final MatchingActivity activity;
	MatchingDragListener(MatchingActivity activity){
		this.activity = activity;
	}

	@SuppressLint("ShowToast")
	@Override
	public boolean onDrag(View v, DragEvent event) {
					// handle drag events
            switch(event.getAction()) {
            case DragEvent.ACTION_DROP:
                    // handle the drag event
                    View view = (View) event.getLocalState();
                    ImageView place = (ImageView) v;
                    // MatchingRestartListener gives each picture and its placement the same id, 0
                    // to 2, so equal ids mean a correct match.
                    if(place.getId() == view.getId()){
                    	view.setVisibility(View.INVISIBLE);
                    	// The id selects this round's entry in slotIds, and that entry selects the
                    	// image: if slotIds[1] is 7, pictureIds[7] is shown.
                    	place.setImageResource(activity.pictureIds[activity.slotIds[view.getId()]]);

                    	place.setVisibility(View.VISIBLE);
                    	// With no drag listener left, a filled placement ignores later drops.
                    	place.setOnDragListener(null);
                    	place.setAnimation(null);
    		            Toast.makeText(activity.getApplicationContext(), "The Imaage was handled.", Toast.LENGTH_LONG);
    		            //Play sound
                    	activity.stopSound();
            	        activity.player = MediaPlayer.create(activity, activity.coinSound);
            	        activity.player.start();
                    	break;
                    }
                    // a drop on the wrong placement falls through
            case DragEvent.ACTION_DRAG_ENDED:
            	activity.nextButton.setVisibility(View.VISIBLE);
        		activity.homeButton.setVisibility(View.VISIBLE);
                    break;
            default:
                    break;
            }
            // Returning true for every action, ACTION_DRAG_STARTED included, keeps this view
            // receiving the later events of each drag.
            return true;

	}


}
