/*
 * Spaces items in a four-column grid of GIF emoji, with one rule beyond column edges: the final
 * item, if it lands in a middle column, gets a narrower margin on both sides. The RecyclerView
 * must have an adapter set.
 */
package cn.com.elrotor.mobile.common.views.emojicomment;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.common.R;

public class GifEmojiDecoration extends RecyclerView.ItemDecoration {
    public final int columnGap;//表情列之间的间隔
    public final int firstColumnMargin;//第一列左间距和最后一列右间距
    public final int lastItemMargin;//最后一项的占位
    public final int bottomSpacing;//最底端间隔

    public GifEmojiDecoration(Context context) {
        this.lastItemMargin = context.getResources().getDimensionPixelOffset(R.dimen.x4);
        this.firstColumnMargin = context.getResources().getDimensionPixelOffset(R.dimen.x5);
        this.columnGap = context.getResources().getDimensionPixelOffset(R.dimen.x8);
        this.bottomSpacing = context.getResources().getDimensionPixelOffset(R.dimen.x10);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int count = parent.getChildAdapterPosition(view);
        int totalCount = parent.getAdapter().getItemCount();
        // Turns the item count into the last position so it can be compared with count, which
        // holds this item's position rather than a count.
        totalCount--;
        // 距离底部间隔
        outRect.bottom = bottomSpacing;
        switch (count % 4) {//一行4个
            case 0:
                outRect.left = firstColumnMargin;//第一列左间距
                outRect.right = columnGap;
                break;
            case 3:
                outRect.left = columnGap;
                outRect.right = firstColumnMargin;//最后一列右间距
                break;
            default:
                // Only middle columns reach here; with 6 items the last is position 5, column 1,
                // and gets lastItemMargin, while a last item in column 0 or 3 keeps the edge
                // rules.
                if (count == totalCount){//最后一项的左右margin
                    outRect.right = outRect.left =  lastItemMargin;
                }else {
                    outRect.right = outRect.left = columnGap;
                }
                break;
        }

    }
}
