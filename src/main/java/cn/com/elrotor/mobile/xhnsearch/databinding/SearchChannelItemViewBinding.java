/*
 * Gives typed access to the search_channel_item_view layout through one ChannelItemViewViewModel
 * variable and no view fields. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.search_channel_item_view, and the component defaults to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements the setter and sends the
 * model's channel name and subtitle to the layout's text view.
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
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview.channelitemview.ChannelItemViewViewModel;

public abstract class SearchChannelItemViewBinding extends ViewDataBinding {
    /**
     * Holds the last model given to setChannelItemViewViewModel. Assigning this field directly
     * does not mark the binding dirty, so no rebind follows.
     */
    @Bindable
    public ChannelItemViewViewModel mChannelItemViewViewModel;

    /**
     * Takes no view references, because the layout exposes none as fields.
     */
    public SearchChannelItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model and request a rebind, because the view changes only
     * during a rebind.
     */
    public abstract void setChannelItemViewViewModel(@Nullable ChannelItemViewViewModel channelItemViewViewModel);

    @Nullable
    public ChannelItemViewViewModel getChannelItemViewViewModel() {
        return mChannelItemViewViewModel;
    }

    @NonNull
    public static SearchChannelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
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
    public static SearchChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the library maps this layout id to a subclass of this type.
        return (SearchChannelItemViewBinding) inflateInternal(inflater, R.layout.search_channel_item_view, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param bindingComponent Pass in {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static SearchChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Without a parent the root view gets no layout params from one.
        return (SearchChannelItemViewBinding) inflateInternal(inflater, R.layout.search_channel_item_view, null, false, bindingComponent);
    }

    public static SearchChannelItemViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param bindingComponent Pass in {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static SearchChannelItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for the view, or creates one when the view's layout is
        // search_channel_item_view.
        return (SearchChannelItemViewBinding)bind(bindingComponent, view, R.layout.search_channel_item_view);
    }
}
