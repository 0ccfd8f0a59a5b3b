/*
 * Exposes the RecyclerView, SmartRefreshLayout and root LinearLayout of the content_theme_fragment
 * layout as non-null fields, set once in the constructor. The static inflate and bind methods go
 * through ViewDataBinding with the layout id. They use the default binding component unless one is
 * given. This class declares no bindable variables, so it offers only view access.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnedor.wxhn.newslist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ContentThemeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView focusRecyclerView;

  @NonNull
  public final SmartRefreshLayout focusSmartLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Argument order follows the subclass, which passes slots 2, 1 and 0 of its bindings array.
   */
  public ContentThemeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView focusRecyclerView, SmartRefreshLayout focusSmartLayout,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusRecyclerView = focusRecyclerView;
    this.focusSmartLayout = focusSmartLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ContentThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false gives a detached root without layout params from any
    // container.
    return ViewDataBinding.<ContentThemeFragmentBinding>inflateInternal(inflater, R.layout.content_theme_fragment, null, false, component);
  }

  @NonNull
  public static ContentThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root take layout params from it; attachToRoot decides whether it
    // is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentThemeFragmentBinding>inflateInternal(inflater, R.layout.content_theme_fragment, root, attachToRoot, component);
  }

  public static ContentThemeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentThemeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from content_theme_fragment, since bind picks the
    // binding class by this layout id.
    return (ContentThemeFragmentBinding)bind(component, view, R.layout.content_theme_fragment);
  }
}
