/*
 * Binds the action_bar_smartlayout layout and exposes its one MySmartTabLayout as smartTabLayout.
 * Every inflate and bind overload ends in the data binding library with
 * R.layout.action_bar_smartlayout. The overloads without a component argument fill in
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

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;

public abstract class ActionBarSmartlayoutBinding extends ViewDataBinding {
  @NonNull
  public final MySmartTabLayout smartTabLayout;

  /**
   * The generated implementation calls this once the view tree is mapped. The tab layout is stored
   * here once and is never reassigned.
   */
  public ActionBarSmartlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySmartTabLayout smartTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartTabLayout = smartTabLayout;
  }

  @NonNull
  public static ActionBarSmartlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the tree is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionBarSmartlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. The binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBarSmartlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root_, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root_ parent, when given, supplies layout parameters for the inflated root even if
    // attachToRoot is false.
    return (ActionBarSmartlayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_bar_smartlayout, root_, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActionBarSmartlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller has to add the returned root view to a
    // hierarchy.
    return (ActionBarSmartlayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_bar_smartlayout, null, false, bindingComponent);
  }

  public static ActionBarSmartlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarSmartlayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view tree that is already inflated instead of inflating a new one, then casts the
    // result to this type.
    return (ActionBarSmartlayoutBinding)bind(bindingComponent, view, R.layout.action_bar_smartlayout);
  }
}
