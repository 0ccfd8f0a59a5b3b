/*
 * Abstract data binding for the summary_view layout: it exposes one ImageView and a bindable
 * SummaryViewModel, and leaves setViewModel to a subclass. Every inflate and bind overload reaches
 * the data binding library with R.layout.summary_view, using the default binding component unless
 * one is given.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.home.views.summaryview.SummaryViewModel;

public abstract class SummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Set this through setViewModel; only that path raises the dirty bit and requests the rebind
   * that refreshes the summary text.
   */
  @Bindable
  public SummaryViewModel viewModel;

  public SummaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * A null model is accepted, and the next pass then gives the summary text null.
   */
  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  @Nullable
  public SummaryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and nothing attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout is attached to root only when attachToRoot is true. The library returns the
    // binding built for R.layout.summary_view.
    return ViewDataBinding.<SummaryViewBinding>inflateInternal(inflater, R.layout.summary_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SummaryViewBinding>inflateInternal(inflater, R.layout.summary_view, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a summary_view layout for the cast in the overload below to
   * succeed.
   */
  public static SummaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SummaryViewBinding)bind(bindingComponent, view, R.layout.summary_view);
  }
}
