/*
 * Spaces items in a six-column emoji grid. Every item gets the same bottom gap, inner columns get
 * an equal gap on both sides, and the outer edges use a separate margin.
 */
package cn.com.elrotor.mobile.common.views.emojicomment;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.common.R;

public class EmojiDecoration extends RecyclerView.ItemDecoration {
    public final int columnGap;//表情列之间的间隔
    public final int firstColumnMargin;//第一列左间距和最后一列右间距
    public final int bottomSpacing;//最底端间隔

    public EmojiDecoration(Context context) {
        this.firstColumnMargin = context.getResources().getDimensionPixelOffset(R.dimen.x6);
        this.columnGap = context.getResources().getDimensionPixelOffset(R.dimen.x11);
        this.bottomSpacing = context.getResources().getDimensionPixelOffset(R.dimen.x25);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 距离底部间隔
        outRect.bottom = bottomSpacing;
        final int itemPosition = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position mod 6, so position 11 is column 5 and gets
        // the edge margin on its right; NO_POSITION (-1) gives -1 and falls to the default gap.
        switch (itemPosition % 6) {//一行6个
            case 0:
                outRect.left = firstColumnMargin;//第一列左间距
                outRect.right = columnGap;
                break;
            case 5:
                outRect.left = columnGap;
                outRect.right = firstColumnMargin;//最后一列右间距
                break;
            default:
                outRect.right = outRect.left = columnGap;
                break;
        }

    }
}
