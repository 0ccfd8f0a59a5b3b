/*
 * Binds the activity_web_page layout and exposes three views: the root LinearLayout, an included
 * head view typed only as View, and a Compose ComposeView held in the field named webView. Every
 * inflate and bind overload passes R.layout.activity_web_page to the data binding library. Those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public abstract class ActivityWebPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as plain View, so callers cast it to reach members of its actual class.
   */
  @NonNull
  public final View includeHead;

  /**
   * Holds a ComposeView that hosts Compose content, not an Android WebView.
   */
  @NonNull
  public final ComposeView webView;

  /**
   * The generated implementation fills the three fields from slots 0, 1 and 2 in that order.
   */
  public ActivityWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View includeHead, ComposeView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includeHead = includeHead;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, leaving the tree detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added under root. Otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root_, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWebPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_page, root_, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The caller must attach the returned root, because no parent is given.
    return (ActivityWebPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_page, null, false, bindingComponent);
  }

  public static ActivityWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a tree that is already inflated instead of creating new views, and casts the result.
    return (ActivityWebPageBinding)bind(bindingComponent, view, R.layout.activity_web_page);
  }
}
