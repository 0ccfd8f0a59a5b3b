/*
 * Abstract data-binding type for more_focus_layout that exposes its text view as focusText, with a
 * concrete subclass supplying the binding logic. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is passed.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public abstract class MoreFocusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView focusText;

  public MoreFocusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView focusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusText = focusText;
  }

  @NonNull
  public static MoreFocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaching is left to inflateInternal, which receives root and attachToRoot unchanged.
   */
  @NonNull
  public static MoreFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.more_focus_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoreFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.more_focus_layout, null, false, component);
  }

  public static MoreFocusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreFocusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and casts the result to this type, so the view must come from
    // more_focus_layout.
    return (MoreFocusLayoutBinding)bind(component, view, R.layout.more_focus_layout);
  }
}
