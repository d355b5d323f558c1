package com.gb.englishalp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Paint screen for the letter shown on the alphabet page, passed as "imageNumber". The letter's
 * colour picture is the pad's background.
 */
public class DrawAlphaetActivity extends Activity implements View.OnClickListener {

	/** custom drawing view */
	DrawingView drawingView;
	/** the currently selected color button */
	private ImageButton selectedColorButton;
	/** brush sizes */
	float smallBrushSize, mediumBrushSize, largeBrushSize;

	/** background images, in the alphabet page's letter order */
	int[] colorImages = {R.drawable.color_a, R.drawable.color_b, R.drawable.color_c,
			R.drawable.color_d, R.drawable.color_e, R.drawable.color_f,
			R.drawable.color_g, R.drawable.color_h, R.drawable.color_i,
			R.drawable.color_j, R.drawable.color_k, R.drawable.color_l,
			R.drawable.color_m, R.drawable.color_n, R.drawable.color_o,
			R.drawable.color_p, R.drawable.color_q, R.drawable.color_r,
			R.drawable.color_s, R.drawable.color_t, R.drawable.color_u,
			R.drawable.color_v, R.drawable.color_w, R.drawable.color_x,
			R.drawable.color_y, R.drawable.color_z};

	public void onClick(View view) {
		if (view.getId() == R.id.draw_btn) {
			//launch brush size chooser dialog
			Dialog brushDialog = new Dialog(this);
			brushDialog.setTitle("Brush size:");
			brushDialog.setContentView(R.layout.brush_chooser);
			brushDialog.findViewById(R.id.small_brush).setOnClickListener(new BrushSmallListener(this, brushDialog));
			brushDialog.findViewById(R.id.medium_brush).setOnClickListener(new BrushMediumListener(this, brushDialog));
			brushDialog.findViewById(R.id.large_brush).setOnClickListener(new BrushLargeListener(this, brushDialog));
			brushDialog.show();
		} else if (view.getId() == R.id.erase_btn) {
			//switch to erase - choose size
			Dialog brushDialog = new Dialog(this);
			brushDialog.setTitle("Eraser size:");
			brushDialog.setContentView(R.layout.brush_chooser);
			brushDialog.findViewById(R.id.small_brush).setOnClickListener(new EraserSmallListener(this, brushDialog));
			brushDialog.findViewById(R.id.medium_brush).setOnClickListener(new EraserMediumListener(this, brushDialog));
			brushDialog.findViewById(R.id.large_brush).setOnClickListener(new AlphaetEraserListener(this, brushDialog));
			brushDialog.show();
		} else if (view.getId() == R.id.clear_btn) {
			drawingView.clearCanvas();
		} else if (view.getId() == R.id.save_btn) {
			AlertDialog.Builder saveDialog = new AlertDialog.Builder(this);
			saveDialog.setTitle("Save drawing");
			saveDialog.setMessage("Save drawing to device Gallery?");
			saveDialog.setPositiveButton("Yes", new AlphaetSaveListener(this));
			saveDialog.setNegativeButton("Cancel", new AlphaetSaveCancelListener(this));
			saveDialog.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.draw_alphabet_page);

		drawingView = (DrawingView) findViewById(R.id.drawing);
		drawingView.setBackgroundResource(colorImages[getIntent().getIntExtra("imageNumber", 0)]);

		// The first child of the palette counts as the initially selected color.
		LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
		selectedColorButton = (ImageButton) paintLayout.getChildAt(0);
		selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));

		smallBrushSize = getResources().getInteger(R.integer.small_size);
		mediumBrushSize = getResources().getInteger(R.integer.medium_size);
		largeBrushSize = getResources().getInteger(R.integer.large_size);
		drawingView.setBrushSize(mediumBrushSize);

		findViewById(R.id.draw_btn).setOnClickListener(this);
		findViewById(R.id.erase_btn).setOnClickListener(this);
		findViewById(R.id.clear_btn).setOnClickListener(this);
		findViewById(R.id.save_btn).setOnClickListener(this);
	}

	/**
	 * Palette handler: leaves erase mode, restores the last brush size and, for a new button,
	 * takes the colour from its tag and moves the highlight.
	 */
	public void paintClicked(View view) {
		drawingView.setErase(false);
		drawingView.setBrushSize(drawingView.getLastBrushSize());
		if (view != selectedColorButton) {
			drawingView.setColor(view.getTag().toString());
			((ImageButton) view).setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
			selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
			selectedColorButton = (ImageButton) view;
		}
	}
}
