package com.mivorio.dev523435.app504460;

import android.view.View;
import android.view.animation.Animation;

/**
 * Takes the view out of sight once its slide-out animation ends.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
  final View view;

  ViewAnimationListener(View paramView) {
    this.view = paramView;
  }

  public final void onAnimationStart(Animation paramAnimation) {
  }

  public final void onAnimationRepeat(Animation paramAnimation) {
  }

  public final void onAnimationEnd(Animation paramAnimation) {
    this.view.setVisibility(View.GONE);
  }
}
