/*
 * Base for banners inflated into a container: subclasses give the layout id, decide through
 * canShow whether to appear, and fill the inflated view in prepareView. show adds the view and
 * returns whether it did. For DOWN and UP on small screens, it also schedules a 500 ms
 * accelerating slide by the view's own height 20 seconds later. That slide uses a
 * StartAnimationRunnable and has a ViewAnimationListener attached.
 */
package com.mivorio.dev523435.app504460;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlideInBanner {
    protected abstract boolean canShow();

    protected abstract int getLayoutId();

    protected abstract boolean prepareView(Activity activity, View view);

    protected void onBind(Activity activity) {
    }

    protected void onHide(Activity activity) {
    }

    protected void onShow(Activity activity) {
    }

    BannerHost host = null;
    boolean visible = false;
    private boolean dismissed = false;

    public boolean show(Activity activity, ViewGroup viewGroup, SwipeDirection direction) {
        // With a null activity or container, nothing is inflated and false is returned.
        if (activity == null || viewGroup == null) {
            return false;
        }
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int layoutId = getLayoutId();
        View view = null;
        if (canShow() && layoutInflater != null) {
            // The view is inflated without a parent and added whatever prepareView returns.
            View inflated = layoutInflater.inflate(layoutId, null);
            if (inflated != null) {
                prepareView(activity, inflated);
            }
            view = inflated;
        }
        // If canShow is false or there is no inflater, the view stays null, nothing is added and
        // false is returned.
        if (view != null) {
            viewGroup.addView(view);
            // Slide the banner out of view 20 seconds after it was added.
            switch (direction) {
                case DOWN:
                    // Only small screens get the timed slide; on larger screens the banner stays
                    // in place.
                    if (ScreenSizeChecker.isSmallScreen(activity)) {
                        Handler handler = new Handler();
                        // Moves the view from its position down by 1.0 of its own height.
                        TranslateAnimation translateAnimation = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                        translateAnimation.setDuration(500);
                        translateAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                        translateAnimation.setAnimationListener(new ViewAnimationListener(view));
                        handler.postDelayed(new StartAnimationRunnable(view, translateAnimation), 20000);
                        // Returns at once, which gives the same result as the shared return true
                        // below.
                        return true;
                    }
                    break;
                case UP:
                    if (ScreenSizeChecker.isSmallScreen(activity)) {
                        Handler handler = new Handler();
                        // A target of -1.0 of its own height slides the view upward.
                        TranslateAnimation translateAnimation = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                        translateAnimation.setDuration(500);
                        translateAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                        translateAnimation.setAnimationListener(new ViewAnimationListener(view));
                        handler.postDelayed(new StartAnimationRunnable(view, translateAnimation), 20000);
                    }
                    break;
            }
            // Also reached for any other direction and for larger screens, where the banner stays
            // and true is returned.
            return true;
        }
        return false;
    }
}
