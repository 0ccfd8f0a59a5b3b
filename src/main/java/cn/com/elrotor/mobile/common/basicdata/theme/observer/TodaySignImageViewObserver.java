/*
 * Shows one of two images on an ImageView, chosen by a theme event's night flag. Each image string
 * is used as a drawable resource id when numeric, and is otherwise loaded as a bitmap by Glide
 * through the application context. The latest event is kept so that a bitmap arriving late for an
 * older event is dropped rather than overwriting a newer image.
 */
package cn.com.elrotor.mobile.common.basicdata.theme.observer;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.utils.MathUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class TodaySignImageViewObserver implements Observer<TodaySignImageViewObserver.TodaySignTheme> {
    private ImageView imageView;
    /**
     * Most recent event, compared by reference in the Glide callbacks, so even an equal but new
     * event object makes earlier pending loads stale.
     */
    private TodaySignTheme current;

    public static class TodaySignTheme {
        public TodaySignTheme(String nightImage, String dayImage, boolean nightMode){
            this.nightImage = nightImage;
            this.dayImage = dayImage;
            this.nightMode = nightMode;
        }
        public String nightImage;
        public String dayImage;
        public boolean nightMode;
    }

    public TodaySignImageViewObserver(ImageView imageView){
        this.imageView = imageView;
    }

    @Override
    public void onChanged(TodaySignTheme event) {
        // Recorded before any load starts, so a load begun here is applied only while this exact
        // event is still the newest. For example, event A starts a URL load, event B then sets a
        // resource id, and A's bitmap arrives afterwards and is discarded.
        current = event;
        if(event.nightMode){
            if (MathUtil.isNumeric(event.nightImage)) {
                imageView.setImageResource(Integer.valueOf(event.nightImage));
            } else {
                Glide.with(BaseApplication.INSTANCE)
                        .asBitmap().load(event.nightImage)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (current != event) {
                                    return;
                                }
                                imageView.setImageBitmap(resource);
                            }
                        });
            }
        }else{
            if (MathUtil.isNumeric(event.dayImage)) {
                imageView.setImageResource(Integer.valueOf(event.dayImage));
            } else {
                Glide.with(BaseApplication.INSTANCE)
                        .asBitmap().load(event.dayImage)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (current != event) {
                                    return;
                                }
                                imageView.setImageBitmap(resource);
                            }
                        });
            }
        }
    }
}
