/*
 * A Glide bitmap transformation that hands each loaded image to BlurBitmapUtil, so it can be
 * chained into a request's transforms and cached under its own key.
 */
package cn.com.elrotor.mobile.base.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import cn.com.elrotor.mobile.base.util.BlurBitmapUtil;

/**
 * Glide 高斯模糊变换（用 BlurBitmapUtil 模糊）
 */
public class GlideBlurTransformation extends BitmapTransformation {
    private static final String ID = "cn.com.elrotor.mobile.base.widget.GlideBlurTransformation";
    private final Context context;

    public GlideBlurTransformation(Context context) {
        // Only the application context is stored, so holding the transformation does not keep the
        // caller's Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The image, the fixed value 25 and the requested output size go to BlurBitmapUtil, whose
        // result is returned.
        return BlurBitmapUtil.instance().blurBitmap(context, toTransform, 25, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // No field changes the output, so all instances are equal and share one hash and one cache
        // key. Glide matches cached results on these.
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
