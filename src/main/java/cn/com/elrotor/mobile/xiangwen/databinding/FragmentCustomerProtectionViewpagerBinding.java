/*
 * Declares the abstract data binding for the fragment_customer_protection_viewpager layout. It
 * exposes a ComplaintRegionSelectView, a ComplaintComplaintSortView, a RecyclerView and a
 * SmartRefreshLayout as final fields set once by the constructor. Each static inflate and bind
 * method fills in DataBindingUtil's default component when none is given, then delegates to
 * ViewDataBinding with this layout id.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.common.selectview.region.ComplaintRegionSelectView;
import cn.com.elrotor.mobile.xiangwen.common.sortview.ComplaintComplaintSortView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCustomerProtectionViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ComplaintRegionSelectView regionSelectView;

  @NonNull
  public final ComplaintComplaintSortView sortView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the inflated tree.
   */
  public FragmentCustomerProtectionViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComplaintRegionSelectView regionSelectView,
      ComplaintComplaintSortView sortView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionSelectView = regionSelectView;
    this.sortView = sortView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCustomerProtectionViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerProtectionViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; component supplies any custom binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_protection_viewpager, null, false, component);
  }

  @NonNull
  public static FragmentCustomerProtectionViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerProtectionViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated tree is added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_protection_viewpager, parent, attachToParent, component);
  }

  public static FragmentCustomerProtectionViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerProtectionViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout on view, and the cast assumes it is
    // of this type.
    return (FragmentCustomerProtectionViewpagerBinding)bind(component, view, R.layout.fragment_customer_protection_viewpager);
  }
}
