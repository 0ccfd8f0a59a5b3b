/*
 * Binds the POI list fragment layout, R.layout.fragment_poi_list, to its search bar, text field,
 * clear and search buttons, pull-to-refresh container and list. The static inflate overloads end
 * in inflateInternal with that layout id. The bind overloads wrap an already-inflated view, using
 * the default component when none is given. Each field is final and is set once by the concrete
 * subclass through the constructor.
 */
package com.evnedor.wxhn.gaodemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.gaodemap.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPoiListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final VocTextView searchButton;

  /**
   * An AutoCompleteTextView, so it can show a suggestion drop-down when an adapter is set on it.
   */
  @NonNull
  public final AutoCompleteTextView searchEdit;

  /**
   * The list inside refreshLayout. Callers must set a layout manager and an adapter before it
   * shows rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout that wraps the list and drives the pull-to-refresh and load-more
   * gestures.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchTopBar;

  /**
   * Stores the views passed by the subclass in their fields. The argument order is set by the
   * subclass.
   */
  public FragmentPoiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton, VocTextView searchButton, AutoCompleteTextView searchEdit,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout searchTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchTopBar = searchTopBar;
  }

  @NonNull
  public static FragmentPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's onCreateView, the parent container and false are typical, so the fragment
    // manager attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with R.layout.fragment_poi_list.
    return ViewDataBinding.<FragmentPoiListBinding>inflateInternal(inflater, R.layout.fragment_poi_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stays detached.
    return ViewDataBinding.<FragmentPoiListBinding>inflateInternal(inflater, R.layout.fragment_poi_list, null, false, component);
  }

  public static FragmentPoiListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example the one a fragment returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from fragment_poi_list.
    return (FragmentPoiListBinding)bind(component, view, R.layout.fragment_poi_list);
  }
}
