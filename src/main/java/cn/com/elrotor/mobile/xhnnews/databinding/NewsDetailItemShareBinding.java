/*
 * Exposes the four share targets of the news_detail_item_share layout, each a LinearLayout
 * container paired with an ImageView. It also provides static helpers that inflate or bind that
 * layout. Helpers without a component argument delegate to their component variant with
 * DataBindingUtil's default component. The component variants call ViewDataBinding directly with
 * the layout id and cast the result to this type.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.R;

public abstract class NewsDetailItemShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShareHaibao;

  @NonNull
  public final ImageView ivSharePengyouquan;

  @NonNull
  public final ImageView ivShareSina;

  @NonNull
  public final ImageView ivShareWeixin;

  @NonNull
  public final LinearLayout llShareHaibao;

  @NonNull
  public final LinearLayout llSharePengyouquan;

  @NonNull
  public final LinearLayout llShareSina;

  @NonNull
  public final LinearLayout llShareWeixin;

  /**
   * Assigns the eight views in parameter order. Subclasses must pass each ImageView and
   * LinearLayout in exactly the order the parameters name them: the four ImageViews share one type
   * and the four LinearLayouts another, so a swap would still compile and silently wire the wrong
   * view.
   */
  public NewsDetailItemShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShareHaibao, ImageView ivSharePengyouquan,
      ImageView ivShareSina, ImageView ivShareWeixin, LinearLayout llShareHaibao,
      LinearLayout llSharePengyouquan, LinearLayout llShareSina, LinearLayout llShareWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareHaibao = ivShareHaibao;
    this.ivSharePengyouquan = ivSharePengyouquan;
    this.ivShareSina = ivShareSina;
    this.ivShareWeixin = ivShareWeixin;
    this.llShareHaibao = llShareHaibao;
    this.llSharePengyouquan = llSharePengyouquan;
    this.llShareSina = llShareSina;
    this.llShareWeixin = llShareWeixin;
  }

  @NonNull
  public static NewsDetailItemShareBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailItemShareBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsDetailItemShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_item_share, null, false, component);
  }

  @NonNull
  public static NewsDetailItemShareBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailItemShareBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsDetailItemShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_item_share, root, attachToRoot, component);
  }

  /**
   * Binds an existing root view of this layout instead of inflating a new one.
   */
  public static NewsDetailItemShareBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailItemShareBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (NewsDetailItemShareBinding)ViewDataBinding.bind(component, view, R.layout.news_detail_item_share);
  }
}
