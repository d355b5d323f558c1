/*
 * Runs after a delay set by PreviousImageListener to show the navigation buttons again and attach
 * the shake animation.
 */
package com.gb.englishalp;

import android.view.View;

class ShowImageRunnable implements Runnable {
    final PreviousImageListener parent;

    ShowImageRunnable(PreviousImageListener listener) {
        this.parent = listener;
    }

    @Override
    public void run() {
        parent.activity.previousButton.setVisibility(View.VISIBLE);
        parent.activity.previousButton.setVisibility(View.VISIBLE);
        // setAnimation only attaches the animation to the views; it does not start it the way
        // startAnimation does.
        parent.activity.nextButton.setAnimation(parent.activity.shakeAnim);
        parent.activity.previousButton.setAnimation(parent.activity.shakeAnim);
    }
}
