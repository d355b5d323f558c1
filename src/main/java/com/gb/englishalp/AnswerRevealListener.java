package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class AnswerRevealListener implements View.OnClickListener {
    final AlphabetActivty activity;

    AnswerRevealListener(AlphabetActivty aa) {
        activity = aa;
    }

    /**
     * Hides the navigation buttons and detaches the image's click listener while the letter sound
     * plays, so it cannot be tapped to move on; RestoreAnswerViewsRunnable undoes both after 1.2
     * seconds.
     */
    public void onClick(View view) {
        //make next and previous buttons invisible
        activity.nextButton.setVisibility(View.INVISIBLE);
        activity.previousButton.setVisibility(View.INVISIBLE);
        activity.changeImage.setOnClickListener(null);
        //animate the image for selecting
        view.startAnimation(activity.jumpAnim);
        //release the sound
        activity.releaseSound();
        //set the letter sound as the source
        activity.soundPlayer = MediaPlayer.create(activity,
                activity.charSoundIds[activity.currentIndex]);
        //start playback
        activity.soundPlayer.start();
        // wait for 1.2 seconds and then change views back
        view.postDelayed(new RestoreAnswerViewsRunnable(this), 1200L);
    }
}
