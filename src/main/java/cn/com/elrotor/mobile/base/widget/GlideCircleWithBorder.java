/*
 * Glide bitmap transformation that cuts the centered square out of a source, draws it as a circle
 * into a pooled bitmap and, when built with a border, strokes a ring just inside the circle's
 * edge. transform() forwards to circleCrop(), which sizes the output from the source and does not
 * use outWidth or outHeight.
 */
package cn.com.elrotor.mobile.base.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide 圆形裁剪,含边框
 */
public class GlideCircleWithBorder extends BitmapTransformation {

    /**
     * Null after the no-argument constructor, in which case no border is drawn.
     */
    private Paint mBorderPaint;
    /**
     * Border width in pixels; 0 when there is no border.
     */
    private float mBorderWidth;

    public GlideCircleWithBorder() {
    }

    /**
     * @param borderWidth dp size
     * @param color       color
     */
    public GlideCircleWithBorder(int borderWidth, int color) {
        super();

        // Converts dp to pixels with the system display density: 2 dp at density 3.0 gives a 6 px
        // stroke.
        float density = Resources.getSystem().getDisplayMetrics().density;
        mBorderWidth = borderWidth * density;

        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        // 设置画笔颜色
        mBorderPaint.setColor(color);
        // 设置描边样式
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Side length is the shorter edge minus half the border, truncated: a 300x400 source with
        // a 6 px border gives 297.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));
        // The offsets center the square: for 300x400 and size 297, x is 1 and y is 51.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        // 画图片
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The fill circle uses the full half side. The border circle's radius is reduced by half
        // the stroke, so the whole stroke lies inside the bitmap.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // 再画边框
        if (mBorderPaint != null)
            canvas.drawCircle(r, r, r - mBorderWidth / 2, mBorderPaint);
        return result;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return circleCrop(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

}
