/*
 * Abstract data binding for the location_prompt_popup_window layout, exposing its button, two text
 * views, close image and view flipper as final fields. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate or bind
 * R.layout.location_prompt_popup_window through ViewDataBinding.
 * LocationPromptPopupWindowBindingImpl supplies the views from its bindings array.
 */
package com.evnedor.wxhn.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.activity.R;

public abstract class LocationPromptPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final Button browse;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView cityClose;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Parameter order must match the implementation's casts, which pass browse, city, cityClose,
   * cityName and viewFlipper in that order.
   */
  protected LocationPromptPopupWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button browse, TextView city, ImageView cityClose, TextView cityName,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browse = browse;
    this.city = city;
    this.cityClose = cityClose;
    this.cityName = cityName;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static LocationPromptPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationPromptPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from location_prompt_popup_window.
   */
  public static LocationPromptPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationPromptPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout.
    return (LocationPromptPopupWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.location_prompt_popup_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocationPromptPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters from XML are not applied.
    return (LocationPromptPopupWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.location_prompt_popup_window, null, false, component);
  }

  @Deprecated
  public static LocationPromptPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationPromptPopupWindowBinding)bind(component, view, R.layout.location_prompt_popup_window);
  }
}
