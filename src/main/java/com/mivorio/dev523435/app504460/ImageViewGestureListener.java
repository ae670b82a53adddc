/*
 * Turns single-pointer gestures on an ImageViewTouch into view actions. A double tap animates a
 * zoom at the tap point, fling and scroll move the image, and long press and single tap become
 * view clicks. Fling and scroll are declined for multi-pointer events and while the view's scale
 * detector is in progress, so pinches stay with that detector.
 */
package com.mivorio.dev523435.app504460;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewGestureListener extends GestureDetector.SimpleOnGestureListener {
  final ImageViewTouch view;

  ImageViewGestureListener(ImageViewTouch view) {
    this.view = view;
  }

  public final boolean onDoubleTap(MotionEvent event) {
    float scale = this.view.getScale();
    float doubleTapScale = this.view.getDoubleTapScale(scale, this.view.getMaxZoom());
    // The target is clamped between 0.9 and the max zoom, then stored as currentScaleFactor so
    // later pinches scale from it. The zoom is animated with a duration argument of 200 around the
    // tap point.
    float targetScale = Math.min(this.view.getMaxZoom(), Math.max(doubleTapScale, 0.9F));
    this.view.currentScaleFactor = targetScale;
    this.view.animateZoomTo(targetScale, event.getX(), event.getY(), 200.0F);
    this.view.invalidate();
    return super.onDoubleTap(event);
  }

  public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
    boolean handled;
    if ((event1.getPointerCount() > 1) || (event2.getPointerCount() > 1) || (this.view.scaleDetector.isInProgress())) {
      handled = false;
    } else {
      // Velocities are divided by 3 before flinging, so a 900 px/s fling passes 300.
      this.view.flingBy(velocityX / 3.0F, velocityY / 3.0F);
      this.view.invalidate();
      handled = super.onFling(event1, event2, velocityX, velocityY);
    }
    return handled;
  }

  public final void onLongPress(MotionEvent event) {
    super.onLongPress(event);
    // Once a pinch has set scaledByGesture, a long press is not turned into a long click.
    if (!this.view.scaledByGesture) {
      this.view.performLongClick();
      ImageViewTouch.onLongPressed();
    }
  }

  public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
    boolean handled;
    if ((event1 == null) || (event2 == null) || (event1.getPointerCount() > 1) || (event2.getPointerCount() > 1) || (this.view.scaleDetector.isInProgress())) {
      handled = false;
    } else if (this.view.getScale() == 1.0F) {
      handled = false;
    } else {
      this.view.scrollBy(-distanceX, -distanceY);
      this.view.invalidate();
      handled = super.onScroll(event1, event2, distanceX, distanceY);
    }
    return handled;
  }

  public final boolean onSingleTapConfirmed(MotionEvent event) {
    boolean handled;
    // A click consumed by the view counts as handled; otherwise the superclass result is returned.
    if (this.view.performClick()) {
      handled = true;
    } else {
      handled = super.onSingleTapConfirmed(event);
    }
    return handled;
  }
}
