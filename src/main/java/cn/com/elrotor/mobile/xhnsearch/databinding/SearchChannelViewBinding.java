/*
 * Gives typed access to the search_channel_view layout through its RecyclerView and one
 * SearchResultChannelViewModel variable. Every inflate and bind overload ends in inflateInternal
 * or bind with R.layout.search_channel_view, and the component defaults to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass binds only the model's text to a
 * header view. The list is reached through recyclerView and is not filled by the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview.SearchResultChannelViewModel;

public abstract class SearchChannelViewBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view whose id is recyclerView. The binding never fills
     * it, so callers supply its adapter and items.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the last model given to setSearchResultChannelViewModel. Writing this field directly
     * does not mark the binding dirty, so no rebind follows.
     */
    @Bindable
    public SearchResultChannelViewModel mSearchResultChannelViewModel;

    /**
     * _localFieldCount is the number of tracked observables; the concrete binding passes 0.
     */
    public SearchChannelViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations must store the model and request a rebind, because the views change only
     * during a rebind.
     */
    public abstract void setSearchResultChannelViewModel(@Nullable SearchResultChannelViewModel searchResultChannelViewModel);

    @Nullable
    public SearchResultChannelViewModel getSearchResultChannelViewModel() {
        return mSearchResultChannelViewModel;
    }

    @NonNull
    public static SearchChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchChannelViewBinding inflate(@NonNull LayoutInflater inflater,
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
    public static SearchChannelViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the library maps this layout id to a subclass of this type.
        return (SearchChannelViewBinding) inflateInternal(inflater, R.layout.search_channel_view, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param bindingComponent Pass in {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static SearchChannelViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Without a parent the root view gets no layout params from one.
        return (SearchChannelViewBinding) inflateInternal(inflater, R.layout.search_channel_view, null, false, bindingComponent);
    }

    public static SearchChannelViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param bindingComponent Pass in {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static SearchChannelViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for the view, or creates one when the view's layout is
        // search_channel_view.
        return (SearchChannelViewBinding)bind(bindingComponent, view, R.layout.search_channel_view);
    }
}
