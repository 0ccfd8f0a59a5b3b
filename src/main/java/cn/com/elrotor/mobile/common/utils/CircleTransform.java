/*
 * Glide uses equals, hashCode and the disk-cache key to tell transformations apart. Here every
 * instance equals every other, and the hash and the cache key both come from the constant ID.
 * Glide therefore treats all instances as one transformation, so they share cached results in
 * memory and on disk.
 */
package cn.com.elrotor.mobile.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that crops an image to a circle (avatars).
 */
public class CircleTransform extends BitmapTransformation {
    private static final String ID = "cn.com.elrotor.mobile.common.utils.CircleTransform";

    /**
     * The context argument is ignored.
     */
    public CircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Glide's circleCrop scales the image to the requested size and cuts it to a circle,
        // taking its output bitmap from the pool.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The UTF-8 bytes of ID feed the digest, so the disk-cache key part is the same for every
        // instance.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
