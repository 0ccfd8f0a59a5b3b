/*
 * Spaces grid items for the personal list. Items at adapter positions divisible by spanCount get
 * half the spacing on their right, all others get half on their left, and every item gets the full
 * spacing below. Example: with spacing 20 and spanCount 2, positions 0 and 1 leave a 10 + 10 gap
 * between them.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class WitnessPersonalListItemDecoration extends RecyclerView.ItemDecoration  {
    public int spanCount;
    public int spacing;

    public WitnessPersonalListItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A spanCount of zero makes this modulo throw ArithmeticException.
        if (parent.getChildAdapterPosition(view) % spanCount ==0 ) {
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
        }
        outRect.bottom = spacing;
    }
}
