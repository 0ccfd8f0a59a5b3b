/*
 * Draws sticky group headers over a RecyclerView, each with the group's tag in upper case followed
 * by a degree mark. getItemOffsets reserves a headerHeight gap above position 0 and above each
 * item where isTagStart is true. onDrawOver walks the visible children, and whenever getTagName
 * changes from the last drawn tag, paints a band pinned to the top of the list. The next group's
 * first item pushes that band upward.
 */
package com.evnedor.wxhn.newslist.newslistfragment.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.application.BaseApplication;

import com.evnedor.wxhn.newslist.R;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint backgroundPaint;

    private final Paint textPaint;

    private final Paint dividerPaint;

    private final Paint arrowPaint;


    private OnTagListener tagListener;
    /**
     * Header band height in pixels. It is used both for the reserved gap and for the painted
     * rectangle.
     */
    private int headerHeight = (int)BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x25);

    public StickyItemDecoration(OnTagListener tagListener) {
        this.tagListener = tagListener;
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.parseColor("#E2E2E2"));
        dividerPaint.setStrokeWidth(1f);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setTextSize(BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x11));
        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(Color.parseColor("#E12F36"));
        arrowPaint.setTextSize(BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x15));
    }

    /**
     * 获取文本长度
     */
    public static int measureTextWidth(Paint paint, String str) {
        // Sums per-character widths, each rounded up. For example, 4.5 and 4.5 give 10 rather than
        // 9. A null or empty string returns 0. onDrawOver uses this to place the mark after the
        // label.
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //判断是否要设 headerHeight
        int pos = parent.getChildAdapterPosition(view);
        //获取指定位置的tag,来判断是否是同一组
        if (pos == 0 || tagListener.isTagStart(pos)) {
            // Position 0 always gets a gap, even if the listener does not report it as a tag
            // start, so the first header never covers the first item.
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        //获取总 数量
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int left = parent.getLeft() + parent.getPaddingLeft();
        int right = parent.getRight() - parent.getPaddingRight();
        String preTag = null;
        // preTag starts as null, so the first visible child always gets a header unless its tag is
        // also null.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            final int left1 = view.getLeft() + view.getPaddingLeft();
            final int position = parent.getChildAdapterPosition(view);
            //如果上一个item的tag跟下一个item 的tag不是同一组
            if (!TextUtils.equals(preTag, tagListener.getTagName(position))) {
                //设置上一个tag 为下一个的tag
                preTag = tagListener.getTagName(position);
                //判断执行bottom
                int viewBottom = view.getBottom();
                // Clamps the band's bottom to at least headerHeight, which keeps the band visible
                // at the top while its group's first item scrolls away.
                float top = Math.max(headerHeight, view.getTop());
                // When the following adapter item starts a new group and this child's bottom has
                // moved above the pinned line, the band follows the child up. Example:
                // headerHeight 25, child bottom 8 → band spans -17 to 8.
                if (position + 1 < itemCount && !TextUtils.equals(preTag, tagListener.getTagName(position + 1)) && viewBottom < top) {
                    top = viewBottom;
                }
                canvas.drawRect(left, top - headerHeight, right, top, backgroundPaint);
                canvas.drawLine(left, top - headerHeight, right, top - headerHeight, dividerPaint);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // Places the baseline so the text's font box is centred in the band. Example: band
                // 25, font box from -12 to 3 (height 15) → baseline = top - 5 - 3.
                float baseY = top - (headerHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;//基准线
                // Label is indented from the child's padded left edge by the x22 dimension.
                canvas.drawText(preTag.toUpperCase(), left1 + (int) BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x22), baseY, textPaint);
                // Draws the degree mark directly after the measured label width with arrowPaint, 5
                // pixels below the text baseline.
                canvas.drawText("°", left1+measureTextWidth(textPaint,preTag.toUpperCase())+(int) BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x22), baseY + 5.0f, arrowPaint);
            }
        }
    }

    /**
     * Tags must be consistent inside one group, and isTagStart must match the positions where
     * getTagName changes, so that the gaps and the headers line up.
     */
    public interface OnTagListener {
        String getTagName(int pos);

        boolean isTagStart(int pos);
    }
}
