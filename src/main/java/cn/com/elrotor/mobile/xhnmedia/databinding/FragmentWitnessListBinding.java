/*
 * Offers typed access to the RecyclerView and SmartRefreshLayout of fragment_witness_list, and
 * creates bindings by inflating that layout or by binding a view already made from it. Every
 * overload ends in a library call given R.layout.fragment_witness_list, with the variants without
 * a component first adding DataBindingUtil.getDefaultComponent(). The library then returns the
 * concrete binding, which is cast to this type.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnmedia.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWitnessListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only the list and refresh views are kept as fields; the root reaches the base class through
   * _root and is read back with getRoot().
   */
  public FragmentWitnessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentWitnessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWitnessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWitnessListBinding>inflateInternal(inflater, R.layout.fragment_witness_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWitnessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller adds to a
    // container itself.
    return ViewDataBinding.<FragmentWitnessListBinding>inflateInternal(inflater, R.layout.fragment_witness_list, null, false, component);
  }

  public static FragmentWitnessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWitnessListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the layout id tells the library
    // which binding class to build.
    return (FragmentWitnessListBinding)bind(component, view, R.layout.fragment_witness_list);
  }
}
