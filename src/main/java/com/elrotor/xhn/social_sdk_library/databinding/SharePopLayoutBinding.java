/*
 * Gives typed handles to the views of the share_pop_layout layout: two recycler views that cannot
 * scroll and a cancel label. The inflate overloads create the layout, and the bind overloads
 * attach to a view that is already inflated. Both kinds pass R.layout.share_pop_layout to
 * ViewDataBinding's inflateInternal or bind. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.elrotor.xhn.social_sdk_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;

import com.elrotor.xhn.social_sdk_library.R;

/**
 * This class is abstract: a subclass such as SharePopLayoutBindingImpl finds the three views and
 * passes them in. The root view is not exposed here.
 */
public abstract class SharePopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView btnCancel;

  @NonNull
  public final ScrollDisabledRecyclerView recyclerView;

  @NonNull
  public final ScrollDisabledRecyclerView secRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * SharePopLayoutBindingImpl passes 0.
   */
  public SharePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView btnCancel, ScrollDisabledRecyclerView recyclerView,
      ScrollDisabledRecyclerView secRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
    this.secRecyclerView = secRecyclerView;
  }

  @NonNull
  public static SharePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static SharePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharePopLayoutBinding>inflateInternal(inflater, R.layout.share_pop_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SharePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<SharePopLayoutBinding>inflateInternal(inflater, R.layout.share_pop_layout, null, false, component);
  }

  public static SharePopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a share_pop_layout hierarchy.
    return (SharePopLayoutBinding)bind(component, view, R.layout.share_pop_layout);
  }
}
