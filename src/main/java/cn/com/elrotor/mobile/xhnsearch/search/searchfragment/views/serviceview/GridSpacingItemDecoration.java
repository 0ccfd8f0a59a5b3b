package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格 itemDecoration，按 spanCount 均分列间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With edge spacing, left and right shares add to one full spacing per item; e.g.
            // spanCount 3, spacing 30: column 0 gets left 30, right 10; column 1 gets 20, 20;
            // column 2 gets 10, 30. Integer division may drop a pixel when spacing is not a
            // multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets a top inset, so rows never double up the gap between them.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edge spacing, the outer columns touch the parent; e.g. spanCount 3, spacing
            // 30: column 0 gets 0/20, column 1 gets 10/10, column 2 gets 20/0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // Every row except the first gets a top gap; the bottom stays zero.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
