/*
 * Offsets grid items so the first row sits flush at the top and later rows start 10dp lower, with
 * a left inset set by the item's column.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.common.utils.Tools;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public Context context;
    public int spanCount;

    public SpaceItemDecoration(Context context, int spacing, int spanCount) {
        space = spacing;
        this.context = context;
        this.spanCount = spanCount;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // Each quotient uses integer division. With space 30 and spanCount 3, column 2 gets 2*15 -
        // 2*10 = 10 pixels, and column 0 always gets 0.
        outRect.left = column * (space / (spanCount -1)) - column * (space / spanCount);

        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = Tools.dip2px(context, 10.0F);
        } else {
            outRect.top = 0;
        }


    }
}
