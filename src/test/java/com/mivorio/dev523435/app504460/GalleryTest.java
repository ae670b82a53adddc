/*
 * Robolectric tests of the gallery pieces. The grid must fill with four thumbnails sized to a
 * third of the screen, and a tap must start the viewer with the tapped index.
 * ImageUtils.calculateSampleSize must pick a power of two and also honour maxTextureWidth.
 * ImageViewLoadCallback must apply a drawable only while the view's tag still names its path.
 */
package com.mivorio.dev523435.app504460;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Test
    public void gridShowsThumbnailsAndTapOpensThatPhoto() throws Exception {
        Gallery67794 gallery = Robolectric.buildActivity(Gallery67794.class).setup().get();
        GridView grid = (GridView) gallery.findViewById(R.id.grid);
        // Expects exactly four cells to end with a drawable.
        assertEquals(4, GalleryLaunch.awaitThumbnails(grid));
        ImageView thumbnail = (ImageView) grid.getChildAt(0).findViewById(R.id.thumbnail);
        // The cell width from Gallery67794.onCreate is the screen width over grid_columns, which
        // this check requires to be 3.
        assertEquals(gallery.getResources().getDisplayMetrics().widthPixels / 3, thumbnail.getWidth());

        // Position 1 and id 1 go through the grid's click listener; the shadow records the started
        // intent instead of launching it.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery67794_Content.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("index_position", -1));
    }

    @Test
    public void sampleSizeIsThePowerOfTwoThatFitsTheLimits() {
        // Each expectation is the smallest power of two that brings both sides within 1024: 3000
        // needs 4 (750), 1500 needs 2 (750), and 1024 already fits at 1.
        assertEquals(4, ImageUtils.calculateSampleSize(bounds(3000, 2000), 1024, 1024));
        assertEquals(1, ImageUtils.calculateSampleSize(bounds(1024, 600), 1024, 1024));
        assertEquals(2, ImageUtils.calculateSampleSize(bounds(600, 1500), 1024, 1024));
        // A texture limit of 256 tightens the width: 1000 / 4 = 250 fits, while 1000 / 2 = 500
        // does not; the field is static, so finally puts 0 back for other tests.
        ImageUtils.maxTextureWidth = 256;
        try {
            assertEquals(4, ImageUtils.calculateSampleSize(bounds(1000, 100), 1024, 1024));
        } finally {
            ImageUtils.maxTextureWidth = 0;
        }
    }

    @Test
    public void loadedImageShowsOnlyWhileTheViewWaitsForIt() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The tag names the path the view now waits for; b.png is not a.png, so the drawable is
        // dropped.
        view.setTag("b.png");
        new ImageViewLoadCallback(view, "a.png").onImageLoaded(drawable);
        assertNull(view.getDrawable());
        // The same letters in another case still match.
        view.setTag("A.PNG");
        new ImageViewLoadCallback(view, "a.png").onImageLoaded(drawable);
        assertNotNull(view.getDrawable());
        assertNull(view.getTag());
    }

    /**
     * Only outWidth and outHeight are filled, as a bounds-only decode would leave them.
     */
    private static BitmapFactory.Options bounds(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return options;
    }
}
