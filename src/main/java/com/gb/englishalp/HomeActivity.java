/*
 * Shows the home screen of eight image buttons. Each button is decoded from a drawable, given one
 * of two looping animations and wired to its own click listener, which is built with this
 * activity. The action bar menu, inflated from the home menu resource, offers rating, sharing and
 * a publisher search. Each of those builds a view or send intent from the two string fields.
 * onDestroy requests garbage collection before the normal teardown.
 */
package com.gb.englishalp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.gb.englishalp.util.BitmapDecoder;

public class HomeActivity extends ActionBarActivity
{
 /**
  * Each of the two loaded animation instances is shared by four buttons in alternation, so buttons
  * using the same instance run it in step.
  */
 private Animation candyAnim1, candyAnim2;
 
 @Override
 protected void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState); 
  // setContentView must come before the findViewById calls below, or those lookups return null and
  // the setImageBitmap calls throw.
  setContentView(R.layout.activity_home);
  candyAnim1 = AnimationUtils.loadAnimation(this, R.anim.loop_like_candy1);
  candyAnim2 = AnimationUtils.loadAnimation(this, R.anim.loop_like_candy2);
  // find main buttons
  final ImageView abcbutton = (ImageView)findViewById(R.id.abcButton);
  // Every button bitmap is decoded with the same 200 by 200 arguments, and it replaces whatever
  // image the layout gave the view.
  abcbutton.setImageBitmap(BitmapDecoder.decodeScaled(getResources(), R.drawable.home_learn_btn_small, 200, 200));
  final ImageView spellbutton = (ImageView)findViewById(R.id.SpellButton);
  spellbutton.setImageBitmap(BitmapDecoder.decodeScaled(getResources(), R.drawable.home_spell_btn_small, 200, 200));
  final ImageView vowelbutton = (ImageView)findViewById(R.id.VowelHomeButton);
  vowelbutton.setImageBitmap(BitmapDecoder.decodeScaled(getResources(), R.drawable.home_vowel_btn_small, 200, 200));
  final ImageView writebutton = (ImageView)findViewById(R.id.writeButton);
  writebutton.setImageBitmap(BitmapDecoder.decodeScaled(getResources(), R.drawable.home_write_btn_small, 200, 200));
  final ImageView matchbutton = (ImageView)findViewById(R.id.match_button);
  matchbutton.setImageBitmap(BitmapDecoder.decodeScaled(getResources(), R.drawable.home_play_btn_small, 200, 200));
  final ImageView Sequence = (ImageView)findViewById(R.id.Sequence_Alp_Button);
  Sequence.setImageBitmap(BitmapDecoder.decodeScaled(getResources(), R.drawable.home_missing_btn_small, 200, 200));
  final ImageView FirstLetter = (ImageView)findViewById(R.id.Find_Alp_Button);
  FirstLetter.setImageBitmap(BitmapDecoder.decodeScaled(getResources(), R.drawable.home_find_img_btn_small, 200, 200));
  final ImageView writeword = (ImageView)findViewById(R.id.WriteWordButton);
  writeword.setImageBitmap(BitmapDecoder.decodeScaled(getResources(), R.drawable.home_write_word_small, 200, 200));
  //set button animation
  abcbutton.startAnimation(candyAnim1);
  writebutton.startAnimation(candyAnim2);
  writeword.startAnimation(candyAnim1);
  spellbutton.startAnimation(candyAnim2);
  vowelbutton.startAnimation(candyAnim1);
  matchbutton.startAnimation(candyAnim2);
  Sequence.startAnimation(candyAnim1);
  FirstLetter.startAnimation(candyAnim2);
        // add event listeners
  abcbutton.setOnClickListener(new AlphabetSelectClickListener(this));
  // Each listener is built with this activity as its only argument.
  spellbutton.setOnClickListener(new BasicWordSpellClickListener(this));
  vowelbutton.setOnClickListener(new VowelsClickListener(this));
  writebutton.setOnClickListener(new WriteHomeClickListener(this));
  writeword.setOnClickListener(new WriteWordSmallClickListener(this));
  matchbutton.setOnClickListener(new MatchingStartClickListener(this));
  Sequence.setOnClickListener(new SequenceClickListener(this));
  FirstLetter.setOnClickListener(new FirstLetterClickListener(this));
 }
 @Override
 public boolean onCreateOptionsMenu(Menu menu)
 {
  // Inflate the menu; this adds items to the action bar if it is present.
  getMenuInflater().inflate(R.menu.home, menu);
  // Returning true lets the inflated menu be shown.
  return true;
 }
 
 @Override
 protected void onDestroy() {

         // Collection is requested twice, since System.gc() forwards to Runtime.gc(), before the
         // superclass finishes teardown.
         System.gc();
         Runtime.getRuntime().gc();
         super.onDestroy();
 }
 
 //Menu code
 final String packageName = "com.gb.englishalp";
 final String publisher = "Sample Studio";
 @Override
 public boolean onOptionsItemSelected(MenuItem item)
 {
     // Menu item clicks go here
     
     switch (item.getItemId())
     {
     case R.id.Rate:
          // launches market 
     try {
      // The market: scheme needs an installed store app to handle it. When no activity resolves
      // it, ActivityNotFoundException sends control to the web URL with the same id.
      startActivity(new Intent(
       Intent.ACTION_VIEW,
       Uri.parse("market://details?id="
      + packageName)));
     } catch (ActivityNotFoundException anf) {
      // if no market installed then open with play store
      startActivity(new Intent(Intent.ACTION_VIEW,
       Uri.parse("http://play.google.com/store/apps/details?id="
     + packageName)));
     }
      break;
     case R.id.Share:
      try {
    // The share text is a recommendation line followed by the web store link. createChooser lets
    // the user pick the receiving app each time, and any exception from building or launching is
    // caught so the click still returns true.
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "English Alphabets for Kids");
    String sAux = "\nLet me recommend you this application\n\n";
    sAux = sAux + "https://play.google.com/store/apps/details?id=" + packageName +"\n\n";
    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux );
            startActivity(Intent.createChooser(sendIntent, "choose one"));
   } catch(Exception e){
   }
      break;
     case R.id.Other:
      try {
       // Searches the store for the publisher name, with the same app-then-web fallback as the
       // Rate item.
       startActivity(new Intent(Intent.ACTION_VIEW, 
       Uri.parse("market://search?q=pub:" + publisher)));
          } catch (ActivityNotFoundException anf) {
        startActivity
       (new Intent(Intent.ACTION_VIEW, 
      Uri.parse("http://play.google.com/store/search?q=pub:" + publisher)));
          }
      break;
     default:
    // Unhandled ids go to the superclass, and its result is returned; handled cases break out to
    // return true.
    return super.onOptionsItemSelected(item);
     }
     return true;
 }
 
 
}
