/*
 * Wraps one view and one animation in a Runnable, so that starting the animation can be posted to
 * a handler and run later.
 */
package com.mivorio.dev523435.app504460;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the animation on the view when it runs.
 */
final class StartAnimationRunnable implements Runnable {
  final View view;
  final Animation animation;

  StartAnimationRunnable(View view, Animation animation) {
    this.view = view;
    this.animation = animation;
  }

  public final void run() {
    this.view.startAnimation(this.animation);
  }
}
