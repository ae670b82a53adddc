/*
 * Deferred task that, when run, passes an ImageState's image and orientation back to the view's
 * setImage, with or without animation.
 */
package com.mivorio.dev523435.app504460;

final class ImageStateRestoreRunnable implements Runnable {
  final ImageViewTouchBase view;
  final ImageState state;
  final boolean animate;

  ImageStateRestoreRunnable(ImageViewTouchBase view, ImageState state, boolean animate) {
    this.view = view;
    this.state = state;
    this.animate = animate;
  }

  public final void run() {
    this.view.setImage(this.state.image, this.state.getOrientation(), this.animate);
  }
}
