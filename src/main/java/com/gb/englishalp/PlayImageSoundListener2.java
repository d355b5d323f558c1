/*
 * Plays the current letter's sound with a fade-in animation when the view is tapped.
 */
package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class PlayImageSoundListener2 implements View.OnClickListener {
    final AlphabetActivty activity;

    PlayImageSoundListener2(AlphabetActivty aa) {
        activity = aa;
    }

    public void onClick(View view) {
        view.startAnimation(activity.fadeInAnim);
        // Frees the previous player before creating a new one.
        activity.releaseSound();
        activity.soundPlayer = MediaPlayer.create(activity,
                activity.charSoundIds[activity.currentIndex]);
        activity.soundPlayer.start();
    }
}
