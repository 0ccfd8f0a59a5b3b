/*
 * Draws thin grid lines between the cells of a RecyclerView laid out by a GridLayoutManager.
 * getItemOffsets reserves dividerSize pixels below every cell, and also to the right of every cell
 * that is not in the last column. onDraw then paints those strips just outside each attached
 * child's edges, beneath the items. The orientation given to the constructor decides whether the
 * last column is found by span index or by closeness to the end of the adapter.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    public int dividerSize = 1;
    public int dividerColor = 0xFFe3e3e3;
    public Paint paint;
    public int orientation; //表格排列方向

    /**
     * The paint always uses the default dividerColor.
     */
    public GridDividerDecoration(int orientation) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        this.orientation = orientation;
    }

    public void drawHorizontal(Canvas c, View view) {
        float left = view.getLeft();
        float right = view.getRight();
        float top = view.getBottom();
        float bottom = top + dividerSize;
        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * The strip runs dividerSize past the cell's bottom so it also fills the corner where it meets
     * the strip drawn under the cell.
     */
    public void drawVertical(Canvas c, View view) {
        float left = view.getRight();
        float right = left + dividerSize;
        float top = view.getTop();
        float bottom = view.getBottom() + dividerSize;
        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * 判断是否是最后一列
     *
     * @param childCount        item 数量
     */
    public final boolean isLastColumn(GridLayoutManager gridLayoutManager, int childCount, int pos) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        int spanCount = gridLayoutManager.getSpanCount();
        int colIndex = spanSizeLookup.getSpanIndex(pos, spanCount);
        int spanSize = spanSizeLookup.getSpanSize(pos);

        // Vertical grid: a cell is last when it ends at the final span, e.g. spanCount 3, span
        // index 2, span size 1 gives 2 + 1 = 3. Horizontal grid: a cell is last when it is among
        // the final spanCount positions, e.g. childCount 10, spanCount 3: pos 7 gives 3 / 3 = 1,
        // true, while pos 6 gives 4 / 3, false.
        if (orientation == GridLayoutManager.VERTICAL) { //竖向滑动(列数固定)
            if (colIndex + spanSize == spanCount) {
                return true;
            }
        } else { //横向滑动(行数固定)
            if ((childCount - pos) / (spanCount * 1f) <= 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same two tests as isLastColumn, swapped between the two orientations.
     */
    public final boolean isLastRow(GridLayoutManager gridLayoutManager, int childCount, int pos) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        int spanCount = gridLayoutManager.getSpanCount();
        int colIndex = spanSizeLookup.getSpanIndex(pos, spanCount);
        int spanSize = spanSizeLookup.getSpanSize(pos);

        if (orientation == GridLayoutManager.VERTICAL) { //竖向滑动(列数固定)
            if ((childCount - pos) / (spanCount * 1f) <= 1) {
                return true;
            }
        } else { //横向滑动(行数固定)
            if (colIndex + spanSize == spanCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a GridLayoutManager and the next line needs an adapter to be set;
        // otherwise this throws.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getAdapter().getItemCount();

        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int left = 0;
        int top = 0;

        // No right offset on the last column keeps the row flush with the parent's right edge;
        // every cell keeps its bottom offset, the last row included.
        int right = isLastColumn(layoutManager, childCount, pos) ? 0 : dividerSize;
        int bottom =  dividerSize;
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Counts attached children rather than adapter items, so only laid-out cells get lines.
        int childCount = parent.getChildCount();
        c.save();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            drawHorizontal(c, view);
            drawVertical(c, view);
        }
        c.restore();
    }
}
