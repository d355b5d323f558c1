/*
 * Animation that flips from one view to another around the vertical axis over 700 ms. At the
 * halfway point the front view is hidden and the back view shown. initialize must run before
 * applyTransformation because it creates the Camera and the centre pivot.
 */
package com.gb.englishalp;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation{

	private Camera camera;

	private View frontView;

	private View backView;

	private boolean reverse = true;

	public FlipAnimation(View frontView, View backView) {

		this.frontView = frontView;

		this.backView = backView;

		setDuration(700L);

		setFillAfter(false);

		setInterpolator(new AccelerateDecelerateInterpolator());

	}

	/**
	 * Exchanges the front and back roles and clears the reverse flag, so the next run flips back
	 * the other way.
	 */
	public void swapViews() {

		reverse = false;

		View temp = backView;

		backView = frontView;

		frontView = temp;

	}

	@Override

	protected void applyTransformation(float interpolatedTime, Transformation transformation){

		// This works out to interpolatedTime times 180 degrees: 0.25 gives 45.
		float rotation = (float) (interpolatedTime * Math.PI * 180.0 / Math.PI);

		// From the midpoint the angle is shifted back by 180, so 0.75 gives -45 and the incoming
		// view turns in from edge-on.
		if(interpolatedTime >= 0.5f) {

			rotation -= 180;

			frontView.setVisibility(View.GONE);

			backView.setVisibility(View.VISIBLE);

		}

		if(reverse)

			rotation = -rotation;

		Matrix matrix = transformation.getMatrix();

		camera.save();

		// Pushes the view away in proportion to the angle, 90 units at 45 degrees, so the view
		// recedes as it turns.
		camera.translate(0, 0, Math.abs(rotation) * 2);

		camera.getMatrix(matrix);

		camera.rotateY(rotation);

		camera.getMatrix(matrix);

		camera.restore();

		// Moving to the pivot and back makes the rotation happen about the view's centre instead
		// of its top-left corner.
		matrix.preTranslate(-pivotX, -pivotY);

		matrix.postTranslate(pivotX, pivotY);

	}

	private float pivotX;

	private float pivotY;

	@Override

	public void initialize(int width, int height, int parentWidth,  int parentHeight){

		super.initialize(width, height, parentWidth, parentHeight);

		this.pivotX = width / 2;

		this.pivotY = height / 2;

		 camera = new Camera();

	}

}
