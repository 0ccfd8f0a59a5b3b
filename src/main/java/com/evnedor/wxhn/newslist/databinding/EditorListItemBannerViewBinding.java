/*
 * Declares the binding for editor_list_item_banner_view and exposes four named views: an
 * ImageView, a FrameLayout, a LinearLayout and an UltraViewPager. The static inflate and bind
 * overloads all end in inflateInternal or the library bind call for that layout id. They use the
 * default binding component when the caller gives none, and the library creates the concrete
 * binding. The fields are final and set once in the constructor.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tmall.ultraviewpager.UltraViewPager;

public abstract class EditorListItemBannerViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerNull;
    @NonNull
    public final FrameLayout headContentLayout;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final UltraViewPager ultraViewpager;

    /**
     * The view parameters come in a fixed order, and the subclass must pass its array slots to
     * match it.
     */
    public EditorListItemBannerViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView bannerNull, FrameLayout headContentLayout,
            LinearLayout indicatorLayout, UltraViewPager ultraViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerNull = bannerNull;
        this.headContentLayout = headContentLayout;
        this.indicatorLayout = indicatorLayout;
        this.ultraViewpager = ultraViewpager;
    }

    @NonNull
    public static EditorListItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, so it inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorListItemBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the inflated view is added to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditorListItemBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditorListItemBannerViewBinding>inflateInternal(inflater, com.evnedor.wxhn.newslist.R.layout.editor_list_item_banner_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EditorListItemBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root is neither attached nor given container layout params.
        return ViewDataBinding.<EditorListItemBannerViewBinding>inflateInternal(inflater, com.evnedor.wxhn.newslist.R.layout.editor_list_item_banner_view, null, false, component);
    }

    /**
     * view must be the root of an earlier inflation of editor_list_item_banner_view.
     */
    public static EditorListItemBannerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorListItemBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding made for this layout id.
        return (EditorListItemBannerViewBinding)bind(component, view, com.evnedor.wxhn.newslist.R.layout.editor_list_item_banner_view);
    }
}
