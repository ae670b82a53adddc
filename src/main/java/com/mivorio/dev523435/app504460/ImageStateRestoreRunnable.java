package com.mivorio.dev523435.app504460;

/**
 * Reapplies a saved ImageState's image and orientation to the view when it runs.
 */
final class ImageStateRestoreRunnable implements Runnable {
  final ImageViewTouchBase view;
  final ImageState state;
  final boolean animate;

  ImageStateRestoreRunnable(ImageViewTouchBase paramImageViewTouchBase, ImageState paramImageState, boolean paramBoolean) {
    this.view = paramImageViewTouchBase;
    this.state = paramImageState;
    this.animate = paramBoolean;
  }

  public final void run() {
    this.view.setImage(this.state.image, this.state.getOrientation(), this.animate);
  }
}
