/*
 * Typed holder for the declaration_permission_view_layout tree, exposing its confirm VocTextView
 * and its RecyclerView to calling code. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Field values arrive through the constructor from the concrete subclass, which resolves them from
 * the layout's view ids.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

/**
 * Binding for declaration_permission_view_layout, holding a confirm button and a RecyclerView.
 */
public abstract class DeclarationPermissionViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final VocTextView confirmButton;
    @NonNull
    public final RecyclerView recyclerView;

    public DeclarationPermissionViewLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, VocTextView confirmButton, RecyclerView recyclerView) {
        // _localFieldCount is the number of observable fields the binding tracks, and the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DeclarationPermissionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclarationPermissionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null but attachToRoot is false, root only supplies layout params and
        // the new tree is not added to it.
        return ViewDataBinding.<DeclarationPermissionViewLayoutBinding>inflateInternal(inflater, R.layout.declaration_permission_view_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DeclarationPermissionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclarationPermissionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree stays detached and the root
        // element's layout params are dropped.
        return ViewDataBinding.<DeclarationPermissionViewLayoutBinding>inflateInternal(inflater, R.layout.declaration_permission_view_layout, null, false, component);
    }

    public static DeclarationPermissionViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeclarationPermissionViewLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (DeclarationPermissionViewLayoutBinding)bind(component, view, R.layout.declaration_permission_view_layout);
    }
}
