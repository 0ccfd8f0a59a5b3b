/*
 * Declares the two view fields of the type selection layout, a RecyclerView and a LinearLayout,
 * and the static factories that create a data binding for it or attach one to an existing view.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * component-taking variants. Those variants call into ViewDataBinding and cast the result. The
 * fields are filled by the concrete subclass through the constructor.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.zhengwu.R;

public abstract class ActivitySelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attaching is left to the inflater. It adds the view only
    // when a root is given and attachToRoot is true.
    return (ActivitySelectTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_type, null, false, component);
  }

  public static ActivitySelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_select_type, so the library
    // maps it to this binding type.
    return (ActivitySelectTypeBinding)bind(component, view, R.layout.activity_select_type);
  }
}
