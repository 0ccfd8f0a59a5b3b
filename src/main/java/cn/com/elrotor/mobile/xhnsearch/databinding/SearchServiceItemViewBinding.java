/*
 * Declares the abstract binding type for the search_service_item_view layout; it holds the current
 * ServiceItemViewViewModel and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload wraps an already
 * inflated view. The overloads without a component fall back to DataBindingUtil's default
 * component. Subclasses implement setViewModel to store the value and schedule a rebind.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview.ServiceItemViewViewModel;

public abstract class SearchServiceItemViewBinding extends ViewDataBinding {
  @Bindable
  public ServiceItemViewViewModel mViewModel;

  public SearchServiceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceItemViewViewModel viewModel);

  @Nullable
  public ServiceItemViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchServiceItemViewBinding>inflateInternal(inflater, R.layout.search_service_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<SearchServiceItemViewBinding>inflateInternal(inflater, R.layout.search_service_item_view, null, false, component);
  }

  public static SearchServiceItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchServiceItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view of this layout; the cast relies on the layout id matching
    // this type.
    return (SearchServiceItemViewBinding)bind(component, view, R.layout.search_service_item_view);
  }
}
