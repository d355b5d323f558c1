package com.gb.englishalp;

import android.view.View;

/**
 * Reverses AnswerRevealListener: shows both buttons with a shake and reattaches the activity's
 * nextListener, which that listener had cleared from the image.
 */
class RestoreAnswerViewsRunnable implements Runnable {
    final AnswerRevealListener parent;

    RestoreAnswerViewsRunnable(AnswerRevealListener listener) {
        this.parent = listener;
    }

    @Override
    public void run() {
        //make next and previous buttons visible
        parent.activity.nextButton.setVisibility(View.VISIBLE);
        parent.activity.previousButton.setVisibility(View.VISIBLE);

        //shake the next and previous buttons
        parent.activity.nextButton.startAnimation(parent.activity.shakeAnim);
        parent.activity.previousButton.startAnimation(parent.activity.shakeAnim);

        //set OnClickListener again after answer selected before
        parent.activity.changeImage.setOnClickListener(parent.activity.nextListener);
    }
}
