/*
 * Scroll container for the search screen that shares scrolling with a RecyclerView inside the
 * current ViewPager page. For positive dy, onNestedPreScroll scrolls this view first until it
 * reaches its bottom, then passes the rest on. After its own fling, a positive velocity is also
 * handed to the RecyclerView inside the page that sits under the pager's horizontal center.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.xhnsearch.R;

public class SearchNestedScrollview extends NestedScrollView {

    public SearchNestedScrollview(@NonNull Context context) {
        super(context, null);
        init();
    }

    public SearchNestedScrollview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchNestedScrollview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {

    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        // 向上的惯性滑动同时交给当前页面中的 RecyclerView
        if (velocityY > 0) {
            View viewById = findViewById(R.id.mViewPager);
            if (viewById != null) {
                ViewPager viewPager = (ViewPager) viewById;
                // Child order does not follow page order, so the page is picked by where it sits
                // relative to the ViewPager's current scroll position.
                View childAt = findCurrentPage(viewPager);
                // If no page covers the center, findCurrentPage returns null, findChildOfType
                // returns null for it, and no extra fling happens.
                RecyclerView recyclerView = findChildOfType(childAt, RecyclerView.class);
                if (recyclerView != null) {
                    recyclerView.fling(0, velocityY);
                }
            }
        }
    }

    private View findCurrentPage(ViewPager viewPager) {
        // Center of the visible content in the pager's scrolled coordinates. Example: scrollX
        // 1080, width 1080, no padding gives 1080 + 540 = 1620, inside the page laid out from 1080
        // to 2160.
        int centerX = viewPager.getScrollX() + viewPager.getPaddingLeft()
                + (viewPager.getWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight()) / 2;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
            // Decor children are skipped because they are not pages; the left edge counts and the
            // right does not, so a center on a shared border picks the right page.
            if (!lp.isDecor && child.getLeft() <= centerX && centerX < child.getRight()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first view in child order whose class is exactly clazz,
     * so a subclass does not match; only ViewGroup children are descended into, and a null view
     * yields null.
     */
    public final <T> T findChildOfType(View view, Class<T> clazz) {
        if (view != null && view.getClass() == clazz) {
            return (T) view;
        }
        // check children of ViewGroup
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ViewGroup) {
                    T result = findChildOfType(child, clazz);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Does not call super; it needs a direct child, because the scroll range is that child's
     * measured height minus this view's measured height.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // 先由自身消费向上的滑动，直到滚动到底部
        int maxScrollY = getChildAt(0).getMeasuredHeight() - getMeasuredHeight();
        // Example: scrollY 900, maxScrollY 1000, dy 150 moves this view to 1000, so consumed[1] is
        // 100 and the remaining 50 reaches the child. For dy <= 0, or when already at the bottom,
        // nothing is consumed.
        if (dy > 0 && getScrollY() < maxScrollY) {
            int oldScrollY = getScrollY();
            scrollBy(0, dy);
            // Only the distance actually scrolled is reported as consumed; the rest of the step
            // is left for the nested child.
            consumed[1] = getScrollY() - oldScrollY;
        }
    }
}
