package com.gb.englishalp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour picker: the hue runs from left to right and the brightness falls from top to bottom. A
 * touch takes the colour under the finger and reports it to the listener.
 */
@SuppressLint("ClickableViewAccessibility")
public class ColorPickerView extends View {

	/** the picked colour */
	private int color;
	private ValueCallback listener;
	private final Paint huePaint = new Paint();
	private final Paint shadePaint = new Paint();

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}

	public void setOnColorChangedListener(ValueCallback listener) {
		this.listener = listener;
	}

	/** The gradients depend only on the size, so they are made when it changes. */
	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		int[] hues = new int[7];
		for (int i = 0; i < hues.length; i++) {
			hues[i] = Color.HSVToColor(new float[] {i * 60f, 1f, 1f});
		}
		huePaint.setShader(new LinearGradient(0, 0, width, 0, hues, null, Shader.TileMode.CLAMP));
		shadePaint.setShader(new LinearGradient(0, 0, 0, height, Color.TRANSPARENT, Color.BLACK,
				Shader.TileMode.CLAMP));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPaint(huePaint);
		canvas.drawPaint(shadePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = Math.min(Math.max(event.getX() / getWidth(), 0f), 1f);
		float y = Math.min(Math.max(event.getY() / getHeight(), 0f), 1f);
		color = Color.HSVToColor(new float[] {x * 360f, 1f, 1f - y});
		if (listener != null) {
			listener.onValueSelected(color);
		}
		return true;
	}
}
