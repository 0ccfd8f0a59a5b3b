// Stand-in for SimplifySpan (cn.iwgang.simplifyspan.unit.SpecialLabelUnit): a text drawn as a label on a rounded
// coloured background, with padding and a vertical position in the line (SpecialGravity TOP/CENTER/BOTTOM = 1/2/3).
package cn.iwgang.simplifyspan.unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class SpecialLabelUnit {
    final String text;
    private final int textColor;
    private final float textSize;
    private final int bgColor;
    private float labelBgRadius;
    private int padding, paddingLeft = -1, paddingRight = -1;
    private int gravity = 3;

    public SpecialLabelUnit(String text, int textColor, float textSize, int bgColor) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bgColor = bgColor;
    }

    public SpecialLabelUnit setLabelBgRadius(float labelBgRadius) {
        this.labelBgRadius = labelBgRadius;
        return this;
    }

    public SpecialLabelUnit setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public SpecialLabelUnit setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    public SpecialLabelUnit setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** The text the label's span covers (at least one character, so that an empty label still takes its padding). */
    public String toSpanText() {
        return text == null || text.isEmpty() ? " " : text;
    }

    /** The span that draws this label over its text. */
    public ReplacementSpan toSpan() {
        return new ReplacementSpan() {
            private float labelWidth(Paint paint) {
                Paint p = new Paint(paint);
                p.setTextSize(textSize);
                return p.measureText(toSpanText()) + left() + right();
            }

            private int left() {
                return paddingLeft >= 0 ? paddingLeft : padding;
            }

            private int right() {
                return paddingRight >= 0 ? paddingRight : padding;
            }

            @Override
            public int getSize(@NonNull Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
                return Math.round(labelWidth(paint));
            }

            @Override
            public void draw(@NonNull Canvas canvas, CharSequence t, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                Paint p = new Paint(paint);
                p.setTextSize(textSize);
                Paint.FontMetrics fm = p.getFontMetrics();
                float labelHeight = fm.descent - fm.ascent + 2 * padding;
                float labelTop;
                if (gravity == 1) {
                    labelTop = top;
                } else if (gravity == 2) {
                    labelTop = top + (bottom - top - labelHeight) / 2;
                } else {
                    labelTop = bottom - labelHeight;
                }
                p.setColor(bgColor);
                canvas.drawRoundRect(new RectF(x, labelTop, x + labelWidth(paint), labelTop + labelHeight), labelBgRadius, labelBgRadius, p);
                p.setColor(textColor);
                canvas.drawText(toSpanText(), x + left(), labelTop + padding - fm.ascent, p);
            }
        };
    }
}
