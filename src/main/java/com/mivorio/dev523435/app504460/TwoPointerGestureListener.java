/*
 * Callback that the detector calls on each two-finger move; returning true makes that move the new
 * start for scaling.
 */
package com.mivorio.dev523435.app504460;

public abstract interface TwoPointerGestureListener {
    public abstract boolean onScale(TwoPointerGestureDetector detector);
}
