/*
 * Declares the binding type for sub_item_text_layout and exposes its one text view, a VocTextView,
 * as titleView. The inflate overloads fill in DataBindingUtil's default component when none is
 * given, and they all end in ViewDataBinding.inflateInternal with R.layout.sub_item_text_layout.
 * Both bindView overloads go through bind with the same layout id and cast the result.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;

public abstract class SubItemTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView titleView;

  /**
   * The text view comes in already resolved from the root; subclasses decide the observed field
   * count.
   */
  public SubItemTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static SubItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets layout parameters come from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sub_item_text_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached and without layout parameters
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sub_item_text_layout, null, false, component);
  }

  public static SubItemTextLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubItemTextLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from sub_item_text_layout; bind checks the layout id.
    return (SubItemTextLayoutBinding)bind(component, view, R.layout.sub_item_text_layout);
  }
}
