/*
 * Abstract data binding for the activity_main layout, exposing its views as final fields. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those inflate or bind R.layout.activity_main through ViewDataBinding, and
 * ActivityMainBindingImpl supplies the actual views. locationPopupWindow is a stub proxy, so its
 * layout and binding exist only once the stub is inflated.
 */
package com.evnedor.wxhn.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.elrotor.mobile.base.widget.FontTextView;
import cn.com.elrotor.mobile.wxhn.widget.bottombar.BottomBarLayout;

import com.evnedor.wxhn.activity.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View gotopLlFill;

  /**
   * Wraps a ViewStub; its getBinding returns null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy locationPopupWindow;

  @NonNull
  public final BottomBarLayout bottomBarLayout;

  @NonNull
  public final ImageView refreshImageView;

  @NonNull
  public final ImageView refreshIndicator;

  @NonNull
  public final LinearLayout refreshLl;

  @NonNull
  public final LinearLayout refreshLlMain;

  /**
   * The layout's root view, slot 0 in the implementation's bindings array.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FontTextView tabTv;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ActivityMainBindingImpl passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, View gotopLlFill, ViewStubProxy locationPopupWindow,
      BottomBarLayout bottomBarLayout, ImageView refreshImageView, ImageView refreshIndicator,
      LinearLayout refreshLl, LinearLayout refreshLlMain, FrameLayout rootFrame,
      FontTextView tabTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.gotopLlFill = gotopLlFill;
    this.locationPopupWindow = locationPopupWindow;
    this.bottomBarLayout = bottomBarLayout;
    this.refreshImageView = refreshImageView;
    this.refreshIndicator = refreshIndicator;
    this.refreshLl = refreshLl;
    this.refreshLlMain = refreshLlMain;
    this.rootFrame = rootFrame;
    this.tabTv = tabTv;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_main, mapping it onto a binding by layout id.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_main.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view's layout parameters from XML are not applied.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
