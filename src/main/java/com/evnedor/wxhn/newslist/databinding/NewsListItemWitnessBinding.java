/*
 * Declares the binding type for the witness list item. It holds an included bottom bar binding,
 * two image views, content and title text views, a divider and a layout container, plus a bindable
 * WitnessViewModel. Static inflate and bind factories resolve news_list_item_witness and return
 * the concrete binding created for it. The subclass supplies setViewModel and the binding logic.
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

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.witnessview.WitnessViewModel;

public abstract class NewsListItemWitnessBinding extends ViewDataBinding {
    /**
     * The included bottom bar is a complete binding object of its own, not a single view, so it
     * has its own view model and pending bindings.
     */
    @NonNull
    public final NewsListItemCommonBottomViewBinding commonBottomView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final VocTextView contentText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final VocTextView titleText;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns the stored reference.
     */
    @Bindable
    public WitnessViewModel mViewModel;

    /**
     * Every view arrives already located. The base class first prepares _localFieldCount
     * observed-field slots, and then the views are simply stored.
     */
    public NewsListItemWitnessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewsListItemCommonBottomViewBinding commonBottomView
        , ImageView image
        , ImageView thumbnail
        , VocTextView contentText
        , View divider
        , LinearLayout layout
        , VocTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonBottomView = commonBottomView;
        this.image = image;
        this.thumbnail = thumbnail;
        this.contentText = contentText;
        this.divider = divider;
        this.layout = layout;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable WitnessViewModel viewModel);

    @Nullable
    public WitnessViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated view
     * is also added to it.
     */
    @NonNull
    public static NewsListItemWitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsListItemWitnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload: inflateInternal inflates the layout and casts the binding created for
     * it to this type.
     */
    @NonNull
    @Deprecated
    public static NewsListItemWitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewsListItemWitnessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_witness, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static NewsListItemWitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NewsListItemWitnessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_witness, null, false, bindingComponent);
    }
    /**
     * Wraps a view inflated elsewhere; the base bind checks it against news_list_item_witness.
     */
    public static NewsListItemWitnessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsListItemWitnessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewsListItemWitnessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.news_list_item_witness);
    }
}
