/*
 * Typed handle for the list_item_video_ben layout, a video list item. It exposes fourteen child
 * views as final fields, among them three image slots, a video container with a PrepareView and a
 * ViewFlipper, and holds one bindable VideoViewModel. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id; the bind overloads cast the base bind
 * result for the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so how a model reaches the
 * views is left to a subclass.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.videoplayer.view.PrepareView;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

public abstract class ListItemVideoBenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivPicOne;

  @NonNull
  public final ImageView ivPicTwo;

  @NonNull
  public final ImageView ivPicThree;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final VocTextView tvSource;

  @NonNull
  public final VocTextView tvTime;

  @NonNull
  public final VocTextView tvComment;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final VocTextView tvAuthor;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Returned unchanged by getViewModel; null until setViewModel stores a model.
   */
  @Bindable
  public VideoViewModel mViewModel;

  public ListItemVideoBenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView ivPicOne, ImageView ivPicTwo, ImageView ivPicThree,
      FrameLayout flVideoContainer, PrepareView prepareView, ImageView ivPlay, VocTextView tvTitle,
      VocTextView tvSource, VocTextView tvTime, VocTextView tvComment, ViewFlipper viewFlipper,
      VocTextView tvAuthor, LinearLayout layoutBottom) {
    // The observed-field count comes from the subclass that maps the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivPicOne = ivPicOne;
    this.ivPicTwo = ivPicTwo;
    this.ivPicThree = ivPicThree;
    this.flVideoContainer = flVideoContainer;
    this.prepareView = prepareView;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvComment = tvComment;
    this.viewFlipper = viewFlipper;
    this.tvAuthor = tvAuthor;
    this.layoutBottom = layoutBottom;
  }

  /**
   * Abstract here, so storing, dirty-marking and rebinding depend on the subclass.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemVideoBenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemVideoBenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVideoBenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs root; with false, root may be null.
    return ViewDataBinding.<ListItemVideoBenBinding>inflateInternal(inflater, R.layout.list_item_video_ben, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemVideoBenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemVideoBenBinding>inflateInternal(inflater, R.layout.list_item_video_ben, null, false, component);
  }

  public static ListItemVideoBenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVideoBenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (ListItemVideoBenBinding)bind(component, view, R.layout.list_item_video_ben);
  }
}
