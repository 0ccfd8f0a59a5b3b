/*
 * Declares the binding type for the topic square list item: an ImageView, a VocTextView title and
 * a bindable HuatiViewModel, with static inflate and bind factories tied to the
 * news_list_item_topic_square layout. The concrete subclass supplies setViewModel and the binding
 * logic. Callers create an instance through inflate or bind, then assign the view model.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.huati.HuatiViewModel;

public abstract class NewsListItemTopicSquareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final VocTextView titleText;
    /**
     * Kept current by the subclass's setViewModel; getViewModel returns it unchanged.
     */
    @Bindable
    public HuatiViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to the base class; the subclass passes 1, for its font
     * size LiveData.
     */
    public NewsListItemTopicSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , VocTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable HuatiViewModel viewModel);

    @Nullable
    public HuatiViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. root supplies layout parameters, and the view is
     * added to root only when attachToRoot is true.
     */
    @NonNull
    public static NewsListItemTopicSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsListItemTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload: inflateInternal inflates the layout and returns the binding created for
     * it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static NewsListItemTopicSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewsListItemTopicSquareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_topic_square, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static NewsListItemTopicSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NewsListItemTopicSquareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_topic_square, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from news_list_item_topic_square; the base bind checks the view
     * against that layout.
     */
    public static NewsListItemTopicSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsListItemTopicSquareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewsListItemTopicSquareBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.news_list_item_topic_square);
    }
}
