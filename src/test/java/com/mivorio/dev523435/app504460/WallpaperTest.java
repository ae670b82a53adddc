/*
 * Sets the wallpaper from the grid, by long-pressing the third thumbnail, and from the viewer, by
 * long-pressing the first page's photo. Both paths go through the context menu's one item. Each
 * test then checks that the system wallpaper's centre pixel has the photo's colour, that the
 * success toast appears on the first wallpaper-changed broadcast and not on a second, and that the
 * activity's settingWallpaper flag is cleared.
 */
package com.mivorio.dev523435.app504460;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Opaque ARGB colours expected at the centre of the photos: the third grid photo is blue and
     * viewer page 0 is red.
     */
    private static final int RED = 0xFFD32F2F;
    private static final int BLUE = 0xFF1976D2;

    @Test
    public void gridSetsTheLongPressedPhoto() throws Exception {
        Gallery67794 gallery = Robolectric.buildActivity(Gallery67794.class).setup().get();
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        GalleryLaunch.awaitThumbnails(grid);
        chooseSetAsWallpaper(grid.getChildAt(2));
        assertWallpaperSetOnce(gallery, BLUE);
        assertFalse(gallery.settingWallpaper);
    }

    @Test
    public void viewerSetsTheCurrentPhoto() {
        Gallery67794_Content content = PhotoViewerTest.open(0);
        ViewPager pager = (ViewPager) content.findViewById(R.id.pager);
        View photo = pager.getChildAt(0).findViewById(R.id.photo);
        chooseSetAsWallpaper(photo);
        assertWallpaperSetOnce(content, RED);
        assertFalse(content.settingWallpaper);
    }

    /** A long press opens the context menu, whose one item is chosen. */
    private static void chooseSetAsWallpaper(View view) {
        assertTrue(view.performLongClick());
        // The context menu is read from the latest alert dialog Robolectric has recorded.
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Set as wallpaper", menu.getAdapter().getItem(0).toString());
        menu.clickOnItem(0);
    }

    /** The wallpaper holds the photo; the system's broadcast shows the message once only. */
    private static void assertWallpaperSetOnce(Activity activity, int colour) {
        // Sampling the centre pixel keeps the check independent of any scaling at the bitmap's
        // edges.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(colour, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
        // The test sends the system broadcast itself and then idles so that the registered
        // receiver runs.
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // A count of one after the second broadcast shows that the toast is given only once and
        // that no other toast appeared earlier.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
