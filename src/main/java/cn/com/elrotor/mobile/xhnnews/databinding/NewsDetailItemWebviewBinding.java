/*
 * Binding contract for the news_detail_item_webview layout, which exposes only a FrameLayout
 * container. Static helpers either inflate a new copy of the layout or bind an existing root view
 * of it. The variants without a component use DataBindingUtil's default component and forward to
 * their component-taking counterparts.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.R;

public abstract class NewsDetailItemWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Stores the container passed in by the subclass; the local field count goes to ViewDataBinding
   * unchanged.
   */
  public NewsDetailItemWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static NewsDetailItemWebviewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailItemWebviewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsDetailItemWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_item_webview, null, false, component);
  }

  @NonNull
  public static NewsDetailItemWebviewBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailItemWebviewBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsDetailItemWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_item_webview, root, attachToRoot, component);
  }

  public static NewsDetailItemWebviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailItemWebviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (NewsDetailItemWebviewBinding)ViewDataBinding.bind(component, view, R.layout.news_detail_item_webview);
  }
}
