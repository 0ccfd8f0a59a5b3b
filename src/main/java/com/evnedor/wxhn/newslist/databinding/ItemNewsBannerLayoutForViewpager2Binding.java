/*
 * Holds typed references to the views of the item_news_banner_layout_for_viewpager2 layout and the
 * News_ad value bound to them, plus static methods that inflate that layout or attach to an
 * existing root. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The bound value is kept in a protected field: other classes read it through getNewsAd and
 * change it only through the abstract setNewsAd, which a concrete subclass implements.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.common.views.livestateview.LiveStateView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.VocVideoView;

/**
 * 新闻Banner布局
 */
public abstract class ItemNewsBannerLayoutForViewpager2Binding extends ViewDataBinding
{
    /**
     * Typed view handles for this layout, assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final VocTextView titleView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LiveStateView liveStateView;
    @NonNull
    public final VocTextView subtitleView;
    /**
     * Video view type from the banner item view package, held here alongside the text and
     * live-state views.
     */
    @NonNull
    public final VocVideoView videoView;
    /**
     * Protected, so outside classes cannot assign it directly and must go through setNewsAd.
     */
    @Bindable
    protected News_ad mNewsAd;
    
    /**
     * _localFieldCount is handed to the base class as the number of observed fields tracked by
     * local id. Its value comes from the concrete subclass.
     */
    public ItemNewsBannerLayoutForViewpager2Binding(Object _bindingComponent, View _root, int _localFieldCount, VocTextView titleView, LinearLayout container, LiveStateView liveStateView, VocTextView subtitleView, VocVideoView videoView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.liveStateView = liveStateView;
        this.subtitleView = subtitleView;
        this.videoView = videoView;
    }
    
    /**
     * Declared abstract: the subclass stores the value and decides when the views refresh.
     */
    public abstract void setNewsAd(@Nullable News_ad newsAd);
    @Nullable
    public News_ad getNewsAd()
    {
        // Returns whatever setNewsAd last stored, or null if nothing has been set.
        return mNewsAd;
    }
    
    /**
     * Produces a detached item with the default binding component; the caller must attach the
     * root.
     */
    @NonNull
    public static ItemNewsBannerLayoutForViewpager2Binding inflateFrom(@NonNull LayoutInflater inflater)
    {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * With attachToParent false, viewGroup only supplies layout parameters and the root stays
     * detached.
     */
    @NonNull
    public static ItemNewsBannerLayoutForViewpager2Binding inflateFromParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent)
    {
        return inflateFromParentWithComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Explicit-component variant; the other inflate methods route through this one or through
     * inflateWithComponent.
     */
    @Deprecated
    @NonNull
    public static ItemNewsBannerLayoutForViewpager2Binding inflateFromParentWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component)
    {
        return ViewDataBinding.<ItemNewsBannerLayoutForViewpager2Binding>inflateInternal(inflater, R.layout.item_news_banner_layout_for_viewpager2, viewGroup, attachToParent, component);
    }
    
    @Deprecated
    @NonNull
    public static ItemNewsBannerLayoutForViewpager2Binding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        return ViewDataBinding.<ItemNewsBannerLayoutForViewpager2Binding>inflateInternal(inflater, R.layout.item_news_banner_layout_for_viewpager2, null, false, component);
    }
    
    /**
     * Wraps a root already inflated from item_news_banner_layout_for_viewpager2, using the default
     * binding component.
     */
    public static ItemNewsBannerLayoutForViewpager2Binding bindFrom(@NonNull View root)
    {
        return bindFromComponent(root, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemNewsBannerLayoutForViewpager2Binding bindFromComponent(@NonNull View root, @Nullable Object component)
    {
        // The result of bind is cast to this type, so the root must belong to this layout.
        return (ItemNewsBannerLayoutForViewpager2Binding)bind(component, root, R.layout.item_news_banner_layout_for_viewpager2);
    }
}
