package com.mivorio.dev523435.app504460;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Measures the span and focus between pointers 0 and 1 of a saved start event and of the latest
 * event.
 */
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

  public TwoPointerGestureDetector(Context paramContext, TwoPointerGestureListener paramTwoPointerGestureListener) {
    this.context = paramContext;
    this.listener = paramTwoPointerGestureListener;
    this.edgeSlop = ViewConfiguration.get(paramContext).getScaledEdgeSlop();
  }

  /**
   * Needs an event with at least two pointers, since it reads pointer index 1.
   */
  static float getEventX(MotionEvent paramMotionEvent) {
    return paramMotionEvent.getRawX() - paramMotionEvent.getX() + paramMotionEvent.getX(1);
  }

  static float getEventY(MotionEvent paramMotionEvent) {
    return paramMotionEvent.getRawY() - paramMotionEvent.getY() + paramMotionEvent.getY(1);
  }

  /**
   * A second pointer going down starts a gesture; each move then updates the spans and tells the
   * listener, whose acceptance makes this event the start of the next update; a pointer going up
   * ends the gesture.
   */
  public final boolean onTouchEvent(MotionEvent paramMotionEvent) {
    int action = paramMotionEvent.getActionMasked();
    if (action == MotionEvent.ACTION_POINTER_DOWN && paramMotionEvent.getPointerCount() == 2) {
      reset();
      this.startEvent = MotionEvent.obtain(paramMotionEvent);
      this.inProgress = true;
      updateEvents(paramMotionEvent);
    } else if (action == MotionEvent.ACTION_MOVE && this.inProgress) {
      updateEvents(paramMotionEvent);
      if (this.listener.onScale(this)) {
        this.startEvent.recycle();
        this.startEvent = MotionEvent.obtain(paramMotionEvent);
      }
    } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      reset();
    }
    return true;
  }

  public final boolean isInProgress() {
    return this.inProgress;
  }

  /**
   * The current span over the start span.
   */
  public final float getScaleFactor() {
    return getCurrentSpan() / getStartSpan();
  }

  /**
   * Nulls each field after recycle so that a recycled event is never recycled twice or read again.
   */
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

  /**
   * -1 marks the span as not yet computed since the last updateEvents; a span of 3 by 4 gives 5.
   */
  public final float getCurrentSpan() {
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

  /**
   * Needs a non-null startEvent, and both events must carry at least two pointers.
   */
  final void updateEvents(MotionEvent paramMotionEvent) {
    if (this.currentEvent != null) {
      this.currentEvent.recycle();
    }
    // Keeps a private copy, because the event passed in may be recycled after dispatch.
    this.currentEvent = MotionEvent.obtain(paramMotionEvent);
    // Resets the lazy caches so the getters recompute them from the new spans.
    this.currSpan = -1.0F;
    this.startSpan = -1.0F;
    this.spanSlope = -1.0F;
    MotionEvent localMotionEvent = this.startEvent;
    float f1 = localMotionEvent.getX(0);
    float f2 = localMotionEvent.getY(0);
    float f3 = localMotionEvent.getX(1);
    float f4 = localMotionEvent.getY(1);
    float f5 = paramMotionEvent.getX(0);
    float f6 = paramMotionEvent.getY(0);
    float f7 = paramMotionEvent.getX(1);
    float f8 = paramMotionEvent.getY(1);
    float f9 = f7 - f5;
    float f10 = f8 - f6;
    this.startSpanX = (f3 - f1);
    this.startSpanY = (f4 - f2);
    this.currSpanX = f9;
    this.currSpanY = f10;
    // The focus is the midpoint between the two current pointers.
    this.focusX = (f5 + 0.5F * f9);
    this.focusY = (f6 + 0.5F * f10);
    // Milliseconds from the start event to this event.
    this.timeDelta = (paramMotionEvent.getEventTime() - localMotionEvent.getEventTime());
    this.totalPressure = (paramMotionEvent.getPressure(0) + paramMotionEvent.getPressure(1));
    this.prevPressure = (localMotionEvent.getPressure(0) + localMotionEvent.getPressure(1));
  }
}
