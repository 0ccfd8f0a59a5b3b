/*
 * Declares the data-binding base type for the search_label_view layout, which holds a bindable
 * LabelViewModel that a concrete subclass writes into the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.search_label_view, and the bind overloads cast the
 * result of ViewDataBinding.bind for that layout. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.labelview.LabelViewModel;

public abstract class SearchLabelViewBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel, which also marks the binding dirty; assigning this field
   * directly schedules no rebind, so the views keep their old values.
   */
  @Bindable
  public LabelViewModel mViewModel;

  public SearchLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next
   * executeBindings pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable LabelViewModel viewModel);

  @Nullable
  public LabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with a null parent and
    // attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot through unchanged, so the parent decides the
    // layout params of the inflated root.
    return ViewDataBinding.<SearchLabelViewBinding>inflateInternal(inflater, R.layout.search_label_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchLabelViewBinding>inflateInternal(inflater, R.layout.search_label_view, null, false, component);
  }

  public static SearchLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchLabelViewBinding)ViewDataBinding.bind(component, view, R.layout.search_label_view);
  }
}
