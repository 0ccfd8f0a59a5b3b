/*
 * Abstract data-binding class for the popup_location_window_item layout. It exposes that layout's
 * two TextViews as final fields and offers static factories that either inflate the layout or bind
 * an already inflated view. The short overloads fill in DataBindingUtil's default component and
 * pass it to the deprecated overloads that take a component. Those overloads hand the layout id to
 * ViewDataBinding and cast the result to this type. The concrete instance comes from
 * PopupLocationWindowItemBindingImpl, whose constructor supplies both views.
 */
package com.evnedor.wxhn.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.activity.R;

public abstract class PopupLocationWindowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView newsText;

  /**
   * The subclass passes 0 for _localFieldCount because the layout has no observable fields to
   * track.
   */
  protected PopupLocationWindowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classText, TextView newsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classText = classText;
    this.newsText = newsText;
  }

  public static PopupLocationWindowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLocationWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLocationWindowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from popup_location_window_item, because the
    // layout id tells ViewDataBinding which binding class to produce.
    return (PopupLocationWindowItemBinding)bind(component, view, R.layout.popup_location_window_item);
  }

  @Deprecated
  @NonNull
  public static PopupLocationWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupLocationWindowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_location_window_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLocationWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLocationWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return (PopupLocationWindowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_location_window_item, null, false, component);
  }
}
