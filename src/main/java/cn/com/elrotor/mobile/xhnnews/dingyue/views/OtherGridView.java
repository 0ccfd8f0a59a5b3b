/*
 * GridView that takes the full height of all its rows instead of scrolling. onMeasure swaps the
 * height spec for a very large AT_MOST bound.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class OtherGridView extends GridView {

    public OtherGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift by 2 keeps the size clear of the two top bits where MeasureSpec stores the
        // mode.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

}
