/*
 * Supplies a view pager with one PhotoViewerFragment per entry of the photo-file array. Each page
 * gets the matching title and caption plus the content screen's visible flag and viewer options.
 * Pages are recorded by position through weak references when the pager instantiates them, so
 * getCachedFragment can reach a live page without keeping it alive. Destroying a page clears its
 * reference.
 */
package com.mivorio.dev523435.app504460;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Maps each position to a weak fragment reference; destroyed entries are cleared, but their
     * keys stay in the map.
     */
    private Map<Integer, WeakReference<Fragment>> fragments = new HashMap<Integer, WeakReference<Fragment>>();
    final Gallery67794_Content content;

    public PhotoPagerAdapter(Gallery67794_Content content, FragmentManager fm) {
        super(fm);
        this.content = content;
    }

    /**
     * Returns null if the position was never instantiated, has been destroyed, or its fragment has
     * been collected.
     */
    public final Fragment getCachedFragment(int position) {
        WeakReference<Fragment> weakReference = this.fragments.get(position);
        return weakReference != null ? weakReference.get() : null;
    }

    public final int getCount() {
        // Re-reads the resource array on every call, so the count is the number of photo files.
        return this.content.getResources().getStringArray(R.array.Gallery67794_photo_files).length;
    }

    public final Fragment getItem(int position) {
        PhotoViewerFragment photoViewerFragment = null;
        Resources resources = this.content.getResources();
        if (resources != null) {
            String[] photoFiles = resources.getStringArray(R.array.Gallery67794_photo_files);
            String[] titles = resources.getStringArray(R.array.Gallery67794_photo_titles);
            String[] captions = resources.getStringArray(R.array.Gallery67794_photo_captions);
            // Titles and captions are indexed by the same position, so if either array is shorter
            // than the file array, an ArrayIndexOutOfBoundsException is thrown.
            if (!(photoFiles == null || titles == null || captions == null)) {
                photoViewerFragment = PhotoViewerFragment.newInstance("Gallery67794/gallery_504460_523435_67794/" + photoFiles[position], titles[position], captions[position], this.content.visible, this.content.viewerOptions);
            }
        }
        return photoViewerFragment;
    }

    public final Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return an existing or restored fragment instead of calling getItem,
        // and either way it is recorded below.
        Object fragment = super.instantiateItem(container, position);
        if (fragment != null) {
            // The cast expects every page to be a PhotoViewerFragment, which is what getItem
            // creates.
            PhotoViewerFragment photoViewerFragment = (PhotoViewerFragment) fragment;
            WeakReference<Fragment> weakReference = this.fragments.get(position);
            if (weakReference != null) {
                // The old reference is cleared before it is replaced.
                weakReference.clear();
            }
            this.fragments.put(position, new WeakReference<Fragment>(photoViewerFragment));
        }
        return fragment;
    }

    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        WeakReference<Fragment> weakReference = this.fragments.get(position);
        if (weakReference != null) {
            // Clears the referent, so getCachedFragment returns null here until the page is
            // instantiated again.
            weakReference.clear();
        }
    }
}
