/*
 * A single callback carrying a pinch's step scale and focus, kept separate from any detector.
 */
package com.mivorio.dev523435.app504460;

/**
 * Receives a pinch's scale change since the last accepted update, and its focus point.
 */
public interface OnScaleListener {
    boolean onScale(float scaleDelta, float x, float y);
}
