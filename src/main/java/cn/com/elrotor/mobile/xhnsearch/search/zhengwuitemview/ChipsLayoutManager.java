/*
 * Places RecyclerView items in wrapping rows. Each layout pass scraps all attached views, then
 * walks every position: it measures the item and puts it at the current x. A new row starts when
 * the item would pass the right padding, and each row's height is that of its tallest item.
 */
package cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：条目从左到右排列，一行放不下时换到下一行（搜索结果里的频道、服务标签）。
 * Lays out every item at once (the lists are short) and does not scroll; with auto-measure on,
 * a wrap_content RecyclerView takes the height of all rows.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets getViewForPosition reuse the same views, so repeated passes do not
        // stack duplicates.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Widths and heights include margins, matching layoutDecoratedWithMargins, which takes
            // the outer box.
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // Example: 300 px wide, no padding, items 120 px wide. The first two sit at 0 and 120;
            // the third would end at 360, so it starts row two at x 0. The x > left test places an
            // item wider than the row at the row start, instead of leaving an empty row before it.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
