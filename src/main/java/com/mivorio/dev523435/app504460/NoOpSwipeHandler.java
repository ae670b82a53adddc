/*
 * Fills every SlideInBanner hook with a refusal, so show returns false without touching the
 * activity, root layout or direction.
 */
package com.mivorio.dev523435.app504460;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A swipe handler that never shows anything.
 */
public final class NoOpSwipeHandler extends SlideInBanner
{
    @Override
    protected final int getLayoutId()
    {
        // Zero is not a valid resource id, so no layout can be inflated from it.
        return 0;
    }

    @Override
    protected final boolean canShow()
    {
        return false;
    }

    @Override
    protected final boolean prepareView(Activity activity, View view)
    {
        return false;
    }

    @Override
    public final boolean show(final Activity activity, final ViewGroup rootLayout, final SwipeDirection swipeDirection)
    {
        return false;
    }
}
