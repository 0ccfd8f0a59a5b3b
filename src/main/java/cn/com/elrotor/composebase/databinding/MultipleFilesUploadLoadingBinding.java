/*
 * Abstract binding for the multiple_files_upload_loading layout that exposes its five views as
 * final fields: title, message, progress bar, percent and cancel. Each overload without a
 * component passes DataBindingUtil's default component to the matching overload that takes one.
 * The inflate overloads all end in inflateInternal with this layout id, and bind casts the result
 * of ViewDataBinding.bind for the same id.
 */
package cn.com.elrotor.composebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.composebase.R;

public abstract class MultipleFilesUploadLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView tvTitle;

  public MultipleFilesUploadLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ProgressBar loadProgress, TextView message,
      TextView percent, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // MultipleFilesUploadLoadingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.loadProgress = loadProgress;
    this.message = message;
    this.percent = percent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MultipleFilesUploadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleFilesUploadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's XML layout params are not resolved against
    // a parent.
    return ViewDataBinding.<MultipleFilesUploadLoadingBinding>inflateInternal(inflater, R.layout.multiple_files_upload_loading, null, false, component);
  }

  @NonNull
  public static MultipleFilesUploadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleFilesUploadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<MultipleFilesUploadLoadingBinding>inflateInternal(inflater, R.layout.multiple_files_upload_loading, root, attachToRoot, component);
  }

  public static MultipleFilesUploadLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleFilesUploadLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's root tag is not this layout's tag, DataBinderMapperImpl throws rather than
    // returning a binding, so the cast only ever sees this layout's binding.
    return (MultipleFilesUploadLoadingBinding)bind(component, view, R.layout.multiple_files_upload_loading);
  }
}
