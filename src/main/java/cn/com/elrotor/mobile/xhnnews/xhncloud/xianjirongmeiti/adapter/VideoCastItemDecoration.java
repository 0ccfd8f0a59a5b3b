/*
 * Sets horizontal offsets for items in a grid-like RecyclerView. Items whose adapter position is a
 * multiple of spanCount get the full spacing on the left and a small gap on the right; every other
 * item gets the reverse.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoCastItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public VideoCastItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 ) {
            // For example, spacing 20 with spanCount 2 gives position 0 left 20 and right 5, and
            // gives position 1 left 5 and right 20.
            if (position % spanCount == 0) {
                outRect.left = spacing;
                outRect.right = spacing / (spanCount * 2);
            } else {
                outRect.left = spacing / (spanCount * 2);
                outRect.right = spacing;
            }
        }
    }
}
