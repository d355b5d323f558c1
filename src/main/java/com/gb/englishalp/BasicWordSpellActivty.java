/*
 * Runs a spelling exercise: for the word at wordIndex it shows a picture and lays that word's
 * letters out as shuffled, clickable balloon tiles whose clicks go to balloonClickListener.
 * Per-word data sits in parallel tables of 26 rows in A-to-Z order. The letter-by-letter tables
 * are jagged, one row per word, with row length equal to that word's letter count. showWord
 * rebuilds the tiles and resets spelledCount and spelledWordText, while next, previous and replay
 * taps go to listener objects built with this activity. One MediaPlayer is held at a time and
 * freed through releaseSound.
 */
package com.gb.englishalp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gb.englishalp.util.BitmapDecoder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class BasicWordSpellActivty extends Activity {
	ImageView nextButton;
	ImageView previousButton;

	MediaPlayer soundPlayer;
	Animation fadeInAnim,fadeInContAnim,fadeIn5xAnim;
	private Animation fadeInAnimBalloon2;
    private Animation balloonAnim1;

    /**
     * wordIndex selects the row in every per-word table (0 to 25); spelledCount is set back to 0,
     * and spelledWordText cleared, each time showWord runs.
     */
    int wordIndex = 0;
	int spelledCount=0;

    /**
     * Shared generator that picks each tile's balloon colour and entry animation.
     */
    Random random=new Random();

    int[] letterIndexes={
            0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,
            16,17,18,19,20,21,22,23,24,25
    };

	String[] letters={"A","B","C","D","E","F","G","H","I","J",
                    "K","L","M","N","O","P","Q","R","S","T",
                    "U","V","W","X","Y","Z",
    };

	/**
	 * Picture for each row of spellingWords: entry 0 pairs with {"A","N","T"}. This table,
	 * letterSoundIds, wordSoundIds, letterImageIds, spellingWords, spellingImageIds and
	 * spellingSoundIds all have 26 rows in the same order.
	 */
	int[] wordPictureIds={
							R.drawable.a2_ant,
							R.drawable.b3_bat,
							R.drawable.c4_cow_u,
							R.drawable.d_dog,
							R.drawable.e1_egg,
							
							R.drawable.f3_fox,
							R.drawable.g_goat,
							R.drawable.h1_hen,
							R.drawable.i1_ink,
							R.drawable.j1_jeep,
							
							R.drawable.k1_key,
							R.drawable.l_lion,
							R.drawable.m1_moon,
							R.drawable.n_net,
							R.drawable.o1_owl,
							
							R.drawable.p4_pig_u,
							R.drawable.q3_quill,
							R.drawable.r1_rose,
							R.drawable.s_sun,
							R.drawable.t1_tree,

							R.drawable.u2_umpire,
							R.drawable.v_van,
							R.drawable.w3_wool,
							R.drawable.x2_xray,
							R.drawable.y1_yak,
							
							R.drawable.z1_zip,
	};
	
	int[] letterSoundIds={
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
							R.raw.a2__ant,
							R.raw.b3_bat,
							R.raw.c4__cow,
							R.raw.d0__dog,
							R.raw.e1__egg,
							
							R.raw.f3_fox,
							R.raw.g0_goat,
							R.raw.h1_hen,
							R.raw.i1_ink,
							R.raw.j1_jeep,
							
							R.raw.k1__key,
							R.raw.l0__lion,
							R.raw.m1_moon,
							R.raw.n0_net,
							R.raw.o1__owl,
							
							R.raw.p4__pig,
							R.raw.q3_quill,
							R.raw.r1_rose,
							R.raw.s0_sun,
							R.raw.t1_tree,
							
							R.raw.u2_umpire,
							R.raw.v0_van,
							R.raw.w3_wool,
							R.raw.x2__x_ray,
							R.raw.y1__yak,
							
							R.raw.z1_zip
	};



	int[] letterImageIds={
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
	 * Rows differ in length, from 3 letters up to 6 for {"U","M","P","I","R","E"}; the matching
	 * rows of spellingImageIds and spellingSoundIds must have the same length and letter order.
	 */
	String[][] spellingWords={
							{"A","N","T"},
							{"B","A","T"},
							{"C","O","W"},
							{"D","O","G"},
							{"E","G","G"},

							{"F","O","X"},
							{"G","O","A","T"},
							{"H","E","N"},
							{"I","N","K"},
							{"J","E","E","P"},

							{"K","E","Y"},
							{"L","I","O","N"},
							{"M","O","O","N"},
							{"N","E","T"},
							{"O","W","L"},

							{"P","I","G"},
							{"Q","U","I","L","L"},
							{"R","O","S","E"},
							{"S","U","N"},
							{"T","R","E","E"},

							{"U","M","P","I","R","E"},
							{"V","A","N"},
							{"W","O","O","L"},
							{"X","R","A","Y"},
							{"Y","A","K"},
							{"Z","I","P"},
	};
	
	/**
	 * showWord builds the tiles from this table, so the row length sets how many tiles appear: row
	 * 6 (G, O, A, T) gives four tiles.
	 */
	int[][] spellingImageIds={

							{R.drawable.char_a,R.drawable.char_n,R.drawable.char_t},
							{R.drawable.char_b,R.drawable.char_a,R.drawable.char_t},
							{R.drawable.char_c,R.drawable.char_o,R.drawable.char_w},
							{R.drawable.char_d,R.drawable.char_o,R.drawable.char_g},
                                {R.drawable.char_e,R.drawable.char_g,R.drawable.char_g},

                                {R.drawable.char_f,R.drawable.char_o,R.drawable.char_x},
                                {R.drawable.char_g,R.drawable.char_o,R.drawable.char_a,R.drawable.char_t},
							{R.drawable.char_h,R.drawable.char_e,R.drawable.char_n},
							{R.drawable.char_i,R.drawable.char_n,R.drawable.char_k},
							{R.drawable.char_j,R.drawable.char_e,R.drawable.char_e,R.drawable.char_p},

							{R.drawable.char_k,R.drawable.char_e,R.drawable.char_y},
							{R.drawable.char_l,R.drawable.char_i,R.drawable.char_o,R.drawable.char_n},
							{R.drawable.char_m,R.drawable.char_o,R.drawable.char_o,R.drawable.char_n},
							{R.drawable.char_n,R.drawable.char_e,R.drawable.char_t},
							{R.drawable.char_o,R.drawable.char_w,R.drawable.char_l},

                                {R.drawable.char_p,R.drawable.char_i,R.drawable.char_g},
                                {R.drawable.char_q,R.drawable.char_u,R.drawable.char_i,R.drawable.char_l,R.drawable.char_l},
							{R.drawable.char_r,R.drawable.char_o,R.drawable.char_s,R.drawable.char_e},
							{R.drawable.char_s,R.drawable.char_u,R.drawable.char_n},
							{R.drawable.char_t,R.drawable.char_r,R.drawable.char_e,R.drawable.char_e},

							{R.drawable.char_u,R.drawable.char_m,R.drawable.char_p,R.drawable.char_i,R.drawable.char_r,R.drawable.char_e},
							{R.drawable.char_v,R.drawable.char_a,R.drawable.char_n},
							{R.drawable.char_w,R.drawable.char_o,R.drawable.char_o,R.drawable.char_l},
							{R.drawable.char_x,R.drawable.char_r,R.drawable.char_a,R.drawable.char_y},
							{R.drawable.char_y,R.drawable.char_a,R.drawable.char_k},
							{R.drawable.char_z,R.drawable.char_i,R.drawable.char_p},
	};

	int[][] spellingSoundIds={

							{R.raw.a,R.raw.n,R.raw.t},
							{R.raw.b,R.raw.a,R.raw.t},
							{R.raw.c,R.raw.o,R.raw.w},
							{R.raw.d,R.raw.o,R.raw.g},
							{R.raw.e,R.raw.g,R.raw.g},

							{R.raw.f,R.raw.o,R.raw.x},
                                {R.raw.g,R.raw.o,R.raw.a,R.raw.t},
							{R.raw.h,R.raw.e,R.raw.n},
                                {R.raw.i,R.raw.n,R.raw.k},
							{R.raw.j,R.raw.e,R.raw.e,R.raw.p},

							{R.raw.k,R.raw.e,R.raw.y},
							{R.raw.l,R.raw.i,R.raw.o,R.raw.n},
							{R.raw.m,R.raw.o,R.raw.o,R.raw.n},
							{R.raw.n,R.raw.e,R.raw.t},
							{R.raw.o,R.raw.w,R.raw.l},

                                {R.raw.p,R.raw.i,R.raw.g},
                                {R.raw.q,R.raw.u,R.raw.i,R.raw.l,R.raw.l},
							{R.raw.r,R.raw.o,R.raw.s,R.raw.e},
							{R.raw.s,R.raw.u,R.raw.n},
							{R.raw.t,R.raw.r,R.raw.e,R.raw.e},

							{R.raw.u,R.raw.m,R.raw.p,R.raw.i,R.raw.r,R.raw.e},
							{R.raw.v,R.raw.a,R.raw.n},
							{R.raw.w,R.raw.o,R.raw.o,R.raw.l},
							{R.raw.x,R.raw.r,R.raw.a,R.raw.y},
							{R.raw.y,R.raw.a,R.raw.k},
							{R.raw.z,R.raw.i,R.raw.p},
	};

	private Bitmap wordBitmap,letterBitmap;
    private ImageView picture;
    /**
     * Seven balloon backgrounds; each tile gets one picked independently at random, so
     * neighbouring tiles can repeat a colour.
     */
    int[] balloonImageIds={
                            R.drawable.balloon_blue,
                            R.drawable.balloon_green,
                            R.drawable.balloon_levender,
                            R.drawable.balloon_orange,
                            R.drawable.balloon_pink,
                            R.drawable.balloon_red,
                            R.drawable.balloon_yellow,
    };

    /**
     * Redraws the current word: shows its picture, clears the spelling state, hides the arrows,
     * then replaces every tile in firstLayImage with fresh ones for the word's letters in shuffled
     * order. The arrows stay hidden when this method returns.
     */
    final void showWord() {
		wordBitmap = BitmapFactory.decodeResource(getResources(),wordPictureIds[wordIndex]);
		if (wordBitmap == null) {//if decoding fails, decode a downscaled copy
			wordBitmap=BitmapDecoder.decodeSampledBitmap(getResources(), wordPictureIds[wordIndex],350,350);
		}
		picture.setImageBitmap(wordBitmap);

		// Both are reset here so each word starts empty, including when the same word is shown
		// again.
		spelledCount = 0;
		spelledWordText.setText("");

        nextButton.setVisibility(View.INVISIBLE);
        previousButton.setVisibility(View.INVISIBLE);

        // Copies the row into a local array; with howMany equal to the full length, pickShuffled
        // returns a permutation of every letter, so {char_a, char_n, char_t} may come back as
        // {char_t, char_a, char_n}.
        int[] letterIds=new int[spellingImageIds[wordIndex].length];
        for (int i = 0; i < letterIds.length; i++) {
            letterIds[i]=spellingImageIds[wordIndex][i];
        }
        //shuffle the letters before showing
            letterIds=pickShuffled(letterIds,letterIds.length);
        //shuffle logic ends
        int len=letterIds.length;
        LinearLayout layout=(LinearLayout)findViewById(R.id.firstLayImage);
        // Old tiles are removed first; without this, each call would append a second set of tiles
        // after the previous word's.
        layout.removeAllViews();
        // Zero width with weight 1 makes the tiles split the row evenly: three tiles take a third
        // each, six tiles a sixth. All tiles share this one params object.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight=1.0f;
        for (int i=0;i<len;i++){
            ImageView letterImage=new ImageView(BasicWordSpellActivty.this);
            letterImage.setLayoutParams(params);
            letterImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            letterBitmap = BitmapFactory.decodeResource(getResources(),letterIds[i]);
            if (letterBitmap == null) {//if decoding fails, decode a downscaled copy
                letterBitmap=BitmapDecoder.decodeSampledBitmap(getResources(), letterIds[i],150,150);
            }
            letterImage.setImageBitmap(letterBitmap);
            letterImage.setPadding(10,15,10,15);
            // The view id is set to the letter's drawable id so the clicked view identifies its
            // letter; repeated letters, such as the two G tiles in EGG, share the same id.
            letterImage.setId(letterIds[i]);
            letterImage.setOnClickListener(balloonClickListener);
            // nextInt(7) returns 0 to 6, covering every entry of balloonImageIds.
            letterImage.setBackgroundResource(balloonImageIds[random.nextInt(balloonImageIds.length)]);
            letterImage.startAnimation(fadeIn5xAnim);
            // nextFloat returns a value in [0, 1), so about 40 percent of tiles get balloonAnim1
            // and the rest get fadeInAnimBalloon2.
            letterImage.startAnimation(random.nextFloat()>0.6f?balloonAnim1:fadeInAnimBalloon2);
            layout.addView(letterImage);
        }//end main for

	}

    /**
     * Returns howMany values from a random permutation of ar, with no position used twice, and
     * leaves ar unchanged. A howMany of 0 gives an empty array, and a howMany larger than
     * ar.length throws IndexOutOfBoundsException from asList.get.
     */
    public static int[] pickShuffled(int[] ar, int howMany) {
        List<Integer> asList = new ArrayList(ar.length);
        for (int i=0;i<ar.length;i++) {
            asList.add(ar[i]);
        }//end for
        // Collections.shuffle uses its own default random source, not the activity's random field.
        Collections.shuffle(asList);
        int[] selectedIds=new int[howMany];
        for (int i = 0; i < howMany; i++) {
            selectedIds[i]=asList.get(i);
        }
        return selectedIds;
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
    TextView spelledWordText;

    int[] slotIndexes={
            0,1,2,3,4,5,6,7,8
    };

	/**
	 * Every tile that showWord creates shares this one listener instance.
	 */
	View.OnClickListener balloonClickListener=new SpellTileClickListener(this);

    View.OnClickListener nextListener=new NextWordListener(this);
    View.OnClickListener previousListener=new PreviousWordListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basic_word_spell);

        AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest adReq=new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        adView.loadAd(adReq);

		fadeInAnim=AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
		fadeInContAnim=AnimationUtils.loadAnimation(this, R.anim.fade_in_anim_cont);
        balloonAnim1=AnimationUtils.loadAnimation(this, R.anim.fade_in_anim_bal1);
        fadeInAnimBalloon2 =AnimationUtils.loadAnimation(this, R.anim.fade_in_anim_bal2);
        fadeIn5xAnim=AnimationUtils.loadAnimation(this, R.anim.fade_in_anim_5x);

		picture = (ImageView) findViewById(R.id.ChangePicture);
		nextButton = (ImageView) findViewById(R.id.NextButton);
		previousButton = (ImageView) findViewById(R.id.PreButton);
        spelledWordText=(TextView)findViewById(R.id.numberText);



		nextButton.setOnClickListener(nextListener);
        spelledWordText.setOnClickListener(new ReplayWordSoundListener(this));
		previousButton.setOnClickListener(previousListener);
        picture.setOnClickListener(new ReplayWordSoundListener2(this));

		// Runs last because showWord needs the animations and the picture, text and arrow views
		// set up above.
		showWord();
	}

	@Override
	protected void onDestroy() {
        // Drops the picture view's images and requests garbage collection, then frees the player
        // before the superclass teardown.
        picture.setBackgroundResource(0);
        picture.setImageResource(0);
        System.gc();
        Runtime.getRuntime().gc();
        releaseSound();
		super.onDestroy();
	}
}
