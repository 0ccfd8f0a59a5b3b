package cn.com.elrotor.mobile.common.basicdata.theme.observer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.utils.MathUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Interprets the string as one of three forms: a numeric drawable resource id, a "#" colour, or
 * anything else loaded by Glide.
 */
public class ImageViewObserver implements Observer<String> {
    private ImageView imageView;
    private SimpleTarget<Bitmap> target;

    public ImageViewObserver(ImageView imageView){
        this.imageView = imageView;
    }

    @Override
    public void onChanged(String url) {
        // Numeric strings are treated as resource ids. A null url leaves the image unchanged.
        if (url == null) {
            return;
        }
        if (MathUtil.isNumeric(url)) {
            clearPendingLoad();
            imageView.setImageResource(Integer.valueOf(url).intValue());
        } else if(url.startsWith("#")) {
            // Color.parseColor throws IllegalArgumentException for malformed values such as "#12".
            clearPendingLoad();
            imageView.setImageDrawable(new ColorDrawable(Color.parseColor(url)));
        } else {
            // The load uses the application context, so it is not tied to the view's lifecycle.
            // The bitmap is set whenever it arrives, unless a later resource id or colour cleared it.
            target = Glide.with(BaseApplication.INSTANCE)
                    .asBitmap().load(url)
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                }
            });
        }
    }

    private void clearPendingLoad() {
        if (target != null) {
            Glide.with(BaseApplication.INSTANCE).clear(target);
            target = null;
        }
    }
}
