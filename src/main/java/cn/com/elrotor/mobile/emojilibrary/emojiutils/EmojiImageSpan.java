/*
 * Draws an emoji drawable inline, centered vertically on the text line, with fixed horizontal gaps
 * on both sides.
 */
package cn.com.elrotor.mobile.emojilibrary.emojiutils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiImageSpan extends ImageSpan {
    public final int leftMargin;
    public final int rightMargin;
    public Drawable spanDrawable;

    public EmojiImageSpan(Drawable d) {
        this(d, 0, 0);
    }

    public EmojiImageSpan(Drawable d, int leftMargin, int rightMargin) {
        super(d);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        // Stretches the line metrics so the drawable sits on the font's middle. Ascent -20,
        // descent 5 and a 16-pixel icon give centerY -20+12 = -8, so ascent becomes -16 and bottom
        // becomes 0.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;

            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }

        // Width counts from x 0, so it relies on bounds starting at the left edge, as the
        // conversion utils set them.
        return rect.right + leftMargin + rightMargin;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY = 0;
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        // Centers on the baseline y. With y 100, descent 5 and font height 25, centerY is 93, and
        // a 16-pixel icon is moved down to 85.
        int centerY = y + fmPaint.descent - fontHeight / 2;
        transY = centerY - (b.getBounds().bottom - b.getBounds().top) / 2;
        canvas.translate(leftMargin + x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
