/*
 * Saves the current drawing to the device gallery when the save dialog is confirmed. A drawing
 * cache is enabled, its bitmap is written through MediaStore, and the cache is destroyed
 * afterwards. A toast reports whether the write worked.
 */
package com.gb.englishalp;

import android.content.DialogInterface;
import android.provider.MediaStore;
import android.widget.Toast;

import java.util.UUID;

class SaveDrawingListener implements DialogInterface.OnClickListener {
    final WriteWordSmallActivity activity;

    SaveDrawingListener(WriteWordSmallActivity wwsa) {
        this.activity = wwsa;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //save drawing
        activity.drawingView.setDrawingCacheEnabled(true);
        //attempt to save
        String imgSaved = MediaStore.Images.Media.insertImage(
                activity.getContentResolver(), activity.drawingView.getDrawingCache(),
                UUID.randomUUID().toString() + ".png", "drawing");
        //feedback
        if (imgSaved != null) {
            Toast savedToast = Toast.makeText(activity.getApplicationContext(),
                    "Drawing saved to Gallery!", Toast.LENGTH_SHORT);
            savedToast.show();
        } else {
            Toast unsavedToast = Toast.makeText(activity.getApplicationContext(),
                    "Oops! Image could not be saved.", Toast.LENGTH_SHORT);
            unsavedToast.show();
        }
        // Drops the cached bitmap so that the next save captures the drawing as it is then.
        activity.drawingView.destroyDrawingCache();
    }
}
