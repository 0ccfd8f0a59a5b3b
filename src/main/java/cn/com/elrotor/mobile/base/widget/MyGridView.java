package cn.com.elrotor.mobile.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picture grid of the publish forms: a grid that shows all of its rows inside a scrolling parent
 * (the same grid as NoScrollGridView, under the name the layouts use).
 */
public class MyGridView extends NoScrollGridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }
}
