/*
 * Confirm button of the capital-letter save prompt: copies the drawing view's cached bitmap into
 * the device image store, titled with a random UUID plus .png, and toasts the result.
 */
package com.gb.englishalp;

import android.content.DialogInterface;
import android.provider.MediaStore;
import android.widget.Toast;

import java.util.UUID;

class CapitalSaveListener implements DialogInterface.OnClickListener	{
	final DrawCapitalAlphaetActivity activity;

	CapitalSaveListener(DrawCapitalAlphaetActivity a)
	{
		activity = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		//save drawing
		activity.drawingView.setDrawingCacheEnabled(true);
		//attempt to save
		String imgSaved = MediaStore.Images.Media.insertImage(
				activity.getContentResolver(), activity.drawingView.getDrawingCache(),
				UUID.randomUUID().toString()+".png", "drawing");
		//feedback
		if(imgSaved!=null){
			// A non-null result is the inserted image's URI string; insertImage returns null on
			// failure.
			Toast savedToast = Toast.makeText(activity.getApplicationContext(), 
					"Drawing saved to Gallery!", Toast.LENGTH_SHORT);
			savedToast.show();
		}
		else{
			Toast unsavedToast = Toast.makeText(activity.getApplicationContext(), 

					"Oops! Image could not be saved.", Toast.LENGTH_SHORT);
			unsavedToast.show();
		}
		// Reached after either toast, freeing the cached bitmap.
		activity.drawingView.destroyDrawingCache();
	}
}
