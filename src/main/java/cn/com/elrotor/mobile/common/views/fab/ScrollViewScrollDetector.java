/*
 * Turns vertical scroll offsets into up or down calls once a single change exceeds the threshold.
 */
package cn.com.elrotor.mobile.common.views.fab;

import androidx.core.widget.NestedScrollView;

/**
 * Description: 滚动超过阈值时回调上滑（内容向上）或下滑
 */
public abstract class ScrollViewScrollDetector implements ObservableScrollView.OnScrollChangedListener {
    private int lastScrollY;
    private int scrollThreshold;

    public abstract void onScrollUp();

    public abstract void onScrollDown();

    @Override
    public void onScrollChanged(NestedScrollView who, int l, int t, int oldl, int oldt) {
        if (Math.abs(t - lastScrollY) > scrollThreshold) {
            if (t > lastScrollY) {
                onScrollUp();
            } else {
                onScrollDown();
            }
        }
        // This is updated on every event, so with threshold 10 a step from 100 to 115 fires
        // onScrollUp, but slow steps of 5 never fire.
        lastScrollY = t;
    }

    public void setScrollThreshold(int scrollThreshold) {
        this.scrollThreshold = scrollThreshold;
    }
}
