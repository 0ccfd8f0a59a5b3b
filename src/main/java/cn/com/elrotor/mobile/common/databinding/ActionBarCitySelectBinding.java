/*
 * Declares the typed binding for the action_bar_city_select layout. It exposes five views as final
 * fields: cityName, the citySelectionLayout container, two image views, and xianjiRongmeiti.
 * Static factories inflate the layout or bind an existing view. The overloads without a component
 * supply DataBindingUtil's default component and pass it to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id. The root view is not a field
 * here; ActionBarCitySelectBindingImpl keeps it as mboundView0.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;

public abstract class ActionBarCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView cityName;

  @NonNull
  public final LinearLayout citySelectionLayout;

  @NonNull
  public final AppCompatImageView localArrow;

  @NonNull
  public final AppCompatImageView locationIndicator;

  @NonNull
  public final VocTextView xianjiRongmeiti;

  /**
   * The views arrive in this parameter order; the Impl casts each slot of its bindings array to
   * fit it.
   */
  public ActionBarCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VocTextView cityName, LinearLayout citySelectionLayout, AppCompatImageView localArrow,
        AppCompatImageView locationIndicator, VocTextView xianjiRongmeiti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.citySelectionLayout = citySelectionLayout;
    this.localArrow = localArrow;
    this.locationIndicator = locationIndicator;
    this.xianjiRongmeiti = xianjiRongmeiti;
  }

  @NonNull
  public static ActionBarCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root's layout params from a parent are not applied.
    return ViewDataBinding.<ActionBarCitySelectBinding>inflateInternal(inflater, cn.com.elrotor.mobile.common.R.layout.action_bar_city_select, null, false, component);
  }

  @NonNull
  public static ActionBarCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root.
    return ViewDataBinding.<ActionBarCitySelectBinding>inflateInternal(inflater, cn.com.elrotor.mobile.common.R.layout.action_bar_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast expects an
    // ActionBarCitySelectBinding.
    return (ActionBarCitySelectBinding)bind(component, view, cn.com.elrotor.mobile.common.R.layout.action_bar_city_select);
  }
}
