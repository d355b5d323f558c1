/*
 * Lets the user draw on a letter image in a DrawingView and cycle through 26 images, each paired
 * with a sound. onCreate looks up the canvas, palette and toolbar buttons, registers this activity
 * as the click listener for each button, and sets the first image and the medium brush. Every tap
 * is routed through onClick by view id: size dialogs for pen and eraser, confirmation dialogs for
 * clearing and saving, and back or next navigation. Navigation updates the shared index and
 * replaces the single soundPlayer, which stopSound frees before each new sound and in onDestroy.
 */
package com.gb.englishalp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class DrawSmallAlphaetActivity extends Activity  implements View.OnClickListener {
	/** custom drawing view */
	DrawingView drawingView;
	/** the currently selected color button */
	private ImageButton selectedColorButton;
	/** draw button */
	private ImageButton drawButton;
	/** small size */
	float smallSize;
	/** medium size */
	float mediumSize;
	/** large size */
	float largeSize;
	/** erase button */
	private ImageButton eraseButton;
	/** new drawing button */
	private ImageButton clearButton;
	/** save drawing button */
	private ImageButton saveButton;
	/** back button */
	private ImageButton backButton;
	/** next button */
	private ImageButton nextButton;
	/** player for playing sound */
	private MediaPlayer soundPlayer;

	/** background images */
	int[] colorImages = {R.drawable.color_small_a, R.drawable.color_small_b, R.drawable.color_small_c,
			R.drawable.color_small_d, R.drawable.color_small_e, R.drawable.color_small_f,
			R.drawable.color_small_g, R.drawable.color_small_h, R.drawable.color_small_i,
			R.drawable.color_small_j, R.drawable.color_small_k, R.drawable.color_small_l,
			R.drawable.color_small_m, R.drawable.color_small_n, R.drawable.color_small_o,
			R.drawable.color_small_p, R.drawable.color_small_q, R.drawable.color_small_r,
			R.drawable.color_small_s, R.drawable.color_small_t, R.drawable.color_small_u,
			R.drawable.color_small_v, R.drawable.color_small_w, R.drawable.color_small_x,
			R.drawable.color_small_y, R.drawable.color_small_z};
	
	/** sounds */
	int[] soundResources = {R.raw.a, R.raw.b,	R.raw.c	,R.raw.d ,R.raw.e ,R.raw.f ,R.raw.g	,
			R.raw.h	, R.raw.i,	R.raw.j	,R.raw.k ,R.raw.l ,R.raw.m ,R.raw.n	,
			R.raw.o	, R.raw.p, R.raw.q,	R.raw.r ,R.raw.s ,R.raw.t ,R.raw.u	,
			R.raw.v	, R.raw.w,	R.raw.x	,R.raw.y ,R.raw.z };

	/**
	 * Used to index both colorImages and soundResources. Both hold 26 entries in matching order,
	 * and the back and next branches wrap the value so it stays within 0 to 25.
	 */
	int index = 0;

	/** click listener */
	public void onClick(View view){
		//respond to clicks
		if(view.getId()==R.id.draw_btn){
			//draw button clicked
			//launch brush size chooser dialog
			Dialog brushDialog = new Dialog(this);
			brushDialog.setTitle("Brush size:");
			// Pen and eraser sizes come from the same brush_chooser layout; only the listener
			// attached to each of its three buttons differs.
			brushDialog.setContentView(R.layout.brush_chooser);

			ImageButton smallBtn = (ImageButton)brushDialog.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new SmallAlphaetPenSmallListener(this, 
					brushDialog));

			ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new SmallAlphaetPenMediumListener(this, 
					brushDialog));

			ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new SmallAlphaetPenLargeListener(this, 
					brushDialog));

			brushDialog.show();
		}
		else if(view.getId()==R.id.erase_btn){
			//switch to erase - choose size
			Dialog brushDialog = new Dialog(this);
			brushDialog.setTitle("Eraser size:");
			brushDialog.setContentView(R.layout.brush_chooser);
			ImageButton eraseBtn;
			// The single local variable is reassigned to each size button in turn, after its
			// listener has been set.
			eraseBtn = (ImageButton)brushDialog.findViewById(R.id.small_brush);
			eraseBtn.setOnClickListener(new SmallAlphaetEraserSmallListener(this, 
					brushDialog));
			eraseBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			eraseBtn.setOnClickListener(new SmallAlphaetEraserMediumListener(this, 
					brushDialog));
			eraseBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			eraseBtn.setOnClickListener(new SmallAlphaetEraserLargeListener(this, 
					brushDialog));
			brushDialog.show();
		}
		else if(view.getId()==R.id.clear_btn){
			//clear button pressed - new drawing
			//new dialog
			AlertDialog.Builder newDialog = new AlertDialog.Builder(this);
			newDialog.setTitle("Clear drawing");
			newDialog.setMessage("Start new drawing (you will lose the current drawing)?");
			// Unlike the other screen, clearing here first asks for confirmation. The result of
			// Yes or Cancel is left to the two listeners, which are built with this activity.
			newDialog.setPositiveButton("Yes", new SmallAlphaetClearConfirmListener(this));
			newDialog.setNegativeButton("Cancel", new SmallAlphaetClearCancelListener(this));
			newDialog.show();
		}
		else if(view.getId()==R.id.save_btn){
			//save drawing
			AlertDialog.Builder saveDialog = new AlertDialog.Builder(this);
			saveDialog.setTitle("Save drawing");
			saveDialog.setMessage("Save drawing to device Gallery?");
			// Saving is also confirmed through a Yes/Cancel dialog whose listeners receive this
			// activity.
			saveDialog.setPositiveButton("Yes", new SmallAlphaetSaveListener(this));
			saveDialog.setNegativeButton("Cancel", new SmallAlphaetSaveCancelListener(this));
			saveDialog.show();
		}
		else if (view.getId()==R.id.back_btn){
			index--;
			// Adding the array length before taking the remainder avoids a negative index: 0
			// becomes -1, then (-1 + 26) % 26 = 25, the last image.
			index = (index + colorImages.length) % colorImages.length;
			// The old strokes are erased before the new background is set, so a drawing does not
			// stay over the next letter. clearCanvas needs the bitmap that DrawingView builds in
			// onSizeChanged.
			drawingView.clearCanvas();
			drawingView.setBackgroundResource(colorImages[index]);
			// The old player is freed before the replacement is created, so at most one
			// MediaPlayer is kept.
			stopSound();
			soundPlayer = MediaPlayer.create(this, soundResources[index]);
			soundPlayer.start();
		}else if (view.getId()==R.id.next_btn){
			index++;
			// From 25, incrementing gives 26 and 26 % 26 = 0, so next wraps to the first image.
			index = index % colorImages.length;
			drawingView.clearCanvas();
			drawingView.setBackgroundResource(colorImages[index]);
			stopSound();
			soundPlayer = MediaPlayer.create(this, soundResources[index]);
			soundPlayer.start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Same layout as the capital-letter screen; every id looked up below must exist in it.
		setContentView(R.layout.paint_page_small);
		//get drawing view
		drawingView = (DrawingView)findViewById(R.id.drawing);
		// index starts at 0, so the first small-letter image appears on launch.
		drawingView.setBackgroundResource(colorImages[index]);
		//get the palette and first color button
		LinearLayout paintLayout = (LinearLayout)findViewById(R.id.paint_colors);
		// Child 0 of the palette becomes the initial selection and gets the pressed image,
		// matching what paintClicked later swaps.
		selectedColorButton = (ImageButton)paintLayout.getChildAt(0);
		selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
		//sizes from integer resources
		smallSize = getResources().getInteger(R.integer.small_size);
		mediumSize = getResources().getInteger(R.integer.medium_size);
		largeSize = getResources().getInteger(R.integer.large_size);
		//draw button
		drawButton = (ImageButton)findViewById(R.id.draw_btn);
		drawButton.setOnClickListener(this);
		//set initial size
		drawingView.setBrushSize(mediumSize);
		//erase button
		eraseButton = (ImageButton)findViewById(R.id.erase_btn);
		eraseButton.setOnClickListener(this);
		//new button
		clearButton = (ImageButton)findViewById(R.id.clear_btn);
		clearButton.setOnClickListener(this);
		//save button
		saveButton = (ImageButton)findViewById(R.id.save_btn);
		saveButton.setOnClickListener(this);
		//back button
		backButton = (ImageButton)findViewById(R.id.back_btn);
		backButton.setOnClickListener(this);
		//next button
		nextButton = (ImageButton)findViewById(R.id.next_btn);
		nextButton.setOnClickListener(this);
	}

	/**
	 * Turns erasing off and reapplies lastBrushSize on every swatch tap. Re-tapping the already
	 * selected swatch changes nothing else.
	 */
	public void paintClicked(View view){
		//use chosen color
		//set erase false
		drawingView.setErase(false);
		// getLastBrushSize is passed back through setBrushSize, so it is again converted from dp
		// to pixels.
		drawingView.setBrushSize(drawingView.getLastBrushSize());

		if(view!=selectedColorButton) {
			ImageButton imgView = (ImageButton)view;
			// The swatch tag is parsed by Color.parseColor inside setColor, so it must be a color
			// string that method accepts.
			String color = view.getTag().toString();
			drawingView.setColor(color);

			imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
			// The previous swatch returns to the plain image and the new one becomes the
			// reference, so only one appears pressed.
			selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
			selectedColorButton =(ImageButton)view;

		}	
	}
	/**
	 * Returns at once when soundPlayer is null. Otherwise it stops and releases the player and
	 * nulls the field so the released player is not touched again.
	 */
	private void stopSound() {
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.release();
            soundPlayer = null;
        }
    }

	@Override
	protected void onDestroy() {
		// Frees the current sound player before super.onDestroy runs.
		stopSound();
		super.onDestroy();
	}
}
