/*
 * Load callback that sets the decoded drawable on an ImageView only if the view still exists and
 * its tag still equals the image key, ignoring case; the tag is then cleared.
 */
package com.mivorio.dev523435.app504460;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewLoadCallback implements ImageLoadCallback {
    private final SoftReference<ImageView> viewRef;
    private final String imageKey;

    public ImageViewLoadCallback(ImageView imageView, String imageKey) {
        // A soft reference lets the view be reclaimed before the load finishes, and in that case
        // the result is dropped.
        this.viewRef = new SoftReference<ImageView>(imageView);
        this.imageKey = imageKey;
    }

    public final void onImageLoaded(BitmapDrawable drawable) {
        ImageView view = this.viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            // A recycled view retagged with another path, or with its tag already cleared to null,
            // does not receive this drawable.
            if (tag != null && (tag instanceof String)) {
                String key = (String) tag;
                if (key != null ? key.equalsIgnoreCase(this.imageKey) : true) {
                    view.setImageDrawable(drawable);
                    view.setTag(null);
                }
            }
        }
    }
}
