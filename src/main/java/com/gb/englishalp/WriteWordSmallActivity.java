/*
 * Tracing screen for the 26 words from Apple to Zebra: one index, currentIndex, selects a matching
 * entry in several parallel arrays of images and sounds, and back, next and the page-curl control
 * change or reuse it, clear the canvas, reload every image view and play a sound. onClick is the
 * single handler for every control wired in onCreate; it opens dialogs whose listeners receive
 * this activity and adjust the shared drawingView's mode, size or colour. At most one MediaPlayer
 * is held; each new sound releases the previous one first, and onDestroy releases the last.
 */
package com.gb.englishalp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.gb.englishalp.util.BitmapDecoder;

public class WriteWordSmallActivity extends Activity implements View.OnClickListener{

	/**
	 * Package-visible, like the brush sizes, so the listener objects handed this activity can
	 * reach it.
	 */
	DrawingView drawingView;
	//buttons

	private ImageView letterImageView;
	/**
	 * Tapping it flips between the drawing and background sides and plays the word sound.
	 */
	private ImageView pageCurlView;
	/**
	 * writeImageView and backImageView always show the same writeImages entry; every index change
	 * sets both.
	 */
	private ImageView writeImageView;
	private ImageView backImageView;

	private ImageButton backButton;
	private ImageButton nextButton;

	private ImageButton penButton;
	private ImageButton colorButton;
	
	private ImageView mainImageView;
	private ImageButton soundButton;
	/**
	 * Decoded only in onCreate; later letters are shown by resource id, so these keep the first
	 * bitmaps.
	 */
	private Bitmap mainBitmap;
	private Bitmap letterBitmap;
	
	/**
	 * rootLayout, drawingLayout and bgLayout are looked up last in onCreate and are what
	 * startPageCurl animates and swaps.
	 */
	private View rootLayout;
	private View drawingLayout;
	//sizes
	float smallBrushSize;
	/**
	 * Read from integer resources in onCreate; the medium value is the starting brush size.
	 */
	float mediumBrushSize;
	float largeBrushSize;

	/**
	 * selectedPaintButton stays null until paintClicked first runs; it then holds the swatch drawn
	 * as pressed.
	 */
	private ImageButton selectedPaintButton, drawButton,	eraseButton, clearButton;


	/**
	 * Loaded once in onCreate and replayed on both the main image and the sound button.
	 */
	private Animation fadeAnimation;
	/**
	 * The only player held; null before the first sound and after stopSound.
	 */
	private MediaPlayer mediaPlayer;

	private View bgLayout;




	/**
	 * Stops and releases the current player, then nulls it, so a second call in a row finds null
	 * and returns.
	 */
	private void stopSound() {
		if(mediaPlayer!=null)
		{
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}

	}

	@Override
	protected void onDestroy() {
		// Releases audio before the activity is torn down.
		stopSound();
		super.onDestroy();
	}

	private void startPageCurl()
	{
		// A new FlipAnimation is built on every tap over the same two sides.
		FlipAnimation flipAnimation = new FlipAnimation(drawingLayout, bgLayout);
		//swap the sides only when the drawing side is hidden
		if (drawingLayout.getVisibility() == View.GONE) {
			flipAnimation.swapViews();
		}
        
        rootLayout.startAnimation(flipAnimation);
        
	}


	/**
	 * 26 entries, Apple to Zebra; every array below is read with currentIndex, and wrapping uses
	 * writeImages.length, so all must keep this length.
	 */
	int []writeImages = {R.drawable.write_apple,R.drawable.write_ball,R.drawable.write_car,R.drawable.write_dog,R.drawable.write_egg,
			R.drawable.write_fish,R.drawable.write_grapes,R.drawable.write_horse,R.drawable.write_ink,R.drawable.write_juice,
			R.drawable.write_kite,R.drawable.write_lion,R.drawable.write_mango,R.drawable.write_net,
			R.drawable.write_orange,R.drawable.write_parrot,R.drawable.write_queen,R.drawable.write_rabbit,R.drawable.write_sun,
			R.drawable.write_tiger,R.drawable.write_umpire,R.drawable.write_van,R.drawable.write_wool,R.drawable.write_xray,R.drawable.write_yatch,
			R.drawable.write_zebra};
	
	int [] colorSmallImages = {R.drawable.color_small_a,R.drawable.color_small_b,R.drawable.color_small_c,R.drawable.color_small_d,R.drawable.color_small_e,
			R.drawable.color_small_f,R.drawable.color_small_g,R.drawable.color_small_h,R.drawable.color_small_i,R.drawable.color_small_j,
			R.drawable.color_small_k,R.drawable.color_small_l,R.drawable.color_small_m,R.drawable.color_small_n,R.drawable.color_small_o,
			R.drawable.color_small_p,R.drawable.color_small_q,R.drawable.color_small_r,R.drawable.color_small_s,R.drawable.color_small_t,
			R.drawable.color_small_u,R.drawable.color_small_v,R.drawable.color_small_w,R.drawable.color_small_x,R.drawable.color_small_y,
			R.drawable.color_small_z};
	

	
	int [] outlineImages = {R.drawable.a_apple,R.drawable.b_ball,R.drawable.car_trans,R.drawable.d_dog,R.drawable.e1_egg,R.drawable.f_fish,
			R.drawable.g2_grapes,R.drawable.h_horse,R.drawable.i1_ink,R.drawable.j_juice,R.drawable.k_kite,R.drawable.l_lion,
			R.drawable.m_mango,R.drawable.n_net,R.drawable.o_orange,R.drawable.p_parrot,R.drawable.q_queen,R.drawable.r_rabbit,R.drawable.s_sun,R.drawable.t_tiger,
			R.drawable.u2_umpire,R.drawable.v_van,R.drawable.w3_wool,R.drawable.x2_xray,R.drawable.y_yatch,
			R.drawable.z_zebra};

	/**
	 * Played on back and next; wordSounds is played by the page curl, the main image and the sound
	 * button.
	 */
	int [] letterSounds ={
			R.raw.a,R.raw.b,R.raw.c, R.raw.d, R.raw.e,
			R.raw.f, R.raw.g, R.raw.h, R.raw.i, R.raw.j,
			R.raw.k, R.raw.l, R.raw.m, R.raw.n,R.raw.o, 
			R.raw.p,R.raw.q, R.raw.r, R.raw.s, R.raw.t,
			R.raw.u, R.raw.v, R.raw.w , R.raw.x, R.raw.y, 
			R.raw.z};

	int [] wordSounds ={
			R.raw.a0__apple,R.raw.b0__ball_f, R.raw.c0__car, R.raw.d0__dog, R.raw.e1__egg,
			R.raw.f0_fish, R.raw.g2_grape, R.raw.h0__horse, R.raw.i1_ink, R.raw.j0__juice,
			R.raw.k0_kite, R.raw.l0__lion, R.raw.m0_mango, R.raw.n0_net, R.raw.o0__orange, 
			R.raw.p0_parrot, R.raw.q0__queen, R.raw.r0__rabbit, R.raw.s0_sun, R.raw.t0__tiger,
			R.raw.u2_umpire, R.raw.v0_van, R.raw.w3_wool, R.raw.x2__x_ray, R.raw.y0__yacht, 
			R.raw.z0__zebra};
	
	
	/**
	 * Same order as the arrays above: index 0 is Apple and 25 is Zebra.
	 */
	String[] wordLabels = {"Apple","Ball","Car","Dog","Egg","Fish","Grapes","Horse","Ink","Juice","Kite","Lion","Mango","Net","Orange","Parrot","Queen","Rabbit"
			,"Sun","Tiger","Umpire","Van","Wool","X ray","Yatch","Zebra"};
	/**
	 * Stays in 0..25: back and next wrap it, and nothing else changes it.
	 */
	int currentIndex = 0;
	/**
	 * Single handler for all controls, chosen by view id; an id matching no branch does nothing.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.draw_btn){
			//draw button clicked
			final Dialog brushDialog = new Dialog(this);
			// The three size buttons share brush_chooser with the eraser branch; each listener
			// receives the dialog as well as this activity.
			brushDialog.setTitle("Brush size:");
			brushDialog.setContentView(R.layout.brush_chooser);
			//listen for clicks on size buttons
			ImageButton smallBtn = (ImageButton)brushDialog.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new BrushSizeSmallListener(this, brushDialog));
			ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new BrushSizeMediumListener(this, brushDialog));
			ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new BrushSizeLargeListener(this, brushDialog));
			brushDialog.show();
		}

		else if(v.getId() == R.id.erase_btn){
			//switch to erase - choose size
			final Dialog brushDialog = new Dialog(this);
			// Same layout and button ids as the brush dialog, wired to eraser listeners instead.
			brushDialog.setTitle("Eraser size:");
			brushDialog.setContentView(R.layout.brush_chooser);
			//size buttons
			ImageButton smallBtn = (ImageButton)brushDialog.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new EraserSizeSmallListener(this, brushDialog));
			ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new EraserSizeMediumListener(this, brushDialog));
			ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new EraserSizeLargeListener(this, brushDialog));
			brushDialog.show();
		}

		else if(v.getId() == R.id.clear_btn){
			//clear button clicked - clear drawing
			drawingView.clearCanvas(); 

			// Clearing here needs no confirmation and keeps the current letter's images.
			Toast.makeText(getApplicationContext(), "Drawing cleared, Start new drawing.", Toast.LENGTH_SHORT).show();
		}
		else if(v.getId() == R.id.save_btn){
			//save drawing
			AlertDialog.Builder saveDialog = new AlertDialog.Builder(this);
			// Yes goes to SaveDrawingListener, Cancel to CancelDialogListener; both receive this
			// activity.
			saveDialog.setTitle("Save drawing");
			saveDialog.setMessage("Save drawing to device Gallery?");
			saveDialog.setPositiveButton("Yes", new SaveDrawingListener(this));
			saveDialog.setNegativeButton("Cancel", new CancelDialogListener(this));
			saveDialog.show();
		}
		else if(v.getId() == R.id.back_btn)
		{
			// Step back with wrap-around: from 0, currentIndex becomes -1, then (-1 + 26) % 26 =
			// 25, so Apple leads to Zebra.
			currentIndex = currentIndex - 1;
			currentIndex = (currentIndex + writeImages.length)%writeImages.length;
			// Old strokes are wiped before the new letter's images load, so they never sit over
			// another word.
			drawingView.clearCanvas();
			writeImageView.setImageResource(writeImages[currentIndex]);
			backImageView.setImageResource(writeImages[currentIndex]);
			mainImageView.setImageResource(outlineImages[currentIndex]);
			letterImageView.setImageResource(colorSmallImages[currentIndex]);
			// The previous player is released before the new one is made, so letter sounds never
			// overlap.
			stopSound();
			mediaPlayer = MediaPlayer.create(this, letterSounds[currentIndex]);
			mediaPlayer.start();
		}
		else if(v.getId() == R.id.next_btn)
		{
			// Step forward with wrap-around: from 25, 26 % 26 = 0, so Zebra leads back to Apple.
			currentIndex = currentIndex + 1;
			currentIndex = currentIndex % writeImages.length;
			drawingView.clearCanvas();
			writeImageView.setImageResource(writeImages[currentIndex]);
			backImageView.setImageResource(writeImages[currentIndex]);
			mainImageView.setImageResource(outlineImages[currentIndex]);
			letterImageView.setImageResource(colorSmallImages[currentIndex]);
			// Release before create, as in the back branch.
			stopSound();
			mediaPlayer = MediaPlayer.create(this, letterSounds[currentIndex]);
			mediaPlayer.start();
		}
		else if(v.getId() == R.id.PageCurlButton)
		{
			// Flips the sides, reloads the images for the same index and plays the word sound, not
			// the letter sound.
			startPageCurl();
			drawingView.clearCanvas();
			writeImageView.setImageResource(writeImages[currentIndex]);
			backImageView.setImageResource(writeImages[currentIndex]);
			mainImageView.setImageResource(outlineImages[currentIndex]);
			letterImageView.setImageResource(colorSmallImages[currentIndex]);
			
			stopSound();
			mediaPlayer = MediaPlayer.create(this, wordSounds[currentIndex]);
			mediaPlayer.start();
		}
		else if(v.getId() == R.id.changeImage)
		{
			// The main image answers exactly like the sound button: fade and replay the word
			// sound.
			v.startAnimation(fadeAnimation);
			stopSound();
			mediaPlayer = MediaPlayer.create(this, wordSounds[currentIndex]);
			mediaPlayer.start();
		}
		else if(v.getId() == R.id.SoundButton)
		{
			v.startAnimation(fadeAnimation);
			stopSound();
			mediaPlayer = MediaPlayer.create(this, wordSounds[currentIndex]);
			mediaPlayer.start();
		}
		else if(v.getId() == R.id.penbtn)
		{
			// Pen mode is set before the dialog shows, so closing it by an outside tap still
			// leaves erasing off.
			drawingView.setErase(false);
			final Dialog dialog = new Dialog(this);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setContentView(R.layout.penlayout);
			dialog.setTitle("Pen thickness");

			SeekBar sb = (SeekBar) dialog.findViewById(R.id.seekBar1);
			// The slider opens at 30 on every visit, whatever the current size.
			sb.setProgress(30);
			sb.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));
			dialog.show();
		}
		else if(v.getId() == R.id.colorbtn)
		{
			// Like the pen branch, opening the colour picker turns erasing off first.
			drawingView.setErase(false);
			final Dialog dialog = new Dialog(this);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setContentView(R.layout.colorpickerlayout);
			dialog.setTitle("Pick the Color");
			final ColorPickerView cpView =(ColorPickerView) dialog.findViewById(R.id.color_picker_view);
			
			// newColorView shows the color in use before the dialog opens, then the picked one.
			// oldColorView shows the picker's color, read after setColor so both start equal.
			cpView.setColor(drawingView.defaultColor);
			final View newColorView = dialog.findViewById(R.id.view1);
			final View oldColorView = dialog.findViewById(R.id.view2);
			
			newColorView.setBackgroundColor(drawingView.defaultColor);
			// ColorSelectListener receives newColorView; ColorConfirmListener receives the dialog.
			cpView.setOnColorChangedListener(new ColorSelectListener(this, cpView, newColorView));
			
			Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);		
			dialogButton.setOnClickListener(new ColorConfirmListener(this, cpView, dialog));
			oldColorView.setBackgroundColor(cpView.getColor());
			
			dialog.show();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.write_word_page_2);

		fadeAnimation = AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);
		
		
		drawingView = (DrawingView)findViewById(R.id.drawing);
		writeImageView = (ImageView)findViewById(R.id.WriteImageView);
		writeImageView.setImageResource(writeImages[currentIndex]);
		
		backImageView = (ImageView)findViewById(R.id.WriteImageBack);
		backImageView.setImageResource(writeImages[currentIndex]);
		
		
		//sizes from integer resources
		smallBrushSize = getResources().getInteger(R.integer.write_small_size);
		mediumBrushSize = getResources().getInteger(R.integer.write_med_size);
		largeBrushSize = getResources().getInteger(R.integer.write_large_size);

		drawButton = (ImageButton)findViewById(R.id.draw_btn);
		drawButton.setOnClickListener(this);

		//set initial size
		drawingView.setBrushSize(mediumBrushSize);

		eraseButton = (ImageButton)findViewById(R.id.erase_btn);
		eraseButton.setOnClickListener(this);

		clearButton = (ImageButton)findViewById(R.id.clear_btn);
		clearButton.setOnClickListener(this);
		// The save button needs no field; it is only wired to onClick.
		findViewById(R.id.save_btn).setOnClickListener(this);

		backButton = (ImageButton)findViewById(R.id.back_btn);
		backButton.setOnClickListener(this);
		
		nextButton = (ImageButton)findViewById(R.id.next_btn);
		nextButton.setOnClickListener(this);
		
		mainImageView = (ImageView) findViewById(R.id.changeImage);
		// decodeResource returns null when it cannot decode; BitmapDecoder.decodeSampledBitmap is
		// then tried with 300, 300 as size arguments.
		mainBitmap = BitmapFactory.decodeResource(getResources(), outlineImages[currentIndex]);
		if(mainBitmap == null)
		{
			mainBitmap = BitmapDecoder.decodeSampledBitmap(getResources(), outlineImages[currentIndex], 300, 300);
		}
		mainImageView.setImageBitmap(mainBitmap);
		mainImageView.setOnClickListener(this);
		
		soundButton = (ImageButton) findViewById(R.id.SoundButton);
		soundButton.setOnClickListener(this);
		
		letterImageView = (ImageView) findViewById(R.id.WriteLatterImage);
		// Same decode with the sampled fallback, for the letter image.
		letterBitmap = BitmapFactory.decodeResource(getResources(), colorSmallImages[currentIndex]);
		if(letterBitmap == null)
		{
			letterBitmap = BitmapDecoder.decodeSampledBitmap(getResources(), colorSmallImages[currentIndex], 300, 300);
		}
		letterImageView.setImageBitmap(letterBitmap);
		
		penButton = (ImageButton) findViewById(R.id.penbtn);
		penButton.setOnClickListener(this);
		
		pageCurlView = (ImageView) findViewById(R.id.PageCurlButton);
		pageCurlView.setOnClickListener(this);
		
		colorButton = (ImageButton) findViewById(R.id.colorbtn);
		colorButton.setOnClickListener(this);
		
		// Looked up last, so startPageCurl works only once onCreate has finished.
		rootLayout = findViewById(R.id.RootLayout);
		drawingLayout = findViewById(R.id.Rel_Lay_Drawing);
		bgLayout = findViewById(R.id.Rel_Lay_BG);
	}
	
	
	/**
	 * Swatch tap: leaves erase mode and restores the last brush size even when the tapped swatch
	 * is already selected; only a new swatch changes the colour, taken from its tag string, and
	 * swaps the pressed and normal drawables.
	 */
	public void paintClicked(View view){
		//use chosen color
		drawingView.setErase(false);
		drawingView.setBrushSize(drawingView.getLastBrushSize());

		if(view!=selectedPaintButton){
			//update color
			ImageButton imgView = (ImageButton)view;
			// Each swatch must carry a tag; its string is the colour passed to setColor.
			String color = view.getTag().toString();
			drawingView.setColor(color);
			//update ui
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
			// No swatch is selected until the first tap, as this screen's layout holds no palette.
			if(selectedPaintButton!=null)
				selectedPaintButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
			selectedPaintButton = (ImageButton)view;
		}
	}
}
