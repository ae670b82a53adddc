/*
 * Self-reposting animation that zooms a view about a fixed focus point, starting at startZoom and
 * adding deltaZoom for each elapsed millisecond until duration has passed.
 */
package com.mivorio.dev523435.app504460;

final class ZoomAnimationRunnable implements Runnable {
  final ImageViewTouchBase view;
  final float duration;
  final long startTime;
  final float startZoom;
  final float deltaZoom;
  final float focusX;
  final float focusY;

  ZoomAnimationRunnable(ImageViewTouchBase view, float duration, long startTime, float startZoom, float deltaZoom, float focusX, float focusY) {
    this.view = view;
    this.duration = duration;
    this.startTime = startTime;
    this.startZoom = startZoom;
    this.deltaZoom = deltaZoom;
    this.focusX = focusX;
    this.focusY = focusY;
  }

  public final void run() {
    long now = System.currentTimeMillis();
    float elapsed = Math.min(this.duration, now - this.startTime);
    // deltaZoom is a rate per millisecond: going from 1 to 3 over 200 ms needs 0.01, which gives 2
    // at 100 ms.
    float zoom = this.startZoom + this.deltaZoom * elapsed;
    this.view.zoomTo(zoom, this.focusX, this.focusY);
    // Because elapsed is capped, the last run lands on startZoom plus deltaZoom times duration and
    // stops reposting.
    if (elapsed < this.duration) {
      this.view.handler.post(this);
    }
  }
}
