/*
 * Moves the word-spelling screen back by one word, wrapping from the first word to the last, after
 * hiding the navigation buttons.
 */
package com.gb.englishalp;

import android.view.View;

class PreviousWordListener implements View.OnClickListener {
    final BasicWordSpellActivty activity;

    PreviousWordListener(BasicWordSpellActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //hide the navigation buttons
        activity.nextButton.setVisibility(View.INVISIBLE);
        activity.previousButton.setVisibility(View.INVISIBLE);
        activity.nextButton.setAnimation(null);
        // Clears any animation still attached to the buttons.
        activity.previousButton.setAnimation(null);

        //move to the previous word
        activity.wordIndex--;//decrement word index
        //circular logic
        activity.wordIndex = (activity.wordIndex + activity.wordPictureIds.length) % activity.wordPictureIds.length;
        //display
        activity.showWord();
    }
}
