/*
 * Holds typed references to the six views of the activity_my_followed_complaint layout: the root
 * LinearLayout, a top bar with back button and title, and a SmartRefreshLayout around a
 * RecyclerView. The static inflate and bind methods obtain instances by giving the layout id to
 * ViewDataBinding and casting what comes back. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, so inflation
 * ends in inflateInternal and binding in the base bind.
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

public abstract class ActivityMyFollowedComplaintBinding extends ViewDataBinding {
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
   * The first three arguments go unchanged to ViewDataBinding; the six views follow in a fixed
   * order a caller must match, each stored once in a final field.
   */
  public ActivityMyFollowedComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, RecyclerView recyclerView,
      LinearLayout rootLayout, SmartRefreshLayout smartLayout, LinearLayout topBar,
      VocTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartLayout = smartLayout;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyFollowedComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyFollowedComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params for the inflated root; it becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowedComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFollowedComplaintBinding>inflateInternal(inflater, cn.com.elrotor.mobile.xiangwen.R.layout.activity_my_followed_complaint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowedComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFollowedComplaintBinding>inflateInternal(inflater, cn.com.elrotor.mobile.xiangwen.R.layout.activity_my_followed_complaint, null, false, component);
  }

  public static ActivityMyFollowedComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFollowedComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_my_followed_complaint layout.
    return (ActivityMyFollowedComplaintBinding)bind(component, view, cn.com.elrotor.mobile.xiangwen.R.layout.activity_my_followed_complaint);
  }
}
