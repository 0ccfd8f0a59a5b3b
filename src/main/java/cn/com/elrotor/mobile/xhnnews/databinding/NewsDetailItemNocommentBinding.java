/*
 * Declares the views of the news_detail_item_nocomment layout that callers reach directly: an
 * ImageView and the binding of an included title label. It also provides static helpers that
 * inflate that layout or attach to an already inflated one. Each helper without a component
 * argument forwards to its component variant with DataBindingUtil's default component, and every
 * helper ends in ViewDataBinding's inflate or bind for the same layout id.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.databinding.ViewTitleLabelBinding;
import cn.com.elrotor.mobile.xhnnews.R;

public abstract class NewsDetailItemNocommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGetShafa;

  @NonNull
  public final ViewTitleLabelBinding viewTitleLabel;

  /**
   * Stores the views resolved by the subclass; the local field count is passed through to
   * ViewDataBinding as the number of observable slots.
   */
  public NewsDetailItemNocommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGetShafa, ViewTitleLabelBinding viewTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGetShafa = ivGetShafa;
    this.viewTitleLabel = viewTitleLabel;
  }

  @NonNull
  public static NewsDetailItemNocommentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailItemNocommentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsDetailItemNocommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_item_nocomment, null, false, component);
  }

  @NonNull
  public static NewsDetailItemNocommentBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailItemNocommentBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsDetailItemNocommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_item_nocomment, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated news_detail_item_nocomment layout; the result is cast
   * to this type.
   */
  public static NewsDetailItemNocommentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailItemNocommentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (NewsDetailItemNocommentBinding)ViewDataBinding.bind(component, view, R.layout.news_detail_item_nocomment);
  }
}
