/*
 * Decides whether a context's display is short, reading metrics from the activity's window when
 * the context is an activity and from its resources otherwise; a null context or null metrics
 * never counts as small.
 */
package com.mivorio.dev523435.app504460;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenSizeChecker {

    public static boolean isSmallScreen(final Context context)
    {
        DisplayMetrics metrics = new DisplayMetrics();	// initialise here in case of failures below

        if (context != null)
        {
            //noinspection ChainedMethodCall
            if (context instanceof Activity)
                //noinspection ChainedMethodCall
                ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            else
            {
                final Resources resources = context.getResources();
                metrics = new DisplayMetrics();
                if (resources != null)
                    metrics = resources.getDisplayMetrics();
            }
        }

        // Only the height in pixels is compared: a display 480 pixels tall is small, one 501 tall
        // is not, and width and density play no part.
        return context != null && metrics != null && metrics.heightPixels <= 500;
    }

}
