/*
 * Gives typed access to the action_bar_ar layout through Android data binding, exposing its single
 * ImageView as actionBarImage. The inflate and bind methods that take no component fetch the
 * default DataBindingComponent and forward it to the deprecated overloads. Those overloads hand
 * the layout id to ViewDataBinding, which inflates or binds the view, and cast the result to this
 * type.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public abstract class ActionBarArBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarImage;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActionBarArBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarImage = actionBarImage;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated
   * layout is also added to it.
   */
  @NonNull
  public static ActionBarArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionBarArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of an action_bar_ar layout.
   */
  public static ActionBarArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBarArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActionBarArBinding>inflateInternal(inflater, R.layout.action_bar_ar, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActionBarArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and false, so the returned view has no parent layout params and
    // the caller must add it to a container.
    return ViewDataBinding.<ActionBarArBinding>inflateInternal(inflater, R.layout.action_bar_ar, null, false, bindingComponent);
  }

  @Deprecated
  public static ActionBarArBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActionBarArBinding)bind(bindingComponent, view, R.layout.action_bar_ar);
  }
}
