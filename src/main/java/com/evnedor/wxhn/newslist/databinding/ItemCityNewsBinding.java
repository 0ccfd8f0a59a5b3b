/*
 * Declares the abstract binding for the city news item layout. It holds eleven view references,
 * one of them a nested binding for the shared bottom view, plus a Hot24NewsNormalViewModel
 * variable. The static inflate and bind overloads pass item_city_news to ViewDataBinding, adding
 * the default binding component when none is given. The data binding library then builds the
 * concrete subclass (ItemCityNewsBindingImpl in this document), which turns the view model into
 * text and visibility.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24NewsNormalViewModel;

public abstract class ItemCityNewsBinding extends ViewDataBinding {
  @NonNull
  public final NewsListItemCommonBottomViewBinding bottomViewBinding;

  @NonNull
  public final VocTextView cityNameText;

  @NonNull
  public final ImageView cityDots;

  @NonNull
  public final ImageView cityLocationDots;

  @NonNull
  public final VocTextView cityLocationText;

  @NonNull
  public final LinearLayout cityInfoLayout;

  @NonNull
  public final FrameLayout cityviewTopLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout leftLineLayout;

  @NonNull
  public final View leftTopLine;

  @NonNull
  public final LinearLayout leftContainerLayout;

  /**
   * Holds the last value passed to setViewModel and may be null; the subclass reads it in
   * executeBindings.
   */
  @Bindable
  public Hot24NewsNormalViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments come
   * from the slots that mapBindings filled.
   */
  public ItemCityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBottomViewBinding bottomViewBinding, VocTextView cityNameText,
      ImageView cityDots, ImageView cityLocationDots, VocTextView cityLocationText,
      LinearLayout cityInfoLayout, FrameLayout cityviewTopLayout, View dividerView,
      LinearLayout leftLineLayout, View leftTopLine, LinearLayout leftContainerLayout) {
    // Fields are final and assigned once here, so the view set cannot change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewBinding = bottomViewBinding;
    this.cityNameText = cityNameText;
    this.cityDots = cityDots;
    this.cityLocationDots = cityLocationDots;
    this.cityLocationText = cityLocationText;
    this.cityInfoLayout = cityInfoLayout;
    this.cityviewTopLayout = cityviewTopLayout;
    this.dividerView = dividerView;
    this.leftLineLayout = leftLineLayout;
    this.leftTopLine = leftTopLine;
    this.leftContainerLayout = leftContainerLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable Hot24NewsNormalViewModel viewModel);

  @Nullable
  public Hot24NewsNormalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the call has no parent and no attach, and uses the default component
    // set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_city_news and creates the binding registered for that layout;
    // the cast holds because that layout maps to this class.
    return (ItemCityNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ItemCityNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city_news, null, false, component);
  }

  /**
   * Wraps an already inflated item_city_news view, using the default component.
   */
  public static ItemCityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ItemCityNewsBinding) ViewDataBinding.bind(component, view, R.layout.item_city_news);
  }
}
