/*
 * Typed holder for the daily sign-in success layout, with a success message, an icon and a points
 * text view. The constructor receives the three views once and stores them in final fields. Every
 * inflate and bind overload resolves to R.layout.usergrow_today_sign_success through
 * inflateInternal or the base bind. The short overloads use DataBindingUtil's default component,
 * while the ones taking a component are deprecated.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocAppCompatTextView;
import cn.com.elrotor.mobile.common.R;

public abstract class UsergrowTodaySignSuccessBinding extends ViewDataBinding {
  @NonNull
  public final VocAppCompatTextView successText;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final VocAppCompatTextView pointsText;

  /**
   * The three views are set once here and never reassigned.
   */
  public UsergrowTodaySignSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VocAppCompatTextView successText, ImageView successIcon,
      VocAppCompatTextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successText = successText;
    this.successIcon = successIcon;
    this.pointsText = pointsText;
  }

  @NonNull
  public static UsergrowTodaySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the inflated layout even when it is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsergrowTodaySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsergrowTodaySignSuccessBinding>inflateInternal(inflater, R.layout.usergrow_today_sign_success, root, attachToRoot, component);
  }

  @NonNull
  public static UsergrowTodaySignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsergrowTodaySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied.
    return ViewDataBinding.<UsergrowTodaySignSuccessBinding>inflateInternal(inflater, R.layout.usergrow_today_sign_success, null, false, component);
  }

  public static UsergrowTodaySignSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsergrowTodaySignSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout to a new binding instance.
    return (UsergrowTodaySignSuccessBinding)bind(component, view, R.layout.usergrow_today_sign_success);
  }
}
