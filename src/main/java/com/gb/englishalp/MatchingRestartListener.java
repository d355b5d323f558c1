/*
 * Starts a new round of the drag-and-drop matching game. It picks three picture indexes at random,
 * resets the round's counters and slot flags, and hides the navigation buttons. It then loads the
 * pictures, empty placements and letter images for the chosen indexes. Last, it attaches fresh
 * touch and drag listeners and gives ids 0, 1 and 2 to the pictures and placements.
 */
package com.gb.englishalp;

import android.view.View;

class MatchingRestartListener implements View.OnClickListener {
	final MatchingActivity activity;
	MatchingRestartListener (MatchingActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// Each returned index is copied into slotIds at the same position. The image lookups below
		// read slotIds[0] to [2], so three must come back.
		int[] indexes = MatchingActivity.pickRandomSorted(activity.indexes, 3);

		System.out.println("Random noubers"+indexes.length);

		for(int i = 0; i < indexes.length; i++){
			activity.slotIds[i]= indexes[i];
		}

		activity.matchCount = 0;
		activity.slot1Filled = false;
		activity.slot2Filled = false;
		activity.slot3Filled = false;
		activity.picture1.setVisibility(View.VISIBLE);
		activity.picture2.setVisibility(View.VISIBLE);
		activity.picture3.setVisibility(View.VISIBLE);

		// Both buttons stay hidden until MatchingDragListener shows them at the end of a drag.
		activity.nextButton.setVisibility(View.INVISIBLE);
		activity.homeButton.setVisibility(View.INVISIBLE);

		activity.placement1.setImageResource(activity.emptyImage);
		activity.placement2.setImageResource(activity.emptyImage);
		activity.placement3.setImageResource(activity.emptyImage);

		// Pictures and letter images use the same slotIds entry, so picture n and word n belong
		// together.
		activity.picture1.setImageResource(activity.pictureIds[activity.slotIds[0]]);
		activity.picture2.setImageResource(activity.pictureIds[activity.slotIds[1]]);
		activity.picture3.setImageResource(activity.pictureIds[activity.slotIds[2]]);

		activity.word1.setImageResource(activity.charImageIds[activity.slotIds[0]]);
		activity.word2.setImageResource(activity.charImageIds[activity.slotIds[1]]);
		activity.word3.setImageResource(activity.charImageIds[activity.slotIds[2]]);

		// The ids set here are what MatchingDragListener compares and uses to index slotIds, so
		// picture n and placement n must keep the same id.
		activity.picture1.setOnTouchListener(new MatchingTouchListener(activity));

		activity.picture1.setId(0);
		activity.picture2.setOnTouchListener(new MatchingTouchListener(activity));
		activity.picture2.setId(1);
		activity.picture3.setOnTouchListener(new MatchingTouchListener(activity));
		activity.picture3.setId(2);

		// New drag listeners restore placements that a correct drop detached in the last round.
		activity.placement1.setOnDragListener(new MatchingDragListener(activity));
		activity.placement1.setId(0);

		activity.placement2.setOnDragListener(new MatchingDragListener(activity));
		activity.placement2.setId(1);

		activity.placement3.setOnDragListener(new MatchingDragListener(activity));
		activity.placement3.setId(2);
	}

}
