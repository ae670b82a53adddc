/*
 * Self-reposting animation that pans a view by deltaX and deltaY over 500 ms with cubic ease-out.
 * Each frame moves by the change since the last eased offset, so the steps add up to the full
 * delta. After the last frame, any offset that getCenter still reports is applied with scrollBy.
 */
package com.mivorio.dev523435.app504460;

import android.graphics.RectF;

final class ScrollToCenterRunnable implements Runnable {
  final ImageViewTouchBase view;
  final float duration;
  final long startTime;
  final float deltaX;
  final float deltaY;
  float lastX;
  float lastY;

  ScrollToCenterRunnable(ImageViewTouchBase view, long startTime, float deltaX, float deltaY) {
    this.view = view;
    this.duration = 500.0F;
    this.startTime = startTime;
    this.deltaX = deltaX;
    this.deltaY = deltaY;
    this.lastX = 0.0F;
    this.lastY = 0.0F;
  }

  public final void run() {
    long now = System.currentTimeMillis();
    // Capping elapsed at duration makes the final frame land on the full delta. At 250 ms of 500,
    // easeOutCubic gives 1 - 0.5³ = 0.875 of each delta.
    float elapsed = Math.min(this.duration, now - this.startTime);
    float x = Easing.easeOutCubic(elapsed, this.deltaX, this.duration);
    float y = Easing.easeOutCubic(elapsed, this.deltaY, this.duration);
    // Only the increment is panned, because panBy is applied on top of the previous frames.
    this.view.panBy(x - this.lastX, y - this.lastY);
    this.lastX = x;
    this.lastY = y;
    if (elapsed < this.duration) {
      this.view.handler.post(this);
    } else {
      RectF center = this.view.getCenter();
      // A zero left and top means the image is already centered, so no extra scroll is made.
      if ((center.left != 0.0F) || (center.top != 0.0F)) {
        this.view.scrollBy(center.left, center.top);
      }
    }
  }
}
