package com.gb.englishalp;

import android.media.MediaPlayer;

/**
 * After a sound ends, plays the current word sound once; the new player gets no completion
 * listener here, so it does not repeat.
 */
class AutoPlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final AlphabetActivty activity;

    AutoPlayCompletionListener(AlphabetActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer arg0) {//automatically play the sound
        //release
        activity.releaseSound();
        // create the mediaplayer
        activity.soundPlayer = MediaPlayer.create(activity,
                activity.wordSoundIds[activity.currentIndex]);
        // then call the start method to play the sound
        activity.soundPlayer.start();
    }

}
