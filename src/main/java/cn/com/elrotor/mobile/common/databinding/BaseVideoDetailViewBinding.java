/*
 * Holds typed, non-null references to the nineteen views of the base_video_detail_view layout,
 * along with static entry points that produce a binding for that layout. Each entry point either
 * binds an already inflated view tree through ViewDataBinding.bind or inflates the layout through
 * inflateInternal, then casts the result to this type. The cast assumes the library returns a
 * subclass of this type for the base_video_detail_view layout id. The constructor only stores the
 * views it is handed, so all view lookup happens before it runs. Each default variant passes
 * DataBindingUtil.getDefaultComponent() to a component-taking variant, which does the real work.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;

import com.like.LikeButton;

public abstract class BaseVideoDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnTitleContent;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final FrameLayout headLl;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as LikeButton rather than ImageView, so callers use it without a cast.
   */
  @NonNull
  public final LikeButton ivZan;

  @NonNull
  public final LinearLayout leftMenu;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final VocTextView tvCheckall;

  @NonNull
  public final VocTextView tvComment;

  @NonNull
  public final VocTextView tvContent;

  @NonNull
  public final VocTextView tvLocation;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final VocTextView tvZan;

  @NonNull
  public final FrameLayout zanLl;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views are stored purely by parameter position, so swapping two arguments of the same type
   * would compile and silently put the wrong view in a field.
   */
  public BaseVideoDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout btnShare, LinearLayout btnTitleContent, LinearLayout commentLl,
                                       FrameLayout headLl, ImageView ivHead, ImageView ivThumb, ImageView ivVip,
                                       LikeButton ivZan, LinearLayout leftMenu, ImageView loadingView,
                                       LinearLayout locationLl, ImageView playBtn, VocTextView tvCheckall,
                                       VocTextView tvComment, VocTextView tvContent, VocTextView tvLocation,
                                       VocTextView tvTitle, VocTextView tvZan, FrameLayout zanLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.btnTitleContent = btnTitleContent;
    this.commentLl = commentLl;
    this.headLl = headLl;
    this.ivHead = ivHead;
    this.ivThumb = ivThumb;
    this.ivVip = ivVip;
    this.ivZan = ivZan;
    this.leftMenu = leftMenu;
    this.loadingView = loadingView;
    this.locationLl = locationLl;
    this.playBtn = playBtn;
    this.tvCheckall = tvCheckall;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
    this.zanLl = zanLl;
  }

  /**
   * Expects the root view of an already inflated base_video_detail_view and uses the default
   * binding component.
   */
  public static BaseVideoDetailViewBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseVideoDetailViewBinding bindWithComponent(@NonNull View view,
                                                             @Nullable Object bindingComponent) {
    // The layout id tells bind which layout the view belongs to. The cast relies on the binding it
    // returns being of this type.
    return (BaseVideoDetailViewBinding)bind(bindingComponent, view, R.layout.base_video_detail_view);
  }

  @NonNull
  public static BaseVideoDetailViewBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseVideoDetailViewBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent. When it is false, parent only
    // supplies layout params.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseVideoDetailViewBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // All inflating entry points end here, with the layout id fixed to base_video_detail_view.
    return (BaseVideoDetailViewBinding)inflateInternal(inflater, R.layout.base_video_detail_view, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BaseVideoDetailViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
    // A null parent and false attach flag make the inflated root stand alone, which is what
    // inflateDefault relies on.
    return (BaseVideoDetailViewBinding)inflateInternal(inflater, R.layout.base_video_detail_view, null, false, bindingComponent);
  }
}
