/*
 * Lets registered child views be dragged with a ViewDragHelper inside bounds given to
 * setMaxBounds, and keeps their tops below the status bar. Each drag view is paired by index with
 * a DragViewPosition rectangle. onTouchEvent finds the rectangle under the touch, stores its index
 * in currentIndex and passes the event to the helper. The helper's callbacks clamp the move, shift
 * that rectangle along with the view and, on release, store the drop point as margins. A touch
 * that ends within 10 pixels of where it began becomes a click on the view.
 */
package cn.com.elrotor.mobile.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.DragViewPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 可拖拽View的FrameLayout
 */

public class DragFrameLayout extends FrameLayout {

    /**
     * currentIndex indexes both dragViews and dragPositions for the view being touched, and is -1
     * when none is.
     */
    private int maxWidth, maxHeight, statusBarHeight, currentIndex;
    private ViewDragHelper dragHelper;
    /**
     * startX/startY hold the down point and lastX/lastY the up point, and together they tell a tap
     * from a drag.
     */
    private float lastX, lastY, startX, startY;
    private OnDragDropListener dragDropListener;
    /**
     * dragViews and dragPositions are parallel lists: entry i of one belongs to entry i of the
     * other.
     */
    private List<View> dragViews;
    private List<DragViewPosition> dragPositions;

    /**
     * Told true when the helper captures a view and false when it releases one.
     */
    public interface OnDragDropListener {
        void onDragStateChanged(boolean isDraging);
    }

    public DragFrameLayout(Context context) {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The status bar height is the smallest top a dragged view may reach.
        statusBarHeight = Tools.getStatusBarHeight(context);
        dragViews = new ArrayList<View>();
        dragPositions = new ArrayList<DragViewPosition>();
        currentIndex = -1;
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {

            @Override//拖动结束后调用
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                Logcat.D("drag", "xvel:" + xvel + " --- yvel:" + yvel);
                super.onViewReleased(releasedChild, xvel, yvel);
                if (dragDropListener != null) {
                    dragDropListener.onDragStateChanged(false);
                }
                // The final rectangle is stored as right and bottom margins measured from the
                // bounds. For example, maxWidth 1080 and xEnd 1040 give a right margin of 40.
                if (currentIndex > -1 && dragPositions.size() > currentIndex && dragViews.size() > currentIndex) {
                    View child = dragViews.get(currentIndex);
                    DragViewPosition position = dragPositions.get(currentIndex);
                    LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                    layoutParams.setMargins(0, 0, maxWidth - position.xEnd, maxHeight - position.yEnd);
                }
                // Cleared so the next touch has to select a view again through the rectangle test.
                currentIndex = -1;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                Logcat.D("drag", "left:" + left + " --- dx:" + dx);
                // Keeps the view between 0 and maxWidth minus its width. With maxWidth 1080 and a
                // rectangle 320 wide, left is capped at 760.
                if (left < 0) {
                    return 0;
                } else {
                    if (currentIndex > -1 && dragPositions.size() > currentIndex) {
                        DragViewPosition position = dragPositions.get(currentIndex);
                        int width = position.xEnd - position.xStart;
                        if (left > maxWidth - width) {
                            return maxWidth - width;
                        }
                    }
                    return left;
                }
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                Logcat.D("drag", "top:" + top + " --- dy:" + dy);
                if (top < statusBarHeight) {//不允许拖拽到状态栏范围
                    return statusBarHeight;
                } else {
                    // Same bottom clamp as the horizontal one: with maxHeight 1920 and a height of
                    // 180, top is capped at 1740.
                    if (currentIndex > -1 && dragPositions.size() > currentIndex) {
                        DragViewPosition position = dragPositions.get(currentIndex);
                        int height = position.yEnd - position.yStart;
                        if (top > maxHeight - height) {
                            return maxHeight - height;
                        }
                    }
                    return top;
                }
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {//捕获View
                super.onViewCaptured(capturedChild, activePointerId);
                if (dragDropListener != null) {
                    dragDropListener.onDragStateChanged(true);
                }
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                Logcat.D("drag", "left:" + left + " --- top:" + top + " --- dx:" + dx + " --- dy:" + dy);
                if (currentIndex > -1 && dragPositions.size() > currentIndex) {
                    DragViewPosition position = dragPositions.get(currentIndex);
                    // Moves the rectangle but keeps its size, and xEnd is computed before xStart
                    // is overwritten. For example, xStart 700, xEnd 1020 and left 650 give xEnd
                    // 970 and xStart 650.
                    position.xEnd = position.xEnd - position.xStart + left;
                    position.xStart = left;
                    position.yEnd = position.yEnd - position.yStart + top;
                    position.yStart = top;
                }
                super.onViewPositionChanged(changedView, left, top, dx, dy);
            }

            @Override//只有可拖拽的子View才能被捕获
            public boolean tryCaptureView(View child, int pointerId) {
                return dragViews.contains(child);
            }
        });
    }

    // 这个用来控制拖拽子View的移动--false不拖拽---true拖拽
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        // Up and cancel are never intercepted, so children still receive the end of their gesture.
        if (actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_UP) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logcat.D("drag", "x:" + event.getX() + " --- y:" + event.getY() + " --- RawX:" + event.getRawX() + " --- RawY:"
                + event.getRawY());
        // Hit testing uses the stored rectangles rather than view bounds, and the first match
        // wins. The loop is bounded by dragViews but also reads dragPositions, so both lists must
        // stay the same size.
        for (int i = 0; i < dragViews.size(); i++) {
            DragViewPosition position = dragPositions.get(i);
            if (event.getX() >= position.xStart && event.getX() <= position.xEnd && event.getY() >= position.yStart
                    && event.getY() <= position.yEnd) {
                currentIndex = i;
                // Only touches inside a rectangle reach the helper. Touches elsewhere fall through
                // to the FrameLayout handling at the end.
                dragHelper.processTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Logcat.D("drag", "MotionEvent.ACTION_DOWN");
                        lastX = startX = event.getX();
                        lastY = startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Logcat.D("drag", "MotionEvent.ACTION_MOVE");
                        break;
                    case MotionEvent.ACTION_UP:
                        Logcat.D("drag", "MotionEvent.ACTION_UP");
                        lastX = event.getX();
                        lastY = event.getY();
                        // A tap is a move of under 10 pixels on both axes. For example, down at
                        // (100,200) and up at (106,195) calls the view's click listener.
                        if (Math.abs(startX - lastX) < 10 && Math.abs(startY - lastY) < 10) {
                            View view = dragViews.get(i);
                            view.callOnClick();
                        }
                        break;
                }
                // Any touch inside a rectangle is consumed, whatever its action.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    //设置边界
    public void setMaxBounds(int width, int height) {
        // Both bounds are 0 until this is called, and every clamp depends on them.
        maxWidth = width;
        maxHeight = height;
    }

    public void addDragView(View dragView, DragViewPosition dragViewPosition) {
        // The view and its rectangle are appended together to keep the index pairing. Drags update
        // the rectangle object in place.
        dragViews.add(dragView);
        dragPositions.add(dragViewPosition);
    }

    public void setOnDragDropListener(OnDragDropListener listener) {
        this.dragDropListener = listener;
    }
}
