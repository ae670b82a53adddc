/*
 * Listens to an animation and sets the view to GONE when it ends, so the view takes no space and
 * gets no touches after sliding out; start and repeat are ignored.
 */
package com.mivorio.dev523435.app504460;

import android.view.View;
import android.view.animation.Animation;

/**
 * Takes the view out of sight once its slide-out animation ends.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
  final View view;

  ViewAnimationListener(View view) {
    this.view = view;
  }

  public final void onAnimationStart(Animation animation) {
  }

  public final void onAnimationRepeat(Animation animation) {
  }

  public final void onAnimationEnd(Animation animation) {
    this.view.setVisibility(View.GONE);
  }
}
