/*
 * Abstract data binding for ben_rebang_layout that exposes two image views and a MarqueeView as
 * fields. The inflate and bind overloads all pass this layout id to ViewDataBinding, and overloads
 * without a component use DataBindingUtil's default one. The runtime returns the concrete binding
 * class that matches the layout.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.views.marqueeview.MarqueeView;

import com.evnedor.wxhn.newslist.R;

public abstract class BenRebangLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gcdtPicId;

  @NonNull
  public final MarqueeView margeeView;

  @NonNull
  public final ImageView rebangArrow;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount tells the parent how
   * many observable fields the subclass tracks.
   */
  public BenRebangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gcdtPicId, MarqueeView margeeView, ImageView rebangArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gcdtPicId = gcdtPicId;
    this.margeeView = margeeView;
    this.rebangArrow = rebangArrow;
  }

  @NonNull
  public static BenRebangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenRebangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<BenRebangLayoutBinding>inflateInternal(inflater, R.layout.ben_rebang_layout, null, false, component);
  }

  @NonNull
  public static BenRebangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenRebangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only guides
    // inflation, and the caller must add the view.
    return ViewDataBinding.<BenRebangLayoutBinding>inflateInternal(inflater, R.layout.ben_rebang_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BenRebangLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenRebangLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from ben_rebang_layout, because the runtime looks up the
    // binding class by that layout id before the cast.
    return (BenRebangLayoutBinding)bind(component, view, R.layout.ben_rebang_layout);
  }
}
