/*
 * Draws a filled arrow pointing down, with its tip at the bottom centre and its shaft reaching the
 * top edge, scaled to the drawable's bounds and filled with the inherited paint. The outline is
 * rebuilt only when the bounds size changes.
 */
package cn.com.elrotor.composebase.swiperefreshlayout.header.classic;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends PaintDrawable {

    /**
     * Both start at 0, so the first draw with non-empty bounds builds the path.
     */
    public int cachedWidth = 0, cachedHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width(), height = bounds.height();
        if (cachedWidth != width || cachedHeight != height) {
            // Shaft width is 30/225 of the width with integer division, e.g. width 225 gives 30
            // and width 100 gives 13; 0.70710677 is 1/√2, so the arm edges run at 45 degrees.
            int lineSize = width * 30 / 225;
            float degSize = lineSize / 0.70710677f, offSize = lineSize * 0.70710677f;
            path.reset();
            // The outline starts at the tip, bottom centre, and runs clockwise through the left
            // arm, up the shaft and down the right arm.
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(offSize, height / 2f - offSize);
            path.lineTo(width / 2f - lineSize / 2f, height - degSize - lineSize / 2f);
            path.lineTo(width / 2f - lineSize / 2f, 0);
            path.lineTo(width / 2f + lineSize / 2f, 0);
            path.lineTo(width / 2f + lineSize / 2f, height - degSize - lineSize / 2f);
            path.lineTo(width - offSize, height / 2f - offSize);
            path.lineTo(width, height / 2f);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
