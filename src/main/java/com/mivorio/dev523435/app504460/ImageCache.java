/*
 * Loads asset images once per path and shares them. getInstance makes a single cache tied to the
 * application context. loadDrawable either returns a kept drawable or queues a decode on a
 * background thread, then posts the bitmap back to the main thread, where it is wrapped, stored
 * and passed to the callback.
 */
package com.mivorio.dev523435.app504460;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared in-memory cache of drawables decoded from the app's assets, keyed by asset path.
 * The map is only touched on the main thread; decoding runs on a background thread.
 */
public final class ImageCache {
    /**
     * Created lazily, under the class lock, in getInstance.
     */
    private static ImageCache instance;

    private final Map<String, BitmapDrawable> drawables = new HashMap<String, BitmapDrawable>();
    /**
     * A single thread, so decodes run one at a time in request order.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AssetManager assets;
    private final Resources resources;

    private ImageCache(Context context) {
        this.assets = context.getAssets();
        this.resources = context.getResources();
    }

    public static synchronized ImageCache getInstance(Context context) {
        if (instance == null) {
            // The application context outlives any activity, so holding its assets and resources
            // here keeps no activity alive.
            instance = new ImageCache(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns the kept drawable for the path at once. Otherwise returns null, decodes the asset in
     * the background, keeps it, and hands it to the callback on the main thread.
     */
    public BitmapDrawable loadDrawable(final String path, final ImageLoadCallback callback) {
        BitmapDrawable drawable = this.drawables.get(path);
        if (drawable != null) {
            return drawable;
        }
        // Two calls for the same path before the first decode ends both decode; the later put
        // replaces the earlier drawable, and each callback receives its own.
        this.decoder.execute(new Runnable() {
            public void run() {
                final Bitmap bitmap;
                try {
                    bitmap = ImageUtils.decodeAsset(assets, path);
                } catch (IOException e) {
                    // On failure nothing is kept and the callback is never called, so a later call
                    // for the path tries again.
                    Log.w("ImageCache", "Could not load " + path + ": " + e);
                    return;
                }
                // The drawable is built and stored on the main thread, so the map is written from
                // that thread only.
                mainHandler.post(new Runnable() {
                    public void run() {
                        BitmapDrawable loaded = new BitmapDrawable(resources, bitmap);
                        drawables.put(path, loaded);
                        callback.onImageLoaded(loaded);
                    }
                });
            }
        });
        return null;
    }
}
