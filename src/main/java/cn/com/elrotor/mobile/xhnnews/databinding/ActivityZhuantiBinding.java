/*
 * Holds nine non-null view references for R.layout.activity_zhuanti, fixed at construction, and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. Those overloads call inflateInternal or the base bind with R.layout.activity_zhuanti. A
 * concrete subclass supplies the views from the array its mapper builds, in this constructor's
 * parameter order.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.xhnnews.R;

import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityZhuantiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnBackTop;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Subclasses must pass views in this parameter order; two same-typed arguments such as btnBack
   * and btnShare can be swapped without a compile error, and the fields would then hold the wrong
   * views.
   */
  public ActivityZhuantiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView btnBack, ImageButton btnBackTop, ImageView btnShare,
      DslTabLayout tabLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      RelativeLayout detailLayout, LinearLayout topBar) {
    // _localFieldCount tells the base class how many observable fields it may track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnBackTop = btnBackTop;
    this.btnShare = btnShare;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.detailLayout = detailLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityZhuantiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so this is the same as the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhuantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root on its own, not added to any
    // container.
    return ViewDataBinding.<ActivityZhuantiBinding>inflateInternal(inflater, R.layout.activity_zhuanti, null, false, component);
  }

  @NonNull
  public static ActivityZhuantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhuantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only serves as
    // the parent for inflation.
    return ViewDataBinding.<ActivityZhuantiBinding>inflateInternal(inflater, R.layout.activity_zhuanti, root, attachToRoot, component);
  }

  public static ActivityZhuantiBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhuantiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, with R.layout.activity_zhuanti given as the layout
    // the view is expected to come from.
    return (ActivityZhuantiBinding)bind(component, view, R.layout.activity_zhuanti);
  }
}
