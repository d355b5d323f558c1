package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class ReplayWordSoundListener implements View.OnClickListener {
    final BasicWordSpellActivty activity;

    ReplayWordSoundListener(BasicWordSpellActivty activity) {
        this.activity = activity;
    }

    /**
     * Replays the word sound for wordIndex, releasing the previous player first so soundPlayer
     * only holds the newest one.
     */
    public void onClick(View view) {
        view.startAnimation(activity.fadeInAnim);
        //release
        activity.releaseSound();
        // create the mediaplayer
        activity.soundPlayer = MediaPlayer.create(activity,
                activity.wordSoundIds[activity.wordIndex]);
        // then call the start method to play the sound
        activity.soundPlayer.start();
    }
}
