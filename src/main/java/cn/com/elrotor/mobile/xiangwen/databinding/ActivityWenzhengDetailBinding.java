/*
 * Declares the view binding for the activity_wenzheng_detail layout, with one public final field
 * per view that has an id, assigned once by a subclass constructor. The static bind and inflate
 * methods all route to ViewDataBinding's bind or inflateInternal with that layout's id and cast
 * the result to this type. Overloads without a component argument pass DataBindingUtil's default
 * component. The overloads that take a component are marked deprecated.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.x5webview.X5WebView;
import cn.com.elrotor.mobile.xiangwen.R;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Abstract, so instances come only from a subclass that supplies every view, such as
 * ActivityWenzhengDetailBindingImpl in this document.
 */
public abstract class ActivityWenzhengDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Field names need not match view ids. This field receives the view with id btn_hx_shoucang, and
   * commentButton receives the one with id btn_pinglun.
   */
  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout detailsMain;

  @NonNull
  public final LinearLayout functionBtnLayout;

  @NonNull
  public final ImageView imComment;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final LinearLayout commentIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final LinearLayout titleBackLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView zanCountText;

  @NonNull
  public final ImageView webPageHomeIcon;

  @NonNull
  public final ViewFlipper webPageRefreshFlipper;

  @NonNull
  public final ImageView webPageShareIcon;

  @NonNull
  public final X5WebView webView;

  /**
   * Parameter order must match the casts in ActivityWenzhengDetailBindingImpl, which picks each
   * view from the mapped array by index. Swapping two parameters of the same type, for example two
   * ImageViews, still compiles but wires the wrong views.
   */
  protected ActivityWenzhengDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView favoriteButton, TextView commentButton,
      RelativeLayout rootLayout, LinearLayout detailsMain, LinearLayout functionBtnLayout,
      ImageView imComment, ImageView imgZan, LinearLayout commentIcon, ImageView ivRefresh,
      SpinKitView spinKit, ImageView titleBack, LinearLayout titleBackLayout, TextView titleText,
      LinearLayout topBar, RelativeLayout topLayout, TextView commentCountText,
      TextView zanCountText, ImageView webPageHomeIcon, ViewFlipper webPageRefreshFlipper,
      ImageView webPageShareIcon, X5WebView webView) {
    // ActivityWenzhengDetailBindingImpl passes 0 for _localFieldCount, matching its onFieldChange,
    // which never reports a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.favoriteButton = favoriteButton;
    this.commentButton = commentButton;
    this.rootLayout = rootLayout;
    this.detailsMain = detailsMain;
    this.functionBtnLayout = functionBtnLayout;
    this.imComment = imComment;
    this.imgZan = imgZan;
    this.commentIcon = commentIcon;
    this.ivRefresh = ivRefresh;
    this.spinKit = spinKit;
    this.titleBack = titleBack;
    this.titleBackLayout = titleBackLayout;
    this.titleText = titleText;
    this.topBar = topBar;
    this.topLayout = topLayout;
    this.commentCountText = commentCountText;
    this.zanCountText = zanCountText;
    this.webPageHomeIcon = webPageHomeIcon;
    this.webPageRefreshFlipper = webPageRefreshFlipper;
    this.webPageShareIcon = webPageShareIcon;
    this.webView = webView;
  }

  public static ActivityWenzhengDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it. With true, the tree is added to root.
   */
  @NonNull
  public static ActivityWenzhengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWenzhengDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWenzhengDetailBinding)bind(component, view, R.layout.activity_wenzheng_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityWenzhengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWenzhengDetailBinding)inflateInternal(inflater, R.layout.activity_wenzheng_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the root view gets no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityWenzhengDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWenzhengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWenzhengDetailBinding)inflateInternal(inflater, R.layout.activity_wenzheng_detail, null, false, component);
  }
}
