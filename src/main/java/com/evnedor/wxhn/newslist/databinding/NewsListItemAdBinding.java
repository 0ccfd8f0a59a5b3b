/*
 * Declares the single ImageView and the AdViewModel variable for the news_list_item_ad layout,
 * with setViewModel left to a subclass. Its static methods either inflate that layout or bind an
 * existing view of it through ViewDataBinding, and cast the result to this type. They use the
 * default binding component when none is passed.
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

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.ad.AdViewModel;

public abstract class NewsListItemAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAd;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  public AdViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable sources the subclass may
   * register by index.
   */
  public NewsListItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAd = imageAd;
  }

  public abstract void setViewModel(@Nullable AdViewModel viewModel);

  @Nullable
  public AdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsListItemAdBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListItemAdBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout params.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListItemAdBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // R.layout.news_list_item_ad must map to a subclass of this binding, or the cast fails.
    return ((NewsListItemAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_ad, null, false, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static NewsListItemAdBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ((NewsListItemAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_ad, parent, attachToParent, bindingComponent));
  }

  /**
   * Binds a view of news_list_item_ad that is already inflated, instead of inflating a new one.
   */
  public static NewsListItemAdBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemAdBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NewsListItemAdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.news_list_item_ad);
  }
}
