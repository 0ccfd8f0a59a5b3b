/*
 * Holds final references to the seven views of activity_xiang_wen_city_complaint, including the
 * root LinearLayout, and provides static factories that inflate that layout or bind an existing
 * root view. The non-deprecated overloads delegate to the deprecated ones, filling in
 * DataBindingUtil.getDefaultComponent(). Those in turn call inflateInternal or
 * ViewDataBinding.bind with this layout id and cast the result to this type. Fields are set once
 * in the constructor and never reassigned.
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
import cn.com.elrotor.mobile.xiangwen.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A complete set of data binding to {@code layout/activity_xiang_wen_city_complaint.xml}.
 */
public abstract class ActivityXiangWenCityComplaintBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView complaintIcon;

  @NonNull
  public final VocTextView commonCenterText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Stores each view unchanged, so the subclass must pass them in exactly this order. topBar and
   * rootLayout are both LinearLayout, so a swap would compile but wire the wrong view to each
   * field.
   */
  public ActivityXiangWenCityComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageView complaintIcon,
      VocTextView commonCenterText, RecyclerView recyclerView, LinearLayout rootLayout,
      SmartRefreshLayout smartRefreshLayout, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.complaintIcon = complaintIcon;
    this.commonCenterText = commonCenterText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityXiangWenCityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component, so the returned root is
    // not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXiangWenCityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiangWenCityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and binds the result, so the object returned is the
    // binding registered for this layout id, cast here to the abstract type.
    return (ActivityXiangWenCityComplaintBinding)inflateInternal(inflater, R.layout.activity_xiang_wen_city_complaint, root, attachToRoot, bindingComponent);
  }

  /**
   * This version of <code>inflate</code> is deprecated. Use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ActivityXiangWenCityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityXiangWenCityComplaintBinding)inflateInternal(inflater, R.layout.activity_xiang_wen_city_complaint, null, false, bindingComponent);
  }

  public static ActivityXiangWenCityComplaintBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere. It must be the root of this layout for the
    // layout-id lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>bind</code> is deprecated. Use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityXiangWenCityComplaintBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityXiangWenCityComplaintBinding)bind(bindingComponent, view, R.layout.activity_xiang_wen_city_complaint);
  }
}
