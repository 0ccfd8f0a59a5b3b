/*
 * Abstract binding for the item_ad_banner_layout_for_viewpager2 layout, holding its tag TextView,
 * its AdVocVideoView and a bindable Welcome_ad. setWelcomeAd is left to the subclass, which stores
 * the ad and schedules the view update. getWelcomeAd returns whatever was last stored. The static
 * inflate and bind overloads delegate to ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.db.tables.Welcome_ad;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.ad.AdVocVideoView;

public abstract class ItemAdBannerLayoutForViewpager2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tagTextView;
    @NonNull
    public final AdVocVideoView videoView;
    /**
     * Starts null and is read by getWelcomeAd; the subclass's setWelcomeAd assigns it.
     */
    @Bindable
    protected Welcome_ad mWelcomeAd;

    protected ItemAdBannerLayoutForViewpager2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tagTextView, AdVocVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagTextView = tagTextView;
        this.videoView = videoView;
    }

    /**
     * The subclass in this package stores the ad in mWelcomeAd, sets a dirty bit and requests a
     * rebind, so the tag view follows the new value.
     */
    public abstract void setWelcomeAd(@Nullable Welcome_ad welcomeAd);

    @Nullable
    public Welcome_ad getWelcomeAd() {
        return mWelcomeAd;
    }

    @NonNull
    public static ItemAdBannerLayoutForViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAdBannerLayoutForViewpager2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdBannerLayoutForViewpager2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_banner_layout_for_viewpager2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemAdBannerLayoutForViewpager2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view that the caller must add
        // to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_banner_layout_for_viewpager2, null, false, bindingComponent);
    }

    public static ItemAdBannerLayoutForViewpager2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdBannerLayoutForViewpager2Binding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Expects a view inflated from this same layout, since the cast follows bind's lookup by
        // layout id.
        return (ItemAdBannerLayoutForViewpager2Binding)bind(bindingComponent, view, R.layout.item_ad_banner_layout_for_viewpager2);
    }
}
