/*
 * Typed holder for the register-task dialog layout: a close image, an exchange container, and two
 * text views for the task name and the point count. Callers get an instance through inflate or
 * bind, and every overload funnels into inflateInternal or the base bind with
 * R.layout.new_register_task_dialog, which builds the concrete subclass for that layout. The short
 * overloads supply DataBindingUtil's default component; the overloads that take a component are
 * deprecated in their favour.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

public abstract class NewRegisterTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout exchangeLayout;

  @NonNull
  public final VocTextView pointNumberText;

  @NonNull
  public final VocTextView taskNameText;

  /**
   * Fields are final and set only here; the concrete subclass pulls each view out of its mapped
   * bindings array and passes it in.
   */
  public NewRegisterTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, FrameLayout exchangeLayout, VocTextView pointNumberText,
      VocTextView taskNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.exchangeLayout = exchangeLayout;
    this.pointNumberText = pointNumberText;
    this.taskNameText = taskNameText;
  }

  @NonNull
  public static NewRegisterTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, but the returned binding still
    // describes the dialog layout, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRegisterTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRegisterTaskDialogBinding>inflateInternal(inflater, R.layout.new_register_task_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NewRegisterTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRegisterTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied and the tree stays detached
    // until the caller adds it.
    return ViewDataBinding.<NewRegisterTaskDialogBinding>inflateInternal(inflater, R.layout.new_register_task_dialog, null, false, component);
  }

  public static NewRegisterTaskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRegisterTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the layout id tells the binder which binding class
    // to build for it.
    return (NewRegisterTaskDialogBinding)bind(component, view, R.layout.new_register_task_dialog);
  }
}
