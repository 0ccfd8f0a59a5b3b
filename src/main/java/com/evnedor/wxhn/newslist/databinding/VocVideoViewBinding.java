/*
 * Declares the binding type for voc_video_view and exposes the FrameLayout videoContainer and the
 * BannerPrepareView prepareView. The inflate overloads without a component use DataBindingUtil's
 * default component, and all of them end in ViewDataBinding.inflateInternal with
 * R.layout.voc_video_view. Both bindView overloads end in bind with the same layout id and cast
 * the result to VocVideoViewBinding.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.videoplayer.view.BannerPrepareView;

import com.evnedor.wxhn.newslist.R;

public abstract class VocVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final BannerPrepareView prepareView;

  /**
   * Both views come in already resolved from the root; the local field count comes from the
   * subclass.
   */
  public VocVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoContainer, BannerPrepareView prepareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
    this.prepareView = prepareView;
  }

  @NonNull
  public static VocVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VocVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root supplies layout parameters even when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VocVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.voc_video_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VocVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.voc_video_view, null, false, component);
  }

  public static VocVideoViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VocVideoViewBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from voc_video_view.
    return (VocVideoViewBinding)bind(component, view, R.layout.voc_video_view);
  }
}
