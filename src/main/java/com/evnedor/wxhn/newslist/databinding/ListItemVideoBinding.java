/*
 * Declares the view fields and the single VideoViewModel variable for the list_item_video layout,
 * leaving setViewModel and the binding logic to a subclass. All of the static inflate and bind
 * methods end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They
 * use the default binding component unless one is passed in. The constructor's parameter order is
 * the contract with the subclass, which hands over views from its bindings array in exactly this
 * order.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.videoplayer.view.PrepareView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

public abstract class ListItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutClass;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final VocTextView tvChannelName;

  @NonNull
  public final ImageView ivChannelArrow;

  @NonNull
  public final VocTextView tvCommentCount;

  @NonNull
  public final VocTextView tvZanCount;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final LinearLayout layoutXhnHao;

  @NonNull
  public final ImageView ivRouterIcon;

  @NonNull
  public final LinearLayout layoutZan;

  @Bindable
  public VideoViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable sources the subclass can
   * register by index.
   */
  public ListItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout layoutClass, LinearLayout layoutReply, ImageView ivComment,
      ImageView ivShare, ImageView ivZan, ImageView ivFollow, FrameLayout playerContainer,
      PrepareView prepareView, VocTextView tvChannelName, ImageView ivChannelArrow,
      VocTextView tvCommentCount, VocTextView tvZanCount, VocTextView tvTitle,
      LinearLayout layoutXhnHao, ImageView ivRouterIcon, LinearLayout layoutZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.layoutClass = layoutClass;
    this.layoutReply = layoutReply;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.ivFollow = ivFollow;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.tvChannelName = tvChannelName;
    this.ivChannelArrow = ivChannelArrow;
    this.tvCommentCount = tvCommentCount;
    this.tvZanCount = tvZanCount;
    this.tvTitle = tvTitle;
    this.layoutXhnHao = layoutXhnHao;
    this.ivRouterIcon = ivRouterIcon;
    this.layoutZan = layoutZan;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemVideoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is never added to any view group.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemVideoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent. When it is false, parent
    // only supplies the layout params.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemVideoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The result is cast to this type, so R.layout.list_item_video must map to a subclass of this
    // binding or the cast fails.
    return ((ListItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_video, null, false, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static ListItemVideoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ((ListItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_video, parent, attachToParent, bindingComponent));
  }

  /**
   * Binds a view of list_item_video that is already inflated, instead of inflating a new one.
   */
  public static ListItemVideoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVideoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemVideoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_video);
  }
}
