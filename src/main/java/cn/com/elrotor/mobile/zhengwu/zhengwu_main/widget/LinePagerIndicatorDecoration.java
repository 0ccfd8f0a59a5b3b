/*
 * Draws a row of short line segments below a horizontally scrolling RecyclerView, one per adapter
 * item, plus a highlighted segment that slides as pages scroll. getItemOffsets reserves a strip
 * below each item. onDrawOver centres the row in that strip, draws every segment in the normal
 * colour, then takes the first visible item and the fraction of it scrolled off to the left and
 * hands that progress to drawSelectedIndicator. The one Paint is recoloured before each pass, so
 * the highlight must be drawn after the plain segments. The parent needs a LinearLayoutManager and
 * an adapter.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播 圆点下标
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    //dp转px
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Reserved below each item; its middle is the vertical position of the segments.
     */
    private final int indicatorHeight; //圆点高度

    private final float strokeWidth; //线宽度

    private final float dotLength; //点的宽度

    private final float dotSpacing; //点的间距

    private final Paint paint;

    private final Interpolator interpolator;

    private int selectedColor = 0xFFFFFFFF; //选中颜色

    private int normalColor = 0x66FFFFFF; //默认颜色


    public LinePagerIndicatorDecoration() {

        // With density 3 this gives indicatorHeight 48px, strokeWidth 6, dotLength 48 and
        // dotSpacing 12.
        indicatorHeight = (int) (density * 16.0f);

        strokeWidth = density * 2.0f;

        dotLength = density * 16;

        dotSpacing = density * 4;

        interpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        // Round caps extend each line by half the stroke width at both ends, beyond dotLength.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    /**
     * Each segment starts dotLength + dotSpacing after the previous one.
     */
    private void drawDots(Canvas c, float startX, float startY, int itemCount) {

        paint.setColor(normalColor);

        for (int i = 0; i < itemCount; i++) {
            c.drawLine(startX, startY, startX + dotLength, startY, paint);
            startX += dotLength + dotSpacing;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Applies to every item view, not only the last.
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int itemCount = parent.getAdapter().getItemCount();

        //计算指示器左侧位置
        float totalLength = dotLength * itemCount;
        // n segments have n - 1 gaps; max keeps zero items from giving a negative gap. With 5
        // items at density 3 the width is 240 + 48 = 288, and in a 1080px parent the row starts at
        // 396.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        //计算指示器垂直位置
        float indicatorPosY = parent.getHeight() - indicatorHeight / 2f;

        //绘制静态点
        drawDots(c, indicatorStartX, indicatorPosY, itemCount);

        //绘制选中
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The first visible item is the page being scrolled away from; its negative left edge over
        // its width is the fraction already scrolled.
        int activePosition = layoutManager.findFirstVisibleItemPosition();

        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // For a width of 1080 and left of -540, the raw fraction is 0.5 and the interpolated value
        // is also 0.5; at left 0 progress is 0.
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawSelectedIndicator(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawSelectedIndicator(Canvas c,float indicatorStartX, float indicatorPosY,
                                       int highlightPosition, float progress, int itemCount) {
        paint.setColor(selectedColor);

        float itemWidth = dotLength + dotSpacing;

        // At rest, the full segment at the current position is highlighted.
        if (progress == 0F) {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawLine(highlightStart, indicatorPosY,
                    highlightStart + dotLength, indicatorPosY, paint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // With progress 0.25 and dotLength 48, partialLength is 12. The current segment is
            // drawn from 12 to 48 and the next from 0 to 12, so the total highlighted length stays
            // dotLength.
            float partialLength = dotLength * progress;

            // draw the cut off highlight
            c.drawLine(highlightStart + partialLength, indicatorPosY,
                    highlightStart + dotLength, indicatorPosY, paint);

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                highlightStart += itemWidth;
                c.drawLine(highlightStart, indicatorPosY,
                        highlightStart + partialLength, indicatorPosY, paint);
            }
        }
    }
}
