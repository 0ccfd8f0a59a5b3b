/*
 * NestedScrollView that reports every change of scroll position to one listener, such as
 * ScrollViewScrollDetector in this package.
 */
package cn.com.elrotor.mobile.common.views.fab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Description: 把NestedScrollView的滚动事件暴露到外面去
 */
public class ObservableScrollView extends NestedScrollView {
    /**
     * Only one listener is held; setting another replaces it, and null stops the reporting.
     */
    private OnScrollChangedListener onScrollChangedListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The scroll view updates itself first, so the listener sees the new position already
        // applied.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    public interface OnScrollChangedListener {
        /**
         * l and t are the new horizontal and vertical offsets, and oldl and oldt are the previous
         * ones.
         */
        void onScrollChanged(NestedScrollView who, int l, int t, int oldl, int oldt);
    }
}
