/*
 * Declares typed fields for the cancel, confirm and description text views of
 * overlay_confirm_view_layout, along with the static entry points that produce them. Each inflate
 * overload either supplies the default binding component or hands the layout id to
 * inflateInternal. bind attaches to a view that is already inflated, and a concrete subclass
 * supplies the views through the constructor.
 */
package cn.com.elrotor.mobile.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.video.R;

public abstract class OverlayConfirmViewLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView btnCancel;

  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView btnConfirm;

  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView tvDec;

  public OverlayConfirmViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      cn.com.elrotor.mobile.base.widget.VocTextView btnCancel,
      cn.com.elrotor.mobile.base.widget.VocTextView btnConfirm,
      cn.com.elrotor.mobile.base.widget.VocTextView tvDec) {
    // The local field count goes to the base class, which sizes its tracking of observable fields
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvDec = tvDec;
  }

  @NonNull
  public static OverlayConfirmViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverlayConfirmViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverlayConfirmViewLayoutBinding>inflateInternal(inflater, R.layout.overlay_confirm_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OverlayConfirmViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverlayConfirmViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must supply
    // layout parameters when adding it.
    return ViewDataBinding.<OverlayConfirmViewLayoutBinding>inflateInternal(inflater, R.layout.overlay_confirm_view_layout, null, false, component);
  }

  public static OverlayConfirmViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayConfirmViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from overlay_confirm_view_layout. That
    // layout id is passed so the matching binding class is chosen.
    return (OverlayConfirmViewLayoutBinding)bind(component, view, R.layout.overlay_confirm_view_layout);
  }
}
