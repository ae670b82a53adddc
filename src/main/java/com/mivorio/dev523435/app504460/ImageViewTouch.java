/*
 * Feeds each touch event to two detectors. A TwoPointerGestureDetector sends pinch changes to
 * ImageViewScaleListener, and the platform GestureDetector drives ImageViewGestureListener. Both
 * listeners act back on this view through the zoom state fields and the helpers here. Those
 * helpers post animation runnables to the base class's handler, so zooms and flings advance step
 * by step on the main thread.
 */
package com.mivorio.dev523435.app504460;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The zoomable photo view: double tap steps the zoom, a pinch scales, a drag pans a zoomed photo,
 * a fling glides, a single tap clicks and a long press long-clicks.
 */
public class ImageViewTouch extends ImageViewTouchBase {
  /** The scale the last double tap or pinch asked for. */
  float currentScaleFactor = 1.0F;
  /** Set once a pinch has scaled the photo; long clicks are suppressed from then on. */
  boolean scaledByGesture = false;
  /** 1 while double taps step in, -1 once the next one goes back out. */
  int zoomDirection = 1;
  final TwoPointerGestureDetector scaleDetector;
  private final GestureDetector gestureDetector;

  public ImageViewTouch(Context context, AttributeSet attrs) {
    super(context, attrs);
    final OnScaleListener scaleListener = new ImageViewScaleListener(this);
    // The anonymous listener only unpacks the detector's scale factor and focus point for the
    // OnScaleListener.
    this.scaleDetector = new TwoPointerGestureDetector(context, new TwoPointerGestureListener() {
      public boolean onScale(TwoPointerGestureDetector detector) {
        return scaleListener.onScale(detector.getScaleFactor(), detector.focusX, detector.focusY);
      }
    });
    this.gestureDetector = new GestureDetector(context, new ImageViewGestureListener(this));
  }

  public boolean onTouchEvent(MotionEvent event) {
    // Both detectors see every event, the scale detector first, so a pinch and a tap or drag are
    // tracked side by side.
    this.scaleDetector.onTouchEvent(event);
    this.gestureDetector.onTouchEvent(event);
    // Returning true claims the whole gesture, so the move and up events keep coming to this view.
    return true;
  }

  /**
   * Steps in by 1 until maxZoom, where the direction turns, so that the tap after reaching it
   * goes back out to 1.
   */
  float getDoubleTapScale(float scale, float maxZoom) {
    // With maxZoom 3: from 1, 2 is below 3, so the result is 2; from 2, 3 is not below 3, so the
    // direction turns and the result is 3; the next tap returns 1 and turns the direction back.
    if (this.zoomDirection == 1) {
      if (scale + 1.0F < maxZoom) {
        return scale + 1.0F;
      }
      this.zoomDirection = -1;
      return maxZoom;
    }
    this.zoomDirection = 1;
    return 1.0F;
  }

  /** Zooms linearly from the current scale to the given one about (x, y) over durationMs. */
  void animateZoomTo(float scale, float x, float y, float durationMs) {
    float startZoom = getScale();
    // The rate is the scale change per millisecond: going from 1 to 2 over 200 ms gives 0.005.
    this.handler.post(new ZoomAnimationRunnable(this, durationMs, System.currentTimeMillis(), startZoom, (scale - startZoom) / durationMs, x, y));
  }

  /** Glides by the distances, easing to a stop with the photo kept inside the view. */
  void flingBy(float dx, float dy) {
    this.handler.post(new ScrollToCenterRunnable(this, System.currentTimeMillis(), dx, dy));
  }

  /** Called after a long press was handed on as a long click; there is nothing more to do. */
  static void onLongPressed() {
  }
}
