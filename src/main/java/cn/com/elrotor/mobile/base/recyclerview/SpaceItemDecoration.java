/*
 * Computes each grid item's offsets from its adapter position alone, so every column ends up the
 * same width and the gaps between columns and rows are all the same size.
 */
package cn.com.elrotor.mobile.base.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：每列之间留 space 像素（各列分摊，列宽相等），第二行起每行上方留 space 像素。
 * 只给 space 时按一列（上下留白）。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space) {
        this(space, 1);
    }

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item that is being removed or is not yet bound has no adapter position, so its layout
        // position is used instead.
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        int column = position % spanCount;
        // Example with space 30 and spanCount 3: the columns get left/right of 0/20, 10/10 and
        // 20/0, so each cell gives up 20 px and each pair of neighbours adds up to a 30 px gap.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Items are taken to fill rows in order with one span each, so the first spanCount
        // positions form the top row and get no top gap.
        outRect.top = position >= spanCount ? space : 0;
    }
}
