/*
 * Gives typed access to the views of the activity_latest_feedback layout: a top bar with back
 * button, title and a complaint control, plus a SmartRefreshLayout around a RecyclerView. No field
 * holds the root view; it is reached through ViewDataBinding's getRoot(). The static inflate and
 * bind methods pass the layout id to ViewDataBinding and cast the result, and the overloads
 * without a component use DataBindingUtil's default component before forwarding to the deprecated
 * ones.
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

public abstract class ActivityLatestFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  /**
   * In this layout btnComplaint is a VocTextView, not an image view, so text rather than image
   * APIs apply to it.
   */
  @NonNull
  public final VocTextView btnComplaint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final VocTextView tvTitle;

  /**
   * Arguments after _localFieldCount must arrive in this order; the subclass supplies them by
   * casting slots of its mapped view array.
   */
  public ActivityLatestFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, VocTextView btnComplaint,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout, LinearLayout topBar,
      VocTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnComplaint = btnComplaint;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLatestFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLatestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; root, when given, becomes the parent only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLatestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLatestFeedbackBinding>inflateInternal(inflater, cn.com.elrotor.mobile.xiangwen.R.layout.activity_latest_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLatestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLatestFeedbackBinding>inflateInternal(inflater, cn.com.elrotor.mobile.xiangwen.R.layout.activity_latest_feedback, null, false, component);
  }

  public static ActivityLatestFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLatestFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_latest_feedback layout.
    return (ActivityLatestFeedbackBinding)bind(component, view, cn.com.elrotor.mobile.xiangwen.R.layout.activity_latest_feedback);
  }
}
