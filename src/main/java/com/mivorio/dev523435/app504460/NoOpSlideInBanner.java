/*
 * Banner that never appears: its layout id is 0, canShow and prepareView return false, and show
 * returns false without touching the activity or the container.
 */
package com.mivorio.dev523435.app504460;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpSlideInBanner extends SlideInBanner {
  protected final int getLayoutId() {
    return 0;
  }

  protected final boolean canShow() {
    return false;
  }

  protected final boolean prepareView(Activity activity, View view) {
    return false;
  }

  public final boolean show(Activity activity, ViewGroup viewGroup, SwipeDirection swipeDirection) {
    return false;
  }
}
