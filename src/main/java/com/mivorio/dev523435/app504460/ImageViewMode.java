/*
 * Plain enum with five constants and no fields or behaviour.
 */
package com.mivorio.dev523435.app504460;

public enum ImageViewMode
{
  Center, Move, Zoom, Layout, Reset;
}
