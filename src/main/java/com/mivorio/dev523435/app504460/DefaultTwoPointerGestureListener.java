/*
 * Its onScale always returns true, so the detector makes each move event the new start and scale
 * factors stay incremental.
 */
package com.mivorio.dev523435.app504460;

public class DefaultTwoPointerGestureListener implements
        TwoPointerGestureListener {

    public boolean onScale(TwoPointerGestureDetector detector) {
        return true;
    }

}
