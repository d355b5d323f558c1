package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class ReplayWordSoundListener2 implements View.OnClickListener {
    final BasicWordSpellActivty activity;

    ReplayWordSoundListener2(BasicWordSpellActivty activity) {
        this.activity = activity;
    }

    /**
     * Same behaviour as ReplayWordSoundListener: fade in, release the old player, then replay the
     * current word sound.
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
