/*
 * Declares the binding for fragment_base_mvvm_news_list, which holds a LinearLayout, a
 * RecyclerView and a SmartRefreshLayout. Its static inflate and bind overloads route through
 * ViewDataBinding for that layout id, with either the component the caller gives or the default
 * one. The library returns the concrete binding, whose fields are final and set once in the
 * constructor.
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

public abstract class FragmentBaseMvvmNewsListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView newslistRecyclerview;
    @NonNull
    public final SmartRefreshLayout newslistSmartLayout;

    /**
     * The subclass passes its array slots in this parameter order, with 0 for the local field
     * count.
     */
    public FragmentBaseMvvmNewsListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout rootLayout, RecyclerView newslistRecyclerview,
            SmartRefreshLayout newslistSmartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.newslistRecyclerview = newslistRecyclerview;
        this.newslistSmartLayout = newslistSmartLayout;
    }

    @NonNull
    public static FragmentBaseMvvmNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, so the layout is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseMvvmNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseMvvmNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method with this same layout id.
        return ViewDataBinding.<FragmentBaseMvvmNewsListBinding>inflateInternal(inflater, com.evnedor.wxhn.newslist.R.layout.fragment_base_mvvm_news_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBaseMvvmNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root gets no container layout params and stays detached.
        return ViewDataBinding.<FragmentBaseMvvmNewsListBinding>inflateInternal(inflater, com.evnedor.wxhn.newslist.R.layout.fragment_base_mvvm_news_list, null, false, component);
    }

    public static FragmentBaseMvvmNewsListBinding bind(@NonNull View view) {
        // view must be the root of an earlier inflation of fragment_base_mvvm_news_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseMvvmNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding for this layout id.
        return (FragmentBaseMvvmNewsListBinding)bind(component, view, com.evnedor.wxhn.newslist.R.layout.fragment_base_mvvm_news_list);
    }
}
