/*
 * Declares the typed surface of the support_view binding: one AppCompatImageView and the
 * SupportViewModel variable, plus static inflate and bind calls. Each overload ends in
 * inflateInternal or bind with R.layout.support_view, and DataBindingUtil.getDefaultComponent()
 * fills in a missing component. The subclass locates the remaining views and implements
 * setViewModel.
 */
package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.mysupportlist.itemview.SupportViewModel;

public abstract class SupportViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  public SupportViewModel mViewModel;

  public SupportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @Nullable
  public SupportViewModel getViewModel() {
    // Returns the model last passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  @NonNull
  public static SupportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SupportViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.support_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a parent itself.
    return (SupportViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.support_view, null, false, component);
  }

  public static SupportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SupportViewBinding)bind(component, view, R.layout.support_view);
  }
}
