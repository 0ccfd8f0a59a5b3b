/*
 * Exposes the six views of the activity_my_complaint layout as typed final fields: the root
 * LinearLayout, a top bar with back button and title, and a SmartRefreshLayout around a
 * RecyclerView. The static inflate and bind methods build instances by passing the layout id to
 * ViewDataBinding and casting the binding it returns. Overloads without a component argument look
 * up DataBindingUtil's default component and forward to the deprecated overloads that accept one,
 * so every path reaches inflateInternal or the base bind.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final VocTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which keeps that many observable-field slots; the
   * views are only stored here, never configured.
   */
  public ActivityMyComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, RecyclerView recyclerView, LinearLayout rootLayout,
      SmartRefreshLayout smartLayout, LinearLayout topBar, VocTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartLayout = smartLayout;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root even when attachToRoot is
    // false; it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyComplaintBinding>inflateInternal(inflater, cn.com.elrotor.mobile.xiangwen.R.layout.activity_my_complaint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMyComplaintBinding>inflateInternal(inflater, cn.com.elrotor.mobile.xiangwen.R.layout.activity_my_complaint, null, false, component);
  }

  public static ActivityMyComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_my_complaint layout.
    return (ActivityMyComplaintBinding)bind(component, view, cn.com.elrotor.mobile.xiangwen.R.layout.activity_my_complaint);
  }
}
