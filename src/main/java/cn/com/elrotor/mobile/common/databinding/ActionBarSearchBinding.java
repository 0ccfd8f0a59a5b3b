/*
 * Declares the typed binding for action_bar_search, which exposes one ImageView, searchIcon.
 * Static factories inflate that layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id. ActionBarSearchBindingImpl fills
 * searchIcon from slot 0, so the icon is the layout's root.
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

public abstract class ActionBarSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  /**
   * searchIcon is the only view; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActionBarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static ActionBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the icon comes back detached, without layout params
    // from a parent.
    return ViewDataBinding.<ActionBarSearchBinding>inflateInternal(inflater, cn.com.elrotor.mobile.common.R.layout.action_bar_search, null, false, component);
  }

  @NonNull
  public static ActionBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the icon is added to root.
    return ViewDataBinding.<ActionBarSearchBinding>inflateInternal(inflater, cn.com.elrotor.mobile.common.R.layout.action_bar_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast expects an
    // ActionBarSearchBinding.
    return (ActionBarSearchBinding)bind(component, view, cn.com.elrotor.mobile.common.R.layout.action_bar_search);
  }
}
