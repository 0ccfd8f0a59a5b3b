/*
 * Draws a sticky group header over a RecyclerView, and reserves blank space above each item where
 * a new group starts. Group membership comes from the OnTagListener: getItemOffsets asks
 * isTagStart to decide where the space goes, and onDrawOver asks getTagName to label the headers
 * and find the group boundaries. For each run of visible children that share a tag, onDrawOver
 * paints one header band. The band is pinned to the top of the list, and the next group's first
 * item pushes it upward. Children whose tag is null get no header.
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

public class ChannelNewsStickyItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint backgroundPaint;

    private final Paint textPaint;

    private final Paint dividerPaint;


    private OnTagListener tagListener;
    /**
     * Height of the header band in pixels. It sets the top offset of each group-start item and the
     * height of the painted rectangle, so both stay the same size.
     */
    private int headerHeight = (int)BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x26);
    private boolean styleFlag = false;

    public ChannelNewsStickyItemDecoration(OnTagListener tagListener) {
        this.tagListener = tagListener;
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#ffffff"));
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        // The leading 00 is the alpha byte in Android's #AARRGGBB form, so this line is painted
        // with zero opacity.
        dividerPaint.setColor(Color.parseColor("#00E2E2E2"));
        dividerPaint.setStrokeWidth(1f);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setTextSize(BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x13));
    }

    public ChannelNewsStickyItemDecoration(OnTagListener tagListener, boolean styleFlag) {
        this.styleFlag = styleFlag;
        this.tagListener = tagListener;
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#ffffff"));
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.parseColor("#00E2E2E2"));
        dividerPaint.setStrokeWidth(1f);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setTextSize(BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x13));
    }

    /**
     * 获取文本长度
     */
    public static int measureTextWidth(Paint paint, String str) {
        // Adds up the rounded-up width of each character. For example, widths 5.2 and 6.1 give 6 +
        // 7 = 13. A null or empty string returns 0.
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
        if (tagListener.isTagStart(pos)) {
            // Leaves a gap of headerHeight above the first item of each group. onDrawOver paints
            // the header into that gap while the item sits in its normal position.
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
        int right = parent.getWidth() - parent.getPaddingRight();
        String preTag = null;
        // Goes through the attached children from top to bottom. preTag carries the last tag
        // drawn, so only the first visible child of each run gets a header.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            final int left1 = view.getLeft() + view.getPaddingLeft();
            final int position = parent.getChildAdapterPosition(view);
            //如果上一个item的tag跟下一个item 的tag不是同一组，同时也不是空
            if (!TextUtils.equals(preTag, tagListener.getTagName(position)) && tagListener.getTagName(position) != null) {
                //设置上一个tag 为下一个的tag
                preTag = tagListener.getTagName(position);
                //判断执行bottom
                int viewBottom = view.getBottom();
                // Pins the header. When the child has scrolled above headerHeight, the band's
                // bottom stays at headerHeight, so the band covers 0..headerHeight at the top of
                // the list.
                float top = Math.max(headerHeight, view.getTop());
                // Push-up effect. If the next adapter item starts a different group and this
                // child's bottom is above the pinned line, the band moves up with it. Example:
                // headerHeight 26, child bottom 10 → band drawn from -16 to 10.
                if (position + 1 < itemCount && !TextUtils.equals(preTag, tagListener.getTagName(position + 1)) && viewBottom < top) {
                    top = viewBottom;
                }
                canvas.drawRect(left, top - headerHeight, right, top, backgroundPaint);
                canvas.drawLine(left, top - headerHeight, right, top - headerHeight, dividerPaint);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // Centres the text vertically in the band. Example: headerHeight 26, font top -13
                // and bottom 3 (height 16) → baseline = top - 5 - 3 = top - 8.
                float baseY = top - (headerHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;//基准线
                // Indents the text from the child's padded left edge by the x13 dimension, and
                // raises it by the x5 dimension above the centred baseline.
                canvas.drawText(preTag.toUpperCase(), left1 + (int) BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x13), baseY - (int) BaseApplication.INSTANCE.getResources().getDimension(R.dimen.x5), textPaint);
            }
        }
    }

    /**
     * getTagName must return the same tag for every adapter position in one group. isTagStart must
     * be true exactly where onDrawOver sees the tag change, or the reserved gap and the painted
     * header will not line up.
     */
    public interface OnTagListener {
        String getTagName(int pos);

        boolean isTagStart(int pos);
    }
}
