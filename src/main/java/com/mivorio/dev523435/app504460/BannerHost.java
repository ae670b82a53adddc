package com.mivorio.dev523435.app504460;

/**
 * Type of the host a SlideInBanner may belong to; it declares nothing the banner calls.
 */
public interface BannerHost {
}
