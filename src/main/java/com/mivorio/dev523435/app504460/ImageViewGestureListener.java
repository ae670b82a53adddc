package com.mivorio.dev523435.app504460;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewGestureListener extends GestureDetector.SimpleOnGestureListener {
  final ImageViewTouch view;

  ImageViewGestureListener(ImageViewTouch paramImageViewTouch) {
    this.view = paramImageViewTouch;
  }

  /**
   * The target scale is clamped to [0.9, maxZoom] and the zoom animates toward the tap point.
   */
  public final boolean onDoubleTap(MotionEvent paramMotionEvent) {
    float f1 = this.view.getScale();
    float f2 = this.view.getDoubleTapScale(f1, this.view.getMaxZoom());
    float f3 = (float)Math.min(this.view.getMaxZoom(), Math.max(f2, 0.9F));
    this.view.currentScaleFactor = f3;
    this.view.animateZoomTo(f3, paramMotionEvent.getX(), paramMotionEvent.getY(), 200.0F);
    this.view.invalidate();
    return super.onDoubleTap(paramMotionEvent);
  }

  /**
   * Ignored during multi-touch or an active scale gesture. Velocity is divided by 3 to damp the
   * fling.
   */
  public final boolean onFling(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
    boolean flag;
    if ((paramMotionEvent1.getPointerCount() > 1) || (paramMotionEvent2.getPointerCount() > 1) || (this.view.scaleDetector.isInProgress())) {
      flag = false;
    } else {
      this.view.flingBy(paramFloat1 / 3.0F, paramFloat2 / 3.0F);
      this.view.invalidate();
      flag = super.onFling(paramMotionEvent1, paramMotionEvent2, paramFloat1, paramFloat2);
    }
    return flag;
  }

  /**
   * Long click is suppressed once a pinch has scaled the image.
   */
  public final void onLongPress(MotionEvent paramMotionEvent) {
    super.onLongPress(paramMotionEvent);
    if (!this.view.scaledByGesture) {
      this.view.performLongClick();
      ImageViewTouch localImageViewTouch = this.view;
      ImageViewTouch.onLongPressed();
    }
  }

  /**
   * Pans only when zoomed, so at scale exactly 1 scrolls are not consumed. Distances are negated
   * because GestureDetector reports them as previous minus current position.
   */
  public final boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
    boolean flag;
    if ((paramMotionEvent1 == null) || (paramMotionEvent2 == null) || (paramMotionEvent1.getPointerCount() > 1) || (paramMotionEvent2.getPointerCount() > 1) || (this.view.scaleDetector.isInProgress())) {
      flag = false;
    } else if (this.view.getScale() == 1.0F) {
      flag = false;
    } else {
      this.view.scrollBy(-paramFloat1, -paramFloat2);
      this.view.invalidate();
      flag = super.onScroll(paramMotionEvent1, paramMotionEvent2, paramFloat1, paramFloat2);
    }
    return flag;
  }

  /**
   * A click listener takes precedence over the default handling.
   */
  public final boolean onSingleTapConfirmed(MotionEvent paramMotionEvent) {
    boolean flag;
    if (this.view.performClick()) {
      flag = true;
    } else {
      flag = super.onSingleTapConfirmed(paramMotionEvent);
    }
    return flag;
  }
}
