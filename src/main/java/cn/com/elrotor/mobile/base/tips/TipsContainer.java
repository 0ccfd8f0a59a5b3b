package cn.com.elrotor.mobile.base.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a layout puts round its content so the loading / empty / error tips
 * ({@link DefaultTipsHelper}) can be shown over it.
 */
public class TipsContainer extends FrameLayout {
    public TipsContainer(Context context) {
        super(context);
    }

    public TipsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
