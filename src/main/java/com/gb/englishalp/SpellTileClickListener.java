package com.gb.englishalp;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

/**
 * Handles a tap on a letter tile. A tap is correct only when the tile's view id equals the id
 * expected at position spelledCount of the current word, so tiles must be tapped in spelling
 * order.
 */
class SpellTileClickListener implements View.OnClickListener {
    final BasicWordSpellActivty activity;

    SpellTileClickListener(BasicWordSpellActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A wrong tile only plays the hit sound; spelledCount and the tile stay unchanged.
        view.startAnimation(activity.fadeInAnim);
        //get the selected button
        ImageView tile = (ImageView) view;
        //first check if right, find the letter in the ID array
        if (tile.getId() == activity.spellingImageIds[activity.wordIndex][activity.spelledCount]) {
            //correct, play correct letter sound
            //release
            activity.releaseSound();
            // create the mediaplayer
            activity.soundPlayer = MediaPlayer.create(activity,
                    activity.spellingSoundIds[activity.wordIndex][activity.spelledCount]);
            // then call the start method to play the sound
            activity.soundPlayer.start();
            //disable
            tile.setClickable(false);
            //remove animation
            tile.setAnimation(null);
            //set tile not visible
            tile.setVisibility(View.INVISIBLE);
            //append to textview
            activity.spelledWordText.append(activity.spellingWords[activity.wordIndex][activity.spelledCount]);
            //increment spelledCount
            activity.spelledCount++;
            //if reached ending of word, show the navigation buttons
            if (activity.spelledCount == activity.spellingImageIds[activity.wordIndex].length) {
                // Each correct tap hides its tile and advances spelledCount by one, so reaching
                // the row length means the word is complete. Releasing the player after the 700 ms
                // pause ends the final letter sound before the word sound starts.
                try {
                    //slight delay before the buttons appear
                    Thread.sleep(700L);
                    //enable buttons
                    activity.nextButton.setVisibility(View.VISIBLE);
                    activity.nextButton.startAnimation(activity.fadeInContAnim);
                    activity.previousButton.setVisibility(View.VISIBLE);
                    activity.previousButton.startAnimation(activity.fadeInContAnim);
                    //correct spell sound
                    //release
                    activity.releaseSound();
                    // create the mediaplayer
                    activity.soundPlayer = MediaPlayer.create(activity,
                            activity.wordSoundIds[activity.wordIndex]);
                    // then call the start method to play the sound
                    activity.soundPlayer.start();
                } catch (InterruptedException e) {
                    // If the pause is interrupted, the buttons stay hidden and the word sound is
                    // not played.
                    e.printStackTrace();
                }
            }
            //animate the textview if changed
            activity.spelledWordText.startAnimation(activity.fadeIn5xAnim);
        } else {
            //drop/fall sound for incorrect
            //release
            activity.releaseSound();
            // create the mediaplayer
            activity.soundPlayer = MediaPlayer.create(activity,
                    R.raw.hit);
            // then call the start method to play the sound
            activity.soundPlayer.start();
        }
    }
}
