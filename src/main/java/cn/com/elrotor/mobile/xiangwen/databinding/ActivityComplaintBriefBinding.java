/*
 * Exposes the views of the activity_complaint_brief layout as typed final fields: a top bar
 * holding a back button, a title and a complaint image, plus a SmartRefreshLayout around a
 * RecyclerView and the root LinearLayout. The static inflate and bind methods produce instances by
 * passing the layout id to ViewDataBinding and casting the binding it returns to this type.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated ones that take it explicitly, so every path ends in inflateInternal or the base
 * bind. Fields are assigned once in the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityComplaintBriefBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnComplaint;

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
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, where the count
   * sizes the base class's set of observed fields. The views are only stored here, never
   * configured.
   */
  public ActivityComplaintBriefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageView btnComplaint, RecyclerView recyclerView,
      LinearLayout rootLayout, SmartRefreshLayout smartLayout, LinearLayout topBar,
      VocTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnComplaint = btnComplaint;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartLayout = smartLayout;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityComplaintBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBriefBinding>inflateInternal(inflater, cn.com.elrotor.mobile.xiangwen.R.layout.activity_complaint_brief, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBriefBinding>inflateInternal(inflater, cn.com.elrotor.mobile.xiangwen.R.layout.activity_complaint_brief, null, false, component);
  }

  public static ActivityComplaintBriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBriefBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_complaint_brief layout.
    return (ActivityComplaintBriefBinding)bind(component, view, cn.com.elrotor.mobile.xiangwen.R.layout.activity_complaint_brief);
  }
}
