/*
 * Holds final references to the six views of activity_reporter_action and offers static factories
 * that inflate that layout or attach to an already inflated view. Each factory returns the result
 * cast to this type. Every factory ends in inflateInternal or ViewDataBinding.bind with the same
 * layout id. The one-argument and three-argument forms supply
 * DataBindingUtil.getDefaultComponent() as the binding component, so callers normally need no
 * component of their own. The view fields are assigned once, in the constructor, by the subclass
 * that locates them.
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
import cn.com.elrotor.mobile.xiangwen.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A complete set of data binding to {@code layout/activity_reporter_action.xml}.
 */
public abstract class ActivityReporterActionBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final VocTextView complaintButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final VocTextView titleText;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it will
   * track. The views are stored exactly as given, so the subclass must pass them in this parameter
   * order. complaintButton and titleText share a type, so swapping them would still compile.
   */
  public ActivityReporterActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, VocTextView complaintButton, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, LinearLayout topBar, VocTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.complaintButton = complaintButton;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityReporterActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_* attributes from the XML
    // are therefore not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReporterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent to have the root's layout params generated from it. attachToRoot then decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReporterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and binds it through DataBindingUtil, so the cast relies
    // on this layout id mapping to a subclass of this type.
    return (ActivityReporterActionBinding)inflateInternal(inflater, R.layout.activity_reporter_action, root, attachToRoot, bindingComponent);
  }

  /**
   * This version of <code>inflate</code> is deprecated. Use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ActivityReporterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityReporterActionBinding)inflateInternal(inflater, R.layout.activity_reporter_action, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_reporter_action layout, because the lookup
   * goes by that layout id.
   */
  public static ActivityReporterActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>bind</code> is deprecated. Use {@link #bind(View)}
   * instead.
   */
  @Deprecated
  public static ActivityReporterActionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityReporterActionBinding)bind(bindingComponent, view, R.layout.activity_reporter_action);
  }
}
