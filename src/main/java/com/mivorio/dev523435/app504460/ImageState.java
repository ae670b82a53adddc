/*
 * Pairs a decoded bitmap with its rotation in degrees, so that ImageViewTouchBase can hold both in
 * a pending runnable and apply them after layout.
 */
package com.mivorio.dev523435.app504460;

import android.graphics.Bitmap;

/**
 * An image with the rotation it is shown at, kept until a view can show it.
 */
final class ImageState {
  final Bitmap image;
  private final int orientation;

  ImageState(Bitmap image, int orientation) {
    this.image = image;
    this.orientation = orientation;
  }

  final int getOrientation() {
    return this.orientation;
  }
}
