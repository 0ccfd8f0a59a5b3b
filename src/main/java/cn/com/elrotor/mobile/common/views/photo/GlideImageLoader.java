/*
 * Adapts the gallery library's image-loading hook to Glide. Each displayImage call loads a local
 * file into a GFImageView at the given size, with no disk or memory caching and the supplied
 * drawable as both placeholder and error image. The custom target stores Glide's request on the
 * view under a resource-keyed tag instead of the view's plain tag.
 */
package cn.com.elrotor.mobile.common.views.photo;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, final GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        BaseRequestOptions options = new RequestOptions();
        options.placeholder(defaultDrawable);
        options.error(defaultDrawable);
        options.override(width, height);
        // Both caches are bypassed, so every call decodes the file again at the requested width
        // and height.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);
        Glide.with(activity)
                .load("file://" + path)
                .apply(options)
                .into(new ImageViewTarget<Drawable>(imageView) {
                    @Override
                    protected void setResource(Drawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void setRequest(Request request) {
                        // setRequest and getRequest share one keyed tag, so Glide can find and
                        // clear the earlier request when the view is reused for another image.
                        imageView.setTag(cn.com.elrotor.mobile.base.R.id.adapter_item_tag_key, request);
                    }

                    @Override
                    public Request getRequest() {
                        return  (Request)imageView.getTag(cn.com.elrotor.mobile.base.R.id.adapter_item_tag_key);
                    }
                });
    }

    @Override
    public void clearMemoryCache() {

    }
}
