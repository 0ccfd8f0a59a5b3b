/*
 * Gives typed handles to the views of the share_item_layout layout: two images, an image flipper
 * and a text label inside a root LinearLayout. The inflate overloads create the layout, and the
 * bind overloads attach to a view that is already inflated. All of them end in ViewDataBinding's
 * inflateInternal or bind with R.layout.share_item_layout. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.elrotor.xhn.social_sdk_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.elrotor.xhn.social_sdk_library.R;

/**
 * This class is abstract: a subclass such as ShareItemLayoutBindingImpl finds the views and passes
 * them to the constructor.
 */
public abstract class ShareItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView shareImgSelected;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final VocTextView shareTv;

  @NonNull
  public final ViewFlipper vfImg;

  /**
   * Takes views the caller has already located. _localFieldCount is the number of observable
   * fields the subclass tracks, and ShareItemLayoutBindingImpl passes 0.
   */
  public ShareItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareImg, ImageView shareImgSelected, LinearLayout rootLayout,
      VocTextView shareTv, ViewFlipper vfImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareImg = shareImg;
    this.shareImgSelected = shareImgSelected;
    this.rootLayout = rootLayout;
    this.shareTv = shareTv;
    this.vfImg = vfImg;
  }

  @NonNull
  public static ShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only supplies layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static ShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareItemLayoutBinding>inflateInternal(inflater, R.layout.share_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ShareItemLayoutBinding>inflateInternal(inflater, R.layout.share_item_layout, null, false, component);
  }

  public static ShareItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a share_item_layout hierarchy.
   */
  @Deprecated
  public static ShareItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareItemLayoutBinding)bind(component, view, R.layout.share_item_layout);
  }
}
