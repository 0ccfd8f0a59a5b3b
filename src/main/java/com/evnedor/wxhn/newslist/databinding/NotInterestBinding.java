/*
 * Declares the binding type for the not_interest layout and exposes its three LinearLayout rows as
 * final fields. The overloads that take no component use DataBindingUtil's default component.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.not_interest. Both
 * bindView overloads end in bind with the same layout id and cast the result to
 * NotInterestBinding.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.newslist.R;

public abstract class NotInterestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notInterest;

  @NonNull
  public final LinearLayout notRecommend;

  @NonNull
  public final LinearLayout reportThisNews;

  /**
   * The rows arrive already resolved from the root. Subclasses pass the local field count, which
   * is the number of observed fields.
   */
  public NotInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout notInterest, LinearLayout notRecommend, LinearLayout reportThisNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notInterest = notInterest;
    this.notRecommend = notRecommend;
    this.reportThisNews = reportThisNews;
  }

  @NonNull
  public static NotInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the root's layout parameters come from root
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.not_interest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is neither attached nor given layout parameters from a parent, so
    // the caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.not_interest, null, false, component);
  }

  public static NotInterestBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotInterestBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from not_interest; bind checks the view against that
    // layout id.
    return (NotInterestBinding)bind(component, view, R.layout.not_interest);
  }
}
