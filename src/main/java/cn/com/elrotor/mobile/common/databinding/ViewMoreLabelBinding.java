/*
 * Typed handle over the view_more_label layout. It declares no views or variables of its own, so
 * the only value of an instance is its root view and its place in the binding lifecycle. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins, which hand ViewDataBinding this layout's id.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public abstract class ViewMoreLabelBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; subclasses decide how many
   * observable fields they track.
   */
  public ViewMoreLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewMoreLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root happens only when attachToRoot is true.
    return ViewDataBinding.<ViewMoreLabelBinding>inflateInternal(inflater, R.layout.view_more_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is never attached.
    return ViewDataBinding.<ViewMoreLabelBinding>inflateInternal(inflater, R.layout.view_more_label, null, false, component);
  }

  public static ViewMoreLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_more_label.
    return (ViewMoreLabelBinding)bind(component, view, R.layout.view_more_label);
  }
}
