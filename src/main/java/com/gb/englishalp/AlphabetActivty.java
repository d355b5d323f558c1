/*
 * Shows one letter at a time: a letter image, a picture for a word starting with it, an "A-a"
 * style label and the word, and plays the letter's sound. All display data sits in parallel tables
 * indexed by currentIndex, so entry n of each table belongs to the same letter, and showItem
 * renders whichever entry currentIndex names. onCreate takes the starting index from saved state
 * or from the launching intent's "imageNumber" extra, looks up the views, attaches listener
 * objects built with this activity, then calls showItem. A single MediaPlayer is kept, and
 * releaseSound frees it before each new sound and when the activity is destroyed.
 */
package com.gb.englishalp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.gb.englishalp.util.BitmapDecoder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AlphabetActivty extends Activity {
	private ImageView homeButton;


    private ImageView drawButton;
    private ImageView pictureView;

    /**
     * Last decoded bitmaps for the letter and the picture; each showItem call overwrites both
     * before handing them to the image views.
     */
    private Bitmap letterBitmap,pictureBitmap;


    private TextView charText;
    private TextView wordText;


	ImageView changeImage;
    /**
     * Holds the one sound in progress; it is null before the first showItem call and after
     * releaseSound.
     */
    MediaPlayer soundPlayer;

	ImageView nextButton;
	ImageView previousButton;

	Animation jumpAnim;
    Animation fadeInAnim;
	Animation shakeAnim;
    private Animation slideAnim;

	/**
	 * Position in every table below, from 0 for A to 25 for Z; showItem indexes the tables with it
	 * directly, so anything that changes it must keep it in that range.
	 */
	int currentIndex = 0;

    /**
     * Same A-to-Z order as charImageIds, charSoundIds, wordSoundIds, wordNames and letterLabels,
     * all with 26 entries; adding or removing an entry in one table without the others shifts
     * every later letter out of step.
     */
    int[] pictureIds = {
        R.drawable.a_apple,
        R.drawable.b_ball,
        R.drawable.car_trans,
        R.drawable.d_dog,
        R.drawable.e_elephant,

        R.drawable.f_fish,
        R.drawable.g2_grapes,
        R.drawable.h_horse,
        R.drawable.i_ice_cream,
        R.drawable.j_juice,

        R.drawable.k_kite,
        R.drawable.l_lion,
        R.drawable.m_mango,
        R.drawable.n_net,
        R.drawable.o_orange,

        R.drawable.p_parrot,
        R.drawable.q_queen,
        R.drawable.r_rabbit,
        R.drawable.s_sun,
        R.drawable.t_tiger,

        R.drawable.u_umbrella,
        R.drawable.v_van,
        R.drawable.w_watermelon,
        R.drawable.x_xylophone,
        R.drawable.y_yatch,

        R.drawable.z_zebra
    };

    int[] charImageIds = {
            R.drawable.char_a,
            R.drawable.char_b,
            R.drawable.char_c,
            R.drawable.char_d,
            R.drawable.char_e,

            R.drawable.char_f,
            R.drawable.char_g,
            R.drawable.char_h,
            R.drawable.char_i,
            R.drawable.char_j,

            R.drawable.char_k,
            R.drawable.char_l,
            R.drawable.char_m,
            R.drawable.char_n,
            R.drawable.char_o,

            R.drawable.char_p,
            R.drawable.char_q,
            R.drawable.char_r,
            R.drawable.char_s,
            R.drawable.char_t,

            R.drawable.char_u,
            R.drawable.char_v,
            R.drawable.char_w,
            R.drawable.char_x,
            R.drawable.char_y,

            R.drawable.char_z
    };

    /**
     * showItem plays entry currentIndex of this table each time a letter is shown.
     */
    int[] charSoundIds={
            R.raw.a,
            R.raw.b,
            R.raw.c,
            R.raw.d,
            R.raw.e,

            R.raw.f,
            R.raw.g,
            R.raw.h,
            R.raw.i,
            R.raw.j,

            R.raw.k,
            R.raw.l,
            R.raw.m,
            R.raw.n,
            R.raw.o,

            R.raw.p,
            R.raw.q,
            R.raw.r,
            R.raw.s,
            R.raw.t,

            R.raw.u,
            R.raw.v,
            R.raw.w,
            R.raw.x,
            R.raw.y,

            R.raw.z
    };

    int[] wordSoundIds={
            R.raw.a0__apple,
            R.raw.b0__ball_f,
            R.raw.c0__car,
            R.raw.d0__dog,
            R.raw.e0__elephant,

            R.raw.f0_fish,
            R.raw.g2_grape,
            R.raw.h0__horse,
            R.raw.i0__ice_cream,
            R.raw.j0__juice,

            R.raw.k0_kite,
            R.raw.l0__lion,
            R.raw.m0_mango,
            R.raw.n0_net,
            R.raw.o0__orange,

            R.raw.p0_parrot,
            R.raw.q0__queen,
            R.raw.r0__rabbit,
            R.raw.s0_sun,
            R.raw.t0__tiger,

            R.raw.u0__umbrella,
            R.raw.v0_van,
            R.raw.w0_watermelon,
            R.raw.x0__xylophone,
            R.raw.y0__yacht,

            R.raw.z0__zebra
    };

    /**
     * Captions for wordText, matching pictureIds entry for entry: index 8 gives "Ice cream" beside
     * the ice cream picture.
     */
    String wordNames[]= {
        "Apple",
        "Ball",
        "Car",
        "Dog",
        "Elephant",

        "Fish",
        "Grapes",
        "Horse",
        "Ice cream",
        "Juice",

        "Kite",
        "Lion",
        "Mango",
        "Net",
        "Orange",

        "Parrot",
        "Queen",
        "Rabbit",
        "Sun",
        "Tiger",

        "Umbrella",
        "Van",
        "Watermelon",
        "Xylophone",
        "Yatch",

        "Zebra"
    };

    /**
     * Labels for charText; index 0 yields "A-a".
     */
    String letterLabels[]={
            "A-a",
            "B-b",
            "C-c",
            "D-d",
            "E-e",

            "F-f",
            "G-g",
            "H-h",
            "I-i",
            "J-j",

            "K-k",
            "L-l",
            "M-m",
            "N-n",
            "O-o",

            "P-p",
            "Q-q",
            "R-r",
            "S-s",
            "T-t",

            "U-u",
            "V-v",
            "W-w",
            "X-x",
            "Y-y",

            "Z-z"
    };

	/**
	 * Renders the entry at currentIndex: hides the arrows, decodes both bitmaps, starts the
	 * letter's jump animation and the picture's fade-in, sets both captions, then swaps in a fresh
	 * MediaPlayer for the letter sound. The arrows are made visible and shaken only after all of
	 * that, so they return together with the new content.
	 */
	final void showItem() {
        nextButton.setVisibility(View.INVISIBLE);
        previousButton.setVisibility(View.INVISIBLE);

        // Clears any animation left on the letter view by the previous call before the new one is
        // started.
        changeImage.setAnimation(null);
        letterBitmap = BitmapFactory.decodeResource(getResources(), charImageIds[currentIndex]);
        if (letterBitmap == null) {//if decoding fails, decode a downscaled copy
            letterBitmap=BitmapDecoder.decodeSampledBitmap(getResources(), charImageIds[currentIndex],350,350);
        }

        pictureBitmap = BitmapFactory.decodeResource(getResources(), pictureIds[currentIndex]);
        if (pictureBitmap == null) {//if decoding fails, decode a downscaled copy
            pictureBitmap=BitmapDecoder.decodeSampledBitmap(getResources(), pictureIds[currentIndex],350,350);
        }

		changeImage.setImageBitmap(letterBitmap);
		changeImage.startAnimation(jumpAnim);
        pictureView.setImageBitmap(pictureBitmap);
        pictureView.setAnimation(fadeInAnim);

        charText.setText(letterLabels[currentIndex]);
        wordText.setText(wordNames[currentIndex]);
        // The previous letter's player is released first; creating the new one without this would
        // leave the old one playing and holding its resources.
        releaseSound();
        soundPlayer = MediaPlayer.create(AlphabetActivty.this, charSoundIds[currentIndex]);
        soundPlayer.start();
        // Registered right after start, so it fires when this letter's clip finishes.
        soundPlayer.setOnCompletionListener(new AutoPlayCompletionListener(this));
        nextButton.setVisibility(View.VISIBLE);
        previousButton.setVisibility(View.VISIBLE);

        // Both arrows share one shakeAnim instance and run it together.
        nextButton.startAnimation(shakeAnim);
        previousButton.startAnimation(shakeAnim);

	}

	/**
	 * Stops and frees the player, then nulls the field so a second call, or a call before any
	 * player exists, does nothing.
	 */
	final void releaseSound(){
		if (soundPlayer != null) {
			soundPlayer.stop();
			soundPlayer.release();
			soundPlayer=null;
		}		
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "imageNumber" key that onCreate reads back, so a recreated
        // activity, e.g. after a rotation, returns to the letter the user had reached.
        outState.putInt("imageNumber", currentIndex);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Created at field initialisation with this activity, so the listener objects exist before
     * onCreate attaches them.
     */
    View.OnClickListener nextListener =new AlphabetNextListener(this);

	View.OnClickListener previousListener =new PreviousImageListener(this);

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alphabet_page_new);

		// Saved state takes priority over the intent, so after recreation the reached letter is
		// restored rather than the launch letter.
		if(savedInstanceState!=null){
			currentIndex=savedInstanceState.getInt("imageNumber");
		}else{//no saved state, read the index from the launching intent
			Bundle bundle=getIntent().getExtras();
			if(bundle!=null){
				// -1 is returned when the extra is missing; only non-negative values replace
				// currentIndex, so a missing or negative extra leaves it at 0 (A), while an extra
				// of 3 starts at D.
				int index=bundle.getInt("imageNumber", -1);
				if (index >= 0) {
					currentIndex=index;
				}//end if valid index
			}//end if bundle
		}//end else saved instance


        fadeInAnim=AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);
		jumpAnim = AnimationUtils.loadAnimation(this, R.anim.jump_rot_left_and_rt_new);
        slideAnim=AnimationUtils.loadAnimation(this, R.anim.slide);
        shakeAnim= AnimationUtils.loadAnimation(this, R.anim.shake_with_trans_only);

        AdView adView=(AdView)findViewById(R.id.adView);
        // The request is marked for child-directed treatment before the banner loads.
        AdRequest adReq=new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        adView.loadAd(adReq);

        // These lookups must precede showItem, which dereferences each of these views.
        changeImage = (ImageView) findViewById(R.id.changeImage);
        pictureView = (ImageView) findViewById(R.id.Label_Char);

        nextButton = (ImageView) findViewById(R.id.NextButton);
		previousButton = (ImageView) findViewById(R.id.PreButton);
        homeButton = (ImageView) findViewById(R.id.HomeButton);
        drawButton = (ImageView) findViewById(R.id.DrawButton);

        charText=(TextView) findViewById(R.id.Char_Text);
        wordText=(TextView) findViewById(R.id.Word_Text);

        // The letter image gets nextListener here, but a view holds only one click listener, and
        // AnswerRevealListener set on it later in this method is the one that stays.
        nextButton.setOnClickListener(nextListener);
        previousButton.setOnClickListener(previousListener);
        changeImage.setOnClickListener(nextListener);

        // Called once the animations and views are ready, because showItem uses both.
        showItem();
		
        drawButton.setOnClickListener(new OpenDrawingListener(this));
		homeButton.setOnClickListener(new BackPressListener(this));

        pictureView.setOnClickListener(new PlayImageSoundListener(this));



        wordText.setOnClickListener(new PlayImageSoundListener2(this));
        charText.setOnClickListener(new PlayImageSoundListener3(this));
        changeImage.setOnClickListener(new AnswerRevealListener(this));


    }
	
	@Override
	public void onDestroy() {
        // Drops the letter view's images and requests garbage collection before the player is
        // freed and the superclass teardown runs.
        changeImage.setBackgroundResource(0);
        changeImage.setImageResource(0);
        System.gc();
        Runtime.getRuntime().gc();
        // Frees the current letter sound so it does not keep playing after the activity is gone.
        releaseSound();
        super.onDestroy();
	}
}
