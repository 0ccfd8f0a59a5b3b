/*
 * Binds the action_bar_smartlayout_xhn layout, whose only mapped view is a DslTabLayout held in
 * xhnTabLayout. The inflate overloads and bind overloads each resolve to the data binding library
 * with R.layout.action_bar_smartlayout_xhn. Those that take no component pass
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

import com.angcyo.tablayout.DslTabLayout;

public abstract class ActionBarSmartlayoutXhnBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout xhnTabLayout;

  /**
   * Only the generated implementation calls this, after mapping the tree. The local field count it
   * forwards is 0 because nothing is observed.
   */
  public ActionBarSmartlayoutXhnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DslTabLayout xhnTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xhnTabLayout = xhnTabLayout;
  }

  @NonNull
  public static ActionBarSmartlayoutXhnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionBarSmartlayoutXhnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree becomes a child of root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBarSmartlayoutXhnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root_, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActionBarSmartlayoutXhnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_bar_smartlayout_xhn, root_, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActionBarSmartlayoutXhnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned root is detached, so the caller adds it to a parent itself.
    return (ActionBarSmartlayoutXhnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_bar_smartlayout_xhn, null, false, bindingComponent);
  }

  public static ActionBarSmartlayoutXhnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarSmartlayoutXhnBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view tree instead of inflating a new one. The result is cast to this type.
    return (ActionBarSmartlayoutXhnBinding)bind(bindingComponent, view, R.layout.action_bar_smartlayout_xhn);
  }
}
