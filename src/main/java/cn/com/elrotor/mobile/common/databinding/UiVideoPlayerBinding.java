/*
 * Holds typed references to the views of the ui_video_player layout, so callers reach each view
 * through a field instead of looking it up. The static inflate overloads inflate that layout and
 * wrap the result, with or without a parent. The bind overloads wrap a view tree that was already
 * inflated from the layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one. A subclass resolves the views and
 * hands them to the protected constructor, which stores each one in a final field that never
 * changes afterwards.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.views.livestateview.LiveStateView;

public abstract class UiVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout btnCloseUp;

  @NonNull
  public final ImageButton btnFav;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageButton btnSwitch;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final FrameLayout clarityFl;

  @NonNull
  public final RecyclerView clarityRecyclerView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout liveLl;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final ImageView notInterest;

  @NonNull
  public final LinearLayout playProgress;

  @NonNull
  public final TextView playStart;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SeekBar seekbarBottom;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewFlipper vfBottom;

  @NonNull
  public final LiveStateView videoLiveView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable sources the subclass
   * will register. Each view argument must already have the type of its field, so the caller does
   * any casting.
   */
  protected UiVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, RelativeLayout btnCloseUp, ImageButton btnFav, ImageButton btnMute,
      ImageButton btnPlay, ImageView btnShare, ImageButton btnSwitch, TextView clarity,
      FrameLayout clarityFl, RecyclerView clarityRecyclerView, TextView duration,
      ImageView ivLiveState, ImageView ivPic, LinearLayout liveLl, LinearLayout llBottom,
      LinearLayout llTop, ImageView loadingView, ImageView notInterest, LinearLayout playProgress,
      TextView playStart, SeekBar seekbar, SeekBar seekbarBottom, TextView tvDuration,
      TextView tvContent, ViewFlipper vfBottom, LiveStateView videoLiveView,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCloseUp = btnCloseUp;
    this.btnFav = btnFav;
    this.btnMute = btnMute;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.btnSwitch = btnSwitch;
    this.clarity = clarity;
    this.clarityFl = clarityFl;
    this.clarityRecyclerView = clarityRecyclerView;
    this.duration = duration;
    this.ivLiveState = ivLiveState;
    this.ivPic = ivPic;
    this.liveLl = liveLl;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.loadingView = loadingView;
    this.notInterest = notInterest;
    this.playProgress = playProgress;
    this.playStart = playStart;
    this.seekbar = seekbar;
    this.seekbarBottom = seekbarBottom;
    this.tvDuration = tvDuration;
    this.tvContent = tvContent;
    this.vfBottom = vfBottom;
    this.videoLiveView = videoLiveView;
    this.rootLayout = rootLayout;
  }

  /**
   * root may be null. When attachToRoot is true the inflated tree is added to root, and the
   * returned binding still refers to the layout's own root view.
   */
  @NonNull
  public static UiVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.ui_video_player and creates the binding for it through the
   * given component, so the layout id here decides which binding class comes back.
   */
  @Deprecated
  @NonNull
  public static UiVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiVideoPlayerBinding>inflateInternal(inflater, R.layout.ui_video_player, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root is not attached anywhere, and the inflater ignores its
   * layout_ attributes because there is no parent to build layout params from.
   */
  @NonNull
  public static UiVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiVideoPlayerBinding>inflateInternal(inflater, R.layout.ui_video_player, null, false, component);
  }

  /**
   * No inflation happens here. view must be the root of a tree inflated from ui_video_player,
   * because the binding is resolved from that layout id.
   */
  public static UiVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by R.layout.ui_video_player, which maps to
    // this binding type.
    return (UiVideoPlayerBinding)bind(component, view, R.layout.ui_video_player);
  }
}
