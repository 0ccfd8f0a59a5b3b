/*
 * Holds typed references to the eighteen views of the bottom_bar layout, one of which is the root
 * itself. It also offers static entry points that either bind an existing view tree or inflate the
 * layout, then cast the result to this type. A comment screen reaches these views through a nested
 * instance of this binding, so the same fields serve the bar whether it is inflated alone or
 * included elsewhere. Each default variant passes DataBindingUtil.getDefaultComponent() to a
 * component-taking variant, which calls bind or inflateInternal with R.layout.bottom_bar.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

public abstract class BottomBarBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView btnPinglun;

  @NonNull
  public final LinearLayout btnToDetail;

  /**
   * Unlike the other fields, this is the layout's root view, filled from slot 0 in
   * BottomBarBindingImpl.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final ImageView imgZhengwen;

  @NonNull
  public final ImageView ivBackToNews;

  @NonNull
  public final ImageView ivBiaoqing;

  @NonNull
  public final LinearLayout ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout llPinglun;

  @NonNull
  public final RelativeLayout llZan;

  @NonNull
  public final RelativeLayout rlPinglun;

  @NonNull
  public final VocTextView tvCommentSum;

  @NonNull
  public final VocTextView tvZanSum;

  @NonNull
  public final VocTextView tvZhengwen;

  /**
   * The two flippers share a type and fill separate slots (9 and 4 in BottomBarBindingImpl), so
   * swapping their constructor arguments would compile but bind the wrong one.
   */
  @NonNull
  public final ViewFlipper vfComment;

  @NonNull
  public final ViewFlipper vfCommentRight;

  /**
   * Views are assigned purely by parameter position, and _localFieldCount is handed to
   * ViewDataBinding for observable-field tracking.
   */
  public BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView btnPinglun, LinearLayout btnToDetail, LinearLayout rootLayout,
      ImageView iconComment, ImageView imgZan, ImageView imgZhengwen, ImageView ivBackToNews,
      ImageView ivBiaoqing, LinearLayout ivComment, ImageView ivShare, RelativeLayout llPinglun,
      RelativeLayout llZan, RelativeLayout rlPinglun, VocTextView tvCommentSum,
      VocTextView tvZanSum, VocTextView tvZhengwen, ViewFlipper vfComment,
      ViewFlipper vfCommentRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPinglun = btnPinglun;
    this.btnToDetail = btnToDetail;
    this.rootLayout = rootLayout;
    this.iconComment = iconComment;
    this.imgZan = imgZan;
    this.imgZhengwen = imgZhengwen;
    this.ivBackToNews = ivBackToNews;
    this.ivBiaoqing = ivBiaoqing;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.llPinglun = llPinglun;
    this.llZan = llZan;
    this.rlPinglun = rlPinglun;
    this.tvCommentSum = tvCommentSum;
    this.tvZanSum = tvZanSum;
    this.tvZhengwen = tvZhengwen;
    this.vfComment = vfComment;
    this.vfCommentRight = vfCommentRight;
  }

  /**
   * Expects the root view of an already inflated bottom_bar and uses the default binding
   * component.
   */
  public static BottomBarBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBarBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on bind returning this type for the bottom_bar layout id.
    return (BottomBarBinding)bind(bindingComponent, view, R.layout.bottom_bar);
  }

  @NonNull
  public static BottomBarBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomBarBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attachToParent still lets parent supply layout params without adding the root to it.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomBarBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // All inflating entry points that take a parent end here.
    return (BottomBarBinding)inflateInternal(inflater, R.layout.bottom_bar, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BottomBarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach flag keep the inflated bar detached.
    return (BottomBarBinding)inflateInternal(inflater, R.layout.bottom_bar, null, false, bindingComponent);
  }
}
