/*
 * Runs a letter-sequence quiz: two letter images flank a blank slot, and three image buttons offer
 * candidates for the missing letter. onCreate binds the views and the Random, then calls
 * loadQuestion. loadQuestion picks the answer index into the parallel letter tables, fills the
 * flanking slots and buttons, and records in correctPosition which button (1 to 3) holds the
 * answer. onClick compares the tapped button against correctPosition: a match shows a tick,
 * reveals the letter and plays its sound, and anything else shows a cross and plays a failure
 * clip. The next button calls loadQuestion again, and all audio goes through the single
 * mediaPlayer field, released before each new clip.
 */
package com.gb.englishalp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class SequenceActivity extends Activity implements OnClickListener {

    /**
     * At most one player is held here, because every new clip is preceded by releasePlayer, which
     * stops and frees the previous one before this field is overwritten.
     */
    private MediaPlayer mediaPlayer;
    private ImageView nextButton;
    private ImageView checkImage;
    private ImageView firstResponse;
    private ImageView secondResponse;
    private ImageView thirdResponse;
    private ImageView firstSequenceImage;
    private ImageView secondSequenceImage;
    private ImageView thirdSequenceImage;
    private ImageButton firstButton;
    private ImageButton secondButton;
    private ImageButton thirdButton;
    private Random random;
    /**
     * Index of the current answer in the three parallel letter tables; loadQuestion keeps the old
     * value as previousIndex so the same letter is not asked twice in a row.
     */
    private int currentIndex = 0;
    private Toast toast = null;
    Random spareRandom = new Random();
    private int correctPosition = 0;     // 0 - correct answer is not initialized yet
    /**
     * Placeholder drawn in the middle sequence slot until the right answer is tapped, at which
     * point onClick replaces it with the answer letter.
     */
    int emptyImageResId = R.drawable.english_empty_300;

    /**
     * The three tables below are parallel, with 26 entries each: one index selects the word
     * picture, the letter picture and the letter sound of the same letter, so an entry added to
     * one must go at the same position in the others. In this file only this table's length is
     * read, to bound the random picks.
     */
    int[] wordImageIds = {
            R.drawable.a_apple,R.drawable.b_ball, R.drawable.car_trans,R.drawable.d_dog,R.drawable.e_elephant,
            R.drawable.f_fish, R.drawable.g2_grapes,R.drawable.h_horse, R.drawable.i_ice_cream, R.drawable.j_juice,
            R.drawable.k_kite,R.drawable.l_lion, R.drawable.m_mango,R.drawable.n_net, R.drawable.o_orange,
            R.drawable.p_parrot, R.drawable.q_queen,R.drawable.r_rabbit,R.drawable.s_sun, R.drawable.t_tiger,
            R.drawable.u_umbrella, R.drawable.v_van,R.drawable.w_watermelon,R.drawable.x_xylophone, R.drawable.y_yatch,
            R.drawable.z_zebra
    };

    int[] letterImageIds = {
            R.drawable.char_a,R.drawable.char_b, R.drawable.char_c,R.drawable.char_d,R.drawable.char_e,
            R.drawable.char_f, R.drawable.char_g,R.drawable.char_h, R.drawable.char_i, R.drawable.char_j,
            R.drawable.char_k,R.drawable.char_l, R.drawable.char_m,R.drawable.char_n, R.drawable.char_o,
            R.drawable.char_p, R.drawable.char_q,R.drawable.char_r,R.drawable.char_s, R.drawable.char_t,
            R.drawable.char_u, R.drawable.char_v,R.drawable.char_w,R.drawable.char_x, R.drawable.char_y,
            R.drawable.char_z
    };

    int[] letterSoundIds = {
            R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f, R.raw.g, R.raw.h, R.raw.i, R.raw.j, R.raw.k,
            R.raw.l, R.raw.m, R.raw.n, R.raw.o, R.raw.p, R.raw.q, R.raw.r, R.raw.s, R.raw.t, R.raw.u, R.raw.v,
            R.raw.w, R.raw.x, R.raw.y, R.raw.z
    };

    /**
     * Plays the sound at currentIndex; releasing first stops any clip still running, such as the
     * failure sound from an earlier wrong tap.
     */
    private void playLetterSound() {
        releasePlayer();
        mediaPlayer = MediaPlayer.create(this, letterSoundIds[currentIndex]);
        mediaPlayer.start();
    }

    /**
     * Builds one question from views and random set up in onCreate, so it must not run before
     * them. Buttons hidden after the previous correct answer are shown again, and correctPosition
     * goes back to 0 so that no tap can match until a new slot is chosen.
     */
    private void loadQuestion() {
        firstButton.setVisibility(RelativeLayout.VISIBLE);
        secondButton.setVisibility(RelativeLayout.VISIBLE);
        thirdButton.setVisibility(RelativeLayout.VISIBLE);
        correctPosition = 0;

        final int previousIndex = currentIndex;
        // nextInt(length - 1) yields 0 to 24 for 26 letters, and the loop also rejects 0, the
        // previous index and index 12, so the answer is one of 1 to 24 except 12. Staying between
        // 1 and 24 keeps currentIndex - 1 and currentIndex + 1 inside the tables; for example, 24
        // gives neighbours 23 and 25.
        do {
            currentIndex = random.nextInt(wordImageIds.length-1);
        } while (currentIndex == 0 || currentIndex == previousIndex ||currentIndex == 12);

        // Counting the twelve outcomes of nextInt(12) inside pickRandomStep, the first button gets
        // 4 of them (0 is bumped to 1), the second gets 3, and the third gets 5, because 4 and 8
        // to 11 fall to the last branch.
        final int correctImagePosition = pickRandomStep(); // 1-3 first button, 5-7 second button, otherwise third button
        // pick previous and next letters
        int previousLetter;
        int nextLetter;
        // Every branch sets the neighbours to one below and one above the answer, so the outer
        // slots always show the letters adjacent to the missing one.
        if (currentIndex == wordImageIds.length - 1) {
            previousLetter = currentIndex - 1;
            nextLetter = currentIndex + 1;
        }
        else if (currentIndex == 1) {
            previousLetter = currentIndex - 1;
            nextLetter = currentIndex + 1;
        } else {
            previousLetter = currentIndex - 1;
            nextLetter = currentIndex + 1;
        }

        // pick two wrong letters
        int wrongLetter1;
        // Draws from all 26 indices and retries on the answer or either neighbour, so this
        // distractor never repeats a letter already on screen; only three values are rejected, so
        // the loop ends quickly.
        do {
            wrongLetter1 = random.nextInt(wordImageIds.length);
        } while (wrongLetter1 == currentIndex || wrongLetter1 == previousLetter || wrongLetter1 == nextLetter);

        int wrongLetter2;
        do {
            // Same draw, but also rejecting wrongLetter1, so the three buttons always show three
            // different letters.
            wrongLetter2 = random.nextInt(wordImageIds.length);
        } while (wrongLetter2 == currentIndex || wrongLetter2 == previousLetter || wrongLetter2 == nextLetter || wrongLetter2 == wrongLetter1);

        firstSequenceImage.setImageResource(letterImageIds[previousLetter]);
        secondSequenceImage.setImageResource(emptyImageResId);
        thirdSequenceImage.setImageResource(letterImageIds[nextLetter]);

        // Puts the answer on the button chosen by the step value and records that button's number
        // in correctPosition for onClick to compare against. The two distractors fill the other
        // buttons, and wrongLetter2 moves to the first button when the answer goes last.
        if(correctImagePosition < 4) {
            firstButton.setImageResource(letterImageIds[currentIndex]);
            correctPosition = 1;
            secondButton.setImageResource(letterImageIds[wrongLetter1]);
            thirdButton.setImageResource(letterImageIds[wrongLetter2]);
        } else if (correctImagePosition > 4 && correctImagePosition < 8) {
            firstButton.setImageResource(letterImageIds[wrongLetter1]);
            secondButton.setImageResource(letterImageIds[currentIndex]);
            correctPosition = 2;
            thirdButton.setImageResource(letterImageIds[wrongLetter2]);
        } else {
            firstButton.setImageResource(letterImageIds[wrongLetter2]);
            secondButton.setImageResource(letterImageIds[wrongLetter1]);
            thirdButton.setImageResource(letterImageIds[currentIndex]);
            correctPosition = 3;
        }
    }

    /**
     * Returns 1 to 11: nextInt(12) gives 0 to 11, and 0 is bumped to 1, so zero never reaches the
     * caller.
     */
    private int pickRandomStep () {
        int randomStep = random.nextInt(12);
        if (randomStep == 0) {
            return ++randomStep;
        }
        return randomStep;
    }

    /**
     * Does nothing when no player is held; nulling the field after release keeps a second call
     * from touching a released player.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Starts a fresh question and hides all feedback, including the next button itself, so
        // next reappears only after the next correct answer.
        if (v.getId() == R.id.next) {
            loadQuestion();
            nextButton.setVisibility(RelativeLayout.INVISIBLE);
            firstResponse.setVisibility(RelativeLayout.INVISIBLE);
            secondResponse.setVisibility(RelativeLayout.INVISIBLE);
            thirdResponse.setVisibility(RelativeLayout.INVISIBLE);
            checkImage.setVisibility(RelativeLayout.INVISIBLE);

        } else {
            // Each answer button follows the same pattern with its own slot number 1 to 3. Next is
            // hidden first and shown again only on a match, and a match also hides the other two
            // buttons and their marks and fills the blank slot with the answer letter. A mismatch
            // only shows this button's cross, leaving the other buttons in place so the user can
            // tap again.
            if (v.getId() == R.id.btn0) {
                nextButton.setVisibility(RelativeLayout.INVISIBLE);
                checkImage.setVisibility(RelativeLayout.VISIBLE);
                if (correctPosition == 1) {
                    checkImage.setImageResource(R.drawable.icon_correct);
                    firstResponse.setImageResource(R.drawable.icon_tick);
                    firstResponse.setVisibility(RelativeLayout.VISIBLE);
                    nextButton.setVisibility(RelativeLayout.VISIBLE);
                    playLetterSound();
                    secondButton.setVisibility(RelativeLayout.INVISIBLE);
                    thirdButton.setVisibility(RelativeLayout.INVISIBLE);
                    secondResponse.setVisibility(RelativeLayout.INVISIBLE);
                    thirdResponse.setVisibility(RelativeLayout.INVISIBLE);
                    secondSequenceImage.setImageResource(letterImageIds[currentIndex]);
                } else {
                    checkImage.setImageResource(R.drawable.icon_wrong);
                    firstResponse.setImageResource(R.drawable.icon_cross);
                    firstResponse.setVisibility(RelativeLayout.VISIBLE);
                    // The failure clip goes through the same mediaPlayer field, so the old player
                    // is released first, as with any other clip.
                    releasePlayer();
                    mediaPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
                    mediaPlayer.start();
                }
            } else if (v.getId() == R.id.btn1) {
                nextButton.setVisibility(RelativeLayout.INVISIBLE);
                checkImage.setVisibility(RelativeLayout.VISIBLE);
                if (correctPosition == 2) {
                    checkImage.setImageResource(R.drawable.icon_correct);
                    secondResponse.setImageResource(R.drawable.icon_tick);
                    secondResponse.setVisibility(RelativeLayout.VISIBLE);
                    nextButton.setVisibility(RelativeLayout.VISIBLE);
                    playLetterSound();
                    firstButton.setVisibility(RelativeLayout.INVISIBLE);
                    thirdButton.setVisibility(RelativeLayout.INVISIBLE);
                    firstResponse.setVisibility(RelativeLayout.INVISIBLE);
                    thirdResponse.setVisibility(RelativeLayout.INVISIBLE);
                    secondSequenceImage.setImageResource(letterImageIds[currentIndex]);
                } else {
                    checkImage.setImageResource(R.drawable.icon_wrong);
                    secondResponse.setImageResource(R.drawable.icon_cross);
                    secondResponse.setVisibility(RelativeLayout.VISIBLE);
                    releasePlayer();
                    mediaPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
                    mediaPlayer.start();
                }
            } else if (v.getId() == R.id.btn2) {
                nextButton.setVisibility(RelativeLayout.INVISIBLE);
                checkImage.setVisibility(RelativeLayout.VISIBLE);
                if (correctPosition == 3) {
                    checkImage.setImageResource(R.drawable.icon_correct);
                    thirdResponse.setImageResource(R.drawable.icon_tick);
                    thirdResponse.setVisibility(RelativeLayout.VISIBLE);
                    nextButton.setVisibility(RelativeLayout.VISIBLE);
                    playLetterSound();
                    firstButton.setVisibility(RelativeLayout.INVISIBLE);
                    secondButton.setVisibility(RelativeLayout.INVISIBLE);
                    firstResponse.setVisibility(RelativeLayout.INVISIBLE);
                    secondResponse.setVisibility(RelativeLayout.INVISIBLE);
                    secondSequenceImage.setImageResource(letterImageIds[currentIndex]);
                } else {
                    checkImage.setImageResource(R.drawable.icon_wrong);
                    thirdResponse.setImageResource(R.drawable.icon_cross);
                    thirdResponse.setVisibility(RelativeLayout.VISIBLE);
                    releasePlayer();
                    mediaPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
                    mediaPlayer.start();
                }
            }
        }

    }

    @SuppressLint("ShowToast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, otherwise those lookups
        // return null.
        setContentView(R.layout.sequence_alphabet);

        AdView mAdView;
        mAdView = (AdView) findViewById(R.id.adView);

        mAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

        toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        firstResponse = (ImageView) findViewById(R.id.response0);
        secondResponse = (ImageView) findViewById(R.id.response1);
        thirdResponse = (ImageView) findViewById(R.id.response2);
        firstSequenceImage = (ImageView) findViewById(R.id.sequenceImage1);
        secondSequenceImage = (ImageView) findViewById(R.id.sequenceImage2);
        thirdSequenceImage = (ImageView) findViewById(R.id.sequenceImage3);
        firstButton = (ImageButton) findViewById(R.id.btn0);
        secondButton = (ImageButton) findViewById(R.id.btn1);
        thirdButton = (ImageButton) findViewById(R.id.btn2);
        checkImage = (ImageView) findViewById(R.id.check);
        nextButton = (ImageView) findViewById(R.id.next);

        // A single listener, this activity, serves all four controls; onClick tells them apart by
        // view id.
        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // random must exist before loadQuestion, which draws from it.
        random = new Random();

        // The first question starts with next and all feedback hidden, the same state the next
        // button's click leaves behind.
        loadQuestion();
        nextButton.setVisibility(RelativeLayout.INVISIBLE);
        firstResponse.setVisibility(RelativeLayout.INVISIBLE);
        secondResponse.setVisibility(RelativeLayout.INVISIBLE);
        thirdResponse.setVisibility(RelativeLayout.INVISIBLE);
        checkImage.setVisibility(RelativeLayout.INVISIBLE);

    }

    @Override
    protected void onDestroy() {
        // Cancels the toast and frees any clip still held before the activity is torn down.
        toast.cancel();
        releasePlayer();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Cancels the toast once the screen is no longer visible; the player is not released here,
        // only in onDestroy.
        super.onStop();
        toast.cancel();
    }
}
