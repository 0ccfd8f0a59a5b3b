/*
 * Gives typed, non-null access to the views of the ben_video_detail_view_v3 layout that the code
 * works with, plus one bindable VideoViewModel. The static inflate and bind methods create or
 * attach an instance for that layout through ViewDataBinding. They use the default binding
 * component unless one is passed. The concrete subclass below supplies setViewModel and the
 * binding pass that reacts to the model. Views are fixed at construction, while the model can be
 * swapped at any time and is reapplied on the next binding pass.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ExpandableTextView;
import cn.com.elrotor.mobile.common.views.livestateview.LiveStateView;

import com.airbnb.lottie.LottieAnimationView;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;
import com.like.LikeButton;

/**
 * Abstract so that the subclass owns dirty tracking and expression code, while callers depend only
 * on these view fields and the factory methods.
 */
public abstract class BenVideoDetailViewV3Binding extends ViewDataBinding {
  @NonNull
  public final VocTextView benTvTime;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnTitleContent;

  @NonNull
  public final ViewFlipper btnViewFlipper;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final LinearLayout compilationLl;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final VocTextView expandableText;

  @NonNull
  public final FrameLayout headLl;

  @NonNull
  public final ImageView imChannelArrow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Filled from the view with id iv_zan, slot 36 in the subclass's id map, so the field name and
   * the layout id differ.
   */
  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutTopicRecommend;

  @NonNull
  public final RelativeLayout leftMenu;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final LiveStateView liveState;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final LottieAnimationView lottieState;

  @NonNull
  public final ExpandableTextView lvItemContent1;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final FrameLayout playBtnLayout;

  @NonNull
  public final ImageView rhythm;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView shareIm;

  @NonNull
  public final ImageView shareIm1;

  @NonNull
  public final VocTextView tvChannel;

  @NonNull
  public final VocTextView tvCheckall;

  @NonNull
  public final VocTextView tvComment;

  @NonNull
  public final VocTextView tvCompilation;

  @NonNull
  public final VocTextView tvContent;

  /**
   * Has no entry in the subclass's id map but still arrives as slot 1; it is the one view whose
   * visibility the binding pass sets from the model's content.
   */
  @NonNull
  public final VocTextView tvContentText;

  @NonNull
  public final VocTextView tvLive;

  @NonNull
  public final VocTextView tvLocation;

  @NonNull
  public final VocTextView tvSources;

  @NonNull
  public final VocTextView tvTime;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final VocTextView tvZan;

  @NonNull
  public final ViewFlipper vfShare;

  @NonNull
  public final LinearLayout zanLl;

  /**
   * Current model; setViewModel writes it and also flags it dirty, so assigning this field
   * directly requests no rebind and the views keep their old state.
   */
  @Bindable
  public VideoViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass passes its bindings array entries, so adding or
   * reordering a view here must be matched there; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  public BenVideoDetailViewV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView benTvTime, FrameLayout bottomLayout, LinearLayout btnShare,
      LinearLayout btnTitleContent, ViewFlipper btnViewFlipper, LinearLayout commentLl,
      LinearLayout compilationLl, TextView expandCollapse, VocTextView expandableText,
      FrameLayout headLl, ImageView imChannelArrow, ImageView ivHead, ImageView ivThumb,
      LikeButton likeButton, LinearLayout layoutChannel, LinearLayout layoutComment,
      LinearLayout layoutTopicRecommend, RelativeLayout leftMenu, RelativeLayout liveLayout,
      LiveStateView liveState, ImageView loadingView, LinearLayout locationLl,
      LottieAnimationView lottieState, ExpandableTextView lvItemContent1, ImageView playBtn,
      FrameLayout playBtnLayout, ImageView rhythm, SeekBar seekBar, ImageView shareIm,
      ImageView shareIm1, VocTextView tvChannel, VocTextView tvCheckall, VocTextView tvComment,
      VocTextView tvCompilation, VocTextView tvContent, VocTextView tvContentText,
      VocTextView tvLive, VocTextView tvLocation, VocTextView tvSources, VocTextView tvTime,
      VocTextView tvTitle, VocTextView tvZan, ViewFlipper vfShare, LinearLayout zanLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benTvTime = benTvTime;
    this.bottomLayout = bottomLayout;
    this.btnShare = btnShare;
    this.btnTitleContent = btnTitleContent;
    this.btnViewFlipper = btnViewFlipper;
    this.commentLl = commentLl;
    this.compilationLl = compilationLl;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.headLl = headLl;
    this.imChannelArrow = imChannelArrow;
    this.ivHead = ivHead;
    this.ivThumb = ivThumb;
    this.likeButton = likeButton;
    this.layoutChannel = layoutChannel;
    this.layoutComment = layoutComment;
    this.layoutTopicRecommend = layoutTopicRecommend;
    this.leftMenu = leftMenu;
    this.liveLayout = liveLayout;
    this.liveState = liveState;
    this.loadingView = loadingView;
    this.locationLl = locationLl;
    this.lottieState = lottieState;
    this.lvItemContent1 = lvItemContent1;
    this.playBtn = playBtn;
    this.playBtnLayout = playBtnLayout;
    this.rhythm = rhythm;
    this.seekBar = seekBar;
    this.shareIm = shareIm;
    this.shareIm1 = shareIm1;
    this.tvChannel = tvChannel;
    this.tvCheckall = tvCheckall;
    this.tvComment = tvComment;
    this.tvCompilation = tvCompilation;
    this.tvContent = tvContent;
    this.tvContentText = tvContentText;
    this.tvLive = tvLive;
    this.tvLocation = tvLocation;
    this.tvSources = tvSources;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
    this.vfShare = vfShare;
    this.zanLl = zanLl;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
   * leads to tvContentText being given visibility false on the next pass.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Detached inflation through the overload below, with no parent, attachToRoot false and the
   * app-wide default component.
   */
  @NonNull
  public static BenVideoDetailViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenVideoDetailViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container, and attachToRoot must
    // stay false because there is nothing to attach to.
    return ViewDataBinding.<BenVideoDetailViewV3Binding>inflateInternal(inflater, R.layout.ben_video_detail_view_v3, null, false, component);
  }

  /**
   * Passing the parent lets the root take layout params from it, while attachToRoot decides
   * whether it is also added to that parent.
   */
  @NonNull
  public static BenVideoDetailViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenVideoDetailViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-parent form; both hand
    // R.layout.ben_video_detail_view_v3 to inflateInternal, which builds the binding for that
    // layout.
    return ViewDataBinding.<BenVideoDetailViewV3Binding>inflateInternal(inflater, R.layout.ben_video_detail_view_v3, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static BenVideoDetailViewV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenVideoDetailViewV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is ben_video_detail_view_v3, since bind chooses the
    // binding class from the layout id passed here.
    return (BenVideoDetailViewV3Binding)bind(component, view, R.layout.ben_video_detail_view_v3);
  }
}
