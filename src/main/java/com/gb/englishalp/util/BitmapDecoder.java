package com.gb.englishalp.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes drawables for a requested size: a bounds-only pass picks the largest power-of-two
 * sample size that keeps the image at least that size, then the image is decoded subsampled.
 */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    /**
     * Decodes the resource subsampled but no smaller than reqWidth by reqHeight; null when it
     * can't be decoded.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth
                && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Decodes as decodeSampledBitmap, then scales the bitmap to reqWidth by reqHeight; null when
     * it can't be decoded.
     */
    public static Bitmap decodeScaled(Resources res, int resId, int reqWidth, int reqHeight) {
        Bitmap bitmap = decodeSampledBitmap(res, resId, reqWidth, reqHeight);
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
    }
}
