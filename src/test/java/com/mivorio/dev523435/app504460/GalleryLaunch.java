/*
 * Opens the gallery, waits until the grid's cells show images, draws the window's decor view into
 * a bitmap, writes it as a PNG under target and prints its path and the thumbnail count.
 * awaitThumbnails is shared with GalleryTest.
 */
package com.mivorio.dev523435.app504460;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric plays the phone and launches the launcher activity, lets the thumbnails
 * load, and saves a screenshot of the window. Its name keeps it out of the ordinary test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryLaunch {
    @Test
    public void start() throws Exception {
        // setup drives the activity through create, start and resume, so the grid is laid out.
        Gallery67794 gallery = Robolectric.buildActivity(Gallery67794.class).setup().get();
        int shown = awaitThumbnails((GridView) gallery.findViewById(R.id.grid));
        View window = gallery.getWindow().getDecorView();
        // Sized from the decor view, which has its layout after setup.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        File file = new File("target/gallery-start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
        System.out.println("Thumbnails shown: " + shown);
    }

    /** Idles the main looper until every cell of the grid shows its thumbnail; returns how many show. */
    static int awaitThumbnails(GridView grid) throws InterruptedException {
        int shown = 0;
        // Stops after 200 tries, about 2 seconds of sleep, or once at least one thumbnail shows
        // and every present cell shows one; with no cells it runs all 200 tries.
        for (int tries = 0; tries < 200 && (shown == 0 || shown < grid.getChildCount()); tries++) {
            // The sleep gives background loading time, and idle then runs whatever that loading
            // posted to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // Recounted from zero each round, because more drawables can appear between rounds.
            shown = 0;
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() != null) {
                    shown++;
                }
            }
        }
        return shown;
    }
}
