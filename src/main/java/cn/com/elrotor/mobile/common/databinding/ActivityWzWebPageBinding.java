/*
 * Gives typed access to the activity_wz_web_page layout. It exposes a root RelativeLayout, a
 * content LinearLayout, an included head view, a ProgressBar and a FrameLayout named webView. Each
 * inflate or bind overload without a component looks up the default DataBindingComponent and
 * forwards to a deprecated overload. That overload passes the layout id to ViewDataBinding for the
 * inflating or binding and casts the result.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public abstract class ActivityWzWebPageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed only as View, so anything specific to the included head needs a cast or a view lookup.
   */
  @NonNull
  public final View includeHead;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * Typed as FrameLayout, so it acts as a container. Only FrameLayout and View methods are
   * reachable through this field.
   */
  @NonNull
  public final FrameLayout webView;

  /**
   * The concrete class passes 0 for _localFieldCount and supplies each view from its bindings
   * array.
   */
  protected ActivityWzWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout contentLayout, View includeHead,
      ProgressBar myProgressBar, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.includeHead = includeHead;
    this.myProgressBar = myProgressBar;
    this.webView = webView;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated
   * layout is added to it.
   */
  @NonNull
  public static ActivityWzWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWzWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which is expected to be the root of activity_wz_web_page.
   */
  public static ActivityWzWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWzWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityWzWebPageBinding>inflateInternal(inflater, R.layout.activity_wz_web_page, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityWzWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the caller must attach the returned view and it starts with
    // no parent layout params.
    return ViewDataBinding.<ActivityWzWebPageBinding>inflateInternal(inflater, R.layout.activity_wz_web_page, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityWzWebPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityWzWebPageBinding)bind(bindingComponent, view, R.layout.activity_wz_web_page);
  }
}
