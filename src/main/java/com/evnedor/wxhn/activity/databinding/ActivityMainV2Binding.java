/*
 * Abstract data binding for the activity_main_v2 layout, whose only exposed view is a view pager.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which inflate or bind R.layout.activity_main_v2 through ViewDataBinding.
 */
package com.evnedor.wxhn.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.views.ChildSwipeDisabledViewPager;

import com.evnedor.wxhn.activity.R;

public abstract class ActivityMainV2Binding extends ViewDataBinding {
  @NonNull
  public final ChildSwipeDisabledViewPager viewPager;

  /**
   * The pager is passed in already looked up, and the field is final, so it never changes after
   * construction.
   */
  protected ActivityMainV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ChildSwipeDisabledViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_main_v2.
    return (ActivityMainV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root's layout parameters from XML are not applied.
    return (ActivityMainV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_v2, null, false, component);
  }

  @Deprecated
  public static ActivityMainV2Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_main_v2.
    return (ActivityMainV2Binding)bind(component, view, R.layout.activity_main_v2);
  }
}
