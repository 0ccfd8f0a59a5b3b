/*
 * Declares the typed binding for the action_bar layout. It exposes nine LinearLayouts as final
 * fields: three on the left, the middle view, rest, three on the right, and the root. Static
 * factories inflate the layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the action_bar layout id. ActionBarBindingImpl
 * below supplies the views from the inflated hierarchy.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout left1;

  @NonNull
  public final LinearLayout left2;

  @NonNull
  public final LinearLayout left3;

  @NonNull
  public final LinearLayout middleView;

  @NonNull
  public final LinearLayout rest;

  @NonNull
  public final LinearLayout right0;

  @NonNull
  public final LinearLayout right1;

  @NonNull
  public final LinearLayout right2;

  @NonNull
  public final LinearLayout root;

  /**
   * Takes views already found in the hierarchy; _localFieldCount is the number of observed fields
   * and goes to ViewDataBinding unchanged.
   */
  public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout left1, LinearLayout left2, LinearLayout left3, LinearLayout middleView,
        LinearLayout rest, LinearLayout right0, LinearLayout right1, LinearLayout right2,
        LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.middleView = middleView;
    this.rest = rest;
    this.right0 = right0;
    this.right1 = right1;
    this.right2 = right2;
    this.root = root;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this ends in the overload below with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back detached, and layout params from a
    // parent are not applied to its root.
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, cn.com.elrotor.mobile.common.R.layout.action_bar, null, false, component);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, cn.com.elrotor.mobile.common.R.layout.action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding for this layout id on the given view, and the cast expects an
    // ActionBarBinding back.
    return (ActionBarBinding)bind(component, view, cn.com.elrotor.mobile.common.R.layout.action_bar);
  }
}
