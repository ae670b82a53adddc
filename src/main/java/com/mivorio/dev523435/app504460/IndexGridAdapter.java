/*
 * Grid adapter with one square thumbnail per name in a string-array resource, each loaded through
 * the shared ImageCache from a fixed path prefix. A cache hit is shown at once. On a miss, the
 * thumbnail is tagged with its path, so the ImageViewLoadCallback fills it later only if the view
 * has not been reused for another path.
 */
package com.mivorio.dev523435.app504460;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class IndexGridAdapter extends BaseAdapter {
    /**
     * Read once in the constructor, and its length is the item count.
     */
    String[] fileNames;
    int indexArrayResId;
    private final LayoutInflater inflater;
    final Gallery67794 gallery;
    private ImageCache imageCache = null;
    Resources resources;

    public final Object getItem(int position) {
        // No item objects are exposed, and getItemId just returns the position.
        return null;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final int getCount() {
        return this.fileNames.length;
    }

    private Context context;

    public IndexGridAdapter(Gallery67794 gallery, Context context) {
        this.gallery = gallery;
        this.indexArrayResId = R.array.Gallery67794_photo_index_files;
        this.resources = gallery.getResources();
        this.fileNames = this.resources.getStringArray(indexArrayResId);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageCache = ImageCache.getInstance(context);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ThumbnailHolder thumbnailHolder = null;
        View view = null;
        // For a negative position, null is returned.
        if (position >= 0) {
            // A new row is inflated and its thumbnail sized to a gallery.thumbnailSize square; a
            // recycled row reuses the holder stored in its tag.
            if (convertView == null) {
                if (this.inflater != null) {
                    view = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (view != null) {
                        thumbnailHolder = new ThumbnailHolder();
                        thumbnailHolder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
                        thumbnailHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
                        view.setTag(thumbnailHolder);
                    }
                } else {
                    // With no inflater, null is returned for new rows.
                    view = null;
                }
            } else {
                view = convertView;
                thumbnailHolder = (ThumbnailHolder) view.getTag();
            }
            // Loading is skipped if inflation failed or the holder has no thumbnail.
            if (!(view == null || thumbnailHolder == null || thumbnailHolder.thumbnail == null)) {
                String photoFilePath = "Gallery67794/gallery_504460_523435_67794/" + this.fileNames[position];
                ImageViewLoadCallback callback = new ImageViewLoadCallback(thumbnailHolder.thumbnail, photoFilePath);
                // The tag is set before the cache call, so a later async completion can check that
                // this view still wants this path.
                thumbnailHolder.thumbnail.setTag(photoFilePath);
                BitmapDrawable photo = this.imageCache.loadDrawable(photoFilePath, callback);
                if (photo != null) {
                    thumbnailHolder.thumbnail.setImageDrawable(photo);
                    // Clearing the tag on a direct hit stops a pending callback with the same key
                    // from setting the drawable again.
                    thumbnailHolder.thumbnail.setTag(null);
                }
            }
        }
        return view;
    }
}
