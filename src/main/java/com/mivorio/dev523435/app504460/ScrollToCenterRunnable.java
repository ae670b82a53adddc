package com.mivorio.dev523435.app504460;

import android.graphics.RectF;

/**
 * Pans by deltaX and deltaY over 500 ms with cubic ease-out, reposting itself until done.
 * startTime must come from System.currentTimeMillis.
 */
final class ScrollToCenterRunnable implements Runnable {
  final ImageViewTouchBase view;
  final float duration;
  final long startTime;
  final float deltaX;
  final float deltaY;
  float lastX;
  float lastY;

  ScrollToCenterRunnable(ImageViewTouchBase paramImageViewTouchBase, long paramLong, float paramFloat1, float paramFloat2) {
    this.view = paramImageViewTouchBase;
    this.duration = 500.0F;
    this.startTime = paramLong;
    this.deltaX = paramFloat1;
    this.deltaY = paramFloat2;
    this.lastX = 0.0F;
    this.lastY = 0.0F;
  }

  public final void run() {
    long l = System.currentTimeMillis();
    float f1 = (float)Math.min(this.duration, l - this.startTime);
    float f2 = Easing.easeOutCubic(f1, this.deltaX, this.duration);
    float f3 = Easing.easeOutCubic(f1, this.deltaY, this.duration);
    // easeOutCubic returns the total offset so far, so only the step since the last frame is
    // applied.
    this.view.panBy(f2 - this.lastX, f3 - this.lastY);
    this.lastX = f2;
    this.lastY = f3;
    if (f1 < this.duration) {
      this.view.handler.post(this);
    } else {
      // Once finished, any offset still reported by getCenter is scrolled away.
      RectF localRectF = this.view.getCenter();
      if ((localRectF.left != 0.0F) || (localRectF.top != 0.0F)) {
        this.view.scrollBy(localRectF.left, localRectF.top);
      }
    }
  }
}
