/*
 * Declares the binding for the cover blur layout, whose only named view is an ImageView. The
 * static factories either inflate that layout or wrap a view already inflated from it. Every
 * overload ends in the library's inflateInternal or bind call for the same layout id, using the
 * default binding component when none is given, and the library returns the concrete binding.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CoverBlurViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverBlur;

    /**
     * The local field count is handed straight to ViewDataBinding, and the subclass passes 0
     * because nothing is observed.
     */
    public CoverBlurViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverBlur) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverBlur = coverBlur;
    }

    @NonNull
    public static CoverBlurViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoverBlurViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoverBlurViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CoverBlurViewLayoutBinding>inflateInternal(inflater, com.evnedor.wxhn.newslist.R.layout.cover_blur_view_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CoverBlurViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<CoverBlurViewLayoutBinding>inflateInternal(inflater, com.evnedor.wxhn.newslist.R.layout.cover_blur_view_layout, null, false, component);
    }

    /**
     * view must be the root of an earlier inflation of cover_blur_view_layout for the library to
     * build a matching binding.
     */
    public static CoverBlurViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverBlurViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the library returns a binding made for this layout id.
        return (CoverBlurViewLayoutBinding)bind(component, view, com.evnedor.wxhn.newslist.R.layout.cover_blur_view_layout);
    }
}
