package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Same behaviour as PlayImageSoundListener2: fade in, release the old player, then play the letter
 * sound at the current index.
 */
class PlayImageSoundListener3 implements View.OnClickListener {
    final AlphabetActivty activity;

    PlayImageSoundListener3(AlphabetActivty aa) {
        activity = aa;
    }

    @Override
    public void onClick(View view) {
        //animate the image
        view.startAnimation(activity.fadeInAnim);
        //release the sound
        activity.releaseSound();
        //set the letter sound as the source
        activity.soundPlayer = MediaPlayer.create(activity,
                activity.charSoundIds[activity.currentIndex]);
        //start playback
        activity.soundPlayer.start();
    }
}
