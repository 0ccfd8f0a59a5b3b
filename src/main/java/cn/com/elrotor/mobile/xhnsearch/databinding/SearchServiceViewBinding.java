/*
 * Declares the abstract binding type for the search_service_view layout; it exposes the section's
 * RecyclerView and the current SearchResultServiceViewModel. Static inflate methods build the
 * layout by its id, and bind methods attach to an existing view. Both use DataBindingUtil's
 * default component unless one is given. The constructor stores the RecyclerView once, and the
 * binding only keeps the reference without writing any data to it.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.SearchResultServiceViewModel;

public abstract class SearchServiceViewBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once by the constructor from the subclass's slot array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public SearchResultServiceViewModel mViewModel;

  public SearchServiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass to store the value, set the dirty flag and request a rebind.
   */
  public abstract void setViewModel(@Nullable SearchResultServiceViewModel viewModel);

  @Nullable
  public SearchResultServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so all paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchServiceViewBinding>inflateInternal(inflater, R.layout.search_service_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root, which the caller must add to a parent
    // itself.
    return ViewDataBinding.<SearchServiceViewBinding>inflateInternal(inflater, R.layout.search_service_view, null, false, component);
  }

  public static SearchServiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchServiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from search_service_view; the result is cast to
    // this type.
    return (SearchServiceViewBinding)bind(component, view, R.layout.search_service_view);
  }
}
