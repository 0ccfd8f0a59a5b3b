/*
 * Grid view that measures itself at full content height, so all rows show without inner scrolling,
 * for use inside a scrolling parent.
 */
package cn.com.elrotor.mobile.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because the top two
        // bits hold the mode. With AT_MOST, GridView reports its full content height.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Adding 50 to the packed spec raises only the size bits by 50; the AT_MOST mode bits are
        // unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec + 50);
    }

}
