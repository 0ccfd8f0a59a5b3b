/*
 * Gives typed access to the search_channel_item layout through one ChannelViewModel variable and
 * no view fields. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.search_channel_item, and the component defaults to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements the setter and passes
 * the model's text to the layout's single text view.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.channelview.ChannelViewModel;

public abstract class SearchChannelItemBinding extends ViewDataBinding {
    /**
     * Holds the last model given to setChannelViewModel. Writing this field directly sets no dirty
     * bit, so the views are not updated.
     */
    @Bindable
    public ChannelViewModel mChannelViewModel;

    /**
     * No views are passed in, because the layout exposes no id'd views as fields.
     */
    public SearchChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model and request a rebind, because views change only during
     * a rebind.
     */
    public abstract void setChannelViewModel(@Nullable ChannelViewModel channelViewModel);

    @Nullable
    public ChannelViewModel getChannelViewModel() {
        return mChannelViewModel;
    }

    @NonNull
    public static SearchChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchChannelItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root supplies
        // only layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param bindingComponent Pass in {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static SearchChannelItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the library maps this layout id to a subclass of this type.
        return (SearchChannelItemBinding) inflateInternal(inflater, R.layout.search_channel_item, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param bindingComponent Pass in {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static SearchChannelItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout params from a parent.
        return (SearchChannelItemBinding) inflateInternal(inflater, R.layout.search_channel_item, null, false, bindingComponent);
    }

    public static SearchChannelItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param bindingComponent Pass in {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static SearchChannelItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for the view, or creates one when the view's layout is
        // search_channel_item.
        return (SearchChannelItemBinding)bind(bindingComponent, view, R.layout.search_channel_item);
    }
}
