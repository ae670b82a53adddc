/*
 * Drives the viewer photo of a freshly opened Gallery67794_Content page, through real touch events
 * and through its helpers. A double tap zooms to 2, a two-finger spread multiplies that by 1.25,
 * and a drag pans the zoomed image. Double-tap steps, pinch limits, the keep-inside rule and where
 * a fling ends are checked directly. A raw two-pointer event checks the detector's screen
 * coordinate helpers. photo() gets the view from PhotoViewerTest, and touch, pinch and twoPointers
 * build the MotionEvents.
 */
package com.mivorio.dev523435.app504460;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {
    /**
     * Tolerance for float scales and edges.
     */
    private static final float DELTA = 0.01F;

    @Test
    public void doubleTapPinchAndDragOnTheViewerPhoto() {
        ImageViewTouch photo = photo();
        // Taps at the view centre, so the zoom keeps the image centred.
        float x = photo.getWidth() / 2.0F;
        float y = photo.getHeight() / 2.0F;
        long down = SystemClock.uptimeMillis();
        touch(photo, down, down, MotionEvent.ACTION_DOWN, x, y);
        touch(photo, down, down + 50, MotionEvent.ACTION_UP, x, y);
        // The second down comes 150 ms after the first, inside the platform's double-tap window,
        // so the GestureDetector reports a double tap.
        touch(photo, down + 150, down + 150, MotionEvent.ACTION_DOWN, x, y);
        touch(photo, down + 150, down + 200, MotionEvent.ACTION_UP, x, y);
        // Advancing the looper 300 ms lets the posted zoom animation reach its end; from scale 1 a
        // double tap aims at 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2.0F, photo.getScale(), DELTA);

        // Fingers 40 px apart move, in two steps, to 50 px apart: the photo zooms by 1.25.
        down = SystemClock.uptimeMillis();
        touch(photo, down, down, MotionEvent.ACTION_DOWN, x - 20, y);
        // The first finger goes down alone, then the second joins at index 1, which the action
        // carries in its pointer-index bits.
        pinch(photo, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 20, x + 20, y);
        // Two moves: 40 to 44 px is a factor of 1.1, then 44 to 50 px is about 1.136; their
        // product is 1.25, taking 2 to 2.5.
        pinch(photo, down, MotionEvent.ACTION_MOVE, x - 22, x + 22, y);
        pinch(photo, down, MotionEvent.ACTION_MOVE, x - 25, x + 25, y);
        // Pointer 1 lifts before the last finger's up, ending the pinch as a real gesture would.
        pinch(photo, down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 25, x + 25, y);
        touch(photo, down, down + 20, MotionEvent.ACTION_UP, x - 25, y);
        assertEquals(2.5F, photo.getScale(), DELTA);

        // At 2.5 the image is wider than the view, so it has room to pan.
        float left = photo.getBitmapRect().left;
        down = SystemClock.uptimeMillis();
        touch(photo, down, down, MotionEvent.ACTION_DOWN, x, y);
        // The check asks only for more than 30 px of movement from a 60 px drag, leaving room for
        // the detector's touch slop on the first move.
        touch(photo, down, down + 10, MotionEvent.ACTION_MOVE, x - 30, y);
        touch(photo, down, down + 20, MotionEvent.ACTION_MOVE, x - 60, y);
        touch(photo, down, down + 30, MotionEvent.ACTION_UP, x - 60, y);
        assertTrue(photo.getBitmapRect().left < left - 30);
    }

    @Test
    public void doubleTapsStepInThenTurnBackOut() {
        ImageViewTouch photo = photo();
        // Steps in from 1 and from 2; reaching the cap of 3 turns zoomDirection to -1, and the
        // next tap returns to 1 and turns it back.
        assertEquals(2.0F, photo.getDoubleTapScale(1.0F, 3.0F), DELTA);
        assertEquals(3.0F, photo.getDoubleTapScale(2.0F, 3.0F), DELTA);
        assertEquals(-1, photo.zoomDirection);
        assertEquals(1.0F, photo.getDoubleTapScale(3.0F, 3.0F), DELTA);
        assertEquals(1, photo.zoomDirection);
    }

    @Test
    public void pinchZoomStaysWithinLimitsAndStopsLongClicks() {
        ImageViewTouch photo = photo();
        boolean[] longClicked = {false};
        photo.setOnLongClickListener(view -> longClicked[0] = true);
        OnScaleListener pinch = new ImageViewScaleListener(photo);
        // A factor of 10 from scale 1 would give 10, but the listener caps it at getMaxZoom, which
        // is 3.
        pinch.onScale(10.0F, 0, 0);
        assertEquals(photo.getMaxZoom(), photo.getScale(), DELTA);
        // Shrinking far below the fitted size stops at 0.9, just under scale 1.
        pinch.onScale(0.01F, 0, 0);
        assertEquals(0.9F, photo.getScale(), DELTA);
        // After the pinch has set scaledByGesture, the long press is swallowed; a null event is
        // passed, which this path does not need.
        new ImageViewGestureListener(photo).onLongPress(null);
        assertFalse(longClicked[0]);
    }

    @Test
    public void photoIsKeptInsideTheView() {
        ImageViewTouch photo = photo();
        // At 0.9 the image is narrower than the view, so keepInside centres it with left equal to
        // half the spare width.
        photo.zoomTo(0.9F, 0, 0);
        RectF rect = photo.getBitmapRect();
        assertEquals((photo.getWidth() - rect.width()) / 2.0F, rect.left, DELTA);

        photo.zoomTo(2.0F, 0, 0);
        // panBy alone does not keep the image inside, so after a 1000 px shift the left edge shows
        // a gap, and getCenter's offset closes it exactly.
        photo.panBy(1000.0F, 0);
        assertEquals(-photo.getBitmapRect().left, photo.getCenter().left, DELTA);
        // A large fling to the left carries the image until keepInside holds its right edge on the
        // view's right edge; 600 ms lets the fling runnable finish.
        photo.flingBy(-5000.0F, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(photo.getWidth(), photo.getBitmapRect().right, DELTA);
    }

    @Test
    public void secondPointerScreenPositionAddsTheViewOffset() {
        // Pointer 0 is at (200, 300) and pointer 1 at (300, 350) in screen terms.
        MotionEvent event = twoPointers(0, MotionEvent.ACTION_MOVE, 200, 300, 300, 350);
        // The view sits at (100, 40) on the screen.
        event.offsetLocation(-100, -40);
        // offsetLocation moves pointer 1 to (200, 310) in view terms, and the helpers add the view
        // offset back: 200 + 100 = 300 and 310 + 40 = 350.
        assertEquals(300.0F, TwoPointerGestureDetector.getEventX(event), DELTA);
        assertEquals(350.0F, TwoPointerGestureDetector.getEventY(event), DELTA);
    }

    private static ImageViewTouch photo() {
        // The photo view from page 0 of a viewer opened at index 0.
        return (ImageViewTouch) PhotoViewerTest.page(PhotoViewerTest.open(0), 0).findViewById(R.id.photo);
    }

    private static void touch(View view, long downTime, long eventTime, int action, float x, float y) {
        // Dispatched rather than handed to onTouchEvent directly, so the event takes the view's
        // normal touch path; the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, eventTime, action, x, y, 0));
    }

    private static void pinch(View view, long downTime, int action, float x0, float x1, float y) {
        view.dispatchTouchEvent(twoPointers(downTime, action, x0, y, x1, y));
    }

    private static MotionEvent twoPointers(long downTime, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            // Ids 0 and 1 match the pointer indices that pinch's pointer-index bits refer to.
            properties[i].id = i;
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = i == 0 ? y0 : y1;
        }
        // Two pointers, an event time 10 ms after down, meta and button state 0, x and y precision
        // 1, and device, edge flags, source and flags all 0.
        return MotionEvent.obtain(downTime, downTime + 10, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
