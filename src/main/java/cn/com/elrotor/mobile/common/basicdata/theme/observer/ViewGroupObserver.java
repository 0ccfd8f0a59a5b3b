/*
 * Applies a theme background to a ViewGroup from a string. Numeric strings become a resource id,
 * strings starting with '#' a parsed colour, and anything else a URL loaded as a bitmap by Glide
 * through the application context. When built with transparent set, every update clears the
 * background and the value is ignored.
 */
package cn.com.elrotor.mobile.common.basicdata.theme.observer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.utils.MathUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ViewGroupObserver implements Observer<String> {

    private ViewGroup viewGroup;
    private boolean transparent;

    public ViewGroupObserver(ViewGroup viewGroup, boolean transparent){
        this.viewGroup = viewGroup;
        this.transparent = transparent;
    }

    @Override
    public void onChanged(String url) {
        if(transparent) {
            viewGroup.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // A null value keeps the current background, unlike the transparent branch, which runs
            // even for null.
            if (url == null) {
                return;
            }
            if (MathUtil.isNumeric(url)) {
                viewGroup.setBackgroundResource(Integer.valueOf(url).intValue());
            } else if (url.startsWith("#")) {
                viewGroup.setBackgroundColor(Color.parseColor(url));
            } else {
                Glide.with(BaseApplication.INSTANCE)
                        .asBitmap().load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable background = new BitmapDrawable(resource);
                                // setBackground exists only from API 16, so on older versions the
                                // loaded bitmap is not applied at all.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    viewGroup.setBackground(background);
                                }
                            }
                        });
            }
        }
    }
}
