/*
 * Typed handle over the news_detail_item_nocomment layout, holding its ImageView and a nested
 * ViewTitleLabelBinding. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins, and those twins give ViewDataBinding this layout's
 * id, which fixes the concrete binding that comes back.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;

public abstract class NewsDetailItemNocommentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and non-null for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as ViewTitleLabelBinding, so callers reach the label's views through that object rather
   * than through a plain View.
   */
  @NonNull
  public final ViewTitleLabelBinding titleLabel;

  public NewsDetailItemNocommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ViewTitleLabelBinding titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleLabel = titleLabel;
  }

  /**
   * Attaches to root only when attachToRoot is true; a null root leaves the inflated view free.
   */
  @NonNull
  public static NewsDetailItemNocommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailItemNocommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailItemNocommentBinding>inflateInternal(inflater, R.layout.news_detail_item_nocomment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailItemNocommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailItemNocommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDetailItemNocommentBinding>inflateInternal(inflater, R.layout.news_detail_item_nocomment, null, false, component);
  }

  /**
   * Wraps a view already inflated from news_detail_item_nocomment; the cast below assumes it came
   * from that layout.
   */
  public static NewsDetailItemNocommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailItemNocommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsDetailItemNocommentBinding)bind(component, view, R.layout.news_detail_item_nocomment);
  }
}
