package com.mivorio.dev523435.app504460;

final class ZoomAnimationRunnable implements Runnable {
  final ImageViewTouchBase view;
  final float duration;
  final long startTime;
  final float startZoom;
  final float deltaZoom;
  final float focusX;
  final float focusY;

  ZoomAnimationRunnable(ImageViewTouchBase paramImageViewTouchBase, float paramFloat1, long paramLong, float paramFloat2, float paramFloat3, float paramFloat4, float paramFloat5) {
    this.view = paramImageViewTouchBase;
    this.duration = paramFloat1;
    this.startTime = paramLong;
    this.startZoom = paramFloat2;
    this.deltaZoom = paramFloat3;
    this.focusX = paramFloat4;
    this.focusY = paramFloat5;
  }

  public final void run() {
    long l = System.currentTimeMillis();
    float f = (float)Math.min(this.duration, l - this.startTime);
    // Linear, not eased: deltaZoom is a rate per elapsed ms. Start 1, rate 0.005 and duration 200
    // end at 2.
    float f1 = this.startZoom + this.deltaZoom * f;
    this.view.zoomTo(f1, this.focusX, this.focusY);
    // Elapsed time is capped at duration, so the last frame lands exactly on the end zoom.
    if (f < this.duration) {
      this.view.handler.post(this);
    }
  }
}
