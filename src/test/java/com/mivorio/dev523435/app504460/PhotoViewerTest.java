/*
 * Opens the photo viewer at a start position, reads each live page's title, caption and photo,
 * pages forward, and checks that a tap on the photo hides titles and captions on every kept page
 * and a second tap shows them again. The helpers open and page are also used by WallpaperTest.
 */
package com.mivorio.dev523435.app504460;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {
    @Test
    public void pagesThroughPhotosAndTapTogglesTitles() {
        Gallery67794_Content content = open(1);
        View page = page(content, 1);
        assertEquals("Green Field", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("A green landscape.", ((TextView) page.findViewById(R.id.caption)).getText().toString());
        assertNotNull(((ImageView) page.findViewById(R.id.photo)).getDrawable());

        ViewPager pager = (ViewPager) content.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        // Idling lets the pager finish creating pages for the new item before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Blue Tower", ((TextView) page(content, 2).findViewById(R.id.title)).getText().toString());

        page(content, 2).findViewById(R.id.photo).performClick();
        // All three pages are checked, so the first tap must reach neighbouring pages as well as
        // the current one.
        assertFalse(content.visible);
        for (int position = 1; position <= 3; position++) {
            assertEquals(View.GONE, page(content, position).findViewById(R.id.title).getVisibility());
            assertEquals(View.GONE, page(content, position).findViewById(R.id.caption).getVisibility());
        }
        page(content, 2).findViewById(R.id.photo).performClick();
        // Page 3 is checked after tapping page 2, so restoring visibility also reaches a page that
        // was not tapped.
        assertEquals(View.VISIBLE, page(content, 3).findViewById(R.id.caption).getVisibility());
    }

    /** Starts the viewer at the position, as a tap in the grid does, and lays it out. */
    static Gallery67794_Content open(int position) {
        Intent intent = new Intent().putExtra("index_position", position);
        Gallery67794_Content content = Robolectric.buildActivity(Gallery67794_Content.class, intent).setup().get();
        // Idles after setup so that work posted during creation has run before pages are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return content;
    }

    /** The live page at the position. */
    static View page(Gallery67794_Content content, int position) {
        ViewPager pager = (ViewPager) content.findViewById(R.id.pager);
        // Only pages the adapter still holds have a fragment with a view, so positions far from
        // the current item cannot be read this way.
        return ((PhotoPagerAdapter) pager.getAdapter()).getCachedFragment(position).getView();
    }
}
