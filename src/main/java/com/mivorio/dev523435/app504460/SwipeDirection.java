/*
 * Directions a banner can be shown with, NONE meaning no swipe.
 */
package com.mivorio.dev523435.app504460;

public enum SwipeDirection {

    NONE,
    DOWN,
    UP

}
