/*
 * Declares the binding type for the top head list item: an ImageView, a LinearLayout and a
 * bindable TopPicViewModel, with static inflate and bind factories tied to the
 * news_list_item_top_head_view layout. The concrete subclass supplies setViewModel and the binding
 * logic. Callers obtain an instance through inflate or bind, then set the view model.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.toppic.TopPicViewModel;

public abstract class NewsListItemTopHeadViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    /**
     * Read through getViewModel; writes go through setViewModel, which also schedules a rebind.
     */
    @Bindable
    public TopPicViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass has already
     * located both views before calling this.
     */
    public NewsListItemTopHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layout = layout;
    }
    public abstract void setViewModel(@Nullable TopPicViewModel viewModel);

    @Nullable
    public TopPicViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default DataBindingComponent. With attachToRoot set to true, the inflated
     * view is added to root.
     */
    @NonNull
    public static NewsListItemTopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the layout_ attributes on the root are not resolved against any container.
     */
    @NonNull
    public static NewsListItemTopHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload: inflateInternal inflates the layout and returns the binding created for
     * it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static NewsListItemTopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewsListItemTopHeadViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_top_head_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static NewsListItemTopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NewsListItemTopHeadViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_top_head_view, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; the base bind checks it against
     * news_list_item_top_head_view.
     */
    public static NewsListItemTopHeadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsListItemTopHeadViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewsListItemTopHeadViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.news_list_item_top_head_view);
    }
}
