/*
 * Plays the current item's word sound with a jump animation when the picture is tapped.
 */
package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;

class PlayImageSoundListener implements View.OnClickListener {
    final AlphabetActivty activity;

    PlayImageSoundListener(AlphabetActivty aa) {
        activity = aa;
    }

    public void onClick(View view) {
        view.startAnimation(activity.jumpAnim);
        // Frees the previous player before creating a new one.
        activity.releaseSound();
        activity.soundPlayer = MediaPlayer.create(activity,
                activity.wordSoundIds[activity.currentIndex]);
        activity.soundPlayer.start();
    }
}
