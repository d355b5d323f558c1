/*
 * Shows vowel words: for each of five vowels there is a picture, the vowel's name, five word
 * buttons and the current word split into three letter views. vowelIndex picks a row and wordIndex
 * a column in the parallel 5-by-5 tables, and showCurrentWord renders that pair, finishing with
 * toggleCase so every label matches the shared lowerCase flag. Clicks go to separate listener
 * objects built around this activity, and onCreate binds the views, attaches those listeners and
 * shows the first word. mediaPlayer holds the current clip, and releasePlayer frees it, including
 * in onDestroy.
 */
package com.gb.englishalp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gb.englishalp.util.BitmapDecoder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class VowelsActivity extends Activity{
	
	ImageView changeImage;
	TextView firstTextChar;
	TextView secondTextChar;
	TextView thirdTextChar;
	private ImageView nextButton, previousButton, nextVowelButton;
	private TextView vowelNameText;
	private Button wordButton1, wordButton2,wordButton3,wordButton4,wordButton5,capitalButton;
	private Button vowelButton1,vowelButton2,vowelButton3,vowelButton4, vowelButton5;
 	private Bitmap currentBitmap;
	
	/**
	 * Static, so the chosen case is shared by every instance and outlives this screen while the
	 * process lives; toggleCase reads it but never changes it.
	 */
	static boolean lowerCase =true;
	Animation fadeInAnimation;
	
	/**
	 * Row and column into the 5-by-5 tables below; both start at 0, so the first screen shows the
	 * first word of the first vowel.
	 */
	int wordIndex = 0;
	int vowelIndex = 0;
	/**
	 * vowelNames and vowelSoundIds are indexed by vowelIndex and must list the five vowels in the
	 * same order as the table rows.
	 */
	String[] vowelNames ={"Vowel-a","Vowel-e","Vowel-i","Vowel-o","Vowel-u"};
	int[] vowelSoundIds ={R.raw.a,R.raw.e,R.raw.i,R.raw.o,R.raw.u};

	/**
	 * The three 5-by-5 tables are parallel: the row is vowelIndex and the column is wordIndex, so
	 * one word's picture, sound and label sit at the same position in each.
	 */
	int[][] vowelImageIds = {
		{R.drawable.b3_bat,R.drawable.car_trans,R.drawable.c_cat,R.drawable.v_van,R.drawable.y1_yak},
		{R.drawable.h1_hen,R.drawable.n_net,R.drawable.k1_key,R.drawable.red,R.drawable.t_ten_num},
		{R.drawable.f5_fig,R.drawable.k_kid,R.drawable.l_lip,R.drawable.p4_pig_u,R.drawable.z1_zip},
		{R.drawable.c4_cow_u,R.drawable.d_dog,R.drawable.f3_fox,R.drawable.l_log,R.drawable.t_top},
		{R.drawable.b1_bus,R.drawable.b_bun,R.drawable.h_hut,R.drawable.m_mug,R.drawable.s_sun}
	};

	int[][] wordSoundIds ={
		{R.raw.b3_bat,R.raw.c0__car,R.raw.c__cat,R.raw.v0_van,R.raw.y1__yak},
		{R.raw.h1_hen,R.raw.n0_net,R.raw.k1__key,R.raw.red,R.raw.t_ten},
		{R.raw.f_fig,R.raw.k__kid,R.raw.l__lip,R.raw.p4__pig,R.raw.z1_zip},
		{R.raw.c4__cow,R.raw.d0__dog,R.raw.f3_fox,R.raw.l__log,R.raw.t__top},
		{R.raw.b__bus,R.raw.b__bun,R.raw.h__hut,R.raw.m__mug,R.raw.s0_sun}	
	};
	
	/**
	 * Every label here has exactly three letters, because showCurrentWord reads characters 0, 1
	 * and 2 into the three letter views; a shorter word would throw and a longer one would be cut
	 * short.
	 */
	String[][] wordLabels={
		{"bat", "car", "cat", "van", "yak"},
		{"hen", "net", "key", "red", "ten"},	
		{"fig", "kid", "lip", "pig", "zip"},	
		{"cow", "dog", "fox", "log", "top"},	
		{"bus", "bun", "hut", "mug", "sun"}	
	};
	
	MediaPlayer mediaPlayer;
	
	/**
	 * These listeners are created as field initializers, during construction and before onCreate
	 * binds any view, and each holds a reference to this activity.
	 */
	OnClickListener nextListener = new VowelsNextListener(this); 
	OnClickListener nextVowelListener = new VowelsNextVowelListener(this);
	OnClickListener changeImageListener = new VowelsReplayListener(this);
	
	/**
	 * One instance receives clicks from all five word buttons, and vowelListener likewise serves
	 * all five vowel buttons.
	 */
	OnClickListener wordListener = new VowelsWordButtonListener(this); 
	
	@SuppressLint("NewApi")
	OnClickListener vowelListener = new VowelsVowelButtonListener(this);
	
	OnClickListener previousListener = new VowelsPrevListener(this);
	
	OnClickListener capitalListener = new VowelsToggleListener(this);
	
	/**
	 * Stops and frees the held player and then nulls the field, so a second call does nothing.
	 */
	final void releasePlayer() {
		
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		
	}
	
	@SuppressLint("NewApi")
	final void highlightVowelButton(){
				
		// Dims the button of the selected vowel to 0.4 opacity and restores the other four to
		// full; a vowelIndex outside 0 to 4 matches no branch and leaves every alpha unchanged.
		if(vowelIndex == 0){
			vowelButton1.setAlpha(0.4f);
			vowelButton2.setAlpha(1.0f);
			vowelButton3.setAlpha(1.0f);
			vowelButton4.setAlpha(1.0f);
			vowelButton5.setAlpha(1.0f);
			}
		else if(vowelIndex == 1){
			vowelButton1.setAlpha(1.0f);
			vowelButton2.setAlpha(0.4f);
			vowelButton3.setAlpha(1.0f);
			vowelButton4.setAlpha(1.0f);
			vowelButton5.setAlpha(1.0f);
			}
		else if(vowelIndex == 2){
			vowelButton1.setAlpha(1.0f);
			vowelButton2.setAlpha(1.0f);
			vowelButton3.setAlpha(0.4f);
			vowelButton4.setAlpha(1.0f);
			vowelButton5.setAlpha(1.0f);
			}
		else if(vowelIndex == 3){
			vowelButton1.setAlpha(1.0f);
			vowelButton2.setAlpha(1.0f);
			vowelButton3.setAlpha(1.0f);
			vowelButton4.setAlpha(0.4f);
			vowelButton5.setAlpha(1.0f);
			}
		else if (vowelIndex == 4){
			vowelButton1.setAlpha(1.0f);
			vowelButton2.setAlpha(1.0f);
			vowelButton3.setAlpha(1.0f);
			vowelButton4.setAlpha(1.0f);
			vowelButton5.setAlpha(0.4f);
			}		
		
	}
	
	// Applies capital/small case to the word, vowel and letter views
	@SuppressLint("DefaultLocale")
	final void toggleCase(){
		
		// Views are looked up again by id instead of through the fields; the capital button is in
		// neither list, so its own text keeps its case.
		Button word1,word2,word3,word4,word5,vowel1,vowel2,vowel3,vowel4,vowel5;
		TextView firstChar, secChar, thirdChar;
		
		word1 = (Button) findViewById(R.id.WordButton1);
		word2 = (Button) findViewById(R.id.WordButton2);
		word3 = (Button) findViewById(R.id.WordButton3);
		word4 = (Button) findViewById(R.id.WordButton4);
		word5 = (Button) findViewById(R.id.WordButton5);
				
		vowel1 = (Button) findViewById(R.id.VowelButton1);
		vowel2 = (Button) findViewById(R.id.VowelButton2);
		vowel3 = (Button) findViewById(R.id.VowelButton3);
		vowel4 = (Button) findViewById(R.id.VowelButton4);
		vowel5 = (Button) findViewById(R.id.VowelButton5);
		
		firstChar = (TextView) findViewById(R.id.FirstTextChar);
		secChar = (TextView) findViewById(R.id.SecTextChar);
		thirdChar = (TextView) findViewById(R.id.ThirdTextChar);		
		
		
		Button[] buttonTextArray =  new Button[]{word1,word2,word3,word4,word5,vowel1,vowel2,vowel3,vowel4,vowel5};
		for(Button buttonText : buttonTextArray){
			// Rewrites each view's current text rather than rebuilding it, so calling this again
			// with the same flag changes nothing; for example, bat becomes BAT when lowerCase is
			// false. The conversion uses the default locale.
			String text = buttonText.getText().toString();
			
			if(lowerCase == true){
				buttonText.setText(text.toLowerCase());
				}
			else
				buttonText.setText(text.toUpperCase());	
		}
		
		TextView[] textArray = new TextView[]{firstChar,secChar,thirdChar};
		for(TextView st : textArray){
			String text = st.getText().toString();
		
			if(lowerCase == true)
				st.setText(text.toLowerCase());
			else
				st.setText(text.toUpperCase());
			}
				
	}

	/**
	 * Reads vowelIndex and wordIndex, which must both lie between 0 and 4, and replaces
	 * currentBitmap with a fresh decode on every call.
	 */
	protected void showCurrentWord() {
		
		// show current image
		currentBitmap = BitmapFactory.decodeResource(getResources(), vowelImageIds[vowelIndex][wordIndex]);
		// fall back to a scaled decode when the plain decode fails
		if (currentBitmap == null) {
			currentBitmap = BitmapDecoder.decodeSampledBitmap(getResources(), vowelImageIds[vowelIndex][wordIndex], 350, 350) ;
		}
		changeImage.setImageBitmap(currentBitmap);

		// update other widgets
		vowelNameText.setText(vowelNames[vowelIndex]);

		// Labels come from the lowercase tables on every call, and the closing toggleCase pass is
		// what turns them into capitals when lowerCase is false, so it has to stay after these
		// setText calls.
		wordButton1.setText(wordLabels[vowelIndex][0]);
		wordButton2.setText(wordLabels[vowelIndex][1]);
		wordButton3.setText(wordLabels[vowelIndex][2]);
		wordButton4.setText(wordLabels[vowelIndex][3]);
		wordButton5.setText(wordLabels[vowelIndex][4]);
		
		
		String firstLetter, secLetter, thirdLetter;
		
		// Splits the label into its three characters; for example, vowelIndex 0 and wordIndex 2
		// give cat, shown as c, a and t.
		firstLetter = "" + (wordLabels[vowelIndex][wordIndex].charAt(0));
		secLetter = "" + (wordLabels[vowelIndex][wordIndex].charAt(1));
		thirdLetter = "" + (wordLabels[vowelIndex][wordIndex].charAt(2));
		
		firstTextChar.setText(firstLetter);
		secondTextChar.setText(secLetter);
		thirdTextChar.setText(thirdLetter);
		
		// manage capital/small case 
		toggleCase();
	}

	@Override
	public void onBackPressed() 
	    {
		    super.onBackPressed();
	    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vowels_page);
		
		fadeInAnimation = AnimationUtils.loadAnimation(this,R.drawable.fade_in_anim);
		
		AdView mAdView;
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		
		changeImage = (ImageView) findViewById(R.id.ChangeImage);
		
		nextButton = (ImageView) findViewById(R.id.NextButton);
		previousButton = (ImageView) findViewById(R.id.PreButton);
		nextVowelButton = (ImageView) findViewById(R.id.NextVowelButton);
		
		vowelNameText = (TextView) findViewById(R.id.LatintextView);
		firstTextChar = (TextView) findViewById(R.id.FirstTextChar);
		secondTextChar = (TextView) findViewById(R.id.SecTextChar);
		thirdTextChar = (TextView) findViewById(R.id.ThirdTextChar);
		
		wordButton1 = (Button) findViewById(R.id.WordButton1);
		wordButton2 = (Button) findViewById(R.id.WordButton2);
		wordButton3 = (Button) findViewById(R.id.WordButton3);
		wordButton4 = (Button) findViewById(R.id.WordButton4);
		wordButton5 = (Button) findViewById(R.id.WordButton5);
		capitalButton = (Button) findViewById(R.id.CapitalButton);
		
		vowelButton1 = (Button) findViewById(R.id.VowelButton1);
		vowelButton2 = (Button) findViewById(R.id.VowelButton2);
		vowelButton3 = (Button) findViewById(R.id.VowelButton3);
		vowelButton4 = (Button) findViewById(R.id.VowelButton4);
		vowelButton5 = (Button) findViewById(R.id.VowelButton5);
		 
		// Listeners are attached only after every view field is bound, and showCurrentWord, which
		// reads all of those fields, runs last.
		nextButton.setOnClickListener(nextListener);
		previousButton.setOnClickListener(previousListener);
		changeImage.setOnClickListener(changeImageListener);
		nextVowelButton.setOnClickListener(nextVowelListener);
		
		capitalButton.setOnClickListener(capitalListener);
		
		wordButton1.setOnClickListener(wordListener);
		wordButton2.setOnClickListener(wordListener);
		wordButton3.setOnClickListener(wordListener);
		wordButton4.setOnClickListener(wordListener);
		wordButton5.setOnClickListener(wordListener);
		
		vowelButton1.setOnClickListener(vowelListener);
		vowelButton2.setOnClickListener(vowelListener);
		vowelButton3.setOnClickListener(vowelListener);
		vowelButton4.setOnClickListener(vowelListener);
		vowelButton5.setOnClickListener(vowelListener);
		
		showCurrentWord();
            }

	@Override
	public void onDestroy() {
		// Takes the image off the view before asking for garbage collection, so the view no longer
		// holds the bitmap; the player is released before the activity itself is destroyed.
		changeImage.setImageResource(0);
		
		
		System.gc();
		Runtime.getRuntime().gc();
		
		releasePlayer();
		super.onDestroy();
		
	}
	
}
