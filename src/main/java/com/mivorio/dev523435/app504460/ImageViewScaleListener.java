/*
 * Applies a pinch's scale delta to an ImageViewTouch. It multiplies the stored factor, clamps the
 * result between 0.9 and the max zoom, zooms at the focus point and stores the result.
 */
package com.mivorio.dev523435.app504460;

final class ImageViewScaleListener implements OnScaleListener {
    final ImageViewTouch view;

    ImageViewScaleListener(ImageViewTouch imageView) {
        this.view = imageView;
    }

    public final boolean onScale(float scaleDelta, float x, float y) {
        // This flag stops a later long press from being reported as a long click.
        this.view.scaledByGesture = true;
        float scale = scaleDelta * this.view.currentScaleFactor;
        // For example, a factor of 2 and a delta of 1.5 give 3, which is clamped to 2.5 if that is
        // the max zoom.
        scale = Math.min(this.view.getMaxZoom(), Math.max(scale, 0.9f));
        this.view.zoomTo(scale, x, y);
        this.view.currentScaleFactor = Math.min(this.view.getMaxZoom(), Math.max(scale, 0.9f));
        this.view.zoomDirection = 1;
        this.view.invalidate();
        return true;
    }
}
