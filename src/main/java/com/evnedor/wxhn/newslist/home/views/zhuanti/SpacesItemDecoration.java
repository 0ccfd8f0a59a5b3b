/*
 * Gives every RecyclerView item the same spacing, in pixels, on all four sides.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacesItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.top =  spacing;
        outRect.bottom = spacing;
    }
}
