package com.mimefen.resize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class DecodeUtils {

    private static final String TAG = "DecodeUtils";

    /**
     * Decodes the image at uri at 1/2, 1/4... of its size, the smallest that stays at least maxW
     * wide or maxH high, so a big photo is read at a fraction of its memory. Null when the uri
     * cannot be read or decoded.
     */
    public static Bitmap decode(Context context, Uri uri, int maxW, int maxH) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) return null;

            int sample = 1;
            while (options.outWidth / (sample * 2) >= maxW || options.outHeight / (sample * 2) >= maxH) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "decode " + uri, e);
            return null;
        }
    }
}
