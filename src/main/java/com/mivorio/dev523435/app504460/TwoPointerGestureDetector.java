/*
 * Tracks a two-finger pinch from raw MotionEvents. The event where the second pointer went down
 * becomes the start. On each move, spans, focus midpoint, time delta and pressures are computed
 * between pointers 0 and 1. The listener reads these in onScale, and a true return makes the
 * current event the new start, so getScaleFactor gives the change since the last accepted step.
 * Event copies come from MotionEvent.obtain and are recycled when replaced or on reset.
 */
package com.mivorio.dev523435.app504460;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoPointerGestureDetector {
  private float currSpan;
  private float currSpanX;
  private float currSpanY;
  private MotionEvent currentEvent;
  float edgeSlop;
  TwoPointerGestureListener listener;
  boolean inProgress;
  boolean inQuickScale;
  MotionEvent startEvent;
  private float startSpan;
  private float startSpanX;
  private float startSpanY;
  float totalPressure;
  float prevPressure;
  float spanSlope;
  long timeDelta;
  float touchX;
  float touchY;
  Context context;
  float focusX;
  float focusY;

  public TwoPointerGestureDetector(Context context, TwoPointerGestureListener listener) {
    this.context = context;
    this.listener = listener;
    this.edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
  }

  /**
   * Screen-space x of pointer 1: the raw-minus-local offset of the event is added to pointer 1's
   * local x.
   */
  static float getEventX(MotionEvent event) {
    return event.getRawX() - event.getX() + event.getX(1);
  }

  static float getEventY(MotionEvent event) {
    return event.getRawY() - event.getY() + event.getY(1);
  }

  /**
   * A second pointer going down starts a gesture; each move then updates the spans and tells the
   * listener, whose acceptance makes this event the start of the next update; a pointer going up
   * ends the gesture.
   */
  public final boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    // Only a change to exactly two pointers starts a gesture; a third pointer going down changes
    // nothing.
    if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
      reset();
      this.startEvent = MotionEvent.obtain(event);
      this.inProgress = true;
      updateEvents(event);
    } else if (action == MotionEvent.ACTION_MOVE && this.inProgress) {
      updateEvents(event);
      // A false return keeps the old start, so later factors measure from that earlier span.
      if (this.listener.onScale(this)) {
        this.startEvent.recycle();
        this.startEvent = MotionEvent.obtain(event);
      }
    } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      // Any pointer going up or a cancel ends the gesture, even if two pointers are still down.
      reset();
    }
    // Every event is reported as consumed.
    return true;
  }

  public final boolean isInProgress() {
    return this.inProgress;
  }

  /**
   * The current span over the start span.
   */
  public final float getScaleFactor() {
    // For example, fingers 100 px apart at the start and 150 now give 1.5; a zero start span makes
    // the result infinite or NaN.
    return getCurrentSpan() / getStartSpan();
  }

  final void reset() {
    if (this.startEvent != null) {
      this.startEvent.recycle();
      this.startEvent = null;
    }
    if (this.currentEvent != null) {
      this.currentEvent.recycle();
      this.currentEvent = null;
    }
    this.inQuickScale = false;
    this.inProgress = false;
  }

  public final float getCurrentSpan() {
    // A value of -1 marks the cached length as stale after updateEvents. The first call then
    // computes the Euclidean length, for example 50 from spans of 30 and 40.
    if (this.currSpan == -1.0F) {
      this.currSpan = ((float)Math.sqrt(this.currSpanX * this.currSpanX + this.currSpanY * this.currSpanY));
    }
    return this.currSpan;
  }

  public final float getStartSpan() {
    if (this.startSpan == -1.0F) {
      this.startSpan = ((float)Math.sqrt(this.startSpanX * this.startSpanX + this.startSpanY * this.startSpanY));
    }
    return this.startSpan;
  }

  final void updateEvents(MotionEvent event) {
    // The previous copy is recycled before being replaced.
    if (this.currentEvent != null) {
      this.currentEvent.recycle();
    }
    this.currentEvent = MotionEvent.obtain(event);
    this.currSpan = -1.0F;
    this.startSpan = -1.0F;
    this.spanSlope = -1.0F;
    // This needs startEvent to be set and both events to carry at least two pointers; the start
    // branch guarantees this for startEvent.
    MotionEvent start = this.startEvent;
    float startX0 = start.getX(0);
    float startY0 = start.getY(0);
    float startX1 = start.getX(1);
    float startY1 = start.getY(1);
    float x0 = event.getX(0);
    float y0 = event.getY(0);
    float x1 = event.getX(1);
    float y1 = event.getY(1);
    float spanX = x1 - x0;
    float spanY = y1 - y0;
    this.startSpanX = (startX1 - startX0);
    this.startSpanY = (startY1 - startY0);
    this.currSpanX = spanX;
    this.currSpanY = spanY;
    // The focus is the midpoint between pointer 0 and pointer 1.
    this.focusX = (x0 + 0.5F * spanX);
    this.focusY = (y0 + 0.5F * spanY);
    // The time in milliseconds since the start event, which moves forward whenever the listener
    // accepts a step.
    this.timeDelta = (event.getEventTime() - start.getEventTime());
    this.totalPressure = (event.getPressure(0) + event.getPressure(1));
    this.prevPressure = (start.getPressure(0) + start.getPressure(1));
  }
}
