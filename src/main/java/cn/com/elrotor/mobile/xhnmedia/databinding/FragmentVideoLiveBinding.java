/*
 * Gives typed access to the list, container and refresh views of the fragment_video_live layout,
 * and builds instances either by inflating that layout or by wrapping a view already inflated from
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind. Both pass R.layout.fragment_video_live so the library can pick the
 * concrete binding, and the overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnmedia.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentVideoLiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Callers pass views already found in the inflated tree. The fields are final, so a binding
   * keeps the same three views for its whole life, and _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public FragmentVideoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout linearLayout, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoLiveBinding>inflateInternal(inflater, R.layout.fragment_video_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoLiveBinding>inflateInternal(inflater, R.layout.fragment_video_live, null, false, component);
  }

  public static FragmentVideoLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoLiveBinding)bind(component, view, R.layout.fragment_video_live);
  }
}
