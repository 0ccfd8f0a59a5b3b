/*
 * Declares the views of the news detail info item and a bindable view model, together with the
 * static entry points that inflate news_detail_item_info or wrap a tree built from it. Besides the
 * root and title, the layout exposes four icons, six item containers and seven item text views,
 * each a final field set once by the constructor. The model field is read by getViewModel, but
 * setViewModel is abstract, so storing it and refreshing views is left to a subclass. The inflate
 * and bind overloads pass the default component when none is given.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsDetailInfoViewModel;

public abstract class NewsDetailItemInfoBinding extends ViewDataBinding {
  /**
   * Unlike the other bindings here, the root is a field of this class and is passed in by the
   * subclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final ImageView ivIconFirst;

  @NonNull
  public final ImageView ivIconSecond;

  @NonNull
  public final ImageView ivIconThird;

  @NonNull
  public final ImageView ivIconFourth;

  @NonNull
  public final LinearLayout llItemFirst;

  @NonNull
  public final LinearLayout llItemSecond;

  @NonNull
  public final LinearLayout llItemThird;

  @NonNull
  public final LinearLayout llItemFourth;

  @NonNull
  public final LinearLayout llItemFifth;

  @NonNull
  public final LinearLayout llItemSixth;

  @NonNull
  public final VocTextView tvItemFirst;

  @NonNull
  public final VocTextView tvItemSecond;

  @NonNull
  public final VocTextView tvItemThird;

  @NonNull
  public final VocTextView tvItemFourth;

  @NonNull
  public final VocTextView tvItemFifth;

  @NonNull
  public final VocTextView tvItemSixth;

  @NonNull
  public final VocTextView tvItemSeventh;

  @Bindable
  public NewsDetailInfoViewModel mViewModel;

  /**
   * Views are assigned in parameter order, so a subclass must match each position exactly.
   * Swapping two views of the same type, such as tvItemFirst and tvItemSecond, would go unnoticed.
   */
  public NewsDetailItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, VocTextView tvTitle, ImageView ivIconFirst, ImageView ivIconSecond,
      ImageView ivIconThird, ImageView ivIconFourth, LinearLayout llItemFirst,
      LinearLayout llItemSecond, LinearLayout llItemThird, LinearLayout llItemFourth,
      LinearLayout llItemFifth, LinearLayout llItemSixth, VocTextView tvItemFirst,
      VocTextView tvItemSecond, VocTextView tvItemThird, VocTextView tvItemFourth,
      VocTextView tvItemFifth, VocTextView tvItemSixth, VocTextView tvItemSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.ivIconFirst = ivIconFirst;
    this.ivIconSecond = ivIconSecond;
    this.ivIconThird = ivIconThird;
    this.ivIconFourth = ivIconFourth;
    this.llItemFirst = llItemFirst;
    this.llItemSecond = llItemSecond;
    this.llItemThird = llItemThird;
    this.llItemFourth = llItemFourth;
    this.llItemFifth = llItemFifth;
    this.llItemSixth = llItemSixth;
    this.tvItemFirst = tvItemFirst;
    this.tvItemSecond = tvItemSecond;
    this.tvItemThird = tvItemThird;
    this.tvItemFourth = tvItemFourth;
    this.tvItemFifth = tvItemFifth;
    this.tvItemSixth = tvItemSixth;
    this.tvItemSeventh = tvItemSeventh;
  }

  @Nullable
  public NewsDetailInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract here, so what a call stores and when the views refresh depends on the subclass.
   */
  public abstract void setViewModel(@Nullable NewsDetailInfoViewModel viewModel);

  @NonNull
  public static NewsDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDetailItemInfoBinding>inflateInternal(inflater, R.layout.news_detail_item_info, null, false, component);
  }

  @NonNull
  public static NewsDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailItemInfoBinding>inflateInternal(inflater, R.layout.news_detail_item_info, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from this layout; the view model still has to be set through
   * setViewModel.
   */
  public static NewsDetailItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsDetailItemInfoBinding)bind(component, view, R.layout.news_detail_item_info);
  }
}
