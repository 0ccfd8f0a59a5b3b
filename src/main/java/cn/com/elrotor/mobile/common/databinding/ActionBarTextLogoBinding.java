/*
 * Binds the action_bar_text_logo layout, whose single mapped view is a VocAppCompatTextView stored
 * in titleText. The inflate overloads and bind overloads each reach the data binding library with
 * R.layout.action_bar_text_logo. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocAppCompatTextView;
import cn.com.elrotor.mobile.common.R;

public abstract class ActionBarTextLogoBinding extends ViewDataBinding {
  @NonNull
  public final VocAppCompatTextView titleText;

  /**
   * The generated implementation calls this with the view it mapped from slot 0, and the field
   * keeps that reference for the life of the binding.
   */
  public ActionBarTextLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocAppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ActionBarTextLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and leaves the tree
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionBarTextLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added under root. Otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBarTextLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root_, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActionBarTextLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_bar_text_logo, root_, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActionBarTextLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false are passed, so nothing is attached.
    return (ActionBarTextLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_bar_text_logo, null, false, bindingComponent);
  }

  public static ActionBarTextLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarTextLogoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches a binding to a tree already inflated from this layout instead of creating views.
    // The result is cast to this type.
    return (ActionBarTextLogoBinding)bind(bindingComponent, view, R.layout.action_bar_text_logo);
  }
}
