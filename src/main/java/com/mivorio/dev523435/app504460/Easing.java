package com.mivorio.dev523435.app504460;

public final class Easing {
    // Cubic ease-out from 0 towards b over the duration d.
    public static float easeOutCubic(float t, float b, float d) {
        // At t = d/2 this gives 0.875·b, and at t = d it gives exactly b.
        return ((t = t / d - 1.0F) * t * t + 1.0F) * b + 0.0F;
    }
}
