/*
 * Abstract binding for the item_gcdt layout that exposes its ImageView and MarqueeView as final
 * fields and declares no bindable variables. Callers obtain it through the static inflate
 * overloads, which pass R.layout.item_gcdt to ViewDataBinding.inflateInternal, or through bind on
 * an already inflated view. The overloads without a component argument fill in DataBindingUtil's
 * default component.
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

import cn.com.elrotor.mobile.common.views.marqueeview.MarqueeView;

import com.evnedor.wxhn.newslist.R;

public abstract class ItemGcdtBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MarqueeView marqueeView;

    /**
     * The view references are assigned once here and, being final, stay fixed for the life of the
     * binding.
     */
    protected ItemGcdtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, MarqueeView marqueeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.marqueeView = marqueeView;
    }

    @NonNull
    public static ItemGcdtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGcdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGcdtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root may be null, in
        // which case nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gcdt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemGcdtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gcdt, null, false, bindingComponent);
    }

    public static ItemGcdtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGcdtBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemGcdtBinding)bind(bindingComponent, view, R.layout.item_gcdt);
    }
}
