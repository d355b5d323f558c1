package com.gb.englishalp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Custom drawing view
 */

@SuppressLint("ClickableViewAccessibility")
public class DrawingView extends View {

	//drawing path
	private Path path;
	//color used by getPaint
	public int defaultColor = -18924;
	public int defaultSize = 80;

	//canvas drawing onto the bitmap
	private Canvas bitmapCanvas;

	//canvas bitmap
	private Bitmap bitmap;

	//stroke paint
	private Paint strokePaint;
	//bitmap paint
	private Paint bitmapPaint;

	/** brush size used */
	private float brushSize;
	/** used before changing size for erase */
	private float lastBrushSize;

	/** current drawing color */
	int color = 0xff660000;
	/** erase flag */
	private boolean erasing=false;
	
	

	public DrawingView(Context context, AttributeSet attrs){
		super(context, attrs); 
		init();
	}

	//setup initial drawing
	private void init() {


		 // lastBrushSize starts equal to brushSize, so a palette tap can restore a size before any
		 // size has been chosen.
		 brushSize = getResources().getInteger(R.integer.medium_size);
		 lastBrushSize = brushSize;

		// Initialize drawing path
		path = new Path();

		// Initialize stroke paint
		strokePaint = new Paint();
		strokePaint.setColor(color); 
		strokePaint.setAntiAlias(true); 
		strokePaint.setStrokeWidth(brushSize); 

		strokePaint.setStyle(Paint.Style.STROKE); 
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);

		// Initialize bitmap paint
		bitmapPaint = new Paint(Paint.DITHER_FLAG);
	}

	/**
	 * clear drawing and start again
	 */
	public void clearCanvas(){
		
		// CLEAR sets every bitmap pixel to transparent, so the view's background image shows
		// through again.
		bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		invalidate();
	}
	public float getLastBrushSize(){
		return lastBrushSize;
	}
	public Paint getPaint() {
	    Paint result = new Paint();
	    result.setDither(true);
	    
	    result.setColor(defaultColor);
	    result.setStyle(Paint.Style.STROKE);
	    result.setStrokeJoin(Paint.Join.ROUND);
	    result.setStrokeCap(Paint.Cap.ROUND);
	    result.setStrokeWidth(brushSize);
	    
	    return result;
	}

	/**
	 * The bitmap holds finished strokes and path holds the stroke in progress. The bitmap exists
	 * only after onSizeChanged has run.
	 */
	protected void onDraw(Canvas canvas) { 
		//draw the background bitmap
		canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
		//draw the drawing so far
		canvas.drawPath(path, strokePaint); 
	}

	@Override 
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) { 
		super.onSizeChanged(width, height, oldWidth, oldHeight); 
		// A new bitmap is made on every size change, so strokes drawn before it are dropped.
		// bitmapCanvas exists only after this first runs.
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); 
		bitmapCanvas = new Canvas(bitmap); 
	} 



	@Override 
	public boolean onTouchEvent(MotionEvent event) { 
		float touchX = event.getX(); 
		float touchY = event.getY();

		switch (event.getAction()) { 
		case MotionEvent.ACTION_DOWN: 
			path.moveTo(touchX, touchY); 
			break; 
		case MotionEvent.ACTION_MOVE: 
			path.lineTo(touchX, touchY); 
			break; 
		// On lift the stroke is committed into the bitmap and the path is reset, so each stroke is
		// drawn there once. The eraser's CLEAR mode works on these bitmap pixels.
		case MotionEvent.ACTION_UP: 
			path.lineTo(touchX, touchY); 
			bitmapCanvas.drawPath(path, strokePaint); 
			path.reset(); 
			break; 
		default: 
			// Other actions are not consumed and cause no redraw.
			return false; 
		} 

		invalidate(); 
		return true; 
	}

	public void setBrushSize(float newSize){
		//update brush size for different devices
		float pixelAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize, getResources().getDisplayMetrics());
		brushSize=pixelAmount;
		//set brush size
		strokePaint.setStrokeWidth(brushSize);
	}

	public void setLastBrushSize(float lastSize){
		lastBrushSize=lastSize;
	}

	public void setErase(boolean isErase){
		//toggle erase
		erasing=isErase;
		// With CLEAR, strokes turn bitmap pixels transparent. null restores normal painting.
		if(erasing) strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		else strokePaint.setXfermode(null);
	}
	/** set the drawing color */
	public void setColor(String newColor){
		//set the drawing color
		invalidate();
		// Color.parseColor throws IllegalArgumentException for an unrecognised string.
		color = Color.parseColor(newColor);
		strokePaint.setColor(color);
	}
	public void setIntColor(int newColor){
		//set the drawing color
		invalidate();
		this.color = newColor;
		strokePaint.setColor(color);
	}
}
