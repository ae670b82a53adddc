// Stand-in for the host: an empty class of SDK 36 that Robolectric 4.18.1's wallpaper shadow
// names, so that WallpaperManager loads on SDK 35's android-all under test.
package android.app.wallpaper;

/**
 * Has no members, unlike the platform class, which describes a wallpaper.
 */
public final class WallpaperDescription {
}
