/*
 * Makes a WebView act as a nested scrolling child, delegating the NestedScrollingChild calls to
 * NestedScrollingChildHelper. onTouchEvent turns each finger move into a nested pre-scroll
 * dispatch, letting a parent such as NestedScrollLayout take part of the move first, and then
 * dispatches the rest as a nested scroll. A copy of the event, shifted by how far the parent's
 * scrolling moved this view in the window, is what the WebView itself receives. A touch down stops
 * the parent from intercepting, and an overscroll clamped at a horizontal edge allows interception
 * again.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    public static final String TAG = "NestedScrollWebView";
    /**
     * Total window offset caused by nested scrolling during the current gesture; reset on each
     * down so a new gesture starts unshifted.
     */
    public int nestedOffsetY;
    public int lastMotionY;
    public NestedScrollingChildHelper childHelper;
    /**
     * Scratch arrays reused on every move and filled by the helper's dispatch calls.
     */
    public final int[] offsetInWindow = new int[2];
    public final int[] consumed = new int[2];

    public NestedScrollWebView(Context context) {
        super(context);
        initNestedScrolling();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNestedScrolling();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNestedScrolling();
    }

    public final void initNestedScrolling() {
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Without this, the parent could steal the move events before the nested scroll
            // protocol sees them.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }


    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

        if (clampedX) {
            // At a horizontal edge the parent may intercept again, so a horizontal swipe can pass
            // out of the web view.
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The copy is shifted and passed to the WebView, while raw Y values are read from the
        // original event; the copy is recycled before returning.
        MotionEvent vtev = MotionEvent.obtain(event);
        final int action = event.getActionMasked();
        boolean result = false;

        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        int y = (int) event.getY();
        vtev.offsetLocation(0, nestedOffsetY);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                // The down event goes to the WebView unshifted, since no offset has built up yet.
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. Example: lastMotionY 500 and y 470 give
                // deltaY 30; if the parent consumes 20, 10 remains for the page.
                int deltaY = lastMotionY - y;
                if (dispatchNestedPreScroll(0, deltaY, consumed, offsetInWindow)) {
                    deltaY -= consumed[1];
                    vtev.offsetLocation(0, offsetInWindow[1]);
                    nestedOffsetY += offsetInWindow[1];
                }
                // The window offset is subtracted so that movement of the view itself is not
                // counted as finger movement on the next event.
                lastMotionY = y - offsetInWindow[1];
                final int oldY = getScrollY();
                // Clamps at the top only. Example: scrollY 5 and deltaY −20 give newScrollY 0,
                // dyConsumed −5 and dyUnconsumed −15, which go to the parent.
                final int newScrollY = Math.max(0, oldY + deltaY);
                final int dyConsumed = newScrollY - oldY;
                final int dyUnconsumed = deltaY - dyConsumed;
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, offsetInWindow)) {
                    lastMotionY -= offsetInWindow[1];
                    vtev.offsetLocation(0, offsetInWindow[1]);
                    nestedOffsetY += offsetInWindow[1];
                }
                result = super.onTouchEvent(vtev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // A second pointer going down or up also ends the nested scroll, just as lifting the
            // last finger does.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                stopNestedScroll();
                result = super.onTouchEvent(vtev);
                break;
            default:
                // Any other action leaves result false and is not passed to the WebView.
                break;
        }

        vtev.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }
}
