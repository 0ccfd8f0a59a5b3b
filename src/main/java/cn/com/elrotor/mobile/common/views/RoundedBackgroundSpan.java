/*
 * Draws a span of text as a rounded pill: a background rectangle filled with one color or a
 * two-color linear gradient, with the text centered vertically inside it. getSize and draw each
 * copy the incoming paint and set the same text size from getTextSize, so the width reserved for
 * the span matches the pill that is drawn. The pill spans the text width plus sidePadding on each
 * side, and getSize adds extraWidth, which leaves a gap after the pill. The static paddings are
 * read from BaseApplication.INSTANCE when the class is first loaded, so that instance must already
 * exist.
 */
package cn.com.elrotor.mobile.common.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import cn.com.elrotor.mobile.base.application.BaseApplication;

import cn.com.elrotor.mobile.common.R;

import java.util.List;

public class RoundedBackgroundSpan extends ReplacementSpan {

    private int solidColor;
    private static final int cornerRadius = 6;
    private static final float sidePadding = BaseApplication.INSTANCE.getResources().getDimensionPixelSize(R.dimen.x3);
    private static final float verticalPadding = BaseApplication.INSTANCE.getResources().getDimensionPixelSize(R.dimen.x4);
    private static final float extraWidth = BaseApplication.INSTANCE.getResources().getDimensionPixelSize(R.dimen.x3);

    private int[] gradientColors;
    private boolean useGradient = false;
    private Integer textColor;

    /**
     * Read on every call, so a change to sTextSizeProgress applies to the next measure and draw
     * alike.
     */
    private float getTextSize() {
        return BaseApplication.INSTANCE.getResources().getDimensionPixelSize(R.dimen.x9) + BaseApplication.sTextSizeProgress.get();
    }

    public RoundedBackgroundSpan(String textColorStr, List<String> backgroundColors) {
        // A null list, or one with neither one nor two entries, leaves useGradient false and
        // solidColor at 0, which is fully transparent, so only the text shows; Color.parseColor
        // throws IllegalArgumentException on an unrecognised string, so bad colors fail here
        // rather than at draw time.
        if (backgroundColors == null) {
        } else if (backgroundColors.size() == 1) {
            solidColor = Color.parseColor(backgroundColors.get(0));
        } else if (backgroundColors.size() == 2) {
            useGradient = true;
            gradientColors = new int[2];
            gradientColors[0] = Color.parseColor(backgroundColors.get(0));
            gradientColors[1] = Color.parseColor(backgroundColors.get(1));
        }
        if (!TextUtils.isEmpty(textColorStr)) {
            // Without a text color, textColor stays null and the text keeps the paint's own color.
            textColor = Color.parseColor(textColorStr);
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        // Copies leave the caller's paint unchanged; paint1 draws the text while textPaint,
        // despite its name, fills the background.
        Paint paint1 = new Paint(paint);
        paint1.setTextSize(getTextSize());
        Paint textPaint = new Paint(paint1);
        float textHeight = measureTextHeight(paint1, text.toString());
        // Centers a box of textHeight plus verticalPadding above and below within the line, e.g. a
        // 60 px line with 20 px text and 8 px padding gives (60 - 20 - 16) / 2 = 12, so the rect
        // runs from top + 12 to bottom - 12 and is 36 px tall.
        float verticalMargin = (bottom - top - textHeight - verticalPadding * 2) / 2f;
        RectF rect = new RectF(
                x,                                      // 矩形左边界 = 当前绘制点的x坐标
                top + verticalMargin,                  // 矩形上边界 = 文本顶部 + 垂直边距
                x + measureTextWidth(text, start, end, paint1), // 右边
                bottom - verticalMargin               // 下边界
        );

        if (useGradient) {
            Shader shader = new LinearGradient(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom,
                    gradientColors,
                    null,
                    Shader.TileMode.CLAMP
            );
            // The gradient runs from the rect's top-left to its bottom-right corner, and CLAMP
            // repeats the end colors past those points.
            textPaint.setShader(shader);
        } else {
            textPaint.setColor(solidColor);
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, textPaint);
        if (textColor != null) {
            paint1.setColor(textColor);
        }
        Paint.FontMetrics fm = paint1.getFontMetrics();
        // Half of (fm.bottom - fm.top) minus fm.bottom is the offset from a centered text box's
        // middle to its baseline; the -1 below then lifts the text one pixel.
        float baseline = rect.centerY() + ((fm.bottom - fm.top) / 2 - fm.bottom);
        canvas.drawText(
                text,
                start,
                end,
                x + sidePadding,
                baseline - 1,
                paint1
        );
    }


    /**
     * The FontMetricsInt argument is left untouched, so the line keeps the height its text gives
     * it; a pill taller than the line gets a negative verticalMargin in draw and extends past top
     * and bottom.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint paint1 = new Paint(paint);
        paint1.setTextSize(getTextSize());
        return (int) (measureTextWidth(text, start, end, paint1) + extraWidth);
    }

    /**
     * 测量文字宽度(含左右内边距)
     *
     * @param text  文本内容
     * @param start 起始位置
     * @param end   结束位置
     * @param paint 画笔
     * @return int 类型文字宽度
     */
    private int measureTextWidth(CharSequence text, int start, int end, Paint paint) {
        // E.g. 50.4 px of text with 6 px side paddings rounds 62.4 to 62.
        return Math.round(sidePadding + paint.measureText(text.subSequence(start, end).toString()) + sidePadding);
    }

    /**
     * 精确测量文字高度的方法
     *
     * @param paint 画笔对象
     * @return 文字的实际高度
     */
    private float measureTextHeight(Paint paint, String text) {
        // Bounds come from the drawn glyphs, so this height is tighter than the font metrics and
        // varies with the characters in the text.
        Paint paint1 = new Paint(paint);
        paint.setTextSize(getTextSize());
        Rect bounds = new Rect();
        // 获取文字精确边界
        paint1.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
