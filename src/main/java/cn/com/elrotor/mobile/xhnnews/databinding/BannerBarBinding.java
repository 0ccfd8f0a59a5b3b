/*
 * Holds eleven non-null view references for R.layout.banner_bar plus one bindable
 * NewsDetailInfoViewModel. The constructor fixes the views. setViewModel is left abstract for the
 * concrete binding to implement, and getViewModel returns whatever was last stored in mViewModel.
 * The static inflate and bind overloads all end in inflateInternal or the base bind with
 * R.layout.banner_bar. Any overload called without a component fills in DataBindingUtil's default
 * one.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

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
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsDetailInfoViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BannerBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTts;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTts;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llTopMedia;

  @NonNull
  public final LinearLayout llVideoOpen;

  @NonNull
  public final LottieAnimationView lottieTts;

  @NonNull
  public final VocTextView tvTitle;

  /**
   * Written by the concrete setViewModel and read when bindings run; it stays null until a model
   * is set.
   */
  @Bindable
  public NewsDetailInfoViewModel mViewModel;

  /**
   * Views arrive in this parameter order, and five of them are ImageView, so a subclass must keep
   * its casts in exactly this sequence or the fields point at the wrong images.
   */
  public BannerBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTts, ImageView ivBack, ImageView ivMore, ImageView ivVideo, ImageView ivCover,
      ImageView ivTts, LinearLayout rootLayout, LinearLayout llTopMedia, LinearLayout llVideoOpen,
      LottieAnimationView lottieTts, VocTextView tvTitle) {
    // _localFieldCount is how many observable fields the base class may track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTts = flTts;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivVideo = ivVideo;
    this.ivCover = ivCover;
    this.ivTts = ivTts;
    this.rootLayout = rootLayout;
    this.llTopMedia = llTopMedia;
    this.llVideoOpen = llVideoOpen;
    this.lottieTts = lottieTts;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding implements this and pairs the assignment with its own rebind scheduling.
   */
  public abstract void setViewModel(@Nullable NewsDetailInfoViewModel viewModel);

  @Nullable
  public NewsDetailInfoViewModel getViewModel() {
    // Returns the stored model without triggering any binding; null if none was set.
    return mViewModel;
  }

  @NonNull
  public static BannerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return ViewDataBinding.<BannerBarBinding>inflateInternal(inflater, R.layout.banner_bar, null, false, component);
  }

  @NonNull
  public static BannerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root.
    return ViewDataBinding.<BannerBarBinding>inflateInternal(inflater, R.layout.banner_bar, root, attachToRoot, component);
  }

  public static BannerBarBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, naming R.layout.banner_bar as the expected layout of the view.
    return (BannerBarBinding)bind(component, view, R.layout.banner_bar);
  }
}
