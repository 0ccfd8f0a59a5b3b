/*
 * Abstract data-binding holder for the fragment_benke_search layout, exposing a
 * SmartRefreshLayout, a RecyclerView, an ImageFilterView and the root LinearLayout as fields set
 * once in the constructor. Callers get an instance through the inflate or bind factories. Those
 * without a component argument use DataBindingUtil's default component and then delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass maps
 * the inflated tree and hands the views to the constructor.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnsearch.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBenkeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * _localFieldCount is how many observable locals the binding tracks; the subclass passes 0.
   */
  public FragmentBenkeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageTips, RecyclerView recyclerView, LinearLayout rootLayout,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTips = imageTips;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentBenkeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenkeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_benke_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenkeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenkeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without layout params from a container and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_benke_search, null, false, component);
  }

  public static FragmentBenkeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenkeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from this layout, using the same layout id as
    // inflate.
    return (FragmentBenkeSearchBinding)bind(component, view, R.layout.fragment_benke_search);
  }
}
