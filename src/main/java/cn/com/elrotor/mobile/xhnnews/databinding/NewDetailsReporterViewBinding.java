/*
 * Typed handle over the new_details_reporter_view layout that exposes its ComposeView, so callers
 * can set Compose content inside this view-based layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, and those twins
 * give ViewDataBinding this layout's id, which picks the concrete binding returned.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.R;

public abstract class NewDetailsReporterViewBinding extends ViewDataBinding {
  /**
   * Non-null and fixed after construction; callers put content into this view, since the binding
   * sets none.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Receives the ComposeView already found in the inflated tree and only stores it.
   */
  public NewDetailsReporterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static NewDetailsReporterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; a null root leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailsReporterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewDetailsReporterViewBinding>inflateInternal(inflater, R.layout.new_details_reporter_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewDetailsReporterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailsReporterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewDetailsReporterViewBinding>inflateInternal(inflater, R.layout.new_details_reporter_view, null, false, component);
  }

  /**
   * Wraps an existing view; the cast below assumes it was inflated from new_details_reporter_view.
   */
  public static NewDetailsReporterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDetailsReporterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewDetailsReporterViewBinding)bind(component, view, R.layout.new_details_reporter_view);
  }
}
