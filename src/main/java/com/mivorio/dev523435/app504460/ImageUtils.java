/*
 * Decodes bitmaps shrunk to fit a 1024-pixel box, or a smaller known texture limit. It first reads
 * only the bounds, then picks a power-of-two sample size, rewinds the stream and decodes again.
 * decodeAsset opens an asset for this and always closes it.
 */
package com.mivorio.dev523435.app504460;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    /**
     * When positive, these cap the requested size; at zero or below, 1024 is used as the cap
     * instead.
     */
    static int maxTextureWidth;
    static int maxTextureHeight;

    static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int maxWidthInt = maxTextureWidth > 0 ? maxTextureWidth : 1024;
        int maxHeightInt = maxTextureHeight > 0 ? maxTextureHeight : 1024;
        if (reqWidth > maxWidthInt) {
            reqWidth = maxWidthInt;
        }
        if (reqHeight > maxHeightInt) {
            reqHeight = maxHeightInt;
        }
        int sampleSize = 1;
        // Doubles until both divided sides fit. For example, 3000x2000 with 1024x1024 requested:
        // at 2 the width 1500 is still too wide, and at 4 it is 750x500, so 4 is returned.
        while (height / sampleSize > reqHeight || width / sampleSize > reqWidth) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static Bitmap decodeSampled(InputStream imageStream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageStream, null, options);
        options.inSampleSize = calculateSampleSize(options, 1024, 1024);
        options.inJustDecodeBounds = false;
        try {
            // The bounds pass consumed the stream, and this rewinds it for the real decode; a
            // failed reset is only logged and decoding goes on anyway.
            imageStream.reset();
        } catch (IOException e) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
        }
        return BitmapFactory.decodeStream(imageStream, null, options);
    }

    /** Decodes the asset at the path as decodeSampled does, closing it afterwards. */
    static Bitmap decodeAsset(AssetManager assets, String path) throws IOException {
        InputStream stream = assets.open(path);
        try {
            return decodeSampled(stream);
        } finally {
            // Runs whether decoding returns or throws.
            stream.close();
        }
    }
}
