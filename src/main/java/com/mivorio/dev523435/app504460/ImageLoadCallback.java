/*
 * A single-method callback through which ImageCache delivers a drawable it has just decoded and
 * stored.
 */
package com.mivorio.dev523435.app504460;

import android.graphics.drawable.BitmapDrawable;

/**
 * Receives an image that ImageCache has loaded, on the main thread.
 */
public interface ImageLoadCallback {
    void onImageLoaded(BitmapDrawable drawable);
}
