/*
 * Moves the word-spelling screen forward by one word, wrapping from the last word to the first,
 * after hiding the navigation buttons.
 */
package com.gb.englishalp;

import android.view.View;

class NextWordListener implements View.OnClickListener {
    final BasicWordSpellActivty activity;

    NextWordListener(BasicWordSpellActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //hide the navigation buttons
        activity.nextButton.setVisibility(View.INVISIBLE);
        activity.previousButton.setVisibility(View.INVISIBLE);
        // Clears any animation still attached to the buttons.
        activity.nextButton.setAnimation(null);
        activity.previousButton.setAnimation(null);

        //move to nextword
        activity.wordIndex++;//increment word index
        //circular logic
        activity.wordIndex = activity.wordIndex % activity.wordPictureIds.length;
        //display
        activity.showWord();
    }
}
