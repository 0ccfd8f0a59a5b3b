/*
 * Declares the binding for fragment_mvp_news_list, which holds a LinearLayout, a RecyclerView and
 * a SmartRefreshLayout as final fields set once in the constructor. Its static inflate and bind
 * overloads send every call through ViewDataBinding with this layout id. Each overload passes the
 * caller's component or the default one, and the library builds the concrete binding that is
 * returned.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMvpNewsListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView newslistRecyclerview;
    @NonNull
    public final SmartRefreshLayout newslistSmartLayout;

    /**
     * The local field count and the views arrive from the subclass in this fixed order.
     */
    public FragmentMvpNewsListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout rootLayout, RecyclerView newslistRecyclerview,
            SmartRefreshLayout newslistSmartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.newslistRecyclerview = newslistRecyclerview;
        this.newslistSmartLayout = newslistSmartLayout;
    }

    @NonNull
    public static FragmentMvpNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, so the layout is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMvpNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMvpNewsListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the next method with the same layout id.
        return ViewDataBinding.<FragmentMvpNewsListBinding>inflateInternal(inflater, com.evnedor.wxhn.newslist.R.layout.fragment_mvp_news_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMvpNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root is neither attached nor given container layout params.
        return ViewDataBinding.<FragmentMvpNewsListBinding>inflateInternal(inflater, com.evnedor.wxhn.newslist.R.layout.fragment_mvp_news_list, null, false, component);
    }

    public static FragmentMvpNewsListBinding bind(@NonNull View view) {
        // view must be the root of an earlier inflation of fragment_mvp_news_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMvpNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding for this layout id.
        return (FragmentMvpNewsListBinding)bind(component, view, com.evnedor.wxhn.newslist.R.layout.fragment_mvp_news_list);
    }
}
