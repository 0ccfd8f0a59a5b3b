/*
 * Typed binding for the my_comment_fragment layout. It exposes the layout's RecyclerView and
 * SmartRefreshLayout as final fields set in the constructor and declares no bindable variables.
 * Overloads of inflate and bind without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.my_comment_fragment and cast the result.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public abstract class MyCommentFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public MyCommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // Both views are fixed at construction and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static MyCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: no parent, not attached, default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree that the caller must place.
        return (MyCommentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_comment_fragment,
            null, false, component);
    }

    @NonNull
    public static MyCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return (MyCommentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_comment_fragment,
            root, attachToRoot, component);
    }

    public static MyCommentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCommentFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only when the binding found for the view is a
        // MyCommentFragmentBinding.
        return (MyCommentFragmentBinding) ViewDataBinding.bind(component, view, R.layout.my_comment_fragment);
    }
}
