/*
 * Spaces the cards of a two-column grid that sit below a run of header rows. Header rows get no
 * offsets. Each card after them gets a large gap on its outer side, a small gap on its inner side
 * and a large gap below.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.xhnmedia.R;

public class LiveHomeItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacingLarge;
    public final int spacingSmall;
    /**
     * Must equal the number of leading header rows so that column parity counts from the first
     * card.
     */
    public int headerCount = 0;

	public LiveHomeItemDecoration() {
		spacingLarge = ComposeBaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.x13);
		spacingSmall = ComposeBaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.x3);
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A view without an adapter position gets -1 (NO_POSITION), which is below any
        // non-negative headerCount, so it gets no offsets.
        int position = parent.getChildAdapterPosition(view);

        // 头部不额外设置间距
        if (position >= headerCount) {
            int newPosition = position - headerCount;
            // With headerCount 2, position 2 gives 0, a left-column card with a large left gap.
            // Position 3 gives 1, a right-column card with a large right gap.
            if (newPosition % 2 == 0) {
                outRect.left = spacingLarge;
                outRect.right = spacingSmall;
            } else {
                outRect.left = spacingSmall;
                outRect.right = spacingLarge;
            }

            outRect.bottom = spacingLarge;
        }
    }
}
