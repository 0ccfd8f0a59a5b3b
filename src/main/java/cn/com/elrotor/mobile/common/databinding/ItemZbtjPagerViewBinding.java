/*
 * Typed binding for the item_zbtj_pager_view layout. It holds an image view, a text view and one
 * bindable EditorBannerItemViewModel. getViewModel reads the stored model, while setViewModel is
 * left to the subclass, which also marks the binding dirty. Overloads of inflate and bind without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which reach
 * ViewDataBinding with R.layout.item_zbtj_pager_view.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.commonview.editorview.recyclerview.EditorBannerItemViewModel;

public abstract class ItemZbtjPagerViewBinding extends ViewDataBinding {

    @Bindable
    public EditorBannerItemViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final cn.com.elrotor.mobile.base.widget.VocTextView textView;

    public ItemZbtjPagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , cn.com.elrotor.mobile.base.widget.VocTextView textView
    ) {
        // Both views come from the subclass's binding slots, 2 for the image and 1 for the text.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @Nullable
    public EditorBannerItemViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }

    /**
     * Implementations store the model in mViewModel and request a rebind; the views change only
     * when executeBindings runs.
     */
    public abstract void setViewModel(@Nullable EditorBannerItemViewModel viewModel);


    @NonNull
    public static ItemZbtjPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZbtjPagerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false produce a detached tree for the caller to place.
        return (ItemZbtjPagerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_zbtj_pager_view,
            null, false, component);
    }

    @NonNull
    public static ItemZbtjPagerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZbtjPagerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because inflateInternal is asked for this class's own layout id.
        return (ItemZbtjPagerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_zbtj_pager_view,
            root, attachToRoot, component);
    }

    public static ItemZbtjPagerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemZbtjPagerViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated view; the cast succeeds only when its binding is an
        // ItemZbtjPagerViewBinding.
        return (ItemZbtjPagerViewBinding) ViewDataBinding.bind(component, view, R.layout.item_zbtj_pager_view);
    }
}
