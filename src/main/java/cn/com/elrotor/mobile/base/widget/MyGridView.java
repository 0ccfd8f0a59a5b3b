package cn.com.elrotor.mobile.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name the layouts give {@link NoScrollGridView}: a grid that shows all of its rows.
 */
public class MyGridView extends NoScrollGridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
