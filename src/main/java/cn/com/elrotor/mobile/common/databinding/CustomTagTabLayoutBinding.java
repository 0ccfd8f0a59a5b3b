/*
 * Typed holder for the custom_tag_tab_layout view tree, exposing its single VocTextView as
 * tagTitle. The static inflate overloads end in ViewDataBinding.inflateInternal with the layout
 * id, and the bind overloads end in ViewDataBinding.bind against an existing view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the view for tagTitle through the constructor.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

public abstract class CustomTagTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final VocTextView tagTitle;

    public CustomTagTabLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, VocTextView tagTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagTitle = tagTitle;
    }

    @NonNull
    public static CustomTagTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root, following the
        // LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTagTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomTagTabLayoutBinding>inflateInternal(inflater, R.layout.custom_tag_tab_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CustomTagTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTagTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root element's layout params are not resolved against any
        // container.
        return ViewDataBinding.<CustomTagTabLayoutBinding>inflateInternal(inflater, R.layout.custom_tag_tab_layout, null, false, component);
    }

    public static CustomTagTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTagTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a general ViewDataBinding for a view inflated from custom_tag_tab_layout,
        // and the cast narrows it to this type.
        return (CustomTagTabLayoutBinding)bind(component, view, R.layout.custom_tag_tab_layout);
    }
}
