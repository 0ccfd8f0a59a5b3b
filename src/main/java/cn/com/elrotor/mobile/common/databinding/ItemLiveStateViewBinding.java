/*
 * Declares the typed binding for the item_live_state_view layout. It holds four final view
 * references, a Lottie animation, the root LinearLayout, a state text view and a plain view, and
 * offers static factories. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_live_state_view
 * and casts the result.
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

public abstract class ItemLiveStateViewBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView stateTextView;

    @NonNull
    public final android.view.View viewGreen;

    public ItemLiveStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieView
        , android.widget.LinearLayout rootLayout
        , cn.com.elrotor.mobile.base.widget.VocTextView stateTextView
        , android.view.View viewGreen
    ) {
        // Each field is set once here from the subclass, which picks the views out of its mapped
        // binding slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.stateTextView = stateTextView;
        this.viewGreen = viewGreen;
    }

    @NonNull
    public static ItemLiveStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: no parent, not attached, default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveStateViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view tree that the caller must
        // add to a container itself.
        return (ItemLiveStateViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_state_view,
            null, false, component);
    }

    @NonNull
    public static ItemLiveStateViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveStateViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (ItemLiveStateViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_state_view,
            root, attachToRoot, component);
    }

    public static ItemLiveStateViewBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveStateViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only when the binding found for the view is an
        // ItemLiveStateViewBinding.
        return (ItemLiveStateViewBinding) ViewDataBinding.bind(component, view, R.layout.item_live_state_view);
    }
}
