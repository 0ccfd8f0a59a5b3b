/*
 * Its own onTouchEvent always returns false, so touches that reach it are not consumed and go back
 * up to its parent. Its click listener therefore runs only when called directly, as through
 * callOnClick.
 */
package cn.com.elrotor.mobile.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 不可touch的FrameLayout
 */

public class UnTouchFrameLayout extends FrameLayout {
    public UnTouchFrameLayout(Context context) {
        this(context, null);
    }

    public UnTouchFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnTouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
