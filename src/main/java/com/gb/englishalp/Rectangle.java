package com.gb.englishalp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view whose code-built constructor gives it a translucent white background (alpha 30 of 255),
 * while the layout-inflation constructors keep the default styling and onDraw adds no drawing.
 */
public class Rectangle extends View {
	public Rectangle(Context context) {
		super(context);
		setBackgroundColor(Color.argb(30, 255, 255, 255));
	}

	public Rectangle(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public Rectangle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

	}
}
