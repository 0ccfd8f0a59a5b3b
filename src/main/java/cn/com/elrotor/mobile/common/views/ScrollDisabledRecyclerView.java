package cn.com.elrotor.mobile.common.views;

import android.content.Context;
import android.util.AttributeSet;
<<<<<<< HEAD
=======
import android.view.MotionEvent;
>>>>>>> search

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
<<<<<<< HEAD
 * A RecyclerView inside a scrolling parent: it is as tall as all its items and does not scroll
 * itself, the parent does.
 */
public class ScrollDisabledRecyclerView extends RecyclerView {
    public ScrollDisabledRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public ScrollDisabledRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
=======
 * 不滚动的 RecyclerView：放在可滚动的父布局里时按全部条目的高度测量，自身不拦截滑动，由父布局滚动。
 */
public class ScrollDisabledRecyclerView extends RecyclerView {

    public ScrollDisabledRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollDisabledRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
>>>>>>> search
    }

    public ScrollDisabledRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
<<<<<<< HEAD
=======

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
>>>>>>> search
}
