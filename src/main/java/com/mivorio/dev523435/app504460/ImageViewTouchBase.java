/*
 * Draws through three matrices. baseMatrix is built in setImage to centre, rotate and fit the
 * image. suppMatrix holds the user's zoom and pan, and displayMatrix is their product, rebuilt by
 * getImageViewMatrix and handed to the ImageView. zoomTo, panBy and scrollBy change only
 * suppMatrix. keepInside then shifts it by getCenter's offsets so the image is centred or fills
 * the view. getScale reads suppMatrix alone, so it is relative to the fitted image.
 */
package com.mivorio.dev523435.app504460;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * An ImageView drawn through an image matrix: a base matrix that rotates the image and fits it to
 * the view, followed by the zoom and pan the user applied. A scale of 1 is the fitted image.
 */
public class ImageViewTouchBase extends ImageView {
  /**
   * Built with no looper argument, so it posts zoom and fling steps to the thread that created the
   * view.
   */
  final Handler handler = new Handler();
  private final Matrix baseMatrix = new Matrix();
  private final Matrix suppMatrix = new Matrix();
  private final Matrix displayMatrix = new Matrix();
  /**
   * Reused by getScale so that no array is allocated on each call.
   */
  private final float[] matrixValues = new float[9];
  /**
   * The zoom cap relative to the fitted image, read by the gesture listeners through getMaxZoom.
   */
  private final float maxZoom = 3.0F;
  /** An image set before the view had a size, shown once it is laid out. */
  private Runnable pendingImage = null;

  public ImageViewTouchBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // MATRIX makes the ImageView draw with the matrix set here instead of fitting the image
    // itself.
    setScaleType(ScaleType.MATRIX);
  }

  /**
   * Shows the bitmap rotated by orientation degrees and fitted to the view, at scale 1, fading it
   * in when animate is set. Before the view has a size, the image waits for the first layout.
   */
  public void setImage(Bitmap bitmap, int orientation, boolean animate) {
    // Width is 0 before the first layout and the fit below divides by it, so the image waits; a
    // newer call replaces an older waiting one.
    if (getWidth() <= 0) {
      this.pendingImage = new ImageStateRestoreRunnable(this, new ImageState(bitmap, orientation), animate);
      return;
    }
    setImageBitmap(bitmap);
    float width = getDrawable().getIntrinsicWidth();
    float height = getDrawable().getIntrinsicHeight();
    RectF rotated = new RectF(0.0F, 0.0F, width, height);
    this.baseMatrix.reset();
    // The image's centre is moved to the origin before rotating; mapping its rectangle then gives
    // the rotated bounds, so a 400 x 300 image turned 90 degrees needs 300 x 400.
    this.baseMatrix.postTranslate(-width / 2.0F, -height / 2.0F);
    this.baseMatrix.postRotate(orientation);
    this.baseMatrix.mapRect(rotated);
    // Fit by the tighter side: a 300 x 400 rotated image in a 600 x 600 view gets min(2, 1.5) =
    // 1.5 and is drawn 450 x 600.
    float fit = Math.min(getWidth() / rotated.width(), getHeight() / rotated.height());
    this.baseMatrix.postScale(fit, fit);
    // Moves the centre from the origin to the middle of the view.
    this.baseMatrix.postTranslate(getWidth() / 2.0F, getHeight() / 2.0F);
    // Drops any zoom and pan left from the previous image, so getScale returns 1.
    this.suppMatrix.reset();
    setImageMatrix(getImageViewMatrix());
    if (animate) {
      AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
      fadeIn.setDuration(200);
      startAnimation(fadeIn);
    }
  }

  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    Runnable image = this.pendingImage;
    // Cleared before running, so each waiting image is shown once even though onLayout runs on
    // every layout.
    this.pendingImage = null;
    if (image != null) {
      image.run();
    }
  }

  Matrix getImageViewMatrix() {
    // Base is applied first, then supp, so zoom and pan act in view pixels on the already fitted
    // image.
    this.displayMatrix.set(this.baseMatrix);
    this.displayMatrix.postConcat(this.suppMatrix);
    return this.displayMatrix;
  }

  /** The image's bounds on the view as drawn now. */
  RectF getBitmapRect() {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      // Without a drawable the bounds are an empty rectangle at the origin.
      return new RectF();
    }
    RectF rect = new RectF(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    getImageViewMatrix().mapRect(rect);
    return rect;
  }

  public float getScale() {
    this.suppMatrix.getValues(this.matrixValues);
    // Only the x scale is read; zoomTo scales both axes equally and panning leaves it unchanged.
    return this.matrixValues[Matrix.MSCALE_X];
  }

  public float getMaxZoom() {
    return this.maxZoom;
  }

  /** Zooms to the scale about the point (x, y), then keeps the image inside the view. */
  public void zoomTo(float scale, float x, float y) {
    // Scaling by the ratio reaches the target absolutely: at scale 2, zoomTo(3) posts a factor of
    // 1.5.
    float delta = scale / getScale();
    // Scaling about (x, y) keeps that view point still, under the fingers.
    this.suppMatrix.postScale(delta, delta, x, y);
    keepInside();
  }

  public void panBy(float dx, float dy) {
    this.suppMatrix.postTranslate(dx, dy);
    // Leaves any gap at the edges; scrollBy and zoomTo follow it with keepInside.
    setImageMatrix(getImageViewMatrix());
  }

  /** Pans by the distances, then brings the image back inside the view. */
  public void scrollBy(float dx, float dy) {
    panBy(dx, dy);
    keepInside();
  }

  /**
   * Also pushes the final matrix to the view through panBy, which zoomTo relies on since it sets
   * no matrix itself.
   */
  private void keepInside() {
    RectF center = getCenter();
    panBy(center.left, center.top);
  }

  /**
   * The offsets, as left and top, that move the image to the middle of the view along an axis
   * where it is smaller than the view, or else close the gap at an edge it has left.
   */
  public RectF getCenter() {
    RectF rect = getBitmapRect();
    // Right and bottom stay 0; callers read only left and top.
    return new RectF(offsetInside(rect.left, rect.right, getWidth()), offsetInside(rect.top, rect.bottom, getHeight()), 0.0F, 0.0F);
  }

  /**
   * With size 1000: 100 to 700 gives (1000 - 600) / 2 - 100 = 100, centring it; 50 to 1550 gives
   * -50, closing the left gap; -600 to 900 gives 100, closing the right gap; -200 to 1200 gives 0.
   */
  private static float offsetInside(float start, float end, int size) {
    if (end - start < size) {
      return (size - (end - start)) / 2.0F - start;
    }
    if (start > 0.0F) {
      return -start;
    }
    return end < size ? size - end : 0.0F;
  }

  /** Lets a pager hand drags to a zoomed image while it has more to show on that side. */
  public boolean canScrollHorizontally(int direction) {
    RectF rect = getBitmapRect();
    // A negative direction asks about content to the left; the 1 px slack keeps rounding at an
    // edge from counting as more to show.
    return direction < 0 ? rect.left < -1.0F : rect.right > getWidth() + 1.0F;
  }
}
