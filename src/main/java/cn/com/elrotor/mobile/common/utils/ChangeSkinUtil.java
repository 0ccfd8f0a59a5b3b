/*
 * Loads images from URLs or drawable resources into ImageViews and view backgrounds for skin
 * changes, using Glide or CommonTools. Every method returns at once on a null view. For resource
 * images and placeholders, -1 means none. Background loads decode to a Bitmap and set it as the
 * view's background when the bitmap is ready.
 */
package cn.com.elrotor.mobile.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ChangeSkinUtil {

    /**
     * -1 means no resource, so the view keeps whatever it already shows.
     */
    public static void loadImageRes(Context context, ImageView imageView, @DrawableRes int drawableRes) {
        if(imageView == null){
            return;
        }
        if(drawableRes != -1){
            Glide.with(context).load(drawableRes).into(imageView);
        }
    }

    /**
     * An empty or null URL leaves the ImageView unchanged, and the placeholder is not applied
     * either.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, @DrawableRes int placeHolder) {
        if(imageView == null){
            return;
        }
        if (!TextUtils.isEmpty(imageUrl)){
            // The placeholder is handed to CommonTools.loadImage together with a fixed -1
            // argument.
            CommonTools.loadImage(context, imageUrl, imageView, -1, placeHolder);
        }
    }

    /**
     * 更改背景
     *
     * @param context
     * @param view
     * @param imageUrl
     * @param placeHolder
     */
    public static void loadBackground(Context context, final View view, String imageUrl, @DrawableRes int placeHolder) {
        if(view == null){
            return;
        }
        // A placeholder of -1 leaves both placeholder and error unset, so nothing is shown while
        // the image loads or after it fails.
        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        if (placeHolder != -1){
            requestOptions.placeholder(placeHolder);
        }
        if (placeHolder != -1){
            requestOptions.error(placeHolder);
        }
        // Only onResourceReady is overridden, so the background changes only after a bitmap is
        // delivered. The target holds the view until then.
        Glide.with(context).asBitmap().load(imageUrl).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // This constructor takes no Resources, so the bitmap is not scaled for the screen
                // density.
                BitmapDrawable drawable = new BitmapDrawable(resource);
                // View.setBackground exists from API 16. On older devices the loaded bitmap is
                // dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.setBackground(drawable);
                }
            }
        });
    }

    /**
     * 更改背景
     *
     * @param context
     * @param view
     * @param drawableRes
     * @param placeHolder
     */
    public static void loadBackgroundRes(Context context, final View view, @DrawableRes int drawableRes, @DrawableRes int placeHolder) {
        // Works like loadBackground, except the source is a drawable resource id and not a URL.
        if(view == null){
            return;
        }
        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        if (placeHolder != -1){
            requestOptions.placeholder(placeHolder);
        }
        if (placeHolder != -1){
            requestOptions.error(placeHolder);
        }
        // The resource is decoded as a Bitmap so the same SimpleTarget path can set it as the
        // background.
        Glide.with(context).asBitmap().load(drawableRes).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(resource);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.setBackground(drawable);
                }
            }
        });
    }
}
