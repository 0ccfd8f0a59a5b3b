/*
 * Abstract binding for the fragment_news_category layout, exposing its view pager, native fragment
 * container, web view stub, horizontal tag scroller and radio group as final fields set once in
 * the constructor. The static inflate overloads all funnel into ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads into ViewDataBinding.bind. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.elrotor.mobile.common.views.ChildSwipeDisabledViewPager;

import com.evnedor.wxhn.newslist.R;

public abstract class FragmentNewsCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ChildSwipeDisabledViewPager fragmentIndicatorViewpager;
    @NonNull
    public final LinearLayout nativeFragment;
    @NonNull
    public final ViewStubProxy newsListWebview;
    @NonNull
    public final HorizontalScrollView tagLayout;
    @NonNull
    public final RadioGroup witnessTagList;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the binding tracks.
     */
    protected FragmentNewsCategoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ChildSwipeDisabledViewPager fragmentIndicatorViewpager,
            LinearLayout nativeFragment, ViewStubProxy newsListWebview,
            HorizontalScrollView tagLayout, RadioGroup witnessTagList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentIndicatorViewpager = fragmentIndicatorViewpager;
        this.nativeFragment = nativeFragment;
        this.newsListWebview = newsListWebview;
        this.tagLayout = tagLayout;
        this.witnessTagList = witnessTagList;
    }

    @NonNull
    public static FragmentNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument inflate, which passes a null parent with attachToRoot
        // false, so the returned view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_category, null, false, bindingComponent);
    }

    public static FragmentNewsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsCategoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast expects the view to be the root of fragment_news_category, since bind looks the
        // binding up by that layout id.
        return (FragmentNewsCategoryBinding)bind(bindingComponent, view, R.layout.fragment_news_category);
    }
}
