/*
 * Runs a three-slot matching round that draws three distinct letters, shows their pictures and
 * letter images, and clears the three placements. resetRound rewrites slotIds from the sample and
 * then uses it for images and view ids. As a result, the picture, letter image and placement at
 * the same position all refer to one letter index. onCreate finds the views, attaches click
 * listeners to the pictures and calls resetRound last, because resetRound touches every view
 * field. The filled and checked flags, matchCount and the media player are state shared with the
 * listener classes, which receive this activity.
 */
package com.gb.englishalp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MatchingOldMoveActivity extends Activity
{	

 //view fields
 ImageView picture1, picture2, picture3;
 private ImageView word1,word2,word3;
 ImageView placement1, placement2, placement3;
 ImageButton nextButton,homeButton;
 
 
 //resource-related fields
 MediaPlayer player; 
 int coinSound = R.raw.coin;
 int[] indexes = new int[] 
 {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25};
 Random random = new Random();
 int[] pictureIds = new int[] 
 {
	 R.drawable.a_apple_100, R.drawable.b_ball_100, R.drawable.c_car_100, R.drawable.d_dog_100, 
	 R.drawable.e_elephant_100, R.drawable.f_fish_100, R.drawable.g_goat_100, R.drawable.h_horse_100, 
	 R.drawable.i_ice_cream_100, R.drawable.j_juice_100, R.drawable.k_kite_100, R.drawable.l_lion_100, 
	 R.drawable.m_mango_100, R.drawable.n_net_100, R.drawable.o_orange_100, R.drawable.p_parrot_100, 
	 R.drawable.q_queen_100, R.drawable.r_rabbit_100, R.drawable.s_sun_100, R.drawable.t_tiger_100, 
	 R.drawable.u_umbrella_100, R.drawable.v_van_100, R.drawable.w_watermelon_100, R.drawable.x_xylophone_100, 
	 R.drawable.y_yatch_100, R.drawable.z_zebra_100
 };
 
 int[] soundIds = new int[]
 {
	 R.raw.a,R.raw.b,R.raw.c,R.raw.d,R.raw.e,R.raw.f,R.raw.g,R.raw.h,R.raw.i,R.raw.j,R.raw.k,R.raw.l,R.raw.m,R.raw.n,
	 R.raw.o, R.raw.p,R.raw.q,R.raw.r,R.raw.s,R.raw.t,R.raw.u,R.raw.v,R.raw.w,R.raw.x,R.raw.y,R.raw.z
 };

 //animation fields
 Animation fadeInAnim, fadeInContAnim;
 
 int emptyImage = R.drawable.english_empty_300;
 
 /**
  * Starts as 0, 1, 2 but is overwritten with the sampled letter indexes on every resetRound.
  */
 int[] slotIds = new int[] {0,1,2};
 
 String[] letters = new String[] {
	 "A","B","C","D","E","F","G","H",
	 "I","J","K","L","M","N","O","P",
	 "Q","R","S","T","U","V","W","X",
	 "Y","Z"};
 int[] charImageIds = new int[] {
	 R.drawable.char_a, R.drawable.char_b, R.drawable.char_c, R.drawable.char_d, R.drawable.char_e, 
	 R.drawable.char_f, R.drawable.char_g, R.drawable.char_h, R.drawable.char_i, R.drawable.char_j,
	 R.drawable.char_k, R.drawable.char_l, R.drawable.char_m, R.drawable.char_n, R.drawable.char_o, 
	 R.drawable.char_p, R.drawable.char_q, R.drawable.char_r, R.drawable.char_s, R.drawable.char_t, 
	 R.drawable.char_u, R.drawable.char_v, R.drawable.char_w, R.drawable.char_x, R.drawable.char_y, 
	 R.drawable.char_z
	 };
 
 //game state fields
 boolean slot1Filled = false;
 boolean slot2Filled = false;
 boolean slot3Filled = false;
 boolean slot1Checked = false;
 boolean slot2Checked = false;
 boolean slot3Checked = false;
 int matchCount = 0;
 
 
 //convenience methods

//wrapper methods
 final void stopSound(){
		//stop current sound 
		if(player != null){
		player.stop();
		player.release();
		player = null;
		}
	}

 /**
  * Must run after onCreate has found the views, or the first view call throws
  * NullPointerException. Example: a sample of {2, 11, 19} puts the car picture and char_c at
  * position one and gives picture1 and placement1 the id 2. Because the sample is sorted, the
  * positions always hold their letters in alphabetical order.
  */
 final void resetRound()
{
 
 // indexes holds no repeated values, so the three sampled letters are always distinct.
 int[] sampleIndexes = pickRandomSorted(indexes, 3);
 
 for(int i=0; i < sampleIndexes.length;i++)
 {
  slotIds[i] = sampleIndexes[i];
 }
 

 // All six flags and the counter go back to false and 0, so progress from the previous round
 // cannot carry into the new one.
 matchCount = 0;
 slot1Filled = false;
 slot2Filled = false;
 slot3Filled = false;
 slot1Checked = false;
 slot2Checked = false;
 slot3Checked = false;
 picture1.setVisibility(View.VISIBLE);
 picture2.setVisibility(View.VISIBLE);
 picture3.setVisibility(View.VISIBLE);
 nextButton.setVisibility(View.INVISIBLE);
 homeButton.setVisibility(View.INVISIBLE);
 
 placement1.setImageResource(emptyImage);
 placement2.setImageResource(emptyImage);
 placement3.setImageResource(emptyImage);
 picture1.setImageResource(pictureIds[slotIds[0]]);
 picture2.setImageResource(pictureIds[slotIds[1]]);
 picture3.setImageResource(pictureIds[slotIds[2]]);
 
 word1.setImageResource(charImageIds[slotIds[0]]);
 word2.setImageResource(charImageIds[slotIds[1]]);
 word3.setImageResource(charImageIds[slotIds[2]]);
 
 // Ids are set after the images, from the same new slotIds, and they replace any earlier ids,
 // including those set in onCreate.
 picture1.setId(slotIds[0]);
 picture2.setId(slotIds[1]);
 picture3.setId(slotIds[2]);
 
 placement1.setId(slotIds[0]);
 placement2.setId(slotIds[1]);
 placement3.setId(slotIds[2]); 
 
 // Only placement1 gets the continuous fade.
 placement1.startAnimation(fadeInContAnim);
 
}

//helper methods

 public static int[] pickRandomSorted(int[] source, int pickCount){

	    List<Integer> indices = new ArrayList<Integer>(source.length);

	    for(int i : source){
	        indices.add(i);
	    }
	    Collections.shuffle(indices);

	    int[] sample = new int[pickCount];
	    for(int i = 0; i < pickCount; i++){
	        sample[i] = indices.get(i);
	    }
	    Arrays.sort(sample);

	    return sample;

	}

 //main methods
 @Override
 protected void onCreate(Bundle savedInstanceState) 
 {
   super.onCreate(savedInstanceState);
   setContentView(R.layout.linear_match_word_rel);
   
   //load animations
   fadeInAnim = AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);
   fadeInContAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim_cont);
   
   
   //load picture images
   picture1 = (ImageView)findViewById(R.id.Picture1);
   picture2 = (ImageView)findViewById(R.id.Picture2);
   
   picture3 = (ImageView)findViewById(R.id.Picture3);
   
   //load char images
    word1 = (ImageView)findViewById(R.id.Word_1);
    word2 = (ImageView)findViewById(R.id.Word_2);
    word3 = (ImageView)findViewById(R.id.Word_3);
    
    //load placement images
    placement1 = (ImageView)findViewById(R.id.Placement1);
    placement2 = (ImageView)findViewById(R.id.Placement2);
    placement3 = (ImageView)findViewById(R.id.Placement3);
    
    //load buttons
    nextButton = (ImageButton)findViewById(R.id.NextButton);
    homeButton = (ImageButton)findViewById(R.id.HomeButton);
    
  
    //add click listeners to the pictures
    picture1.setOnClickListener(pictureClickListener);
    // These ids are 0, 1 and 2 from the field initializer, and resetRound below overwrites them.
    picture1.setId(slotIds[0]);
    
    picture2.setOnClickListener(pictureClickListener);
    picture2.setId(slotIds[1]);
    
    picture3.setOnClickListener(pictureClickListener);
    picture3.setId(slotIds[2]);
    

   
    placement1.setId(slotIds[0]);
    placement2.setId(slotIds[1]);
    placement3.setId(slotIds[2]);
    
    // Called after every view lookup and listener assignment, so the first round starts with all
    // views ready.
    resetRound();
    
    nextButton.setOnClickListener(nextClickListener);
    homeButton.setOnClickListener(new OldMoveBackListener(this));
 }//end onCreate
 
 

//click listeners
 View.OnClickListener nextClickListener = new OldMoveRestartListener(this);
 View.OnClickListener pictureClickListener = new OldMoveCardClickListener(this);
 View.OnClickListener resetClickListener = new OldMoveReplayListener(this);
 
@Override
 public void onDestroy() {
         // Garbage collection is requested before stopSound releases the player and the superclass
         // finishes teardown.
         System.gc();
         Runtime.getRuntime().gc();
         stopSound();
         super.onDestroy();
 }
}
