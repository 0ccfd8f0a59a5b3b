/*
 * Abstract data-binding class for the activity_wenzheng_detail layout. It holds final references
 * to fourteen of that layout's views and offers static factories that either inflate the layout or
 * attach to a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated Object-typed twin. That twin hands the
 * layout id to ViewDataBinding's inflateInternal or bind. The subclass built through those calls
 * supplies the views to the constructor, and callers then read the public fields directly.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityWenzhengDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout detailsMain;

  @NonNull
  public final LinearLayout functionBtnLayout;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final LinearLayout titleBackLayout;

  @NonNull
  public final VocTextView titleTv;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView webPageHomeIv;

  @NonNull
  public final ViewFlipper webPageRefreshVf;

  @NonNull
  public final ImageView webPageShareIv;

  @NonNull
  public final FrameLayout wzWebView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored unchanged in
   * the field of the same name, so the argument order must match the order the subclass passes its
   * casts in.
   */
  public ActivityWenzhengDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, LinearLayout detailsMain, LinearLayout functionBtnLayout,
      ImageView ivRefresh, SpinKitView spinKit, ImageView titleBack, LinearLayout titleBackLayout,
      VocTextView titleTv, LinearLayout topBar, RelativeLayout topLayout, ImageView webPageHomeIv,
      ViewFlipper webPageRefreshVf, ImageView webPageShareIv, FrameLayout wzWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.detailsMain = detailsMain;
    this.functionBtnLayout = functionBtnLayout;
    this.ivRefresh = ivRefresh;
    this.spinKit = spinKit;
    this.titleBack = titleBack;
    this.titleBackLayout = titleBackLayout;
    this.titleTv = titleTv;
    this.topBar = topBar;
    this.topLayout = topLayout;
    this.webPageHomeIv = webPageHomeIv;
    this.webPageRefreshVf = webPageRefreshVf;
    this.webPageShareIv = webPageShareIv;
    this.wzWebView = wzWebView;
  }

  @NonNull
  public static ActivityWenzhengDetailBinding inflate(@NonNull LayoutInflater inflater) {
   // Uses the process-wide default component and no parent, so the returned root is detached until
   // the caller places getRoot() in a hierarchy.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWenzhengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout on its own, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityWenzhengDetailBinding>inflateInternal(inflater, R.layout.activity_wenzheng_detail, null, false, component);
  }

  @NonNull
  public static ActivityWenzhengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, except that root can supply layout parameters and, when
    // attachToRoot is true, receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWenzhengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root is used
    // only for layout parameters.
    return ViewDataBinding.<ActivityWenzhengDetailBinding>inflateInternal(inflater, R.layout.activity_wenzheng_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_wenzheng_detail, for example by
   * setContentView, instead of inflating a new copy.
   */
  public static ActivityWenzhengDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWenzhengDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which implementation to build. The cast holds
    // only if view really came from this layout.
    return (ActivityWenzhengDetailBinding)bind(component, view, R.layout.activity_wenzheng_detail);
  }
}
