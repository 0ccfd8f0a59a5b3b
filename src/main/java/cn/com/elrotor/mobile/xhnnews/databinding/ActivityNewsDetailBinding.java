/*
 * Holds typed references to the views of the activity_news_detail layout, including two nested
 * bindings for the included bottom bar and banner bar layouts. The constructor only stores what
 * the concrete binding passes in, in a fixed parameter order that must match that binding's casts.
 * Each static factory either binds an existing view tree or inflates the layout resource. It uses
 * the default binding component when none is given and casts the result to this type.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.databinding.BottomBarBinding;
import cn.com.elrotor.mobile.xhnnews.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout from the common module; its inner views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout closeUpContainer;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView videoTtsButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout videoTtsContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LottieAnimationView videoTtsLottie;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RecyclerView newsDetailRecyclerView;

  /**
   * Nested binding of the included banner_bar layout.
   */
  @NonNull
  public final BannerBarBinding bannerBar;

  /**
   * Text view whose text size the concrete binding recomputes from the shared font size value.
   */
  @NonNull
  public final VocTextView contentText;

  /**
   * The parameter order follows the field declarations; the local field count is the number of
   * observed objects the concrete binding tracks.
   */
  public ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarBinding bottomBar, ImageButton backButton, RelativeLayout closeUpContainer,
      ImageView shareButton, ImageView videoTtsButton, LinearLayout headerLayout,
      FrameLayout videoTtsContainer, LinearLayout footerLayout, LinearLayout topLayout,
      LottieAnimationView videoTtsLottie, FrameLayout playerContainer,
      RecyclerView newsDetailRecyclerView, BannerBarBinding bannerBar, VocTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.backButton = backButton;
    this.closeUpContainer = closeUpContainer;
    this.shareButton = shareButton;
    this.videoTtsButton = videoTtsButton;
    this.headerLayout = headerLayout;
    this.videoTtsContainer = videoTtsContainer;
    this.footerLayout = footerLayout;
    this.topLayout = topLayout;
    this.videoTtsLottie = videoTtsLottie;
    this.playerContainer = playerContainer;
    this.newsDetailRecyclerView = newsDetailRecyclerView;
    this.bannerBar = bannerBar;
    this.contentText = contentText;
  }

  /**
   * The view must be the root of a tree inflated from activity_news_detail, since bind is tied to
   * that layout id.
   */
  public static ActivityNewsDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is attached.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, the parent only provides layout parameters and the caller adds
   * the root.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityNewsDetailBinding)inflateInternal(inflater, R.layout.activity_news_detail, parent, attachToParent, component);
  }

  /**
   * Same as the parent-taking variant with a null parent and attachToParent set to false.
   */
  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityNewsDetailBinding)inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }
}
