package com.gb.englishalp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Quiz screen: a word picture and three letter buttons, one of them correct. wordImages,
 * letterImages and letterSounds are indexed by the same letter position and must stay aligned.
 */
public class FirstLatterActivity extends Activity implements View.OnClickListener {

	/** picture of the current word */
private ImageView pictureView;
int[] wordImages = {R.drawable.a_apple, R.drawable.b_ball,	R.drawable.car_trans ,R.drawable.d_dog
		,R.drawable.e_elephant	,R.drawable.f_fish,R.drawable.g2_grapes	,R.drawable.h_horse
		,R.drawable.i_ice_cream ,R.drawable.j_juice ,R.drawable.k_kite	,R.drawable.l_lion
		,R.drawable.m_mango	,R.drawable.n_net ,R.drawable.o_orange,	R.drawable.p_parrot
		,R.drawable.q_queen	,R.drawable.r_rabbit	,R.drawable.s_sun ,R.drawable.t_tiger
		,R.drawable.u_umbrella ,R.drawable.v_van ,R.drawable.w_watermelon ,R.drawable.x_xylophone
		,R.drawable.y_yatch	,R.drawable.z_zebra };

	/** letter images shown on the answer buttons */
	int[] letterImages = {R.drawable.char_a, R.drawable.char_b, R.drawable.char_c,
			R.drawable.char_d, R.drawable.char_e, R.drawable.char_f,
			R.drawable.char_g, R.drawable.char_h, R.drawable.char_i,
			R.drawable.char_j, R.drawable.char_k, R.drawable.char_l,
			R.drawable.char_m, R.drawable.char_n, R.drawable.char_o,
			R.drawable.char_p, R.drawable.char_q, R.drawable.char_r,
			R.drawable.char_s, R.drawable.char_t, R.drawable.char_u,
			R.drawable.char_v, R.drawable.char_w, R.drawable.char_x,
			R.drawable.char_y, R.drawable.char_z};
	int[] letterSounds = {R.raw.a, R.raw.b,	R.raw.c	,R.raw.d ,R.raw.e ,R.raw.f ,R.raw.g	,
			R.raw.h	, R.raw.i,	R.raw.j	,R.raw.k ,R.raw.l ,R.raw.m ,R.raw.n	,
			R.raw.o	, R.raw.p, R.raw.q,	R.raw.r ,R.raw.s ,R.raw.t ,R.raw.u	,
			R.raw.v	, R.raw.w,	R.raw.x	,R.raw.y ,R.raw.z };
	/** toast */
	private Toast toast; //our on-screen message

	/** player for playing sound */
	private MediaPlayer soundPlayer; 
	/** image for next button */
	private ImageView nextView;
	/** image for check/cross button */
	private ImageView checkView;
	/** response icons for the answer buttons */
	private ImageView response0View, response1View, response2View;
	/** answer buttons */
	private ImageButton option0Button, option1Button, option2Button;
	/** random number generator */
	private Random randomSource;
	
	Random random = new Random();
	
	/**
	 * Letter of the current picture. It selects the correct letter image and the sound played on a
	 * right answer.
	 */
	private int currentIndex=0;
	
	/**
	 * 1, 2 or 3 names the button (btn0, btn1, btn2) holding the correct letter. It is 0 only while
	 * a question is being set up.
	 */
	private int correctOption = 0;



	
	/**
	 * plays the letter sound
	 */
	private void playLetterSound(){
    	// The previous sound is released first so sounds never overlap.
    	stopSound();

		//now you can create the media player
		soundPlayer = MediaPlayer.create(this, letterSounds[currentIndex]);
		//start
		soundPlayer.start();

	}

	private void showQuestion(){
		//make option buttons visible, in case they have been made invisible
		option0Button.setVisibility(View.VISIBLE);
		option1Button.setVisibility(View.VISIBLE);
		option2Button.setVisibility(View.VISIBLE);
		
		this.correctOption = 0;
	
		//choose a random number of the next picture
		int previousIndex = currentIndex;
		currentIndex = randomSource.nextInt(wordImages.length);
		// Precaution if first pick is for same letter again
		if (previousIndex == currentIndex){
			// There is only one retry, so the same letter can still come up twice in a row.
			currentIndex = randomSource.nextInt(wordImages.length);
		}
		//push that corresponding image to pictureview
		pictureView.setImageResource(wordImages[currentIndex]);

		// Generate a random numbers for the position of the correct image
		int option = randomOption();
		
		// 2 different images to replace the correct one
		int wrongOne, wrongTwo = 0;
		
        // The two wrong letters are taken from the neighbouring array indexes;
        // for the last letter the second one stays at index 0,
        // for the first letter indexes 3 and 1 are used
		if(currentIndex == wordImages.length - 1){	// if picture is about the last letter of alphabet
			
			// For z (25), wrongOne is 24 (y) and wrongTwo keeps its initial 0 (a).
			wrongOne = currentIndex - 1;
		}
		else if(currentIndex == 0){	// if it is about the first letter
			
			// For a (0), the wrong letters are d (3) and b (1). Index -1 would be out of bounds.
			wrongOne = currentIndex + 3;
			wrongTwo = currentIndex + 1;
			
		}else{
			// For example, k (10) gets j (9) and l (11).
			wrongOne = currentIndex - 1; 
			wrongTwo = currentIndex + 1;
		}
		// Put the correct letter on the chosen button and the wrong ones on the others
		if (option < 4){
			//first answer button
			option0Button.setImageResource(letterImages[currentIndex]);
			// This value must match the check in onClick: 1 for btn0, 2 for btn1, 3 for btn2.
			correctOption = 1;
			//other answer buttons get the wrong letters
			option1Button.setImageResource(letterImages[wrongOne]);
			option2Button.setImageResource(letterImages[wrongTwo]);
		}else if (option > 4 && option < 8){
			//second answer button
			option0Button.setImageResource(letterImages[wrongOne]);
			option1Button.setImageResource(letterImages[currentIndex]);
			correctOption = 2;
			option2Button.setImageResource(letterImages[wrongTwo]);
			
		}else{
			//third answer button
			option0Button.setImageResource(letterImages[wrongTwo]);
			option1Button.setImageResource(letterImages[wrongOne]);
			option2Button.setImageResource(letterImages[currentIndex]);
			correctOption = 3;
		}


	}

	/**
	 * Returns 1..11, because 0 is folded into 1. showQuestion sends 1-3 to the first button, 5-7
	 * to the second, and 4 plus 8-11 to the third. Over the 12 raw values that is 4/12, 3/12 and
	 * 5/12.
	 */
	private int randomOption(){
		// Returns a pseudorandom integer from 0 to 11
		int opt = randomSource.nextInt(12);
		//Makes sure returned value is not 0
		if (opt == 0){
			opt = opt +1;
		}
		return opt; 
	}

	public void onClick(View view){

		if(view.getId()==R.id.next){
			showQuestion();
			// Result icons from the previous answer are hidden so each question starts blank.
			nextView.setVisibility(View.INVISIBLE);
			response0View.setVisibility(View.INVISIBLE);
			response1View.setVisibility(View.INVISIBLE);
			response2View.setVisibility(View.INVISIBLE);
			checkView.setVisibility(View.INVISIBLE);
		}
		//The correct response depends on how the buttons were loaded; on a correct answer play the letter sound
		else if (view.getId()==R.id.btn0){
			// Next stays hidden unless the answer is right, so after a wrong pick the same
			// question stays and all buttons remain tappable.
			nextView.setVisibility(View.INVISIBLE);
			checkView.setVisibility(View.VISIBLE);
			if(this.correctOption == 1 ){
				checkView.setImageResource(R.drawable.icon_correct);
				response0View.setImageResource(R.drawable.icon_tick);
				response0View.setVisibility(View.VISIBLE);
				nextView.setVisibility(View.VISIBLE);
				playLetterSound();
				// On a right answer only the correct button and its tick stay visible.
				option1Button.setVisibility(View.INVISIBLE);
				option2Button.setVisibility(View.INVISIBLE);
				response1View.setVisibility(View.INVISIBLE);
				response2View.setVisibility(View.INVISIBLE);
			}else{
				checkView.setImageResource(R.drawable.icon_wrong);
				response0View.setImageResource(R.drawable.icon_cross);
				response0View.setVisibility(View.VISIBLE);
				// Any playing sound is released before the failure sound replaces it.
				stopSound();
				soundPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
				soundPlayer.start();
				
			}
			
		}else if (view.getId()==R.id.btn1){
			nextView.setVisibility(View.INVISIBLE);
			checkView.setVisibility(View.VISIBLE);
			if(this.correctOption == 2 ){
				checkView.setImageResource(R.drawable.icon_correct);
				response1View.setImageResource(R.drawable.icon_tick);
				response1View.setVisibility(View.VISIBLE);
				nextView.setVisibility(View.VISIBLE);
				playLetterSound();
				option0Button.setVisibility(View.INVISIBLE);
				option2Button.setVisibility(View.INVISIBLE);
				response0View.setVisibility(View.INVISIBLE);
				response2View.setVisibility(View.INVISIBLE);
			}else{
				checkView.setImageResource(R.drawable.icon_wrong);
				response1View.setImageResource(R.drawable.icon_cross);
				response1View.setVisibility(View.VISIBLE);
				stopSound();
				soundPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
				soundPlayer.start();
				
			}
			
		}else if (view.getId()==R.id.btn2){
			nextView.setVisibility(View.INVISIBLE);
			checkView.setVisibility(View.VISIBLE);
			if(this.correctOption == 3 ){
				checkView.setImageResource(R.drawable.icon_correct);
				response2View.setImageResource(R.drawable.icon_tick);
				response2View.setVisibility(View.VISIBLE);
				nextView.setVisibility(View.VISIBLE);
				playLetterSound();
				option0Button.setVisibility(View.INVISIBLE);
				option1Button.setVisibility(View.INVISIBLE);
				response0View.setVisibility(View.INVISIBLE);
				response1View.setVisibility(View.INVISIBLE);
			}else{
				checkView.setImageResource(R.drawable.icon_wrong);
				response2View.setImageResource(R.drawable.icon_cross);
				response2View.setVisibility(View.VISIBLE);
				stopSound();
				soundPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
				soundPlayer.start();
				
			}
			
		}	
	}

	@SuppressLint("ShowToast")
	protected void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);

		setContentView(R.layout.find_img_letter);
				
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    mAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

		//initialize toast with the application context
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);

		// reference to image views
		pictureView  = (ImageView)findViewById(R.id.ChangePicture);
		response0View = (ImageView)findViewById(R.id.response0);
		response1View = (ImageView)findViewById(R.id.response1);
		response2View = (ImageView)findViewById(R.id.response2);
		
		option0Button = (ImageButton)findViewById(R.id.btn0);
		option1Button = (ImageButton)findViewById(R.id.btn1);
		option2Button = (ImageButton)findViewById(R.id.btn2);
		
		checkView = (ImageView)findViewById(R.id.check);
		nextView = (ImageView)findViewById(R.id.next);

		//set listeners
		option0Button.setOnClickListener(this);
		option1Button.setOnClickListener(this);
		option2Button.setOnClickListener(this);
		nextView.setOnClickListener(this);

		randomSource = new Random();


		// Must come after randomSource and the buttons are assigned, because showQuestion uses
		// both.
		showQuestion();
		
		//hide the next button and the response icons
		nextView.setVisibility(View.INVISIBLE);
		response0View.setVisibility(View.INVISIBLE);
		response1View.setVisibility(View.INVISIBLE);
		response2View.setVisibility(View.INVISIBLE);
		checkView.setVisibility(View.INVISIBLE);
	}
	

	protected void onDestroy(){
		// Cancels any toast still pending so it does not outlive the screen.
		toast.cancel();
		stopSound();
		super.onDestroy();
	}

	protected void onStop(){
		super.onStop(); 
		toast.cancel();	
	}
	
	private void stopSound() {
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.release();
            soundPlayer = null;
        }
    }


}
