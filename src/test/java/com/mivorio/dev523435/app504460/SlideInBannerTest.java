/*
 * Tests SlideInBanner through a subclass whose canShow answers from a fixed flag and whose layout
 * is a framework text row, then tests ViewReplacer. The banner must refuse a null activity, a null
 * container or a false canShow without adding a child, and once shown on a small screen it must
 * hide itself after a set time on the main looper.
 */
package com.mivorio.dev523435.app504460;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideInBannerTest {
    /** A banner that shows a plain text line when allowed to. */
    static final class TestBanner extends SlideInBanner {
        /**
         * Fixed at construction and returned unchanged by canShow.
         */
        final boolean allowed;

        TestBanner(boolean allowed) {
            this.allowed = allowed;
        }

        protected boolean canShow() {
            return allowed;
        }

        protected int getLayoutId() {
            // The root of this framework layout is a TextView, which is why prepareView casts the
            // whole view.
            return android.R.layout.simple_list_item_1;
        }

        protected boolean prepareView(Activity activity, View view) {
            ((TextView) view).setText("Banner");
            return true;
        }
    }

    @Test
    public void showAddsTheBannerAndSlidesItOutOnASmallScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        assertFalse(new TestBanner(true).show(null, container, SwipeDirection.DOWN));
        assertFalse(new TestBanner(true).show(activity, null, SwipeDirection.DOWN));
        assertFalse(new TestBanner(false).show(activity, container, SwipeDirection.DOWN));
        // None of the three refused calls may leave a view behind in the container.
        assertEquals(0, container.getChildCount());

        // Asserted first so that the timing below is known to run on the small-screen path.
        assertTrue(ScreenSizeChecker.isSmallScreen(activity));
        assertTrue(new TestBanner(true).show(activity, container, SwipeDirection.UP));
        View banner = container.getChildAt(0);
        assertEquals("Banner", ((TextView) banner).getText().toString());
        // Visible at 19 seconds and gone at 21, so the banner hides between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void replacedViewTakesTheOldOnesPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        View first = new View(activity);
        View old = new View(activity);
        parent.addView(first);
        parent.addView(old);
        parent.addView(new View(activity));
        // The middle of three children is replaced, so the test shows the new view takes index 1
        // and that the old view is removed rather than the new one appended.
        View replacement = ViewReplacer.replaceView(old, android.R.layout.simple_list_item_1);
        assertSame(replacement, parent.getChildAt(1));
        assertSame(first, parent.getChildAt(0));
        assertEquals(3, parent.getChildCount());
    }
}
