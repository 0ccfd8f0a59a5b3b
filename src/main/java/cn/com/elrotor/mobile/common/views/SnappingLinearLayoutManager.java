/*
 * LinearLayoutManager whose smooth scroll brings the target item to the start edge of the list,
 * top for vertical and left for horizontal, instead of stopping as soon as the item becomes
 * visible.
 */
package cn.com.elrotor.mobile.common.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动到某项时，该项停在列表起始处
 */
public class SnappingLinearLayoutManager extends LinearLayoutManager {

    public SnappingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // A new scroller is made on every call, so starting another scroll replaces the one
        // already running.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
