/*
 * Holds one public Paint that subclasses draw with, defaulting to filled, anti-aliased, opaque
 * grey. setColor, setAlpha and setColorFilter write straight into that paint, so they take effect
 * on the next draw.
 */
package cn.com.elrotor.composebase.swiperefreshlayout.header.classic;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {

    public Paint paint = new Paint();

    public PaintDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever alpha or color the paint holds.
        return PixelFormat.TRANSLUCENT;
    }
}
