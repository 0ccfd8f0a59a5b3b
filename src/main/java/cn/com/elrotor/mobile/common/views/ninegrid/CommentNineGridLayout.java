/*
 * Lays out a comment's pictures as square cells in rows of three. setUrlList copies the URLs and
 * builds one ImageView per shown picture. onMeasure and onLayout then size and place those views
 * from the current width and gap. A tap passes the row's itemPosition, the picture's index and the
 * full URL list to the listener.
 */
package cn.com.elrotor.mobile.common.views.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.utils.CommonTools;

/**
 * The pictures of a comment in a grid of three columns (one picture alone takes two thirds of
 * the width); at most nine unless isShowAll.
 */
public class CommentNineGridLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    /**
     * Own copy of the URLs, so later changes to the caller's list do not reach the click handler.
     */
    private final List<String> urlList = new ArrayList<>();
    private boolean isShowAll = false;
    private float spacing = 3;
    private OnItemPictureClickListener listener;
    private int itemPosition = 0;

    public CommentNineGridLayout(Context context) {
        super(context);
    }

    public CommentNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnItemPictureClickListener listener) {
        this.listener = listener;
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    /** Gap between pictures, in dp. */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * isShowAll is read here, so it must be set before this call; e.g. 12 URLs give 9 views unless
     * it is true. Null clears the grid.
     */
    public void setUrlList(List<String> urls) {
        urlList.clear();
        if (urls != null) {
            urlList.addAll(urls);
        }
        removeAllViews();
        int count = isShowAll ? urlList.size() : Math.min(urlList.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // listener and itemPosition are read at tap time, so they may be set after the views
            // are built.
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemPictureClick(itemPosition, position, urlList.get(position), urlList, imageView);
                }
            });
            addView(imageView);
            CommonTools.loadImage(getContext(), urlList.get(i), imageView, R.drawable.default_pic, R.drawable.default_pic);
        }
        requestLayout();
    }

    private int gap() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics());
    }

    /**
     * With width 900 and a 3dp gap at density 3 (9px), cells are (900 - 18) / 3 = 294px, while a
     * single picture gets 600px instead.
     */
    private int cellSize(int width) {
        int count = getChildCount();
        if (count == 1) {
            return width * 2 / 3;
        }
        return (width - gap() * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // The row count rounds up, e.g. 4 pictures make 2 rows and a height of 2 × 294 + 9 =
        // 597px; no pictures give height 0.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed relative to this view, left to right and then top to bottom.
        int cell = cellSize(r - l);
        int gap = gap();
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / COLUMNS, column = i % COLUMNS;
            int left = column * (cell + gap), top = row * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
