/*
 * Declares typed view fields and factory methods for a list item's bottom bar, and leaves
 * setViewModel to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the news_list_item_common_bottom_view layout. The single-argument bind ends in the base class
 * bind with that same layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking overloads do the
 * actual work. getViewModel returns mViewModel exactly as it was last stored.
 */
package com.evnedor.wxhn.newslist.databinding;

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
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;

import com.evnedor.wxhn.newslist.R;

public abstract class NewsListItemCommonBottomViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final VocTextView commentText;

  @NonNull
  public final VocTextView timeText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final VocTextView likeText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final VocTextView readText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final VocTextView titleText;

  @Bindable
  public CommonBottomViewModel mViewModel;

  /**
   * The parameters come in a different order from the fields and each one is assigned by name, so
   * callers must follow the parameter order. For example, commentText is the second view and
   * bottomLayout the eighth.
   */
  public NewsListItemCommonBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImage, VocTextView commentText,
      VocTextView timeText, VocTextView likeText, ImageView avatarImage,
      VocTextView readText, VocTextView titleText, LinearLayout bottomLayout,
      ImageView moreImage, View divider, LinearLayout actionLayout, ImageView shareImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.bottomLayout = bottomLayout;
    this.commentText = commentText;
    this.timeText = timeText;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.likeText = likeText;
    this.moreImage = moreImage;
    this.readText = readText;
    this.shareImage = shareImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable CommonBottomViewModel viewModel);

  @Nullable
  public CommonBottomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsListItemCommonBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the process-wide default component from DataBindingUtil rather than a per-call
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListItemCommonBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemCommonBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_common_bottom_view, parent, attachToParent,
            component);
  }

  @NonNull
  @Deprecated
  public static NewsListItemCommonBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root parameters are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.news_list_item_common_bottom_view, null, false, component);
  }

  public static NewsListItemCommonBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemCommonBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view; the cast relies on the view having been inflated from
    // this layout.
    return (NewsListItemCommonBottomViewBinding)bind(component, view, R.layout.news_list_item_common_bottom_view);
  }
}
